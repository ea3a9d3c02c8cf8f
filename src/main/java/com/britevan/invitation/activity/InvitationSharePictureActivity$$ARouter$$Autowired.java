/*
 * Reads the Parcelable extra under "beans" from the target activity's intent, casts it to
 * InviteDto and stores it in that activity's invite field; when the extra is absent, the field
 * becomes null.
 */
package com.britevan.invitation.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.InviteDto;

public class InvitationSharePictureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvitationSharePictureActivity substitute = (InvitationSharePictureActivity)target;
    substitute.invite = (InviteDto)substitute.getIntent().getParcelableExtra("beans");
  }
}
