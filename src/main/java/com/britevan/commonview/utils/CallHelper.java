package com.britevan.commonview.utils;

/**
 * The name some lists use for {@link com.britevan.commonview.helper.CallHelper}.
 */
public class CallHelper extends com.britevan.commonview.helper.CallHelper {
}
