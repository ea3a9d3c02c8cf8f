/*
 * Shows nearby users as rows with avatar, name, distance, city, badges, sex and age and an
 * optional coin tag, and offers call, message and profile actions per row. setUsers replaces the
 * adapter's own list and refreshes everything, and onBindViewHolder fills a NearbyUserViewHolder
 * from that list and from app config flags. The click listeners look up the row's position when
 * tapped and recheck it against the current list before use. The call button first asks
 * HttpApiAnchorController.openAuth, and only in its callback starts a call, shows the attestation
 * dialog or a toast.
 */
package com.britevan.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.britevan.commonview.dialog.AnchorAttestationDialog;
import com.britevan.commonview.helper.CallHelper;
import com.britevan.commonview.helper.ChatRoomLauncher;
import com.britevan.commonview.helper.CoinAnimator;
import com.britevan.commonview.helper.SexAgeHelper;
import com.britevan.main.R;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.StringUtils;
import com.britevan.util.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.common.core.http.HttpCallback;
import app.common.core.http.UserSession;

public class NearbyUserAdapter extends RecyclerView.Adapter<NearbyUserAdapter.NearbyUserViewHolder> {

    public NearbyUserAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Copies the given items into the adapter-owned list, so later changes to the caller's list do
     * not show until setUsers is called again; null just empties the rows.
     */
    public void setUsers(List<ApiUsersLine> users) {
        this.users.clear();
        if (users != null) {
            this.users.addAll(users);
        }
        notifyDataSetChanged();
    }

    /**
     * Starts empty rather than null, so getItemCount is 0 before the first setUsers.
     */
    private List<ApiUsersLine> users = new ArrayList<>();
    private Context context;

