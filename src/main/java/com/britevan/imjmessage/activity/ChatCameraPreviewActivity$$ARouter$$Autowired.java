/*
 * Copies the "beans" string extra of ChatCameraPreviewActivity's launch intent into its filePath
 * field. getStringExtra gives null when the extra is absent.
 */
package com.britevan.imjmessage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatCameraPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatCameraPreviewActivity substitute = (ChatCameraPreviewActivity)target;
    substitute.filePath = substitute.getIntent().getStringExtra("beans");
  }
}
