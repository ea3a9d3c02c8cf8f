package com.britevan.util.utils;

/**
 * The name some screens use for {@link ClickUtils}; the one click clock is shared.
 */
public class ClickUtil extends ClickUtils {
}
