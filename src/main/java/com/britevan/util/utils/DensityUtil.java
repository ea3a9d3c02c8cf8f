package com.britevan.util.utils;

/**
 * The name some screens use for {@link DisplayUtil}.
 */
public class DensityUtil extends DisplayUtil {
}
