package com.britevan.commonview.utils;

/**
 * The name the chat list uses for {@link com.britevan.commonview.helper.SexAgeHelper}.
 */
public class SexAgeUtil extends com.britevan.commonview.helper.SexAgeHelper {
}
