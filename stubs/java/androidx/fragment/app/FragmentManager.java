// Stand-in for androidx.fragment (AAR-only): FragmentManager, runs committed transactions and keeps its fragments at the host's lifecycle state.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the added and active fragments of one activity or parent fragment. It runs committed
 * transactions either from a main-looper post or at once. It moves each fragment to the host's
 * current state, capped at CREATED for detached or removed ones.
 */
public class FragmentManager {
    final FragmentActivity mActivity;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<Fragment> mActive = new ArrayList<>();
    final ArrayList<FragmentTransaction> mPending = new ArrayList<>();
    int mCurState = Fragment.INITIALIZING;
    boolean mExecuting;
    boolean mStateSaved;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mExecCommit = new Runnable() {
        @Override
        public void run() {
            executePendingTransactions();
        }
    };

    FragmentManager(FragmentActivity activity) {
        mActivity = activity;
        mParent = null;
    }

    FragmentManager(Fragment parent) {
        mActivity = null;
        mParent = parent;
        mCurState = parent.mState;
    }

    FragmentActivity host() {
        return mActivity != null ? mActivity : mParent.mHost;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (tag.equals(mAdded.get(i).mTag)) {
                return mAdded.get(i);
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            if (tag.equals(mActive.get(i).mTag)) {
                return mActive.get(i);
            }
        }
        return null;
    }

    /** The fragment last added to the container with this id. */
    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mAdded.get(i).mContainerId == id) {
                return mAdded.get(i);
            }
        }
        return null;
    }

    /** True from the host's onSaveInstanceState or onStop until it starts again. */
    public boolean isStateSaved() {
        return mStateSaved;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(mAdded));
    }

    /** Runs every committed transaction now. */
    public boolean executePendingTransactions() {
        // A nested call returns false here; the real FragmentManager throws IllegalStateException
        // when asked to execute while already executing.
        if (mExecuting) {
            return false;
        }
        boolean didSomething = false;
        mExecuting = true;
        try {
            while (!mPending.isEmpty()) {
                FragmentTransaction t = mPending.remove(0);
                t.run();
                didSomething = true;
            }
        } finally {
            mExecuting = false;
        }
        mHandler.removeCallbacks(mExecCommit);
        return didSomething;
    }

    void enqueue(FragmentTransaction t) {
        mPending.add(t);
        mHandler.removeCallbacks(mExecCommit);
        mHandler.post(mExecCommit);
    }

    void execNow(FragmentTransaction t) {
        boolean executing = mExecuting;
        mExecuting = true;
        try {
            t.run();
        } finally {
            mExecuting = executing;
        }
    }

    ViewGroup findContainer(int id) {
        View v;
        if (mParent != null) {
            v = mParent.mView != null ? mParent.mView.findViewById(id) : null;
        } else {
            v = mActivity.findViewById(id);
        }
        return v instanceof ViewGroup ? (ViewGroup) v : null;
    }

    int targetState(Fragment f) {
        int state = mCurState;
        if (f.mDetached || !f.mAdded) {
            state = Math.min(state, Fragment.CREATED);
        }
        return state;
    }

    void addFragment(Fragment f) {
        if (mAdded.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        if (f.mFragmentManager != null && f.mFragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is already attached to another FragmentManager");
        }
        mAdded.add(f);
        if (!mActive.contains(f)) {
            mActive.add(f);
        }
        f.mAdded = true;
        f.mDetached = false;
        if (f.mHost == null) {
            f.performAttach(host(), this);
        }
        f.moveToState(targetState(f));
    }

    void removeFragment(Fragment f) {
        mAdded.remove(f);
        mActive.remove(f);
        f.mAdded = false;
        if (f.mHost != null) {
            f.moveToState(Fragment.INITIALIZING);
            f.performDetach();
        }
    }

    void hideFragment(Fragment f) {
        if (!f.mHidden) {
            f.mHidden = true;
            if (f.mView != null) {
                f.mView.setVisibility(View.GONE);
            }
        }
    }

    void showFragment(Fragment f) {
        if (f.mHidden) {
            f.mHidden = false;
            if (f.mView != null) {
                f.mView.setVisibility(View.VISIBLE);
            }
        }
    }

    void detachFragment(Fragment f) {
        if (!f.mDetached) {
            f.mDetached = true;
            mAdded.remove(f);
            f.mAdded = false;
            f.moveToState(Math.min(f.mState, Fragment.CREATED));
        }
    }

    void attachFragment(Fragment f) {
        if (f.mDetached) {
            f.mDetached = false;
            if (!mAdded.contains(f)) {
                mAdded.add(f);
            }
            f.mAdded = true;
            f.moveToState(targetState(f));
        }
    }

    /** Moves the host to a new state and takes every fragment with it. */
    void dispatchStateChange(int state) {
        mCurState = state;
        executePendingTransactions();
        for (Fragment f : new ArrayList<>(mActive)) {
            if (f.mHost != null) {
                f.moveToState(targetState(f));
            }
        }
        if (state == Fragment.INITIALIZING) {
            for (Fragment f : new ArrayList<>(mActive)) {
                if (f.mHost != null) {
                    f.performDetach();
                }
            }
        }
    }
}
