package com.britevan.libbas.model;

/**
 * Reply payload of calls without an object; some calls carry one value as text in no_use.
 */
public class HttpNone {
    public String no_use;
}
