/*
 * Shows one pageable feed of posts, either as a two-column staggered grid or as a single-column
 * list, depending on the trendListStyle config value. initView creates only one of the two
 * adapters, and every later handler checks which one exists, testing the grid adapter first. The
 * constructors copy type, hotId, uid and the two flags into the arguments, so initView can restore
 * them after the system re-creates the fragment. getDynamicListData fetches the page held in page,
 * 30 items at a time. Refresh resets the page and replaces the list, load-more appends, and a
 * failed request steps the page back. EventBus subscriptions keep like, comment and deletion state
 * in step with other screens.
 */
package com.britevan.trend.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.britevan.busfinance.httpApi.HttpApiSupport;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.InviteDto;
import com.britevan.mob.ShareManager;
import com.britevan.mob.bean.ShareDialogBean;
import com.britevan.mob.dialog.ShareDialog;
import com.britevan.trend.R;
import com.britevan.trend.adapter.DoubleTrendAdapter;
import com.britevan.trend.adapter.TrendAdapter;
import com.britevan.trend.dialog.TrendCommentDialog;
import com.britevan.trend.event.DeleteVideoEvent;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.LogUtil;
import com.britevan.util.utils.StringUtils;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.common.core.event.CommentCountEvent;
import app.common.core.event.LikeEvent;
import app.common.core.http.HttpCallback;
import app.common.core.http.HttpPageListCallback;
import app.common.core.http.PageInfo;
import app.common.core.http.UserSession;
import app.common.core.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态列表
 */
public class TrendListFragment extends BaseFragment {

    // 刷新控件
    private SmartRefreshLayout refreshLayout;

    // trend
    private RecyclerView recyclerView;
    /**
     * After initView exactly one of these two adapters is non-null; trendListStyle value 1 selects
     * the grid adapter, and any other value selects the list adapter.
     */
    private TrendAdapter trendAdapter;
    private DoubleTrendAdapter trendDoubleAdapter;

    /**
     * Defaults to true. The (Long) constructor and the flag-taking constructor can turn it off;
     * the other constructors keep the default.
     */
    private boolean enableRefresh = true;

    /**
     * Zero-based page index shared by refresh, load-more, refreshData and the request callback.
     * The callback reads it when the response arrives, not when the request was sent.
     */
    int page = 0;

    // trend 类型
    private int type = 0;
    private int hotId = 0;
    private long uid = 0;

    /**
     * Empty-state label, shown whenever the active adapter has no items after a response.
     */
    private TextView Community_NoData;

    /**
     * The system re-creates fragments through this constructor; type, hotId, uid and the two flags
     * then come back from the arguments that the other constructors set.
     */
    public TrendListFragment() {
    }

    /**
     * Set only by the (Long) constructor, and passed to TrendAdapter.setDateMode in list mode.
     */
    private boolean isHomePage;

    /**
     * Fixes type to 0 and turns refresh off. A null userId throws NullPointerException when it is
     * unboxed into uid.
     */
    public TrendListFragment(Long userId) {
        type = 0;
        this.uid = userId;
        this.enableRefresh = false;
        this.isHomePage = true;
        keepArguments();
    }

    /**
     * Keeps the default hotId of 0 and leaves refresh enabled.
     */
    public TrendListFragment(int type, long uid) {
        this.type = type;
        this.uid = uid;
        keepArguments();
    }

    public TrendListFragment(int type, long uid, boolean enableRefresh) {
        this.type = type;
        this.uid = uid;
        this.enableRefresh = enableRefresh;
        keepArguments();
    }

    /**
     * The only constructor that sets hotId; refresh stays enabled.
     */
    public TrendListFragment(int type, int hotId, long uid) {
        this.type = type;
        this.hotId = hotId;
        this.uid = uid;
        keepArguments();
    }

    /**
     * Keeps the list settings in the arguments, which the system hands back when it re-creates
     * the fragment.
     */
    private void keepArguments() {
        // These keys must match the reads in initView. Because setArguments is called in the
        // constructor, the values are stored before the fragment is attached.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("hotId", hotId);
        args.putLong("uid", uid);
        args.putBoolean("enableRefresh", enableRefresh);
        args.putBoolean("isHomePage", isHomePage);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_list;
    }

