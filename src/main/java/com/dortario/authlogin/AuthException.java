/*
 * Checked login exception holding an optional ErrorInfo; the no-argument and Throwable
 * constructors leave that field null.
 */
package com.dortario.authlogin;

public class AuthException extends Exception {

    public final ErrorInfo cause;

    public AuthException() {
        this.cause = null;
    }

    public AuthException(ErrorInfo cause) {
        this.cause = cause;
    }

    public AuthException(Throwable e) {
        super(e);
        this.cause = null;
    }
}
