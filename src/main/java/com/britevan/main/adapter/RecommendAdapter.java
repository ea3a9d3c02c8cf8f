/*
 * Feeds a RecyclerView with user cards, optionally led by one banner row built from ads. Position
 * 0 is the banner whenever the ads list is non-empty, so getItemCount, getItemViewType and
 * toDataPosition all shift by one in that case and must stay in step. Each card shows profile
 * details, a live or status badge, an optional voice clip and, depending on sortType, a message
 * button or a distance. A single playingUserId tracks which card's clip is playing; tapping a clip
 * toggles it, tells the VoicePlayListener and rebinds every row so only that card shows the pause
 * icon. Taps open the user's home page, enter a live room or open a chat.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.helper.LiveRoomLauncher;
import com.britevan.commonview.helper.ChatRoomLauncher;
import com.britevan.commonview.view.BannerBinder;
import com.britevan.libuser.model.AppAds;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemRecommendHorizontalBinding;
import com.britevan.main.databinding.LayoutHeadBannerBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter {
    private List<AppAds> ads = new ArrayList();
    private Context context;
    /**
     * Receives voice play and stop requests from the cards; it is called without a null check, so
     * it has to be set before any voice area is tapped.
     */
    private VoicePlayListener horizontalListener;
    private List<AppHomeHallDTO> hallItems = new ArrayList();
    /**
     * The from* fields are passed unchanged to LiveRoomLauncher.enterRoom. They keep these -1 and ""
     * defaults until setLiveSource is called.
     */
    private long fromId = -1;
    private String fromSource = "";
    private int fromType = -1;
    private long fromTag = -1;
    private int fromPosition = -1;
    /**
     * 0 shows the message button, 1 shows the distance, and any other value hides both;
     * setSortType does not refresh rows, so a change shows on the next bind.
     */
    private int sortType;

    public interface VoicePlayListener {
        void onVoicePlay(String voiceUrl, boolean play);
    }

    public RecommendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Example: 2 ads and 5 users give 6 rows, with the banner at 0 and users at 1 to 5; with
        // no ads the count is just 5.
        return this.ads.size() == 0 ? this.hallItems.size() : this.hallItems.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // View type 0 is the banner and 1 a user card; without ads every position is a card.
        if (this.ads.size() == 0) {
            return 1;
        }
        return i == 0 ? 0 : 1;
    }

    /**
     * Appends to the current cards, unlike setItems which replaces them; a null list only triggers
     * a refresh.
     */
    public void loadData(List<AppHomeHallDTO> list) {
        if (list != null) {
            this.hallItems.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Card positions are mapped back to hallItems indices, e.g. position 3 reads index 2 when
        // the banner is present.
        if (getItemViewType(i) == 0) {
            ((BannerViewHolder) viewHolder).bind(this.ads);
        } else {
            ((RecommendViewHolder) viewHolder).bind(this.hallItems.get(toDataPosition(i)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new BannerViewHolder((LayoutHeadBannerBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_head_banner, viewGroup, false));
        }
        return new RecommendViewHolder((ItemRecommendHorizontalBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_recommend_horizontal, viewGroup, false));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        ViewGroup.LayoutParams layoutParams;
        super.onViewAttachedToWindow(viewHolder);
        // In a staggered grid the banner would otherwise fill a single column; marking it full
        // span at layout position 0 stretches it across all columns. Other layout managers are
        // left untouched.
        if ((viewHolder instanceof BannerViewHolder) && (layoutParams = viewHolder.itemView.getLayoutParams()) != null && (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) && viewHolder.getLayoutPosition() == 0) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    public void setOnHorizontalRecommendListener(VoicePlayListener voicePlayListener) {
        this.horizontalListener = voicePlayListener;
    }

    public void setAds(List<AppAds> list) {
        List<AppAds> adList = this.ads;
        if (adList != null) {
            adList.clear();
            // Replaces the ads in place; a switch between empty and non-empty adds or removes the
            // banner row, which shifts every card by one, hence the full refresh.
            this.ads.addAll(list);
            notifyDataSetChanged();
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        LayoutHeadBannerBinding binding;

        public BannerViewHolder(LayoutHeadBannerBinding layoutHeadBannerBinding) {
            super(layoutHeadBannerBinding.getRoot());
            this.binding = layoutHeadBannerBinding;
        }

        public void bind(List<AppAds> list) {
            // Each bind throws away the previous banner and builds a fresh looping one, so the
            // container holds exactly one banner afterwards.
            this.binding.layoutBanner.removeAllViews();
            final ConvenientBanner convenientBanner = new ConvenientBanner(RecommendAdapter.this.context);
            convenientBanner.setCanLoop(true);
            this.binding.layoutBanner.addView(convenientBanner);
            BannerBinder.bind(convenientBanner, list, RecommendAdapter.this.context);
        }
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        ItemRecommendHorizontalBinding binding;

        public RecommendViewHolder(ItemRecommendHorizontalBinding itemRecommendHorizontalBinding) {
            super(itemRecommendHorizontalBinding.getRoot());
            this.binding = itemRecommendHorizontalBinding;
        }

        public void bind(final AppHomeHallDTO appHomeHallDTO) {
            // Flushes pending data-binding work before the views are set directly below.
            this.binding.executePendingBindings();
            ImageLoader.loadWithPlaceholder(appHomeHallDTO.headImg, this.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            this.binding.tvName.setText(appHomeHallDTO.username);
            if (!TextUtils.isEmpty(appHomeHallDTO.nobleGradeImg)) {
                this.binding.ivNobleGrade.setVisibility(View.VISIBLE);
                ImageLoader.load(appHomeHallDTO.nobleGradeImg, this.binding.ivNobleGrade);
            } else {
                this.binding.ivNobleGrade.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(appHomeHallDTO.svipIcon)) {
                this.binding.ivSvipIcon.setVisibility(View.VISIBLE);
                ImageLoader.load(appHomeHallDTO.svipIcon, this.binding.ivSvipIcon);
            } else {
                this.binding.ivSvipIcon.setVisibility(View.GONE);
            }
            // The city prefix is dropped when empty, so the line then starts with the age.
            String location = !TextUtils.isEmpty(appHomeHallDTO.city) ? appHomeHallDTO.city + " | " : "";
            String info = location + appHomeHallDTO.age + "岁 | " + appHomeHallDTO.height + "cm | " + StringUtils.doubleToString(appHomeHallDTO.weight) + "kg";
            this.binding.tvInfo.setText(info);
            if (!TextUtils.isEmpty(appHomeHallDTO.oooVoice)) {
                this.binding.layoutVoice.setVisibility(View.VISIBLE);
                this.binding.tvSign.setVisibility(View.GONE);
                // Only the card whose id matches playingUserId shows the pause icon and the
                // animated image; all others show the play icon.
                if (RecommendAdapter.this.playingUserId == appHomeHallDTO.id) {
                    this.binding.ivVoicePlay.setImageResource(R.mipmap.icon_recommend_horizontal_voice_pause);
                    ImageLoader.loadResource(R.mipmap.icon_recommend_horizontal_voice_gif, this.binding.ivVoiceAni);
                } else {
                    this.binding.ivVoicePlay.setImageResource(R.mipmap.icon_recommend_horizontal_voice_play);
                    this.binding.ivVoiceAni.setImageResource(R.mipmap.icon_recommend_horizontal_voice_ani);
                }
                this.binding.tvVoiceTime.setText(appHomeHallDTO.voiceTime + "s");
            } else {
                this.binding.layoutVoice.setVisibility(View.GONE);
                this.binding.tvSign.setVisibility(View.VISIBLE);
                this.binding.tvSign.setText(appHomeHallDTO.signature);
            }
            // liveType 1 counts as live only together with sourceState 6, while liveType 2 alone
            // is enough; the avatar click below uses the same test to decide whether to enter a
            // room.
            if (appHomeHallDTO.liveType == 1 && appHomeHallDTO.sourceState == 6) {
                this.binding.ivLiveState.setVisibility(View.VISIBLE);
                this.binding.llLiveState.setVisibility(View.VISIBLE);
                this.binding.tvLiveState.setText("直播中");
                this.binding.ivSourceState.setVisibility(View.GONE);
            } else if (appHomeHallDTO.liveType == 2) {
                this.binding.ivLiveState.setVisibility(View.VISIBLE);
                this.binding.llLiveState.setVisibility(View.VISIBLE);
                this.binding.tvLiveState.setText("电台中");
                this.binding.ivSourceState.setVisibility(View.GONE);
            } else {
                this.binding.ivLiveState.setVisibility(View.GONE);
                this.binding.llLiveState.setVisibility(View.GONE);
                this.binding.ivSourceState.setVisibility(View.VISIBLE);
                // Cards that are not live show a coloured dot chosen by sourceState; values
                // outside 0 to 6 fall back to the light grey one.
                int sourceState = appHomeHallDTO.sourceState;
                if (sourceState == 0) {
                    this.binding.ivSourceState.setImageResource(R.drawable.darkgrey_oval);
                } else if (sourceState == 1) {
                    this.binding.ivSourceState.setImageResource(R.drawable.red_oval);
                } else if (sourceState == 2) {
                    this.binding.ivSourceState.setImageResource(R.drawable.green_oval);
                } else if (sourceState == 3) {
                    this.binding.ivSourceState.setImageResource(R.drawable.blue_oval);
                } else if (sourceState == 4) {
                    this.binding.ivSourceState.setImageResource(R.drawable.red_oval);
                } else if (sourceState == 5) {
                    this.binding.ivSourceState.setImageResource(R.drawable.red_oval);
                } else if (sourceState == 6) {
                    this.binding.ivSourceState.setImageResource(R.drawable.blue_oval);
                } else {
                    this.binding.ivSourceState.setImageResource(R.drawable.lightgrey_oval);
                }
            }
            if (RecommendAdapter.this.sortType == 0) {
                this.binding.tvLetter.setVisibility(View.VISIBLE);
                this.binding.tvDistance.setVisibility(View.GONE);
            } else if (RecommendAdapter.this.sortType == 1) {
                this.binding.tvLetter.setVisibility(View.GONE);
                this.binding.tvDistance.setVisibility(View.VISIBLE);
                // hideDistance 1 replaces the distance with a fixed label.
                if (appHomeHallDTO.hideDistance == 1) {
                    this.binding.tvDistance.setText("隐藏位置");
                } else {
                    this.binding.tvDistance.setText(appHomeHallDTO.distance + "km");
                }
            } else {
                this.binding.tvLetter.setVisibility(View.GONE);
                this.binding.tvDistance.setVisibility(View.GONE);
            }
            // Tapping the card body always opens the home page by userId; only the avatar can
            // enter a live room.
            this.binding.layoutRecommendHorizontal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ClickUtils.isFastClick()) {
                        ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId", appHomeHallDTO.userId).navigation();
                    }
                }
            });
            this.binding.layoutAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ClickUtils.isFastClick()) {
                        if ((appHomeHallDTO.liveType == 1 && appHomeHallDTO.sourceState == 6) || appHomeHallDTO.liveType == 2) {
                            // The room is entered with the from* values current at tap time, so
                            // setLiveSource applies to later taps without a rebind; the eighth
                            // argument is always -1.
                            LiveRoomLauncher.getInstance().enterRoom(RecommendAdapter.this.context, appHomeHallDTO.liveType, appHomeHallDTO.roomId, 1, RecommendAdapter.this.fromId, RecommendAdapter.this.fromSource, RecommendAdapter.this.fromType, -1L, RecommendAdapter.this.fromTag, RecommendAdapter.this.fromPosition);
                        } else {
                            ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId", appHomeHallDTO.userId).navigation();
                        }
                    }
                }
            });
            this.binding.tvLetter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ClickUtils.isFastClick()) {
                        ChatRoomLauncher.launch(appHomeHallDTO.userId, appHomeHallDTO.username, true, 0);
                    }
                }
            });
            this.binding.layoutVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on a clip that is not playing reports it to the listener and records
                    // this card's id; a tap on the playing clip reports a stop and resets the id
                    // to 0. The full refresh then redraws the previously playing card with the
                    // play icon.
                    if (RecommendAdapter.this.playingUserId != appHomeHallDTO.id) {
                        RecommendAdapter.this.horizontalListener.onVoicePlay(appHomeHallDTO.oooVoice, true);
                        RecommendAdapter.this.playingUserId = appHomeHallDTO.id;
                    } else {
                        RecommendAdapter.this.horizontalListener.onVoicePlay(appHomeHallDTO.oooVoice, false);
                        RecommendAdapter.this.playingUserId = 0;
                    }
                    RecommendAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    // The banner takes position 0 when there are ads
    private int toDataPosition(int i) {
        // Example: with ads, adapter position 1 is hallItems index 0.
        return this.ads.size() == 0 ? i : i - 1;
    }

    public void setItems(List<AppHomeHallDTO> list) {
        // Replaces all cards; a null list leaves none, and the banner stays if ads are present.
        this.hallItems.clear();
        if (list != null) {
            this.hallItems.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Id of the card whose voice clip is playing, or 0 when none is; cards are matched on id, not
     * userId.
     */
    private long playingUserId = 0;

    public void clearPlaying() {
        // Resets every card to the play icon without calling the listener.
        this.playingUserId = 0;
        notifyDataSetChanged();
    }

    /**
     * Nothing is refreshed here because these values are read only when an avatar is tapped.
     */
    public void setLiveSource(long fromId, String fromSource, int fromType, long fromTag, int fromPosition) {
        this.fromId = fromId;
        this.fromSource = fromSource;
        this.fromType = fromType;
        this.fromTag = fromTag;
        this.fromPosition = fromPosition;
    }

    public void clearAds() {
        List<AppAds> adList = this.ads;
        if (adList != null) {
            // Removing all ads drops the banner row and moves every card up one position.
            adList.clear();
            notifyDataSetChanged();
        }
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