    @NonNull
    @Override
    public NearbyUserViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so any layout_ attributes on the layout's root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.chatlocal_item, null, false);
        return new NearbyUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NearbyUserViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {

        ImageLoader.loadImage(users.get(i).avatar, viewHolder.avatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        viewHolder.name.setText(users.get(i).userName);
        //隐藏距离
        if (users.get(i).hideDistance == 1) {
            viewHolder.distance.setText("隐藏位置");
        } else {
            // For example a distance of 2.5 is shown as 2.5km.
            viewHolder.distance.setText(users.get(i).distance + "km");
        }

        if (!TextUtils.isEmpty(users.get(i).city)) {
            viewHolder.address.setText(users.get(i).city);
        } else {
            // The text is cleared rather than left alone because a recycled holder may still show
            // the previous user's city.
            viewHolder.address.setText("");
        }


        // The distance view is visible only when One2OneChatLocalInfo is 0 and appHideDistance is
        // false; the text set above is kept either way.
        if (ConfigUtils.getInt(R.integer.One2OneChatLocalInfo) == 0) {
            //判断条件是否开启距离
            if (ConfigUtils.getBoolean(R.bool.appHideDistance)) {
                viewHolder.distance.setVisibility(View.GONE);
            } else {
                viewHolder.distance.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.distance.setVisibility(View.GONE);
        }

        ImageLoader.loadImage(users.get(i).userGradeImg, viewHolder.gradeImage);

        // Each badge sets its visibility in both branches so a reused row does not keep a badge
        // from another user.
        if (!TextUtils.isEmpty(users.get(i).nobleGradeImg)) {
            viewHolder.vipImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(users.get(i).nobleGradeImg, viewHolder.vipImage);
        } else {
            viewHolder.vipImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(users.get(i).svipIcon)) {
            viewHolder.svipImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(users.get(i).svipIcon, viewHolder.svipImage);
        } else {
            viewHolder.svipImage.setVisibility(View.GONE);
        }

        //角标金币
        if (users.get(i).isSayCoin == 1) {
            // The coin tag appears only when isSayCoin is 1, showing coin formatted by
            // StringUtils.doubleToString.
            viewHolder.coinLayout.setVisibility(View.VISIBLE);
            viewHolder.coinText.setText(StringUtils.doubleToString(users.get(i).coin));
            CoinAnimator.play(viewHolder.coinImage);
        } else {
            viewHolder.coinLayout.setVisibility(View.GONE);
        }


        SexAgeHelper.getInstance().setSexAge(context, viewHolder.sexLayout, users.get(i).sex, users.get(i).age);

        //一对一聊天操作
        if (ConfigUtils.getInt(R.integer.One2OneChatOperation) == 1) {
            // With One2OneChatOperation at 1 the call button is swapped for the message button;
            // for any other value both keep whatever visibility they already have.
            viewHolder.chatButton.setVisibility(View.GONE);
            viewHolder.messageButton.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on each bind, so a recycled holder acts on its current row rather
        // than a previous one.
        viewHolder.chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped by ClickUtils.isFastClick before any request is
                // made.
                if (ClickUtils.isFastClick()) return;
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION || pos >= users.size()) return;
                // The user is captured before the request so the callback acts on the tapped user
                // even if the list changes while openAuth is pending.
                final ApiUsersLine user = users.get(pos);
                HttpApiAnchorController.openAuth(3, new HttpCallback<OpenAuthDataVO>() {
                    @Override
                    public void onHttpRet(int operCode, String msg, OpenAuthDataVO info) {
                        // operCode 1 starts the call, 2 opens the attestation dialog, and anything
                        // else shows the returned message. The dialog requires context to be an
                        // AppCompatActivity.
                        if (operCode == 1) {
                            CallHelper.getInstance().startCall(context, user.uid, user.role, 1);
                        } else if (operCode == 2) {
                            AnchorAttestationDialog attestDialog = new AnchorAttestationDialog();
                            attestDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "AnchorAttestationDialog");
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });

        viewHolder.messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // The row's current position is checked against the current list because setUsers
                // may have replaced it after this listener was bound.
                int pos = viewHolder.getAdapterPosition();
                // Opening a chat also needs a logged-in session; otherwise the tap does nothing.
                if (UserSession.isLogin() && pos != RecyclerView.NO_POSITION && users.size() > pos) {
                    ChatRoomLauncher.launch(users.get(pos).uid, users.get(pos).userName, true, 0);
                }
            }
        });

        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION || pos >= users.size()) return;
                // Opens the profile route, passing the user's uid as the userId long extra.
                ARouter.getInstance()
                        .build("/KlcHomePage/HomePageActivity")
                        .withLong("userId", users.get(pos).uid).navigation();
            }
        });

    }

    public class NearbyUserViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView avatar;
        public TextView address;
        public TextView name, distance;
        public ImageView gradeImage, vipImage, svipImage;
        public ImageView chatButton, messageButton, coinImage;
        //性别
        public LinearLayout sexLayout;
        public RelativeLayout rootLayout;
        //角标金币
        public LinearLayout coinLayout;
        public TextView coinText;

        /**
         * Looks each view up once when the holder is created, so binding only reads these fields.
         */
        public NearbyUserViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.ChatLocal_headImage);
            name = view.findViewById(R.id.ChatLocal_Name);
            distance = view.findViewById(R.id.ChatLocal_Distance);
            address = view.findViewById(R.id.tvAddress);
            gradeImage = view.findViewById(R.id.ChatLocal_vserGrade);
            vipImage = view.findViewById(R.id.ChatLocal_vipGrade);
            svipImage = view.findViewById(R.id.ivSvipIcon);
            chatButton = view.findViewById(R.id.ChatLocal_Btn);
            messageButton = view.findViewById(R.id.ivMessage);

            sexLayout = view.findViewById(R.id.layoutSex);

            rootLayout = view.findViewById(R.id.ChatLocal_Re);
            //角标金币
            coinLayout = view.findViewById(R.id.ll_coin);
            coinText = view.findViewById(R.id.tv_coin);
            coinImage = view.findViewById(R.id.ivCoin);
        }
    }
}
