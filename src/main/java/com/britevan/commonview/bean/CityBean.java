package com.britevan.commonview.bean;

/**
 * A city of the city picker, with the letters it is sorted under; also posted on the event bus
 * when a city is chosen.
 */
public class CityBean {
    public String name;
    public String sortLetters;

    public CityBean(String name, String sortLetters) {
        this.name = name;
        this.sortLetters = sortLetters;
    }
}
