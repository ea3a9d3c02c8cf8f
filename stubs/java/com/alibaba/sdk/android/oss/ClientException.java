// Stand-in for the Aliyun OSS Android SDK (AAR-only) ClientException: a failure on the client side (file, network, arguments).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
