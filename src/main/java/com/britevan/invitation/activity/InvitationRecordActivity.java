/*
 * Shows the user's invitation records as a paged list. initData attaches the adapter and the
 * pull-to-refresh and load-more listeners, then fetches the first page. The listeners and the
 * first load all go through loadRecords, and pageIndex is the cursor they share. Refresh resets it
 * to 0 and replaces the list. Load-more advances it before requesting and appends the result. A
 * failed load-more steps the cursor back, so the same page is asked for again next time.
 */
package com.britevan.invitation.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.model.UserInvitationVO;
import com.britevan.bususer.httpApi.HttpApiUserInvitation;
import com.britevan.invitation.R;
import com.britevan.invitation.adapter.InvitationRecordAdapter;
import com.britevan.invitation.databinding.ActivityInvitationRecordBinding;
import com.britevan.invitation.viewmodel.InvitationRecordViewModel;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.common.core.http.HttpListCallback;

@Route(path = "/KlcInvitation/InvitationRecordActivity")
public class InvitationRecordActivity extends BaseMVVMActivity<ActivityInvitationRecordBinding, InvitationRecordViewModel> {

    private InvitationRecordAdapter adapter;
    //数据加载位置
    private int pageIndex = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_record;
    }

    @Override
    public void initData() {
        setTitle("邀请记录");

        adapter = new InvitationRecordAdapter(mContext);
        binding.rvInvitationRecord.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        binding.rvInvitationRecord.setAdapter(adapter);

        //刷新
        binding.smartInvitationRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                loadRecords(true);
            }
        });
        //加载
        binding.smartInvitationRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                loadRecords(false);
            }
        });

        //加载数据
        loadRecords(true);
    }

    //查询邀请记录
    private void loadRecords(final boolean isRefresh) {
        // Asks for 30 records per page. Every response stops both the refresh and the load-more
        // indicators, whichever one started the request.
        HttpApiUserInvitation.userInvitationList(pageIndex, 30, new HttpListCallback<UserInvitationVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<UserInvitationVO> info) {
                binding.smartInvitationRecord.finishRefresh();
                binding.smartInvitationRecord.finishLoadMore();
                // Success means retCode 1 and a non-null list. The empty-state tip is updated only
                // on refresh, so an empty load-more page leaves it as it was.
                if (retCode == 1 && info != null) {
                    if (isRefresh) {
                        adapter.setList(info);
                        if (info.size() > 0) {
                            binding.tvTip.setVisibility(View.GONE);
                        }else {
                            binding.tvTip.setVisibility(View.VISIBLE);
                        }
                    }else {
                        adapter.insertList(info);
                    }
                } else {
                    // Example: pages 0 and 1 are loaded, load-more sets pageIndex to 2, and that
                    // request fails. pageIndex drops back to 1, so the next load-more asks for
                    // page 2 again. A failed refresh leaves pageIndex at 0.
                    if (!isRefresh && pageIndex > 0) {
                        pageIndex--;
                    }
                    ToastUtil.showToast(retMsg);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }



}
