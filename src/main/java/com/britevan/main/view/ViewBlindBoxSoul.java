package com.britevan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.main.R;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.soul.view.PlanetView;

/**
 * Planet item showing an avatar and a name whose opacity follows the item's scale.
 */
public class ViewBlindBoxSoul extends PlanetView {

    private TextView nameView;
    private ImageView avatarView;

    public ViewBlindBoxSoul(Context context) {
        super(context);

        initView(context);
    }

    public ViewBlindBoxSoul(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public ViewBlindBoxSoul(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_blind_box_soul, this, true);

        nameView = findViewById(R.id.tvName);
        avatarView = findViewById(R.id.ivAvatar);
    }

    /**
     * 设置头像
     */
    public void setAvatar(String res) {
        // Fields are assigned only after the super constructor returns, so any overridden method
        // it calls would see them as null.
        if (avatarView != null) {
            ImageLoader.loadImage(res, avatarView, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }
    }

    /**
     * 设置姓名
     */
    public void setName(String name) {
        if (nameView != null) {
            // Names over 5 characters are cut to 5 plus "..", so "Alexander" becomes "Alexa..".
            // Null, empty and short names pass through unchanged.
            if (!TextUtils.isEmpty(name) && name.length() > 5) {
                nameView.setText(name.substring(0, 5) + "..");
            } else {
                nameView.setText(name);
            }
        }
    }

    @Override
    public void setScale(float scale) {
        super.setScale(scale);
        // Opacity is half the scale, capped at 1: scale 1.0 gives 0.5, and 2.0 or more gives full
        // opacity.
        float alpha = Math.min(scale * 0.5f, 1);

        if (nameView != null) {
            nameView.setAlpha(alpha);
        }

        if (avatarView != null) {
            avatarView.setAlpha(alpha);
        }
    }
}
