/*
 * A full-width bottom sheet that loads the gift list over HTTP and shows one gift name per row
 * through TextRowAdapter. The receivers and the gift type come from the arguments. The reply fills
 * the gifts field in the same order as the adapter's rows, so the adapter's selected index picks
 * the gift on send. Sending passes the gift, a count of 1 and the receivers to OnSendGiftListener
 * and closes the sheet.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialog;
import com.britevan.buscommon.entity.NobLiveGift;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.busnobility.model.ApiNobLiveGift;
import com.britevan.commonview.R;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.common.core.http.HttpListCallback;

/**
 * Gift picker: lists the gifts of the gift list (argument selectGiftType, -1 for all) and hands
 * the chosen gift, with the receivers of argument SendList, to the listener, which sends it.
 */
public class SendGiftDialog extends BaseDialog {

    /**
     * The count parameter exists, but this dialog always passes 1.
     */
    public interface OnSendGiftListener {
        void onSendGift(NobLiveGift gift, int count, List<SendGiftPeopleBean> receivers);
    }

    private OnSendGiftListener onSendGiftListener;
    /**
     * Parallel to the adapter's rows: index i here is row i there, kept in step because both are
     * rebuilt together in the HTTP callback.
     */
    private final List<NobLiveGift> gifts = new ArrayList<>();

    public void setOnSendGiftListener(OnSendGiftListener listener) {
        this.onSendGiftListener = listener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_gift;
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Starts empty and stays empty when the arguments or SendList are missing; the header then
        // shows only its prefix.
        final ArrayList<SendGiftPeopleBean> receivers = new ArrayList<>();
        int giftType = -1;
        if (args != null) {
            ArrayList<SendGiftPeopleBean> list = args.getParcelableArrayList("SendList");
            if (list != null) {
                receivers.addAll(list);
            }
            // A missing key also gives -1.
            giftType = args.getInt("selectGiftType", -1);
        }
        // The separator goes before every name except the first; for receivers A and B the text is
        // the prefix, A, the separator, then B.
        StringBuilder names = new StringBuilder("送给：");
        for (int i = 0; i < receivers.size(); i++) {
            names.append(i == 0 ? "" : "、").append(receivers.get(i).name);
        }
        ((TextView) mRootView.findViewById(R.id.tvReceivers)).setText(names);

        final TextRowAdapter adapter = new TextRowAdapter();
        RecyclerView rvGift = mRootView.findViewById(R.id.rvGift);
        rvGift.setLayoutManager(new LinearLayoutManager(mContext));
        rvGift.setAdapter(adapter);

        mRootView.findViewById(R.id.tvSend).setOnClickListener(v -> {
            // Taps that ClickUtils.isFastClick reports as too quick are dropped, so one burst of
            // taps sends once.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // -1 means no row was tapped, including right after a reload, since setRows resets it;
            // the size check also covers a tap before the gifts arrive.
            int selected = adapter.getSelected();
            if (selected < 0 || selected >= gifts.size()) {
                ToastUtil.showToast("请选择礼物");
                return;
            }
            if (onSendGiftListener != null) {
                onSendGiftListener.onSendGift(gifts.get(selected), 1, receivers);
            }
            // Only reached after a valid selection; an invalid one leaves the sheet open with a
            // toast.
            dismissAllowingStateLoss();
        });

        // Sent once per activity creation; until the reply comes, the list is empty and send shows
        // the toast.
        HttpApiNobLiveGift.getGiftList(giftType, new HttpListCallback<ApiNobLiveGift>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiNobLiveGift> list) {
                // A code other than 1 or a null list shows the server message and keeps the
                // previous rows, which on the first load means an empty list.
                if (code != 1 || list == null) {
                    ToastUtil.showToast(msg);
                    return;
                }
                // Clearing before refilling keeps gifts and rows the same length and order; gifts
                // from all groups are flattened into one list in reply order, skipping null groups
                // and groups without giftList.
                gifts.clear();
                List<String> rows = new ArrayList<>();
                for (ApiNobLiveGift group : list) {
                    if (group != null && group.giftList != null) {
                        for (NobLiveGift gift : group.giftList) {
                            gifts.add(gift);
                            rows.add(gift.giftname);
                        }
                    }
                }
                // setRows also resets the selection to -1, so a choice made before the reload is
                // dropped.
                adapter.setRows(rows);
            }
        });
    }
}
