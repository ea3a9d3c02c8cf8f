/*
 * Fills ChatRoomActivity's target user id, title, single-chat flag and group type from its launch
 * intent extras. The long, boolean and int reads pass the field's current value as the default, so
 * a missing extra keeps what the field already holds. A missing "title" sets chatTitle to null.
 */
package com.britevan.imjmessage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomActivity substitute = (ChatRoomActivity)target;
    substitute.targetUserId = substitute.getIntent().getLongExtra("userId", substitute.targetUserId);
    substitute.chatTitle = substitute.getIntent().getStringExtra("title");
    substitute.isSingle = substitute.getIntent().getBooleanExtra("isSingle", substitute.isSingle);
    substitute.chatGroupType = substitute.getIntent().getIntExtra("chatGroupType", substitute.chatGroupType);
  }
}
