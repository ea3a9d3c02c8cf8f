package com.dortario.authlogin;

/**
 * An HTTP request of the sign-in API, as HttpExecutor sends it.
 */
public class AuthHttpRequest {
}
