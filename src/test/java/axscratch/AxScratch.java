package axscratch;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AxScratch {
    @Test
    public void run() throws Exception {
        try { Robolectric.buildActivity(com.britevan.me.activity.PrivacySettingActivity.class).setup(); } catch (Throwable t) { t.printStackTrace(System.out); }
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        View v = LayoutInflater.from(a).inflate(com.britevan.me.R.layout.activity_privacy_setting, null);
        System.out.println("TAG " + v.getTag() + " " + v.getClass());
        androidx.databinding.DataBinderMapper m = new androidx.databinding.DataBinderMapperImpl();
        System.out.println("ID " + m.getLayoutId("layout/activity_privacy_setting_0") + " vs " + com.britevan.me.R.layout.activity_privacy_setting);
        System.out.println("B " + m.getDataBinder(null, v, com.britevan.me.R.layout.activity_privacy_setting));
        android.view.ViewGroup content = a.getWindow().getDecorView().findViewById(android.R.id.content);
        System.out.println("C " + content + " n=" + content.getChildCount());
        Object b3 = androidx.databinding.DataBindingUtil.setContentView(a, com.britevan.me.R.layout.activity_privacy_setting);
        System.out.println("B3 " + b3 + " n=" + content.getChildCount() + " " + content.getChildAt(0));
        System.out.println("B2 " + new com.britevan.me.MeDataBinderMapper().getDataBinder(null, v, com.britevan.me.R.layout.activity_privacy_setting));
    }
}
