/*
 * Copies the "TYPE" int extra from the target activity's intent into its type field, keeping the
 * field's current value when that extra is absent.
 */
package com.britevan.fans.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a FansActivity; any other object throws ClassCastException here.
    FansActivity substitute = (FansActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
  }
}
