/*
 * Binds one search-result row to a LiveBean. The constructor maps the inflated views into a
 * 10-slot array and hands them to the generated base class. Each rebind copies the bean's
 * nickname, signature and three image URLs into the views, and shows the voice/live icon only when
 * roomId is positive. The shared state is mDirtyFlags, guarded by synchronized(this): bit 0x1
 * means a new view model was set and 0x2 means full invalidation. executeBindings takes and clears
 * both bits in one step.
 */
package com.britevan.fans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.BR;
import com.britevan.fans.R;

public class ItemSearchBindingImpl extends ItemSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 hold views that have ids but no binding expression, so mapBindings places
        // them at these fixed indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearchItem, 7);
        sViewsWithIds.put(R.id.layoutName, 8);
        sViewsWithIds.put(R.id.layoutSex, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 10 entries: indices 0 to 6 come
        // from tagged views and 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order. The 0 is the count of
        // observed local fields, which is why onFieldChange never has to react.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TableLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The tags only served to locate views during mapBindings, so they are cleared once each
        // view is held in a field.
        this.anLevel.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.sign.setTag(null);
        this.userLevel.setTag(null);
        this.voiceOrLiveIv.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings sees every field assigned and refreshes
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, but executeBindings tests the mask 0x3, so either bit
                // triggers the same full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.buscommon.model.LiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.buscommon.model.LiveBean ViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind that follows reads the
        // new bean.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changing a bean's fields in place does not
        // refresh the row; setViewModel must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel that arrives
            // during binding sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSignature = null;
        java.lang.String viewModelUserLevel = null;
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelAnchorLevel = null;
        java.lang.String viewModelNickname = null;
        com.britevan.buscommon.model.LiveBean ViewModel = mViewModel;
        long viewModelRoomId = 0;
        boolean viewModelRoomIdLongZero = false;
        int viewModelRoomIdLongZeroViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every string stays null and roomId stays 0, so the texts and
                // images are cleared and the icon is hidden.
                if (ViewModel != null) {
                    // read viewModel.signature
                    viewModelSignature = ViewModel.signature;
                    // read viewModel.roomId
                    viewModelRoomId = ViewModel.roomId;
                    // read viewModel.anchorLevel
                    viewModelAnchorLevel = ViewModel.anchorLevel;
                    // read viewModel.userLevel
                    viewModelUserLevel = ViewModel.userLevel;
                    // read viewModel.avatar
                    viewModelAvatar = ViewModel.avatar;
                    // read viewModel.nickname
                    viewModelNickname = ViewModel.nickname;
                }
            // read viewModel.roomId > 0L
            viewModelRoomIdLongZero = (viewModelRoomId) > (0L);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRoomIdLongZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.roomId > 0L ? View.VISIBLE : View.GONE
            viewModelRoomIdLongZeroViewVISIBLEViewGONE = viewModelRoomIdLongZero ? View.VISIBLE : View.GONE;
        }

        // Example: roomId 12345 makes the icon VISIBLE, while roomId 0 or any negative value makes
        // it GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            com.britevan.util.utils.ImageUtil.loadImage(this.anLevel, viewModelAnchorLevel, 0, 0, false);
            // The avatar call passes R.mipmap.ic_launcher as its third argument, whereas the two
            // level-image calls pass 0.
            com.britevan.util.utils.ImageUtil.loadImage(this.iconImage, viewModelAvatar, R.mipmap.ic_launcher, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, viewModelSignature);
            com.britevan.util.utils.ImageUtil.loadImage(this.userLevel, viewModelUserLevel, 0, 0, false);
            this.voiceOrLiveIv.setVisibility(viewModelRoomIdLongZeroViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
