/*
 * A full-width bottom sheet that fetches one user's wish list over HTTP and shows it as text rows
 * in TextRowAdapter, with tvEmpty shown when no row comes back. The user id comes from the
 * arguments, with the signed-in user as a fallback. The close button is a plain dismissal.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialog;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.britevan.commonview.R;
import com.britevan.libuser.httpApi.HttpApiAnchorWishList;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.common.core.http.HttpListCallback;
import app.common.core.http.UserSession;

/**
 * The wish bill of a user (argument UserID, -1 for the signed-in user; RoomID names the chat room
 * or -1): each wished gift with how many of the wished number were sent.
 */
public class WishBillAddDialog extends BaseDialog {

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wish_bill_add;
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
        // Missing arguments and a missing UserID both give -1.
        long userId = getArguments() == null ? -1 : getArguments().getLong("UserID", -1);
        // Any id of 0 or below, not only -1, falls back to UserSession's signed-in user.
        if (userId <= 0) {
            userId = UserSession.getUserId();
        }
        final TextRowAdapter adapter = new TextRowAdapter();
        RecyclerView rvWish = mRootView.findViewById(R.id.rvWish);
        rvWish.setLayoutManager(new LinearLayoutManager(mContext));
        rvWish.setAdapter(adapter);
        final View emptyView = mRootView.findViewById(R.id.tvEmpty);
        mRootView.findViewById(R.id.tvClose).setOnClickListener(v -> dismissAllowingStateLoss());

        HttpApiAnchorWishList.getWishList(userId, new HttpListCallback<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> list) {
                // A failed request shows the message but keeps going, so the list is cleared and
                // the empty view shown instead of keeping old rows.
                if (code != 1) {
                    ToastUtil.showToast(msg);
                }
                List<String> rows = new ArrayList<>();
                // A null list with code 1 is treated like an empty reply.
                if (code == 1 && list != null) {
                    for (ApiUsersLiveWish wish : list) {
                        // Each row shows the gift name, the sent count and the wished count; for 3
                        // of 10 wished gifts sent it shows the name, then 3/10.
                        rows.add(wish.giftname + "  " + wish.sendNum + "/" + wish.num);
                    }
                }
                adapter.setRows(rows);
                // The empty view follows the row count, so it covers both a failed request and a
                // user with no wishes.
                emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
