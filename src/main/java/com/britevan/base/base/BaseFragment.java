package com.britevan.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's pages. The page's view ({@link #mParentView}) is inflated from
 * {@link #getLayoutId()}, then {@link #initView()} and {@link #initData()} run.
 * <p>
 * A host that pages between fragments marks the current one with {@link #setShowed(boolean)}, which
 * asks it to {@link #loadData()}; {@link #isFirstLoadData()} is true on the first load once the
 * view exists. A load asked for before the view exists is run again as soon as it does.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected View mParentView;
    protected boolean mShowed;

    private boolean viewCreated;
    private boolean dataLoaded;
    private boolean loadPending;

    public BaseFragment() {
    }

    /**
     * The constructor the main screen's tabs are built with.
     */
    public BaseFragment(Context context, ViewGroup container) {
        this.mContext = context;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContext == null) {
            mContext = getContext();
        }
        mParentView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initData();
        viewCreated = true;
        if (loadPending) {
            loadPending = false;
            loadData();
        }
        return mParentView;
    }

    public void setShowed(boolean showed) {
        mShowed = showed;
        if (showed) {
            loadData();
        }
    }

    public void loadData() {
        if (!viewCreated) {
            loadPending = true;
        }
    }

    /**
     * True exactly once: on the first load after the view exists.
     */
    public boolean isFirstLoadData() {
        if (viewCreated && !dataLoaded) {
            dataLoaded = true;
            return true;
        }
        return false;
    }

    /**
     * Reloads the page's data from the start (pull to refresh); pages that hold a list override it.
     */
    public void refreshData() {
    }

    /**
     * Called by the host when its screen resumes.
     */
    public void onResumeFragment() {
    }

    /**
     * Called by the host when its screen pauses.
     */
    public void onPauseFragment() {
    }
}
