package com.britevan.invitation;

import android.view.View;
import android.widget.TextView;

import com.britevan.invitation.activity.InvitationRecordActivity;
import com.britevan.social.SocialBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** 邀请记录: one row per invitation with its date and commission in RMB. */
@RunWith(RobolectricTestRunner.class)
public class InvitationRecordActivityTest {
    private SocialBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SocialBackend().start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void showsOneRowPerInvitation() throws Exception {
        backend.reply("/api/userInvitation/userInvitationList", "{\"code\":1,\"msg\":\"\",\"retArr\":["
                + "{\"createTime\":\"2024-03-08 12:00:00\",\"totalAmount\":12.5,\"totalTicket\":3},"
                + "{\"createTime\":\"2024-03-09 12:00:00\",\"totalAmount\":3}]}");
        InvitationRecordActivity activity = Robolectric.buildActivity(InvitationRecordActivity.class).setup().get();
        SocialBackend.waitFor(() -> activity.binding.rvInvitationRecord.getAdapter().getItemCount() == 2);

        assertEquals(2, activity.binding.rvInvitationRecord.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.tvTip.getVisibility());
        View row = activity.binding.rvInvitationRecord.getChildAt(0);
        assertEquals("2024-03-08", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
        assertEquals("12.5", ((TextView) row.findViewById(R.id.tvCommission)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvUnitRmb).getVisibility());
    }
}
