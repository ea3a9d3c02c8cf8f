// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, AAR-only): the PreLoginCallback callback.
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();
    void onPreLoginFailure(String errorMsg);
}
