package com.britevan.login.listener;

/**
 * Taps on the agreement links of a privacy dialog's text.
 */
public interface AgreementClickListener {
    void onUserAgreementClick();

    void onPrivacyPolicyClick();
}
