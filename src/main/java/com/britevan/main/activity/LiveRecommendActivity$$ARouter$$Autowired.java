/*
 * ARouter calls this injector to fill LiveRecommendActivity.userId from the intent that launched
 * the activity.
 */
package com.britevan.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRecommendActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LiveRecommendActivity substitute = (LiveRecommendActivity)target;
        // The field's current value is passed as the default, so a missing "userId" extra leaves
        // it unchanged (0 for a fresh long field).
        substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    }
}
