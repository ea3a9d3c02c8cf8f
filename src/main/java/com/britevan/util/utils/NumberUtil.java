package com.britevan.util.utils;

/**
 * The name some screens use for the number formatting of {@link StringUtils}.
 */
public class NumberUtil extends StringUtils {
}
