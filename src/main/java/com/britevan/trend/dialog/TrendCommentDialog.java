/*
 * onActivityCreated reads the trend from the "beans" argument and seeds commentNum from its
 * comment count. It then wires the list, the input and the send button, and loads comments when a
 * trend is present. sendComment posts the trimmed text by trend id. On a code-1 reply it builds
 * the row locally, prepends it, bumps commentNum, refreshes the header and tells the listener.
 * commentNum, adapter and the views are set up in onActivityCreated and read again in the HTTP
 * callbacks, so those callbacks rely on setup having run.
 */
package com.britevan.trend.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialog;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.libbas.model.HttpNone;
import com.britevan.trend.R;
import com.britevan.trend.adapter.CommentAdapter;
import com.britevan.util.utils.ToastUtil;

import java.util.List;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpPageListCallback;
import app.common.core.http.PageInfo;
import app.common.core.http.UserSession;
import app.common.core.storage.ConfigCache;

/**
 * Comment sheet of one trend (arg "beans"): the trend's comment count over its comments
 * (CommentAdapter), and an input that sends a new comment. A sent comment is added at the top and
 * the new count goes to the CommentNumChangeListener.
 */
public class TrendCommentDialog extends BaseDialog {

    /**
     * May stay null; then count changes are only shown in the header.
     */
    private CommentNumChangeListener listener;
    private CommentAdapter adapter;
    private ApiUserVideo video;
    /**
     * Starts at the trend's comments value and rises by one per successful send; it is never
     * reloaded from the server.
     */
    private int commentNum;
    private TextView tvCommentNum;
    private EditText etComment;

    public void setOnCommentNumChangeListener(CommentNumChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialogStyle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_trend_comment;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width and content height, pinned to the screen bottom, so the dialog sits as a
        // bottom sheet.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing argument bundle or key leaves video null. Then the header shows zero, nothing
        // loads, and send returns before any request.
        video = getArguments() != null ? (ApiUserVideo) getArguments().getParcelable("beans") : null;
        commentNum = video != null ? video.comments : 0;
        tvCommentNum = mRootView.findViewById(R.id.tvCommentNum);
        tvCommentNum.setText(commentNum + " 条评论");
        RecyclerView recyclerView = mRootView.findViewById(R.id.rvComment);
        // Vertical and not reversed, so index 0 (where sent comments go) is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new CommentAdapter(mContext);
        recyclerView.setAdapter(adapter);
        etComment = mRootView.findViewById(R.id.etComment);
        mRootView.findViewById(R.id.tvSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        if (video != null) {
            loadComments();
        }
    }

    /** The first 30 comments of the trend. */
    private void loadComments() {
        // Only code 1 with a non-null list replaces the rows. Any other reply keeps the current
        // rows and toasts msg.
        HttpApiDynamicController.getDynamicCommentList(video.id, 0, 30, new HttpPageListCallback<ApiUsersVideoComments>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo page, List<ApiUsersVideoComments> list) {
                if (code == 1 && list != null) {
                    adapter.setList(list);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /** Sends the typed comment; an empty one is refused. */
    private void sendComment() {
        // Trimmed first, so input made only of spaces counts as empty.
        final String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入评论内容");
            return;
        }
        // Checked after the empty test, so a missing trend leaves the typed text in place with no
        // toast.
        if (video == null) {
            return;
        }
        HttpApiDynamicController.dynamicComment(video.id, content, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code != 1) {
                    ToastUtil.showToast(msg);
                    return;
                }
                // The reply carries no comment: the row is the signed-in user's own, made here.
                ApiUsersVideoComments comment = new ApiUsersVideoComments();
                comment.uid = UserSession.getUid();
                comment.commentType = 1;
                comment.content = content;
                // Without a cached "UserInfo" the row keeps no name or avatar.
                ApiUserInfo self = ConfigCache.getInstance().get("UserInfo", ApiUserInfo.class);
                if (self != null) {
                    comment.userName = self.username;
                    comment.avatar = self.avatar;
                }
                // The new row is put at index 0 of the list getList returns; notifyDataSetChanged
                // then redraws every row.
                adapter.getList().add(0, comment);
                adapter.notifyDataSetChanged();
                // Cleared only after success, so a failed send keeps the text for another try.
                etComment.setText("");
                // For example, a trend loaded with 12 comments shows 13 after one successful send;
                // the listener receives 13.
                commentNum++;
                tvCommentNum.setText(commentNum + " 条评论");
                if (listener != null) {
                    listener.onChange(commentNum);
                }
            }
        });
    }

    public interface CommentNumChangeListener {
        void onChange(int num);
    }
}
