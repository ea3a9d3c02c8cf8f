/*
 * Fills BurnActivity's message field from its launch intent: the ARouter SerializationService
 * parses the "beans" string extra into an ImMessage. When no SerializationService is found, an
 * error is logged and the field keeps its current value.
 */
package com.britevan.imjmessage.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario666.imsocket.model.ImMessage;

public class BurnActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BurnActivity substitute = (BurnActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type ImMessage at runtime, so
      // parseObject knows which class to build from the JSON text.
      substitute.message = serializationService.parseObject(substitute.getIntent().getStringExtra("beans"), new TypeWrapper<ImMessage>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'imMessage' in class 'BurnActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
