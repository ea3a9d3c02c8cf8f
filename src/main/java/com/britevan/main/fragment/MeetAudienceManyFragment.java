/*
 * Runs a group-matching screen that shows the user's avatar or a local camera preview, a
 * countdown, and a three-column grid of hosts fetched from the server. updateManyPeople resets the
 * countdown, restarts the scale animation on tvCount and requests hosts, of which pickPeople keeps
 * three at random. When the animation ends while the screen is active, the listener starts another
 * round, so rounds repeat. Pausing or hiding releases the preview, remembers whether it was on,
 * blocks new rounds and notifies the server with exitMeetUser. Resuming or showing reopens the
 * preview and restarts a round that had run down to zero.
 */
package com.britevan.main.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.busooolive.modelvo.MeetPostsVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.livecloud.manager.LiveCloudManager;
import com.britevan.main.R;
import com.britevan.main.adapter.ManyPeopleAdapter;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.permission.common.PermissionCallback;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.utils.RandomUtil;
import com.britevan.util.view.ItemLayout;
import com.britevan.util.view.SpaceItemDecoration;

import app.common.core.http.HttpCallback;
import app.common.core.http.HttpListCallback;
import app.common.core.http.UserSession;
import app.common.core.storage.ConfigCache;

import java.util.ArrayList;
import java.util.List;

public class MeetAudienceManyFragment extends BaseFragment implements View.OnClickListener {

    private TextView tvCount;
    private TextView tvTips;
    private ImageView ivAvatar;
    private ImageView ivUserVideo;
    private RecyclerView recyclerViewMany;
    private ManyPeopleAdapter manyPeopleVideoAdapter;

    /**
     * Seconds left in the current round; reset to the configured count at the start of each round
     * and decremented once per animation repeat.
     */
    protected int mDownCount;

    private ScaleAnimation animation;
    private PermissionHelper mProcessResultUtil;

    private CardView cardView;
    private View surfaceView;
    /**
     * True while the preview is attached; pause and hide also set it to true after removing the
     * preview, so resume and show know to reopen it.
     */
    boolean isShowVideo;
    /**
     * Makes the title view visible in initView; stored in the arguments as well, because a
     * re-created fragment is built with the no-argument constructor.
     */
    private boolean showMeetAudienceTitle;


    public MeetAudienceManyFragment() {
    }

    public MeetAudienceManyFragment(Context context, ViewGroup mLiveContainer) {

    }

    public MeetAudienceManyFragment(boolean showMeetAudienceTitle) {
        this.showMeetAudienceTitle = showMeetAudienceTitle;
        Bundle args = new Bundle();
        args.putBoolean("showMeetAudienceTitle", showMeetAudienceTitle);
        setArguments(args);
    }

    /**
     * Stops the countdown and drops the animation, so later calls to updateManyPeople show the
     * count without animating it or starting further rounds by themselves.
     */
    public void clear() {
        tvCount.clearAnimation();
        animation = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audience_many_meet;
    }

    @Override
    protected void initData() {
        ApiUserInfo apiUserInfo = ConfigCache.getInstance().getObject("UserInfo", ApiUserInfo.class);
        if (null != apiUserInfo) {
            ImageLoader.display(apiUserInfo.avatar, ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            ImageLoader.displayRes(R.mipmap.ic_launcher, ivAvatar);
        }
        mProcessResultUtil = new PermissionHelper(getActivity());

        animation = new ScaleAnimation(
                3.0f, 1.0f, // Start and end values for the X axis scaling
                3.0f, 1.0f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // With a repeat count of N the one-second animation plays N+1 times. For N = 10,
        // onAnimationRepeat fires ten times and takes the text from 10 down to 0 over about eleven
        // seconds, and then onAnimationEnd runs.
        animation.setRepeatCount(ConfigUtils.getInteger(R.integer.One2OneMeetDownCount));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A round that finishes while the screen is paused or hidden does not start
                // another, which leaves "0" in tvCount for the resume and show checks to detect.
                if (!isMeetUser) {
                    updateManyPeople();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                mDownCount--;
                tvCount.setText(String.valueOf(mDownCount));
            }
        });
        HttpApiOOOLive.meetPosts(new HttpCallback<MeetPostsVO>() {
            @Override
            public void onHttpRet(int ret, String msg, MeetPostsVO info) {
                if (ret == 1 && info != null) {
                    // The rule text is HTML and is rendered with its markup; the background image
                    // is loaded only on a successful reply.
                    tvTips.setText(Html.fromHtml(info.multiplayerRule));
                    ImageView ivMeetMany = mParentView.findViewById(R.id.ivMeetManyBg);
                    ImageLoader.displayUrl(info.oooSpeedDating, ivMeetMany);
                }
            }
        });
    }

