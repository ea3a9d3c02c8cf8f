/*
 * Feeds a RecyclerView with a mixed home feed: a banner row at position 0 whenever the ad list is
 * non-empty, then one row per hall entry. Each hall's liveType picks the view type and layout (2
 * voice, 3 one-to-one, 6 short video, 7 dynamic), and a hall with liveType 1 and liveFunction 1
 * becomes type -1, the live-buy card. Types not listed fall through to the regular live card.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on these codes, and
 * toDataPosition removes the banner offset when a row reads its hall. Tracking values stored by
 * setTrackInfo are passed on only by the regular live card when it opens a room.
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
import com.britevan.commonview.view.BannerBinder;
import com.britevan.libuser.model.AppAds;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemLiveBuyBinding;
import com.britevan.main.databinding.ItemOne2oneSmallBinding;
import com.britevan.main.databinding.ItemRecommendDynamicBinding;
import com.britevan.main.databinding.ItemRecommendLiveBinding;
import com.britevan.main.databinding.ItemRecommendVoiceBinding;
import com.britevan.main.databinding.ItemShortVideoBinding;
import com.britevan.main.databinding.LayoutHeadBannerBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.StringUtils;
import app.common.core.storage.ConfigCache;

import java.util.ArrayList;
import java.util.List;

public class HomeHallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to build each banner and to launch rooms from click listeners, so it must outlive the
     * adapter's rows.
     */
    private Context context;
    /**
     * Only its size and contents matter: a non-empty list adds the banner row and shifts every
     * hall down by one.
     */
    private List<AppAds> ads;
    private List<AppHomeHallDTO> halls;
    /**
     * Tracking values stay at -1 or an empty string until setTrackInfo is called, and the live
     * card passes them as they are.
     */
    private long pageId = -1;
    private String pageName = "";
    private int pageType = -1;
    private long pageSource = -1;
    private int pageIndex = -1;

    public HomeHallAdapter(Context context) {
        ads = new ArrayList<>();
        halls = new ArrayList<>();
        this.context = context;
    }

    /**
     * With 2 ads and 5 halls there are 6 rows, and with no ads there are 5; the ad count itself
     * never adds more than one row.
     */
    @Override
    public int getItemCount() {
        if (ads.size() == 0) {
            return halls.size();
        } else {
            return halls.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // a live room with liveFunction 1 gets its own type -1
        if (ads.size() == 0) {
            if (halls.get(position).liveType == 1 && halls.get(position).liveFunction == 1) {
                return -1;
            } else {
                return halls.get(position).liveType;
            }
        } else {
            // When ads exist, position 0 is the banner whatever the halls hold.
            if (position == 0) {
                return 0;
            }
            // The hall index is shifted back by one, so position 3 reads halls[2].
            if (halls.get(position - 1).liveType == 1 && halls.get(position - 1).liveFunction == 1) {
                return -1;
            } else {
                return halls.get(position - 1).liveType;
            }
        }
    }

    /**
     * Appends to the current halls instead of replacing them, for loading later pages; a null list
     * still triggers a refresh.
     */
    public void loadData(List<AppHomeHallDTO> list) {
        if (list != null) {
            halls.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The cast in each branch relies on onCreateViewHolder having built the matching holder for
     * the same type code, so both methods must change together.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 is checked first, so the banner branch takes it before any hall-based branch.
        if (getItemViewType(position) == 0) {
            BannerViewHolder holder1 = (BannerViewHolder) holder;
            //banner
            holder1.bind(ads);
        } else if (getItemViewType(position) == 2) {
            VoiceViewHolder holder1 = (VoiceViewHolder) holder;
            //语聊
            holder1.bind(halls.get(toDataPosition(position)));
        } else if (getItemViewType(position) == 3) {
            OneToOneViewHolder holder1 = (OneToOneViewHolder) holder;
            //1v1小图
            holder1.bind(halls.get(toDataPosition(position)));
        } else if (getItemViewType(position) == 6) {
            ShortVideoViewHolder holder1 = (ShortVideoViewHolder) holder;
            //短视频
            holder1.bind(halls.get(toDataPosition(position)));
        } else if (getItemViewType(position) == 7) {
            DynamicViewHolder holder1 = (DynamicViewHolder) holder;
            //动态
            holder1.bind(halls.get(toDataPosition(position)));
        } else if (getItemViewType(position) == -1) {
            LiveBuyViewHolder holder1 = (LiveBuyViewHolder) holder;
            //直播带货
            holder1.bind(halls.get(toDataPosition(position)));
        } else {
            // Every type not matched above lands here, matching the final else in
            // onCreateViewHolder.
            LiveViewHolder holder1 = (LiveViewHolder) holder;
            //普通直播
            holder1.bind(halls.get(toDataPosition(position)));
        }
    }

    /**
     * Each layout is inflated with attachToParent false because the RecyclerView attaches the row
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            LayoutHeadBannerBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_head_banner, parent, false);
            return new BannerViewHolder(binding);
        } else if (viewType == 2) {
            ItemRecommendVoiceBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recommend_voice, parent, false);
            return new VoiceViewHolder(binding);
        } else if (viewType == 3) {
            ItemOne2oneSmallBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_one2one_small, parent, false);
            return new OneToOneViewHolder(binding);
        } else if (viewType == 6) {
            ItemShortVideoBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_short_video, parent, false);
            return new ShortVideoViewHolder(binding);
        } else if (viewType == 7) {
            ItemRecommendDynamicBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recommend_dynamic, parent, false);
            return new DynamicViewHolder(binding);
        } else if (viewType == -1) {
            ItemLiveBuyBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_buy, parent, false);
            return new LiveBuyViewHolder(binding);
        } else {
            ItemRecommendLiveBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recommend_live, parent, false);
            return new LiveViewHolder(binding);
        }
    }

    /**
     * Row that shows the ad banner across the top of the feed.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        LayoutHeadBannerBinding binding;

        public BannerViewHolder(LayoutHeadBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Builds a fresh looping ConvenientBanner on every bind and clears the container first, so
         * a rebind replaces the old banner instead of stacking a second one.
         */
        public void bind(List<AppAds> viewModel) {
            binding.layoutBanner.removeAllViews();
            ConvenientBanner banner = new ConvenientBanner(context);
            banner.setCanLoop(true);
            binding.layoutBanner.addView(banner);
            // BannerBinder fills the new banner from the ad list using the adapter context.
            BannerBinder.bind(banner, viewModel, context);
        }
    }

    public class VoiceViewHolder extends RecyclerView.ViewHolder {
        ItemRecommendVoiceBinding binding;

        public VoiceViewHolder(ItemRecommendVoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the view model at once, so a recycled row does not show
         * the previous hall for a frame.
         */
        public void bind(AppHomeHallDTO hall) {
            binding.setViewModel(hall);
            binding.executePendingBindings();
            binding.rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that isFastClick rejects are ignored, so a double tap opens only one
                    // room.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // Opens the hall's room with fixed defaults and a 0 in the third slot, and
                    // passes none of the tracking values.
                    LiveRoomLauncher.getInstance().launchRoom(context, hall.liveType, hall.roomId, 0, -1L, "", -1, -1L, -1L, -1);
                }
            });
        }
    }

    public class OneToOneViewHolder extends RecyclerView.ViewHolder {
        ItemOne2oneSmallBinding binding;

        public OneToOneViewHolder(ItemOne2oneSmallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds a one-to-one card: opens the user's home page on tap, colours the state dot, and
         * chooses a thumbnail, price and city text.
         */
        public void bind(AppHomeHallDTO hall) {
            binding.setViewModel(hall);
            binding.executePendingBindings();
            binding.rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // Navigates by route path with the hall's userId as the only extra.
                    ARouter.getInstance()
                            .build("/KlcHomePage/HomePageActivity")
                            .withLong("userId", hall.userId)
                            .navigation();
                }
            });
            // The dot follows sourceState: 1, 4 and 5 are red, 3 and 6 are blue, 2 is green, 0 is
            // dark grey, and any other value is light grey.
            switch (hall.sourceState) {
                case 0:
                    binding.ivLiveState.setImageResource(R.drawable.darkgrey_oval);
                    break;
                case 1:
                    binding.ivLiveState.setImageResource(R.drawable.red_oval);
                    break;
                case 2:
                    binding.ivLiveState.setImageResource(R.drawable.green_oval);
                    break;
                case 3:
                    binding.ivLiveState.setImageResource(R.drawable.blue_oval);
                    break;
                case 4:
                    binding.ivLiveState.setImageResource(R.drawable.red_oval);
                    break;
                case 5:
                    binding.ivLiveState.setImageResource(R.drawable.red_oval);
                    break;
                case 6:
                    binding.ivLiveState.setImageResource(R.drawable.blue_oval);
                    break;
                default:
                    binding.ivLiveState.setImageResource(R.drawable.lightgrey_oval);
                    break;
            }
            // Prefers the source cover with a resize query appended (360 by 360, quality 90),
            // falls back to the raw head image, and otherwise clears the image with resource 0 so
            // a recycled row drops its old picture.
            if (!TextUtils.isEmpty(hall.sourceCover)) {
                ImageLoader.load(hall.sourceCover + "?imageView2/5/w/360/h/360/q/90", binding.ivThumb);
            } else if (!TextUtils.isEmpty(hall.headImg)) {
                ImageLoader.load(hall.headImg, binding.ivThumb);
            } else {
                binding.ivThumb.setImageResource(0);
            }
            // The price appears only when the config flag is on and videoCoin is above zero; the
            // text joins doubleToString of the price, the coin name and a per-minute suffix.
            if (ConfigUtils.getBoolean(R.bool.O2OSmallMainVideoPrice) && hall.videoCoin > 0) {
                binding.layoutVideoPrice.setVisibility(View.VISIBLE);
                binding.tvVideoPrice.setText(StringUtils.doubleToString(hall.videoCoin) + ConfigCache.getInstance().getCoinName() + "/分钟");
            } else {
                binding.layoutVideoPrice.setVisibility(View.GONE);
            }
            // An empty city is written as empty text, not skipped, so a recycled row never keeps
            // the previous city.
            if (!TextUtils.isEmpty(hall.city)) {
                binding.tvCity.setText(hall.city);
            } else {
                binding.tvCity.setText("");
            }
        }
    }

    public class ShortVideoViewHolder extends RecyclerView.ViewHolder {
        ItemShortVideoBinding binding;

        public ShortVideoViewHolder(ItemShortVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds a short video card, adding a shadow cover for private unpaid videos and a tap that
         * opens the player.
         */
        public void bind(AppHomeHallDTO hall) {
            binding.setViewModel(hall);
            binding.executePendingBindings();
            // The shadow layer shows only when dspPay is 0 and isPrivate is 1; every other
            // combination hides it, which also resets recycled rows.
            if ((hall.dspPay == 0 && hall.isPrivate == 1)) {
                binding.ivImagesShadow.setVisibility(View.VISIBLE);
                ImageLoader.load(hall.sourceCover + "?imageView2/5/w/500/h/500/q/90", binding.ivImagesShadow);
            } else {
                binding.ivImagesShadow.setVisibility(View.GONE);
            }

            binding.layoutShortVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // Opens the player with videoType 4 and the hall's showid as videoWorksType,
                    // so showid must hold a decimal integer for parseInt.
                    ARouter.getInstance()
                            .build("/KlcShortVideo/VideoPlayActivity")
                            .withInt("videoType", 4)
                            .withInt("videoWorksType", Integer.parseInt(hall.showid))
                            .navigation();
                }
            });
        }
    }

    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        ItemRecommendDynamicBinding binding;

        public DynamicViewHolder(ItemRecommendDynamicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds the dynamic card's view model; its tap handler does nothing past the fast-click
         * check.
         */
        public void bind(AppHomeHallDTO hall) {
            binding.setViewModel(hall);
            binding.executePendingBindings();

            binding.llAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                }
            });
        }
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder {
        ItemRecommendLiveBinding binding;

        public LiveViewHolder(ItemRecommendLiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds a regular live card: the tap opens the room with the tracking values, and
         * sourceState picks between the live and resting looks.
         */
        public void bind(AppHomeHallDTO hall) {
            binding.setViewModel(hall);
            binding.executePendingBindings();

            binding.ReleFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // The tracking fields are read when the tap happens, not at bind time, so a
                    // later setTrackInfo also applies to rows already on screen.
                    LiveRoomLauncher.getInstance().launchRoom(context, hall.liveType, hall.roomId, 1, pageId, pageName, pageType, -1L, pageSource, pageIndex);
                }
            });


            // sourceState 6 counts as live. A card here with liveFunction 1 must have a liveType
            // other than 1, because liveType 1 with liveFunction 1 is routed to the live-buy card.
            if (hall.sourceState == 6) {
                // Shop-style live cards hide the state pill and show the shop and business logos
                // instead.
                if (hall.liveFunction == 1) {
                    binding.llLiveState.setVisibility(View.GONE);
                    binding.title.setBackgroundResource(R.drawable.bg_left_tag);
                    binding.ivShop.setVisibility(View.VISIBLE);
                    binding.businessLogoIv.setVisibility(View.VISIBLE);
                } else {
                    binding.llLiveState.setVisibility(View.VISIBLE);
                    binding.llLiveState.setBackgroundResource(R.drawable.icon_main_type_live);
                    binding.title.setBackgroundResource(R.drawable.bg_tab_name);
                    binding.ivLiveState.setImageResource(R.mipmap.icon_anchor_state_live);
                    binding.tvLiveState.setText("直播中");

                    binding.ivShop.setVisibility(View.GONE);
                    binding.businessLogoIv.setVisibility(View.GONE);
                }
            } else {
                binding.llLiveState.setVisibility(View.VISIBLE);
                binding.llLiveState.setBackgroundResource(R.drawable.icon_main_type_rest);
                binding.title.setBackgroundResource(R.drawable.bg_tab_name);
                binding.ivLiveState.setImageResource(R.mipmap.icon_anchor_state_rest);
                binding.tvLiveState.setText("休息中");

                binding.ivShop.setVisibility(View.GONE);
                binding.businessLogoIv.setVisibility(View.GONE);
            }
        }
    }

    public class LiveBuyViewHolder extends RecyclerView.ViewHolder {
        ItemLiveBuyBinding binding;

        public LiveBuyViewHolder(ItemLiveBuyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds a live-buy card whose tap opens the room with 1 in the third slot, pageIndex 0 and
         * no other tracking values.
         */
        public void bind(AppHomeHallDTO hall) {
            binding.setViewModel(hall);
            binding.executePendingBindings();

            binding.ReleFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    LiveRoomLauncher.getInstance().launchRoom(context, hall.liveType, hall.roomId, 1, -1L, "", -1, -1L, -1L, 0);
                }
            });
        }
    }

    /**
     * Makes the banner span every column when the list uses a staggered grid, but only while it
     * sits at layout position 0.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof BannerViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams
                    && holder.getLayoutPosition() == 0) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    /**
     * Stores tracking values that the regular live card reads on each tap; every field is
     * overwritten on each call.
     */
    public void setTrackInfo(long pageId, String pageName, int pageType, long pageSource, int pageIndex) {
        this.pageId = pageId;
        this.pageName = pageName;
        this.pageType = pageType;
        this.pageSource = pageSource;
        this.pageIndex = pageIndex;
    }

    /**
     * Replaces the ad contents in place. Going from empty to non-empty adds the banner row and
     * shifts every hall, so the whole list is refreshed.
     */
    public void setAds(List<AppAds> list) {
        if (ads != null) {
            ads.clear();
            ads.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Removing all ads drops the banner row and moves every hall back up one position.
     */
    public void clearAds() {
        if (ads != null) {
            ads.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all halls; a null list leaves the feed with no hall rows.
     */
    public void setHalls(List<AppHomeHallDTO> list) {
        halls.clear();
        if (list != null) {
            halls.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Maps an adapter position to a hall index: with ads present, position 4 reads halls[3], and
     * without ads the index is unchanged.
     */
    private int toDataPosition(int position) {
        if (ads.size() == 0) {
            return position;
        } else {
            return position - 1;
        }
    }
}
