// Stand-in for androidx.fragment (AAR-only): FragmentActivity, an Activity that hosts a FragmentManager and takes its fragments through its own lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Drives its FragmentManager's state from each Activity callback and routes fragment permission
 * results by an index in the request code's upper 16 bits.
 */
public class FragmentActivity extends Activity {
    final FragmentManager mFragments = new FragmentManager(this);
    private final SparseArray<Fragment> mPendingFragmentRequests = new SparseArray<>();
    private int mNextRequestIndex = 1;

    public FragmentActivity() {
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.dispatchStateChange(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.mStateSaved = false;
        mFragments.dispatchStateChange(Fragment.ACTIVITY_CREATED);
        mFragments.dispatchStateChange(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.dispatchStateChange(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.dispatchStateChange(Fragment.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragments.mStateSaved = true;
        mFragments.dispatchStateChange(Fragment.ACTIVITY_CREATED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only sets the flag; the real class also saves fragment state into outState, which this
        // stub neither writes nor restores.
        mFragments.mStateSaved = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatchStateChange(Fragment.INITIALIZING);
    }

    private int requestIndexFor(Fragment fragment) {
        int index = mNextRequestIndex++;
        mPendingFragmentRequests.put(index, fragment);
        return index;
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        requestPermissions(permissions, (requestIndexFor(fragment) << 16) + (requestCode & 0xffff));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = (requestCode >> 16) & 0xffff;
        if (index != 0) {
            Fragment fragment = mPendingFragmentRequests.get(index);
            mPendingFragmentRequests.remove(index);
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
