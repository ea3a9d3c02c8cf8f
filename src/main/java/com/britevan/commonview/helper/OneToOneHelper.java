package com.britevan.commonview.helper;

import android.content.Context;

/**
 * The name the first-love list uses for {@link CallHelper}.
 */
public class OneToOneHelper extends CallHelper {

    private static final OneToOneHelper INSTANCE = new OneToOneHelper();

    public static OneToOneHelper getInstance() {
        return INSTANCE;
    }

    public void startChat(Context context, long userId, int role, int callType) {
        call(context, userId, role, callType);
    }
}
