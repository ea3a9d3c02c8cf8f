package com.britevan.libuser.model;

/**
 * A hot subject of the square.
 */
public class AppHotSort {
    public String name;
    public String image;
}
