/*
 * Dialog that lists gift packs in a horizontal RecyclerView. The back key, the next button and the
 * close button all go through dismissDialog, which notifies the optional DismissListener before
 * dismissing. The list appears only if setGiftList was called with a non-empty list before
 * onActivityCreated runs. The window is centred and 90 dp narrower than the screen.
 */
package com.britevan.main.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.base.base.BaseDialog;
import com.britevan.busnobility.model.GiftPackVO;
import com.britevan.main.R;
import com.britevan.main.adapter.GiftPackAdapter;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.view.SpaceItemDecoration;

import java.util.List;

/**
 * 大礼物弹窗
 */
public class BigGiftDialog extends BaseDialog implements DialogInterface.OnKeyListener {

    /**
     * Read once in onActivityCreated; changing it afterwards does not update the shown list.
     */
    public List<GiftPackVO> giftList;
    private DismissListener listener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_big_gift;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Consumes back presses and routes them through dismissDialog, so the DismissListener also
        // fires on back and not only on button taps.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissDialog();
                    return true;
                } else {
                    return false;
                }
            }
        });

        mRootView.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops repeated taps, so a double tap does not call dismissDialog
                // twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                dismissDialog();
            }
        });

        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                dismissDialog();
            }
        });

        // With a null or empty list, the RecyclerView is left with no layout manager or adapter.
        if (giftList != null && giftList.size() > 0){
            RecyclerView recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            BaseListAdapter<GiftPackVO> adapter = new GiftPackAdapter(mContext);
            recyclerView.setAdapter(adapter);
            // The spacing value is the screen width in dp minus 314, halved; for example, a 360 dp
            // wide screen gives (360 - 314) / 2 = 23.
            recyclerView.addItemDecoration(new SpaceItemDecoration(mContext, 0, (DisplayUtil.px2dp(DisplayUtil.getScreenWidth()) - 314)/2, 0));
            adapter.setList(giftList);
        }
    }

    /**
     * Same back-key handling as the listener installed on the dialog above: back is consumed and
     * goes through dismissDialog.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissDialog();
            return true;
        }
        return false;
    }

    /**
     * 关闭事件监听
     */
    public interface DismissListener {
        void onDismiss();
    }

    public void setOnBigGiftDialogListener(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: on a 1080 px screen where 90 dp is 270 px, the dialog is 810 px wide.
        params.width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(90);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * The listener runs before dismiss(), so it can still act while the dialog is attached.
     */
    private void dismissDialog(){
        if (listener != null) {
            listener.onDismiss();
        }
        dismiss();
    }

    /**
     * Must be called before the dialog is shown, since onActivityCreated reads giftList only once.
     */
    public void setGiftList(List<GiftPackVO> giftList){
        this.giftList = giftList;
    }
}
