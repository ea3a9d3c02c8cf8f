package com.britevan.libbas.model;

/**
 * Reply payload of calls that answer one string.
 */
public class SingleString {
    public String value;
}