    @Override
    protected void initView() {
        mDownCount = ConfigUtils.getInteger(R.integer.One2OneMeetDownCount);

        ItemLayout itemLayout = mParentView.findViewById(R.id.layoutMeAvatar);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
        // Sizes the user's own tile to a third of the screen width after a 60dp margin. At density
        // 3 on a 1080px screen this is (1080 - 180) / 3 = 300px, matching one cell of the
        // three-column grid.
        layoutParams.width = (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(60)) / 3;
        tvCount = mParentView.findViewById(R.id.tvCount);
        tvTips = mParentView.findViewById(R.id.tvTips);
        ivAvatar = mParentView.findViewById(R.id.ivAvatar);
        cardView = mParentView.findViewById(R.id.cardView);
        ivUserVideo = mParentView.findViewById(R.id.ivUserVideo);
        recyclerViewMany = mParentView.findViewById(R.id.recyclerViewMany);
        recyclerViewMany.setLayoutManager(new GridLayoutManager(getContext(), 3));
        manyPeopleVideoAdapter = new ManyPeopleAdapter(getContext());
        recyclerViewMany.setAdapter(manyPeopleVideoAdapter);
        recyclerViewMany.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 18.0f, 0.0f));


        mParentView.findViewById(R.id.tvRefresh).setOnClickListener(this);
        ivUserVideo.setOnClickListener(this);
        // The arguments come back when the system re-creates the fragment.
        if (getArguments() != null) {
            showMeetAudienceTitle = getArguments().getBoolean("showMeetAudienceTitle");
        }
        if (showMeetAudienceTitle) {
            mParentView.findViewById(R.id.viewMeetAudienceTitle).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Fetches hosts only on the first load, because later rounds are started by the animation
        // end, the refresh button, or resume and show.
        if (isFirstLoadData()) {
            updateManyPeople();
        }
    }

    @Override
    public void onClick(View v) {
        // Ignore repeated taps in quick succession
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvRefresh) {
            updateManyPeople();
        } else if (v.getId() == R.id.ivUserVideo) {
            // The camera button toggles the preview, and the icon shows which action the next tap
            // will take.
            if (isShowVideo) {
                removeLocalVideo();
            } else {
                showLocalVideo();
            }
        }
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        if (surfaceView != null) {
            // removeLocalVideo clears isShowVideo, so the flag is set back to true afterward to
            // record that the preview should come back on resume.
            removeLocalVideo();
            isShowVideo = true;
        }
        // Set before the exit call so that an animation ending from now on does not start a new
        // round.
        isMeetUser = true;
        exitMeetUser();
    }

    private boolean isMeetUser;

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if (isShowVideo && surfaceView == null) {
            showLocalVideo();
        }
        isMeetUser = false;
        // A count of "0" means the last round ended while the screen was paused, so a fresh round
        // is started instead of leaving the countdown stuck.
        if (null != tvCount && tvCount.getText().toString().equals("0")) {
            updateManyPeople();
        }
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        // Repeats the resume and pause handling for visibility changes, for example when the
        // fragment is shown or hidden within a pager or container.
        if (showed) {
            if (isShowVideo && surfaceView == null) {
                showLocalVideo();
            }
            isMeetUser = false;
            if (null != tvCount && tvCount.getText().toString().equals("0")) {
                updateManyPeople();
            }
        } else {
            if (surfaceView != null) {
                removeLocalVideo();
                isShowVideo = true;
            }
            isMeetUser = true;
            exitMeetUser();
        }
    }

    /**
     * Informs the server that the user has left matching; the reply is ignored.
     */
    private void exitMeetUser() {
        HttpApiOOOLive.exitMeetUser(new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone info) {

            }
        });
    }

    private void removeLocalVideo() {
        // Releases the camera before detaching its view, and leaves the avatar and the open icon
        // visible in its place.
        LiveCloudManager.getInstance().releasePreview();
        cardView.removeView(surfaceView);
        surfaceView = null;
        ivAvatar.setVisibility(View.VISIBLE);
        ivUserVideo.setImageResource(R.mipmap.bg_video_open);
        isShowVideo = false;
    }

    private void showLocalVideo() {
        // Asks for storage, camera and microphone access together; the preview starts only if
        // every permission is granted, and otherwise nothing changes and isShowVideo keeps its
        // value.
        mProcessResultUtil.requestPermissions(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                if (allGranted) {
                    LiveCloudManager.getInstance().startPreview(getActivity(), null);
                    surfaceView = LiveCloudManager.getInstance().getPreviewView();
                    // Inserts the preview at index 0, so it is drawn beneath the card's other
                    // children.
                    cardView.addView(surfaceView, 0);
                    ivAvatar.setVisibility(View.GONE);
                    ivUserVideo.setImageResource(R.mipmap.bg_video_close);
                    isShowVideo = true;
                }
            }
        });
    }

    private void updateManyPeople() {
        mDownCount = ConfigUtils.getInteger(R.integer.One2OneMeetDownCount);
        // Clearing first makes a refresh in the middle of a countdown restart it from the full
        // count instead of overlapping the running animation.
        tvCount.clearAnimation();
        tvCount.setText(String.valueOf(mDownCount));
        if (animation != null) {
            tvCount.startAnimation(animation);
        }
        // Removes what UserSession holds under the meetUser path before asking again, so each
        // round sends a new request.
        UserSession.getInstance().remove("/api/OOOLive/meetUser");
        // Sends the cached latitude and longitude, falling back to fixed coordinates when none
        // have been stored.
        HttpApiOOOLive.meetUser(((Float) ConfigCache.getInstance().get("latitude", Float.valueOf(30.471287f))).floatValue(),
                ((Float) ConfigCache.getInstance().get("longitude", Float.valueOf(114.421730f))).floatValue(), new HttpListCallback<ApiCfgPayCallOneVsOne>() {
                    @Override
                    public void onHttpRet(int ret, String msg, List<ApiCfgPayCallOneVsOne> data) {
                        // Only a successful reply with a list replaces the grid; on failure the
                        // previous hosts stay on screen.
                        if (1 == ret && null != data) {
                            manyPeopleVideoAdapter.setList(pickPeople(data));
                        }
                    }
                });
    }

    /**
     * The hosts of one round: up to three entries are picked at random to fill one row of the
     * three-column grid.
     */
    protected List<ApiCfgPayCallOneVsOne> pickPeople(List<ApiCfgPayCallOneVsOne> data) {
        // Wraps the random pick in a new list so the adapter receives its own list, separate from
        // the one pickRandom returned.
        return new ArrayList<>(RandomUtil.pickRandom(data, 3));
    }
}
