/*
 * Shows an invite share screen with a banner of background images that turns by itself. Each
 * banner page carries the invite code and a QR code of the invite URL. A separate picture view
 * follows the current page, and its layout is what the save button writes out as an image.
 * onCreate runs initView, which builds the code view, the QR view and the banner only when invite
 * arrived through the "beans" extra. The save button captures pictureLayout once storage
 * permissions are granted, and the copy button puts the invite URL on the clipboard.
 */
package com.britevan.invitation.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.base.activty.BaseActivity;
import com.britevan.invitation.R;
import com.britevan.libuser.model.AppInviteImg;
import com.britevan.libuser.model.InviteDto;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.permission.common.PermissionCallback;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.StringUtils;
import com.britevan.videocommon.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

import app.common.core.config.AppConfig;

@Route(path = "/KlcInvitation/InvitationSharePictureActivity")
public class InvitationSharePictureActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout pictureLayout;
    private ImageView pictureView;
    private ConvenientBanner banner;
    private PermissionHelper permissionHelper;

    /**
     * Filled from the intent extra "beans" by the generated ARouter injector. It may be null, in
     * which case initView sets up no code, QR or banner.
     */
    @Autowired(name = "beans")
    public  InviteDto invite;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_share_picture;
    }

    private void initView() {
        setTitle("图片分享");
        permissionHelper = new PermissionHelper(this);

        findViewById(R.id.tvSave).setOnClickListener(this);
        findViewById(R.id.tvCopy).setOnClickListener(this);

        pictureLayout = (RelativeLayout)findViewById(R.id.layoutPictureCut);
        pictureView = (ImageView)findViewById(R.id.ivPicture);
        banner = (ConvenientBanner) findViewById(R.id.convenientBanner);

        if (invite != null) {
            //邀请码
            TextView tvInvitationCode = (TextView) findViewById(R.id.tvInvitationCode);
            tvInvitationCode.setText("邀请码 " + invite.code);
            //二维码
            ImageView ivShareCode = (ImageView) findViewById(R.id.ivShareCode);
            Bitmap bitmap = BitmapUtil.createQrCode(invite.inviteUrl, 200, 200);
            ivShareCode.setImageBitmap(bitmap);

            //初始化轮播
            initBanner();
        }
    }

    /**
     * Banner page URLs, in page order. onPageSelected indexes this list directly by banner
     * position, so it must stay identical to the list passed to setPages.
     */
    private List<String> imageUrls = new ArrayList<>();
    //初始化轮播
    private void initBanner() {
        //背景数据
        for (AppInviteImg inviteImg : invite.shareBackgroundImgList) {
            // Only backgrounds with isTip 1 are kept. Example: three images flagged 1, 0, 1 give
            // two pages, and page 1 shows the third image's URL.
            if (inviteImg.isTip == 1) {
                imageUrls.add(inviteImg.url);
            }
        }

        //设置显示图
        if (imageUrls.size() > 0) {
            // With no matching image, nothing is loaded into pictureView here.
            ImageLoader.display(imageUrls.get(0), pictureView);
        }

        //创建轮播
        banner.setPages(new CBViewHolderCreator<InviteBannerHolder>() {
            @Override
            public InviteBannerHolder createHolder() {
                return new InviteBannerHolder(invite.code, invite.inviteUrl);
            }
        }, imageUrls);

        //监听轮播
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Keeps pictureView in step with the visible page, so a later save captures the
                // background that was on screen last.
                ImageLoader.display(imageUrls.get(position), pictureView);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        //轮播点击
        banner.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(int position) {

            }
        });

        //设置指示器
        banner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        //设置指示器的方向
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        //设置TurnInterval
        banner.startTurning(5000L);
        //允许手动翻页
        banner.setManualPageable(true);

        //ViewPager剪裁效果
        if (banner.getViewPager() != null) {
            //设置padding
            banner.getViewPager().setClipToPadding(false);
            //设置clipChildren
            banner.getViewPager().setClipChildren(false);
            //设置clipChildren
            try {
                ((RelativeLayout)banner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                // Reached when the ViewPager's parent is not a RelativeLayout and the cast throws.
                // The parent's clipping is then left unchanged.
                e.printStackTrace();
            }
            //setOffscreenPageLimit
            banner.getViewPager().setOffscreenPageLimit(3);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs after super.onCreate because it looks up views by id and reads invite.
        super.onCreate(savedInstanceState);

        //初始化View
        initView();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isFastClick treats as too soon after the previous one are ignored.
        if (ClickUtils.isFastClick())
            return;

        if (v.getId() == R.id.tvSave) {
            permissionHelper.request(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                @Override
                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList, List<String> permanentDeniedList) {
                    // The view is saved only if every requested permission is granted. Any denial
                    // skips the save without notice.
                    if (allGranted) {
                        BitmapUtil.saveView(pictureLayout, AppConfig.IMAGE_SAVE_PATH);
                    }
                }
            });
        } else if (v.getId() == R.id.tvCopy) {
            // Copy does nothing when no invite was passed in.
            if (invite != null) {
                StringUtils.copyToClipboard(invite.inviteUrl);
            }
        }
    }



    /**
     * Builds one banner page. createView inflates the item layout and keeps its views in fields,
     * so it must run before UpdateUI. UpdateUI fills those views with the page's image URL and
     * with the code and QR of the invite given to the constructor. The QR bitmap is generated
     * again on every UpdateUI call.
     */
    public static class InviteBannerHolder implements Holder<String> {
        private ImageView ivBanner;
        private TextView tvCode;
        private ImageView ivQrCode;

        private String code;
        private String inviteUrl;
        public InviteBannerHolder(String code, String inviteUrl) {
            this.code = code;
            this.inviteUrl = inviteUrl;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoader.display(data, ivBanner);
            tvCode.setText("邀请码 " + code);
            Bitmap bitmap = BitmapUtil.createQrCode(inviteUrl, 200, 200);
            ivQrCode.setImageBitmap(bitmap);
        }

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_invitation_share_picture, null);
            ivBanner = (ImageView) view.findViewById(R.id.iv_banner_img);
            tvCode = (TextView) view.findViewById(R.id.tvInvitationCode);
            ivQrCode = (ImageView) view.findViewById(R.id.ivShareCode);
            return view;
        }
    }


}
