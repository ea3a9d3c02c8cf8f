/*
 * A full-width bottom sheet that shows an opened red envelope from values set on the fragment
 * before it is shown. setData supplies the sender and the amount, and onActivityCreated fills the
 * avatar, the name and the value text once. Besides cancelling, the close button is its only
 * control. The unit is looked up in ConfigCache at display time, not passed in.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.base.base.BaseDialog;
import com.britevan.buscommon.model.RedPacketVO;
import com.britevan.commonview.R;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.StringUtils;

import app.common.core.storage.ConfigCache;

/**
 * An opened red envelope: the sender's avatar and name and its value, in coins (currency type 2, as the chat row shows it)
 * or in the currency unit otherwise.
 */
public class LiveRedEnvelopeOpenDialog extends BaseDialog {
    private int type;
    private long redPacketId;
    private double value;
    private String senderName;
    private String senderAvatar;
    private int currencyType;
    private RedPacketVO redPacket;

    /**
     * Must be called before the dialog's activity is created, since the fields are read only once
     * in onActivityCreated; values set later do not update the views.
     */
    public void setData(int type, long redPacketId, double value, String senderName, String senderAvatar, int currencyType) {
        this.type = type;
        this.redPacketId = redPacketId;
        this.value = value;
        this.senderName = senderName;
        this.senderAvatar = senderAvatar;
        this.currencyType = currencyType;
    }

    /**
     * Stored for callers of this dialog; the views are filled from the setData fields.
     */
    public void setRedPacket(RedPacketVO redPacket) {
        this.redPacket = redPacket;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_red_envelope_open;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // senderAvatar and senderName stay null if setData was never called, and what the loader
        // does with a null avatar is up to ImageLoader.
        ImageLoader.load(senderAvatar, (ImageView) mRootView.findViewById(R.id.ivEnvelopeSender));
        ((TextView) mRootView.findViewById(R.id.tvEnvelopeSender)).setText(senderName);
        // currencyType 2 selects the coin unit, and every other value, including the default 0,
        // selects the currency unit; the value is formatted by StringUtils.doubleToString and the
        // unit is appended with no space.
        String unit = currencyType == 2 ? ConfigCache.getInstance().getCoinUnit() : ConfigCache.getInstance().getCurrencyUnit();
        ((TextView) mRootView.findViewById(R.id.tvEnvelopeValue)).setText(StringUtils.doubleToString(value) + unit);
        // Close is a plain dismissal; nobody is notified.
        mRootView.findViewById(R.id.tvEnvelopeClose).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
