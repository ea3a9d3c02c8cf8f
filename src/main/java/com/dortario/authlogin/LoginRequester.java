/*
 * Implements AuthApi by delegating each request to the LoginService singleton, always passing the
 * ModelCallback given at construction, so every result goes to that one callback.
 */
package com.dortario.authlogin;

import android.content.Context;

import com.rich.oauth.callback.ModelCallback;
import com.rich.oauth.core.UIConfigBuild;

/**
 * 一键登录API实现
 */
public class LoginRequester implements AuthApi {

    /**
     * Public and mutable, so replacing it redirects the results of later requests.
     */
    public ModelCallback modelCallback;

    public LoginRequester(ModelCallback modelCallback) {
        this.modelCallback = modelCallback;
    }

    @Override
    public void requestVerification(Context context, InitResponse.AppInfo appInfo) {
        LoginService.getInstance().requestVerification(context, modelCallback, appInfo);
    }

    @Override
    public void requestAuthInfo(Context context, InitResponse.AppInfo info) {
        LoginService.getInstance().requestAuthInfo(context, modelCallback, info);
    }

    @Override
    public void requestLoginAuth(Context context, InitResponse.AppInfo info, UIConfigBuild uiConfigBuild) {
        LoginService.getInstance().requestLoginAuth(context, modelCallback, info, uiConfigBuild);
    }
}
