/*
 * Shows one kind of contact list, chosen by the routed "TYPE" extra. initData sets a title for
 * that kind, then places a FansFragment built with the same type into layoutContent.
 */
package com.britevan.fans.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ActivityFansBinding;
import com.britevan.fans.fragment.FansFragment;
import com.britevan.fans.viewmodel.FansViewModel;

@Route(path = "/KlcFans/FansActivity")
public class FansActivity extends BaseMVVMActivity<ActivityFansBinding, FansViewModel> {


    /**
     * Filled under the key "TYPE"; in initData, values 1 to 5 each select a different title.
     */
    @Autowired(name = "TYPE")
    public int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fans;
    }

    @Override
    public void initData() {
        // A type outside 1 to 5 leaves the title unset but is still handed to the fragment
        // unchanged.
        if (type == 1) {
            setTitle("密友");
        } else if (type == 2) {
            setTitle("备注");
        } else if (type == 3) {
            setTitle("粉丝");
        } else if (type == 4) {
            setTitle("关注");
        } else if (type == 5) {
            setTitle("群组");
        }
        showFragment(new FansFragment(type), R.id.layoutContent);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
