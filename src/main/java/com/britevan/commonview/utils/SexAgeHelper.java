package com.britevan.commonview.utils;

/**
 * The name some lists use for {@link com.britevan.commonview.helper.SexAgeHelper}.
 */
public class SexAgeHelper extends com.britevan.commonview.helper.SexAgeHelper {
}
