package com.britevan.invitation;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.invitation.activity.InvitationSharePictureActivity;
import com.britevan.libuser.model.AppInviteImg;
import com.britevan.libuser.model.InviteDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 图片分享: the invite code, its QR code, and 复制 putting the invite link on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class InvitationSharePictureActivityTest {

    @Test
    public void showsCodeAndQrAndCopiesTheLink() {
        InviteDto invite = new InviteDto();
        invite.code = "AB12";
        invite.inviteUrl = "https://example.invalid/i/AB12";
        invite.shareBackgroundImgList = new ArrayList<>();
        AppInviteImg img = new AppInviteImg();
        img.isTip = 1;
        img.url = "poster.png";
        invite.shareBackgroundImgList.add(img);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationSharePictureActivity.class).putExtra("beans", invite);
        InvitationSharePictureActivity activity = Robolectric.buildActivity(InvitationSharePictureActivity.class, intent).setup().get();

        assertEquals("邀请码 AB12", ((TextView) activity.findViewById(R.id.tvInvitationCode)).getText().toString());
        ImageView qr = activity.findViewById(R.id.ivShareCode);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(200, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(invite.inviteUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
