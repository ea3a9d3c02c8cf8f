package com.dortario.authlogin;

/**
 * The body of an error answer of the sign-in API.
 */
public class ErrorInfo {
    public byte[] data;

    public ErrorInfo(byte[] data) {
        this.data = data;
    }
}
