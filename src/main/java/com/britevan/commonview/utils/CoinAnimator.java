package com.britevan.commonview.utils;

/**
 * The name some lists use for {@link com.britevan.commonview.helper.CoinAnimator}.
 */
public class CoinAnimator extends com.britevan.commonview.helper.CoinAnimator {
}
