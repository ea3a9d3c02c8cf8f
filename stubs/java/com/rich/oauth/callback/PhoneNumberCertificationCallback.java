// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, AAR-only): the PhoneNumberCertificationCallback callback.
package com.rich.oauth.callback;

public interface PhoneNumberCertificationCallback {
    void onPhoneNumberCertificationFailure(String json);
}
