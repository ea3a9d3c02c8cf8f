/*
 * Screen that shows one user's avatar, name and follow button above a two-column grid of
 * recommended halls. initData registers with EventBus, builds the grid and sends the list request.
 * onResume reloads the user info each time the screen returns. Any LookRoomEvent closes the
 * screen. The injected userId drives the profile request, the avatar navigation and the follow
 * request.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.buspersonalcenter.modelvo.UserInfoRelationVO2;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.main.R;
import com.britevan.main.adapter.HomeHallAdapter;
import com.britevan.main.databinding.ActivityLiveRecommendBinding;
import com.britevan.main.viewmodel.LiveRecommendViewModel;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.view.SpaceItemDecoration;

import app.common.core.event.LookRoomEvent;
import app.common.core.http.HttpCallback;
import app.common.core.http.HttpListCallback;
import app.common.core.http.UserSession;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/KlcMain/LiveRecommendActivity")
public class LiveRecommendActivity extends BaseMVVMActivity<ActivityLiveRecommendBinding, LiveRecommendViewModel> {

    /**
     * Id of the user shown here. It is filled from the "userId" extra and read by loadUserInfo,
     * the avatar click and followUser.
     */
    @Autowired(name = "userId")
    public long userId;

    private HomeHallAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_recommend;
    }

    @Override
    public void initData() {
        // This registration is paired with the unregister in onDestroy, which drops the bus's
        // reference to this activity once it is destroyed.
        EventBus.getDefault().register(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new HomeHallAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(LiveRecommendActivity.this, 0, 5.0F, 5.0F));
        // The adapter is attached before this request, so the callback's adapter.setHalls always
        // has an adapter to fill.
        loadRecommendList();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Any LookRoomEvent posted while this screen is registered
     * finishes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLookRoomEvent(LookRoomEvent event) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the avatar, name and follow state are fetched again each time
        // the screen comes back to the foreground.
        loadUserInfo();
    }

    private void loadUserInfo() {
        HttpApiUserController.getUserInfoRelation(userId, new HttpCallback<UserInfoRelationVO2>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfoRelationVO2 data) {
                // Only code 1 with non-null data updates the views. Any other result leaves them
                // as they were.
                if (code == 1 && data != null) {
                    ImageLoader.loadImage(data.userInfo.avatar, binding.ivAvatarBig);
                    ImageLoader.loadImage(data.userInfo.avatar, binding.ivAvatar);
                    binding.tvName.setText(data.userInfo.username);
                    // The follow button is toggled only when the shown user is not the logged-in
                    // user. isAttentionUser 0 shows it and any other value hides it.
                    if (data.userInfo.userId != UserSession.getUserId()) {
                        if (data.isAttentionUser == 0) {
                            binding.tvFollow.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvFollow.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void loadRecommendList() {
        HttpApiHome.getHomeDataList("",-1L, -1L,1, -1, -1,1, 0, 6, -1, "", -1L,new HttpListCallback<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppHomeHallDTO> data) {
                if (code == 1 && data != null) {
                    // tvTip and the grid become visible only when at least one hall arrives. An
                    // empty list or a failed request leaves them as the layout defines.
                    if (data.size() > 0) {
                        binding.tvTip.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        adapter.setHalls(data);
                    }
                }
            }
        });
    }

    private void bindClickListeners() {
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that ClickUtils.isFastClick reports is dropped, so a quick second tap
                // cannot launch the profile page again.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Opens the profile page for the same userId this screen shows.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId",userId).navigation();
            }
        });

        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                followUser();
            }
        });
    }

    private void followUser() {
        HttpApiUserController.setAtten(1, userId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // On success the button is hidden locally. The next onResume reloads the relation
                // from the server.
                if (code == 1) {
                    binding.tvFollow.setVisibility(View.GONE);
                }
            }
        });
    }


}
