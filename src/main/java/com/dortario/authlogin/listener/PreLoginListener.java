package com.dortario.authlogin.listener;

/**
 * Outcome of the pre-login (the carrier's number check before the sign-in page).
 */
public interface PreLoginListener {
    void onPreLoginSuccess();

    void onPreLoginFailure(String errorMsg);
}
