/*
 * Shows a small dialog that lists SMS region codes at a screen position the caller chooses, and
 * reports back the code the user taps. Callers set the style, offset, current code and listener
 * before the dialog is shown. onActivityCreated fills a PhoneRegionAdapter from the cached config
 * list under key cfgSmsRegionVOList and marks the current code. setWindowAttributes pins the
 * window to the top-left corner, shifted by the offset. A tap hands the row's smsRegionCode to the
 * listener and closes the dialog.
 */
package com.britevan.login.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialog;
import com.britevan.busbasconfig.entity.CfgSmsRegion;
import com.britevan.login.R;
import com.britevan.login.adapter.PhoneRegionAdapter;
import com.britevan.util.utils.DisplayUtil;

import java.util.List;

import app.common.core.storage.ConfigCache;
import app.common.core.listener.ItemClickListener;

public class PhoneRegionDialog extends BaseDialog {

    /**
     * Pixel offsets from the screen's top-left corner; setWindowAttributes adds a further
     * dp2px(12) to each before placing the window.
     */
    private int offsetX, offsetY;
    /**
     * Returned as-is by getDialogStyle; stays 0 if setDialogStyle is never called.
     */
    private int dialogStyle;
    /**
     * Read once in onActivityCreated, so changing it after the list is built does not move the
     * highlight.
     */
    private String selectedCode;

    public interface OnPhoneRegionListener {
        void onRegionSelected(String regionCode);
    }

    private OnPhoneRegionListener regionListener;

    @Override
    protected int getDialogStyle() {
        return dialogStyle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_phone_region;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        RecyclerView recyclerView = mRootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        PhoneRegionAdapter adapter = new PhoneRegionAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setSelectedRegionCode(selectedCode);

        // The cached list may be null; setList receives it unchanged, and the size check below
        // guards against null.
        List<CfgSmsRegion> list = ConfigCache.getInstance().getList("cfgSmsRegionVOList", CfgSmsRegion.class);
        adapter.setList(list);
        adapter.setOnItemClickListener(new ItemClickListener<CfgSmsRegion>() {
            @Override
            public void onItemClick(int position, CfgSmsRegion entity) {
                // With no listener set, a tap only dismisses.
                if (regionListener != null) {
                    regionListener.onRegionSelected(entity.smsRegionCode);
                }
                dismiss();
            }
        });

        // 超过8个时固定高度200dp，可滚动
        if (list != null && list.size() > 8) {
            // The cast needs the RecyclerView's layout parent to be a FrameLayout, or it throws
            // ClassCastException. Example: 9 regions get a fixed 200dp height and scroll, while 8
            // or fewer keep the layout's own height.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
            lp.height = DisplayUtil.dp2px(200);
            recyclerView.setLayoutParams(lp);
        }
    }

    public void setOnPhoneRegionListener(OnPhoneRegionListener listener) {
        this.regionListener = listener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;  // 宽度自适应
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP; // 左上角对齐
        // With gravity LEFT|TOP, x and y count from the top-left corner, so setOffset(100, 300)
        // places the dialog at 100 + dp2px(12), 300 + dp2px(12).
        layoutParams.x = offsetX + DisplayUtil.dp2px(12);
        layoutParams.y = offsetY + DisplayUtil.dp2px(12);
        window.setAttributes(layoutParams);
    }

    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void setDialogStyle(int dialogStyle) {
        this.dialogStyle = dialogStyle;
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }
}
