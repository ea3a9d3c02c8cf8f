/*
 * Shows a pull-to-refresh list of entries for one findType, loaded over HTTP into a FansAdapter.
 * Tapping an item opens a menu to pin it, unpin it, or open the remark screen. A successful pin or
 * unpin reloads the whole list. Remark edits come back as RemarkModifyEvent over EventBus and
 * update the shown name in place. initData registers the fragment on EventBus and builds the
 * adapter before the listeners use it, and onDestroy unregisters it.
 */
package com.britevan.fans.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.buschatroom.apicontroller.httpApi.HttpApiChatMsgController;
import com.britevan.buschatroom.modelvo.ChatTopRecordVO;
import com.britevan.buscommon.modelvo.AppBookShowInfoVO;
import com.britevan.fans.R;
import com.britevan.fans.adapter.FansAdapter;
import com.britevan.fans.databinding.FragmentFansBinding;
import com.britevan.fans.viewmodel.FansFragmentViewModel;
import com.britevan.util.dialog.ItemMenuDialog;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.common.core.event.RemarkModifyEvent;
import app.common.core.http.HttpListCallback;
import app.common.core.listener.ItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FansFragment extends BaseMVVMFragment<FragmentFansBinding, FansFragmentViewModel> {

    /**
     * Sent with every list, pin and unpin request, and re-read from the arguments in initData.
     */
    private int findType;
    private FansAdapter fansAdapter;

    /**
     * The system re-creates the fragment through this constructor; findType then comes back from
     * the arguments that the findType constructor set.
     */
    public FansFragment() {
    }

    /**
     * findType is also written into the arguments so that it survives re-creation through the
     * no-argument constructor.
     */
    public FansFragment(int findType) {
        this.findType = findType;
        Bundle args = new Bundle();
        args.putInt("findType", findType);
        setArguments(args);
    }

    /**
     * Sets no findType, so the field stays 0 unless arguments supply one.
     */
    public FansFragment(Context context, ViewGroup parent) {
        super(context, parent);
    }

    private void addChatTopRecord(int findType, int chatVersion, long toId) {
        // The caller passes the item's groupType as chatVersion. Code 1 is treated as success and
        // triggers a reload, and the server message is toasted on every response.
        HttpApiChatMsgController.addChatTopRecord(findType, chatVersion, 0, toId, new HttpListCallback<ChatTopRecordVO>() {
            @Override
            public void onHttpRet(int code, String msg, @Nullable List<ChatTopRecordVO> infos) {
                if (code == 1) {
                    getAppBookShowInfoList();
                }
                ToastUtil.showToast(msg);
            }
        });
    }

    private void delChatTopRecord(long topId, int findType) {
        HttpApiChatMsgController.delChatTopRecord(topId, findType, new HttpListCallback<ChatTopRecordVO>() {
            @Override
            public void onHttpRet(int code, String msg, @Nullable List<ChatTopRecordVO> infos) {
                if (code == 1) {
                    getAppBookShowInfoList();
                }
                ToastUtil.showToast(msg);
            }
        });
    }

    private void getAppBookShowInfoList() {
        HttpApiChatMsgController.getAppBookShowInfoList(findType, new HttpListCallback<AppBookShowInfoVO>() {
            @Override
            public void onHttpRet(int code, String msg, @Nullable List<AppBookShowInfoVO> infos) {
                // finishRefresh runs first on every response, including failures, so the refresh
                // indicator always stops. On failure or null infos the old list stays.
                binding.smartFans.finishRefresh();
                if (code == 1 && infos != null) {
                    fansAdapter.setList(infos);
                }
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_fans;
    }


    @Override
    public void initData() {
        // Values from the arguments override whatever the constructor stored.
        if (getArguments() != null) {
            findType = getArguments().getInt("findType");
        }
        EventBus.getDefault().register(this);

        // The adapter must exist before initListeners, which installs the click listener on it.
        fansAdapter = new FansAdapter(getContext());
        binding.rvFans.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvFans.setAdapter(fansAdapter);

        binding.smartFans.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAppBookShowInfoList();
            }
        });

        initListeners();

        // The first load uses the same method as pull-to-refresh.
        getAppBookShowInfoList();

    }

    private void initListeners() {
        fansAdapter.setOnItemClickListener(new ItemClickListener<AppBookShowInfoVO>() {
            @Override
            public void onItemClick(int position, final AppBookShowInfoVO item) {

                Integer[] items;
                // groupType 1 adds a remark option, and isTop 1 swaps pin for unpin. For example,
                // groupType 2 with isTop 0 yields only the pin entry.
                if (item.groupType == 1) {
                    //显示 备注
                    if (item.isTop == 1) {
                        items = new Integer[]{R.string.common_top_cancel, R.string.common_remark};
                    } else {
                        items = new Integer[]{R.string.common_topping, R.string.common_remark};
                    }
                } else {
                    if (item.isTop == 1) {
                        items = new Integer[]{R.string.common_top_cancel};
                    } else {
                        items = new Integer[]{R.string.common_topping};
                    }
                }


                // The tag the dialog returns is the string resource id from items, which the
                // branches below compare against.
                ItemMenuDialog.show(getContext(), items, new ItemMenuDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(String objStr, int tag) {
                        if (tag == R.string.common_topping) {
                            addChatTopRecord(findType, item.groupType, item.userOrGroupId);
                        } else if (tag == R.string.common_top_cancel) {
                            // Unpinning is keyed by the item's topId rather than by its user or
                            // group id.
                            delChatTopRecord(item.topId, findType);
                        } else if (tag == R.string.common_remark) {
                            // The remark screen receives the user id; the edited remark comes back
                            // through onRemarkModifyEvent.
                            ARouter.getInstance().build("/KlcHome/RemarksActivity")
                                    .withLong("userId", item.userOrGroupId)
                                    .navigation();
                        }

                    }
                });

            }
        });

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the adapter is updated from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(RemarkModifyEvent event) {
        fansAdapter.updateShowName(event.userId, event.remark);
    }


}
