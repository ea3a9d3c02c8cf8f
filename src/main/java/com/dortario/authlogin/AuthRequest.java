package com.dortario.authlogin;

/**
 * A request to the sign-in API.
 */
public class AuthRequest {

    /**
     * Receives the failure of a request.
     */
    public interface ExceptionCallback {
        void onFailure(AuthException e);
    }
}
