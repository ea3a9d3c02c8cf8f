package com.britevan.libuser.model;

/**
 * A city.
 */
public class AppArea {
    public String name;
}
