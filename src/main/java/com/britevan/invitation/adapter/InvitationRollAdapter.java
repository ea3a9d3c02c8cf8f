/*
 * Binds the rows of an income-ranking list, one line of text per user. Avatar and name follow the
 * same config switches as InvitationIncomeAdapter: a cartoon avatar chosen by sex or the loaded
 * image, and a masked or plain name. The text line joins the invitation count with the amount
 * earned. The amount is masked when the money type is 1 and shown to two decimals otherwise.
 */
package com.britevan.invitation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.model.AppUserIncomeRankingDto;
import com.britevan.invitation.R;
import com.britevan.invitation.databinding.ItemInvitationRollBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.StringUtils;

public class InvitationRollAdapter extends BaseListAdapter<AppUserIncomeRankingDto> {

    public InvitationRollAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RollViewHolder viewHolder = (RollViewHolder) holder;
        // No model is handed to this binding; the views are filled by hand below.
        viewHolder.binding.executePendingBindings();

        //头像
        if (ConfigUtils.getBoolean(R.bool.invitationRecordShowCartoon)) {
            // Sex 2 gets the girl cartoon; any other value gets the boy cartoon.
            if (mList.get(position).sex == 2) {//女
                viewHolder.binding.ivAvatar.setImageResource(R.mipmap.icon_cartoon_girl);
            }else {
                viewHolder.binding.ivAvatar.setImageResource(R.mipmap.icon_cartoon_boy);
            }
        }else {
            // ic_launcher serves as both the placeholder and the error image.
            ImageLoader.load(mList.get(position).avatar, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }

        //姓名
        if (ConfigUtils.getInt(R.integer.invitationRecordNameType) == 1) {
            viewHolder.binding.tvName.setText(StringUtils.maskAllButLast(mList.get(position).username));
        }else {
            viewHolder.binding.tvName.setText(mList.get(position).username);
        }
        //显示
        if (ConfigUtils.getInt(R.integer.invitationRecordMoneyType) == 1) {
            // The text reads "invited N friends / earned ¥amount". For example, 3 invitations give
            // 成功邀请3位好友 / 获得¥ followed by the amount, here passed through maskDoubleKeepPrefix with
            // 2.
            viewHolder.binding.tvContent.setText("成功邀请" + mList.get(position).numberOfInvitations + "位好友 / 获得¥"
                    + StringUtils.maskDoubleKeepPrefix(mList.get(position).totalAmount, 2));
        }else {
            viewHolder.binding.tvContent.setText("成功邀请" + mList.get(position).numberOfInvitations + "位好友 / 获得¥"
                    + StringUtils.formatTwoDecimals(mList.get(position).totalAmount));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView attaches each row itself.
        ItemInvitationRollBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_invitation_roll, parent, false);
        return new RollViewHolder(binding);
    }

    class RollViewHolder extends RecyclerView.ViewHolder {
        ItemInvitationRollBinding binding;
        public RollViewHolder(ItemInvitationRollBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

}
