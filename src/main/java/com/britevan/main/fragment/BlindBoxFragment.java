/*
 * Drives the blind box screen: a notice dialog, a flipper of recent draw records, a total
 * participant count, and a planet of users that opens a user's home page when tapped. initData
 * sizes the status bar spacer, binds the views, requests the notice and wires the listeners.
 * Records and count are requested each time the fragment becomes shown, or resumes while shown.
 * Planet data is requested on those same occasions only while mUserList is empty, so once it is
 * filled it is kept. Every request treats code 1 as success. The extract button fetches a price
 * and opens BlindBoxExtractDialog with it.
 */
package com.britevan.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.busblindbox.apicontroller.httpApi.HttpApiBlindBoxController;
import com.britevan.busblindbox.model.BlindBoxUserSimpleInfo;
import com.britevan.busblindbox.model.DrawBlindBoxRecordVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.main.R;
import com.britevan.main.adapter.BlindBoxSoulAdapter;
import com.britevan.main.dialog.BlindBoxExtractDialog;
import com.britevan.main.dialog.BlindBoxNoticeDialog;
import com.britevan.util.soul.view.SoulPlanetsView;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.utils.ToastUtil;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpListCallback;

import java.util.ArrayList;
import java.util.List;

public class BlindBoxFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Notice text from the server; it is filled before tvNotice is made visible and is passed to
     * BlindBoxNoticeDialog as "content".
     */
    private String mNotice;
    private ViewFlipper viewFlipper;
    private SoulPlanetsView soulPlanet;
    /**
     * Users shown on the planet; tag clicks index into this list, and its emptiness decides
     * whether getBallData runs.
     */
    private List<BlindBoxUserSimpleInfo> mUserList = new ArrayList<>();

    public BlindBoxFragment() {

    }

    /**
     * Both arguments are ignored; nothing from them is stored.
     */
    public BlindBoxFragment(Context context, ViewGroup container) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blind_box;
    }

    @Override
    protected void initData() {
        LinearLayout.LayoutParams layoutParams;

        View statusView = mParentView.findViewById(R.id.viewStatusBar);
        // The spacer is resized only when its params are LinearLayout params; it gets the status
        // bar height so the content starts below the bar.
        if (statusView != null && statusView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            layoutParams = (LinearLayout.LayoutParams) statusView.getLayoutParams();
            layoutParams.height = DisplayUtil.getStatusBarHeight();
            statusView.setLayoutParams(layoutParams);
        }
        viewFlipper = mParentView.findViewById(R.id.viewFlipper);
        soulPlanet = mParentView.findViewById(R.id.soulPlanetView);
        // soulPlanet must be bound before initListeners, which sets its tag click listener.
        getBlindBoxNotice();
        initListeners();
    }

    @Override
    protected void initView() {

    }

    /**
     * 获取星球上展示的用户数据
     */
    private void getBallData() {
        HttpApiBlindBoxController.getBallData(new HttpListCallback<BlindBoxUserSimpleInfo>() {
            @Override
            public void onHttpRet(int code, String msg, List<BlindBoxUserSimpleInfo> list) {
                if (code == 1) {
                    // A null or empty list leaves the current planet and list untouched.
                    if (list != null && list.size() > 0) {
                        // The list is cleared and refilled in place because the adapter and the
                        // tag click handler both read this same list.
                        mUserList.clear();
                        mUserList.addAll(list);

                        BlindBoxSoulAdapter adapter = new BlindBoxSoulAdapter(mUserList);
                        soulPlanet.setAdapter(adapter);

                        // The planet is revealed 500 ms after its adapter is set.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                soulPlanet.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }
                }
            }
        });
    }

    /**
     * 获取“须知”文章通知
     */
    private void getBlindBoxNotice() {
        HttpApiBlindBoxController.getBlindBoxNotice(new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone h) {
                if (code == 1) {
                    if (h != null) {
                        // An empty no_use means there is no notice, so neither the button nor the
                        // dialog is shown.
                        if (!TextUtils.isEmpty(h.no_use)) {
                            mNotice = h.no_use;
                            // 显示提示按钮
                            mParentView.findViewById(R.id.tvNotice).setVisibility(View.VISIBLE);
                            // 显示提示框
                            showNoticeDialog();
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取抽取盲盒的记录
     */
    private void getBlindBoxRecord() {
        HttpApiBlindBoxController.getBlindBoxRecord(0, 100, -1L, -1L, new HttpListCallback<DrawBlindBoxRecordVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<DrawBlindBoxRecordVO> list) {
                if (code == 1) {
                    if (list != null && list.size() > 0) {
                        viewFlipper.setVisibility(View.VISIBLE);
                        // Old items are removed first, so the refresh on each show does not stack
                        // duplicate entries.
                        viewFlipper.removeAllViews();
                        for (DrawBlindBoxRecordVO record : list) {
                            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_blind_box_roll, null);
                            TextView tvContent = itemView.findViewById(R.id.tvContent);
                            String content = "";
                            if (!TextUtils.isEmpty(record.drawUsername)) {
                                // Names longer than five characters are cut to five plus "...";
                                // e.g. "abcdefgh" becomes "abcde...". A null or empty name leaves
                                // only the fixed text and the time.
                                if (record.drawUsername.length() > 5) {
                                    content += record.drawUsername.substring(0, 5) + "...";
                                } else {
                                    content += record.drawUsername;
                                }
                            }
                            content += " 抽取了一个盲盒距离爱情更近一步 ";
                            // createTime is shown as hours, minutes and seconds through DateUtil.
                            content += new DateUtil(record.createTime).format("HH:mm:ss");
                            tvContent.setText(content);
                            viewFlipper.addView(itemView);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取参与盲盒的总人数
     */
    private void getBlindBoxTotalPeople() {
        HttpApiBlindBoxController.getBlindBoxTotalPeople(new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone h) {
                if (code == 1) {
                    if (h != null) {
                        // The count text is set only when it is non-empty; otherwise the layout's
                        // existing text stays.
                        if (!TextUtils.isEmpty(h.no_use)) {
                            ((TextView)mParentView.findViewById(R.id.tvAllNum)).setText(h.no_use);
                        }
                    }
                }
            }
        });
    }

    private void initListeners() {
        mParentView.findViewById(R.id.tvNotice).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutExtract).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutSave).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutInvitation).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutHistory).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutMatching).setOnClickListener(this);

        soulPlanet.setOnTagClickListener(new SoulPlanetsView.OnTagClickListener() {
            @Override
            public void onTagClick(ViewGroup viewGroup, View rootView, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Ignores positions past the end of the list.
                if (mUserList.size() > position) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("userId", mUserList.get(position).userId)
                            .navigation();
                }
            }
        });
    }

    /**
     * 获取开启盲盒价
     */
    private void openBlindBoxPrice() {
        HttpApiBlindBoxController.openBlindBoxPrice(new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone h) {
                // Needs code 1 and a non-empty no_use; otherwise the server message is toasted,
                // even when the code is 1 but the price is missing.
                if (code == 1 && h != null && !TextUtils.isEmpty(h.no_use)) {
                    BlindBoxExtractDialog dialog = new BlindBoxExtractDialog();
                    Bundle bundle = new Bundle();
                    // no_use must parse as a double; it becomes the "price" argument of the
                    // extract dialog.
                    bundle.putDouble("price", Double.parseDouble(h.no_use));
                    dialog.setArguments(bundle);
                    // The cast requires the host context to be a FragmentActivity.
                    dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "BlindBoxExtractDialog");
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 显示提示框
     */
    private void showNoticeDialog() {
        // Skips when the fragment has no context, or after the activity's state is saved, since
        // committing a dialog then would throw IllegalStateException.
        if (getContext() == null || ((FragmentActivity) getContext()).getSupportFragmentManager().isStateSaved()) {
            return;
        }
        BlindBoxNoticeDialog dialog = new BlindBoxNoticeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", mNotice);
        dialog.setArguments(bundle);
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "BlindBoxNoticeDialog");
    }

    @Override
    public void onClick(View v) {
        // One debounce covers every button routed to this handler.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvNotice) {
            showNoticeDialog();
        } else if (v.getId() == R.id.layoutExtract) {
            openBlindBoxPrice();
        } else if (v.getId() == R.id.layoutSave) {
            // 存放的盲盒
            ARouter.getInstance().build("/KlcBox/BlindBoxSaveActivity").navigation();
        } else if (v.getId() == R.id.layoutInvitation) {
            // 邀请码
            ARouter.getInstance().build("/KlcInvitation/InvitationCodeActivity").navigation();
        } else if (v.getId() == R.id.layoutHistory) {
            // 盲盒记录
            ARouter.getInstance().build("/KlcBox/BlindBoxHistoryActivity").navigation();
        } else if (v.getId() == R.id.layoutMatching) {
            // 匹配
            ARouter.getInstance().build("/KlcBox/BlindBoxUserInfoActivity").withInt("TYPE", 2).navigation();
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // Refreshes only while mShowed is set, so a resume while hidden does not trigger the
        // requests.
        if (mShowed) {
            getBlindBoxRecord();
            getBlindBoxTotalPeople();
            if (mUserList.size() == 0) {
                getBallData();
            }
        }
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        // Becoming shown runs the same refresh as resume, so each switch to this page reloads the
        // records and the count.
        if (showed) {
            getBlindBoxRecord();
            getBlindBoxTotalPeople();
            if (mUserList.size() == 0) {
                getBallData();
            }
        }
    }
}
