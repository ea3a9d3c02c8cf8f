/*
 * Routed screen listing online users. The title is chosen by the onlineUserTitleType integer
 * resource. An OnlineUserFragment is added to layoutContain only on first creation.
 */
package com.britevan.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;
import com.britevan.main.fragment.OnlineUserFragment;
import com.britevan.util.utils.ConfigUtils;

@Route(path = "/KlcMain/OnlineUserActivity")
public class OnlineUserActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_online_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A value of 1 selects the alternate title. Any other value uses the generic user-list
        // title.
        if (ConfigUtils.getInteger(R.integer.onlineUserTitleType) == 1) {
            setTitle("男神");
        } else {
            setTitle("用户列表");
        }

        // On recreation the fragment manager restores the existing fragment, so returning here
        // avoids adding a second one.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        OnlineUserFragment fragment = new OnlineUserFragment();
        fragmentManager.add(R.id.layoutContain, fragment);
        fragmentManager.commit();

    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
