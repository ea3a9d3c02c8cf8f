/*
 * ARouter injector that copies the "beans" parcelable and "title" string extras from the launch
 * intent into MeetAudienceSingleActivity's fields.
 */
package com.britevan.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;

public class MeetAudienceSingleActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MeetAudienceSingleActivity substitute = (MeetAudienceSingleActivity)target;
        // Either field is null when its extra is absent. The activity checks callConfig for null
        // and title for emptiness before using them.
        substitute.callConfig = (ApiCfgPayCallOneVsOne) substitute.getIntent().getParcelableExtra("beans");
        substitute.title = substitute.getIntent().getStringExtra("title");
    }
}
