package com.dortario.authlogin.listener;

/**
 * Outcome of the one-click sign-in: the carrier token JSON and the masked number, or a failure
 * code.
 */
public interface TokenListener {
    void onTokenSuccessResult(String json, String msisdn);

    void onTokenFailureResult(String code);
}
