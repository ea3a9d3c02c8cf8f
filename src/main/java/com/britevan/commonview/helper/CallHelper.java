package com.britevan.commonview.helper;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Starts a one-to-one call with a user: callType 0 is a voice call, 1 a video call. The call
 * screen is reached by its route (it is not part of this repository, so the router reports it
 * lost).
 */
public class CallHelper {

    public static final String PATH = "/KlcOne2OneLive/One2OneLiveActivity";

    private static final CallHelper INSTANCE = new CallHelper();

    private CallHelper() {
    }

    public static CallHelper getInstance() {
        return INSTANCE;
    }

    public void call(Context context, long userId, int role, int callType) {
        ARouter.getInstance().build(PATH)
                .withLong("userId", userId)
                .withInt("role", role)
                .withInt("callType", callType)
                .navigation(context);
    }

    public void startCall(Context context, long userId, int role, int callType) {
        call(context, userId, role, callType);
    }

    /**
     * A call to a user whose role the caller does not know (role 0).
     */
    public void startCall(Context context, long userId, int callType) {
        call(context, userId, 0, callType);
    }
}
