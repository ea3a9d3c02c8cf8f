/*
 * Turns an AuthException into a phone number certification failure: if the exception carries
 * ErrorInfo, its data is passed as a string; otherwise a JSON error with a fixed code is built and
 * passed.
 */
package com.dortario.authlogin;

import com.rich.oauth.callback.PhoneNumberCertificationCallback;
import com.rich.oauth.util.JsonBuildUtil;

/**
 * 解析异常信息转化为号码认证失败信息
 */
public class PhoneCertCallbackAdapter implements AuthRequest.ExceptionCallback {

    public final PhoneNumberCertificationCallback callback;

    public PhoneCertCallbackAdapter(PhoneNumberCertificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(AuthException e) {
        ErrorInfo error = e.cause;
        // Null for exceptions built without ErrorInfo, such as those wrapping another throwable.
        if (error == null) {
            callback.onPhoneNumberCertificationFailure(JsonBuildUtil.getJsonString(55558, "数据解析异常"));
            return;
        }
        callback.onPhoneNumberCertificationFailure(new String(error.data));
    }
}
