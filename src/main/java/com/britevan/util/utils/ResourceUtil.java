package com.britevan.util.utils;

/**
 * The name some screens use for {@link ConfigUtils}.
 */
public class ResourceUtil extends ConfigUtils {
}
