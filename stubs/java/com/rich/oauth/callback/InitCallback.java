// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, AAR-only): the InitCallback callback.
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();
    void onInitFailure(String errorMsg);
}
