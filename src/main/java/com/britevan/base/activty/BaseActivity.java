package com.britevan.base.activty;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base of the app's screens: injects the router's extras into the @Autowired fields, sets the
 * content view the subclass names and styles the status bar. A screen whose manifest theme has an
 * action bar shows its title there with a back control.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;

    /**
     * @return the layout of the screen, or 0 for none
     */
    public abstract int initContentView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ARouter.getInstance().inject(this);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Content drawn under the status bar would also lie under the action bar.
        setStatusBarWhite(isStatusBarWhite() || actionBar != null);
        int layoutId = initContentView(savedInstanceState);
        if (layoutId != 0) {
            setContentLayout(layoutId);
        }
    }

    /** The action bar's back control leaves the screen as the back key does. */
    @Override
    public boolean onNavigateUp() {
        onBackPressed();
        return true;
    }

    protected void setContentLayout(int layoutId) {
        setContentView(layoutId);
    }

    /**
     * Whether the screen starts with a white status bar (dark icons); otherwise the content is
     * drawn under a transparent status bar. A screen with an action bar always gets the white one.
     */
    protected boolean isStatusBarWhite() {
        return true;
    }

    public void setStatusBarWhite(boolean white) {
        Window window = getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (white) {
            window.setStatusBarColor(Color.WHITE);
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Shows the fragment in the container and hides the others there. A fragment not yet added is
     * added under its class's simple name as tag.
     */
    public void showFragment(Fragment fragment, int containerId) {
        FragmentManager manager = getSupportFragmentManager();
        // Earlier commits run first, so a fragment whose add is still pending is not added twice.
        manager.executePendingTransactions();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment other : manager.getFragments()) {
            if (other != fragment && other.getId() == containerId) {
                transaction.hide(other);
            }
        }
        if (manager.getFragments().contains(fragment)) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, fragment.getClass().getSimpleName());
        }
        transaction.commitAllowingStateLoss();
    }
}
