package com.britevan.libuser.model;

/**
 * A stock chat phrase.
 */
public class AppCommonWords {
    public String name;
}