    @Override
    protected void initView() {
        // When arguments exist they overwrite the fields, so after re-creation by the no-argument
        // constructor the feed keeps its original settings.
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
            hotId = args.getInt("hotId");
            uid = args.getLong("uid");
            enableRefresh = args.getBoolean("enableRefresh");
            isHomePage = args.getBoolean("isHomePage");
        }
        // Registration here is paired with unregistration in onDestroy; the like, comment and
        // delete subscribers below only receive events in between.
        EventBus.getDefault().register(this);
        refreshLayout = (SmartRefreshLayout) mParentView.findViewById(R.id.refreshLayout);

        recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);

        Community_NoData = (TextView) mParentView.findViewById(R.id.Community_NoData);

        if (ConfigUtils.getInteger(R.integer.trendListStyle) == 1) {
            trendDoubleAdapter = new DoubleTrendAdapter(getContext());
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setAdapter(trendDoubleAdapter);
            // In grid mode the only handler is a tap, which opens the play screen with the current
            // item list, the page index and the type, hotId and uid of this feed.
            trendDoubleAdapter.setOnItemClickListener(new ItemClickListener<ApiUserVideo>() {
                @Override
                public void onItemClick(int position, ApiUserVideo bean) {
                    ARouter.getInstance()
                            .build("/KlcTrend/TrendPlayActivity")
                            .withInt("videoType", 0) //跳转类型
                            .withInt("position", position)
                            .withParcelableArrayList("beans", (ArrayList) trendDoubleAdapter.getList())
                            .withInt("videoPage", page)         //页码
                            .withInt("communityType", type)      //社区类型
                            .withInt("communityHotId", hotId)     //热门ID
                            .withLong("communityUid", uid)        //用户ID
                            .navigation();
                }
            });
        } else {
            trendAdapter = new TrendAdapter(getContext());
            // isHomePage decides the date mode of the list adapter; the grid adapter has no such
            // setting.
            trendAdapter.setDateMode(isHomePage);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(trendAdapter);
            trendAdapter.setOnTrendListener(new TrendAdapter.OnTrendListener() {
                @Override
                public void onLikeClick(int position, ApiUserVideo bean) {
                    // setLike uses trendAdapter directly, which is only valid because this
                    // listener exists only in list mode.
                    setLike(position);
                }

                @Override
                public void onCommentClick(int position, ApiUserVideo bean) {
                    // The tapped post is passed to the dialog as the parcelable "beans" argument;
                    // when the dialog reports a new count, that count is written into the item at
                    // the captured position.
                    TrendCommentDialog commentDialog = new TrendCommentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("beans", bean);
                    commentDialog.setArguments(bundle);

                    commentDialog.setOnCommentNumChangeListener(new TrendCommentDialog.CommentNumChangeListener() {
                        @Override
                        public void onChange(int num) {
                            ApiUserVideo item = trendAdapter.getItem(position);
                            item.comments = num;
                            // The "comment" payload lets the adapter rebind only part of the row
                            // instead of the whole item.
                            trendAdapter.notifyItemChanged(position, "comment");
                        }
                    });

                    // Shown through the activity's fragment manager, while the share dialog below
                    // uses this fragment's child manager.
                    commentDialog.show(getActivity().getSupportFragmentManager(), "TrendCommentDialog");
                }

                @Override
                public void onShareClick(int position, ApiUserVideo bean) {

                    ShareDialog dialog = new ShareDialog();

                    Bundle bundle = new Bundle();
                    ArrayList<ShareDialogBean> beans = new ArrayList<>();

                    // Copy link is always the first entry. The second entry is delete when the
                    // post's uid equals the signed-in user id, and report otherwise. Ids 1001 to
                    // 1003 are the values matched in onItemClick below.
                    ShareDialogBean shareDialogBean6 = new ShareDialogBean();
                    shareDialogBean6.id = 1002;
                    shareDialogBean6.iconRes = R.mipmap.icon_invitation_url_copy;
                    shareDialogBean6.title = "复制链接";
                    beans.add(shareDialogBean6);

                    if (bean.uid == UserSession.getUserId()) {
                        ShareDialogBean shareDialogBean7 = new ShareDialogBean();
                        shareDialogBean7.id = 1001;
                        shareDialogBean7.iconRes = R.mipmap.icon_share_delete;
                        shareDialogBean7.title = "删除";
                        beans.add(shareDialogBean7);
                    } else {
                        ShareDialogBean shareDialogBean8 = new ShareDialogBean();
                        shareDialogBean8.id = 1003;
                        shareDialogBean8.iconRes = R.mipmap.icon_share_report;
                        shareDialogBean8.title = "举报";
                        beans.add(shareDialogBean8);
                    }
                    bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", beans);
                    dialog.setArguments(bundle);
                    dialog.setOnShareItemClickListener(new ShareDialog.ShareItemClickListener() {
                        @Override
                        public void onItemClick(long id) {
                            // Ids 1 to 4 are not in the list built above. Each one calls
                            // ShareManager with the post id, the value 1 and a different channel
                            // string.
                            if (id == 3) {
                                ShareManager.getInstance().share(bean.id, 1, "wx");
                            } else if (id == 4) {
                                ShareManager.getInstance().share(bean.id, 1, "wchat");
                            } else if (id == 1) {
                                ShareManager.getInstance().share(bean.id, 1, "qq");
                            } else if (id == 2) {
                                ShareManager.getInstance().share(bean.id, 1, "qzone");
                            } else if (id == 1002) {
                                // Copying the link does nothing until getInviteCodeInfo has stored
                                // a successful result.
                                if (inviteDto == null) {
                                    return;
                                }
                                StringUtils.copyToClipboard(inviteDto.inviteUrl);
                            } else if (id == 1003) { // 举报
                                ARouter.getInstance().build("/KlcTrend/TrendReportActivity").withLong("id", bean.id).navigation();
                            } else if (id == 1001) { // 删除动态
                                HttpApiDynamicController.delDynamic(bean.id, new HttpCallback<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone data) {
                                        // The post is removed from the list only when the result
                                        // code is 1; the server message is shown as a toast either
                                        // way.
                                        if (code == 1) {
                                            trendAdapter.removeVideo(bean.id);
                                        }
                                        ToastUtil.showToast(msg);
                                    }
                                });
                            }
                        }
                    });

                    dialog.show(getChildFragmentManager(), "ShareDialog");
                }
            });
        }

        // When refresh is disabled only the pull gesture is off; the listener is still set, and
        // refreshData can still reload page 0.
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 0 makes the callback replace the list and finish the refresh
                // indicator.
                page = 0;
                getDynamicListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, the callback lowers
                // it again so the next load-more asks for the same page.
                page++;
                getDynamicListData();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteVideoItemEvent(DeleteVideoEvent event) {
        // A null event or a null video leaves the id at 0, and removeVideo is still called with
        // that 0.
        int videoId = 0;

        if (null != event && null != event.video) {
            videoId = event.video.id;
        }
        LogUtil.logWithTag(TAG, "onDeleteVideoItemEvent  瀑布流");
        LogUtil.logWithTag(TAG,  "onDeleteVideoItemEvent  type "+ type +"  hotId  " +  hotId);
        LogUtil.logWithTag(TAG, "onDeleteVideoItemEvent  "+ videoId) ;
        if (trendDoubleAdapter != null) {
            trendDoubleAdapter.removeVideo(videoId);
        } else if (trendAdapter != null) {
            trendAdapter.removeVideo(videoId);
        }

    }

    @Override
    protected void initData() {
        // Loads the first page and fetches the invite info that the copy-link share entry needs.
        getDynamicListData();
        getInviteCodeInfo();
    }

    private static String TAG = TrendListFragment.class.getSimpleName();

    private InviteDto inviteDto;

    private void getInviteCodeInfo() {
        HttpApiSupport.getInviteCodeInfo(new HttpCallback<InviteDto>() {
            @Override
            public void onHttpRet(int retType, String retMsg, InviteDto info) {
                // Only a result code of 1 with a non-null body replaces inviteDto; a failure keeps
                // any earlier value.
                if (retType == 1) {
                    if (null != info) {
                        inviteDto = info;
                    }
                }
            }
        });
    }

    // 设置视频点赞
    public void setLike(int position) {
        // Like state is toggled locally only after the server call succeeds. For example, isLike 1
        // with likes 5 becomes isLike 0 with likes 4. Any other isLike value counts as not liked
        // and becomes 1, with likes raised by one. The item is looked up again by position inside
        // the callback.
        HttpApiDynamicController.dynamicZan(trendAdapter.getItem(position).id, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int retType, String retMsg, HttpNone info) {
                if (retType == 1) {
                    if (trendAdapter.getItem(position).isLike == 1) {
                        trendAdapter.getItem(position).isLike = 0;
                        trendAdapter.getItem(position).likes = trendAdapter.getItem(position).likes - 1;
                    } else {
                        trendAdapter.getItem(position).isLike = 1;
                        trendAdapter.getItem(position).likes = trendAdapter.getItem(position).likes + 1;
                    }
                    trendAdapter.notifyItemChanged(position, "like");
                } else {
                    ToastUtil.showToast(retMsg);
                }
            }
        });
    }


    // 获取视频列表数据
    public void getDynamicListData() {
        // Arguments are hotId, page index, page size 30, uid and type.
        HttpApiDynamicController.getDynamicList(hotId, page, 30, uid, type, new HttpPageListCallback<ApiUserVideo>() {
            @Override
            public void onHttpRet(int retType, String retMsg, PageInfo pageInfo, List<ApiUserVideo> data) {
                // An empty but non-null list still counts as success: on page 0 it clears the
                // feed, and on a later page it appends nothing.
                if (retType == 1 && null != data) {
                    if (page == 0) {
                        if (trendDoubleAdapter != null) {
                            trendDoubleAdapter.setList(data);
                        } else if (trendAdapter != null) {
                            trendAdapter.setList(data);
                        }
                        // On success only the indicator that matches the request is finished:
                        // refresh for page 0, load-more otherwise.
                        refreshLayout.finishRefresh();
                    } else {
                        if (trendDoubleAdapter != null) {
                            trendDoubleAdapter.insertList(data);
                        } else if (trendAdapter != null) {
                            trendAdapter.insertList(data);
                        }
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // For example, if page 2 fails, page drops back to 1, so the next load-more
                    // asks for page 2 again. Page 0 is never lowered.
                    if (page > 0) {
                        page--;
                    }
                    // Both indicators are finished because the code cannot tell here which gesture
                    // started the failed request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                // Visibility is decided from the adapter's item count after the update, so a
                // failed load-more on a non-empty feed keeps the empty label hidden.
                if (trendDoubleAdapter != null) {
                    if (trendDoubleAdapter.getItemCount() > 0) {
                        Community_NoData.setVisibility(View.GONE);
                    } else {
                        Community_NoData.setVisibility(View.VISIBLE);
                    }
                } else if (trendAdapter != null) {
                    if (trendAdapter.getItemCount() > 0) {
                        Community_NoData.setVisibility(View.GONE);
                    } else {
                        Community_NoData.setVisibility(View.VISIBLE);
                    }
                }

                // The text and icon are set again after every response, whether or not the label
                // is visible.
                switch (type){
                    case 0:
                    case 1:
                        Community_NoData.setText("暂无数据，去其他页面看看吧～");
                        ViewUtils.setTopDrawable(Community_NoData, R.mipmap.icon_trend_none);
                        break;
                    case 2: //关注
                        Community_NoData.setText("暂时没有关注的人哦～ 快去关注吧!");
                        ViewUtils.setTopDrawable(Community_NoData, R.mipmap.icon_trend_follow_none);
                        break;
                    default:
                        Community_NoData.setText("");
                        break;
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the register call in initView; without it the bus would keep
        // delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void refreshData() {
        // TrendFragment calls this on its outer pull. It always reloads from page 0, even when
        // this feed's own pull gesture is disabled.
        super.refreshData();
        page = 0;
        getDynamicListData();
    }

    // 设置评论，点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTrendZanEvent(LikeEvent likeEvent) {  //点赞
        // Forwarded to whichever adapter exists, so likes made on other screens show up in this
        // feed.
        if (trendDoubleAdapter != null) {
            trendDoubleAdapter.updateLike(likeEvent);
        } else if (trendAdapter != null) {
            trendAdapter.updateLike(likeEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTrendCommentEvent(CommentCountEvent commentEvent) {  //评论
        // Comment counts changed elsewhere are applied the same way, through the adapter that
        // exists.
        if (trendDoubleAdapter != null) {
            trendDoubleAdapter.updateComment(commentEvent);
        } else if (trendAdapter != null) {
            trendAdapter.updateComment(commentEvent);
        }
    }

}
