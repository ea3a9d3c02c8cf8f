package com.britevan.login.listener;

/**
 * Answer of a privacy dialog: agree or disagree.
 */
public interface PrivacyListener {
    void onAgree();

    void onDisagree();
}
