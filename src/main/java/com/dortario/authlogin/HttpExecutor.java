/*
 * Sends an AuthHttpRequest with a raw params map and returns an Apache HttpResponse.
 */
package com.dortario.authlogin;

import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * 针对一键登录API的Http工具
 */
public interface HttpExecutor {

    HttpResponse execute(AuthHttpRequest request, Map params);
}
