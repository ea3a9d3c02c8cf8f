/*
 * A process-wide singleton with no state of its own, so dismissAll can be called any number of
 * times. It walks BaseApplication's activity stack and dismisses each DialogFragment found in a
 * FragmentActivity's support fragment manager.
 */
package com.britevan.commonview.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.britevan.base.activty.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Closes every dialog fragment shown on the app's open activities, e.g. before going live.
 */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void dismissAll() {
        ArrayList activityStack = BaseApplication.getActivityStack();
        // A null stack means there is nothing to close.
        if (activityStack == null) {
            return;
        }
        // The stack is a raw list, so each entry is checked with instanceof before the cast, and
        // other activity types are skipped.
        for (Object activity : activityStack) {
            if (activity instanceof FragmentActivity) {
                // The fragment list is copied first, so dismissals that change the manager's own
                // list during the loop do not disturb iteration; dismissAllowingStateLoss lets
                // this run even after an activity has saved its state.
                List<Fragment> fragments = new ArrayList<>(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
                for (Fragment fragment : fragments) {
                    if (fragment instanceof DialogFragment) {
                        ((DialogFragment) fragment).dismissAllowingStateLoss();
                    }
                }
            }
        }
    }
}
