package com.dortario.authlogin.listener;

/**
 * Outcome of the one-click sign-in SDK set-up.
 */
public interface AuthInitListener {
    void onInitSuccess();

    void onInitFailure(String errorMsg);
}
