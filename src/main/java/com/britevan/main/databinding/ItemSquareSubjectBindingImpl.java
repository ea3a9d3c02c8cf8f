/*
 * Binds one list item to an AppHotSort bean and an ItemClickCallback. Each setter records a dirty
 * bit and asks for a rebind. executeBindings takes a snapshot of those bits and clears them under
 * a lock. It then reloads the image and name text when the bean changed or everything was
 * invalidated. It attaches the click listener only on a full invalidate. A click reads the current
 * bean and callback fields, so a callback set after binding still receives the click.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.main.BR;
import com.britevan.main.generated.callback.OnClickListener;
import com.britevan.util.listener.ItemClickCallback;
import com.britevan.util.view.ItemLayout;

public class ItemSquareSubjectBindingImpl extends ItemSquareSubjectBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ItemLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1;

    public ItemSquareSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root ItemLayout, 1 is the icon ImageView and 2 is
        // the tag TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSquareSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the view tags lets the binding framework mark the root with this binding
        // (setRootTag) without layout tags getting in the way.
        this.icon.setTag(null);
        this.mboundView0 = (ItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings fills the image and text and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether bean, callback or full invalidate, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing it; the 0x5 mask below includes 0x4, so a full
            // invalidate also refreshes the bean-driven views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not taken.
        if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.AppHotSort) variable);
        } else if (BR.callback == variableId) {
            setCallback((ItemClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.britevan.libuser.model.AppHotSort Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 marks the bean. Together with 0x4 it forms the 0x5 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Bit 0x2 marks the callback, but no binding step tests it; the click handler reads
            // mCallback directly when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setter running during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britevan.libuser.model.AppHotSort beanModelName = mBean;
        java.lang.String beanModelImage = null;
        java.lang.String beanModelName1 = null;

        // Example: after only setBean, dirtyFlags is 0x1, and 0x1 & 0x5 is non-zero, so the image
        // and text are rebound while the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, the image URL and name stay null, so the loader gets null and
                // the text view is cleared.
                if (beanModelName != null) {
                    // read bean.name
                    beanModelName1 = beanModelName.name;
                    // read bean.image
                    beanModelImage = beanModelName.image;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.britevan.util.utils.ImageUtil.loadImage(this.icon, beanModelImage, 0, 0, false);
            TextViewBindingAdapter.setText(this.tvTag, beanModelName1);
        }
        // Only the full-invalidate bit (from the constructor or invalidateAll) reattaches the
        // listener; bean updates alone never touch it.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time rather than at bind time, so the newest bean and callback
        // are used.
        com.britevan.libuser.model.AppHotSort bean = mBean;
        ItemClickCallback callback = mCallback;
        
        final boolean callbackOneNotNull = (callback != null);
        
        // Without a callback the click is ignored; a null bean is still passed through to the
        // callback as it is.
        if (!(callbackOneNotNull)) return;
        //noinspection ConstantConditions
        callback.onClick(bean);
    }
}
