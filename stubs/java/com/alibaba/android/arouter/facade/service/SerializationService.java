// Stand-in for ARouter's SerializationService (arouter-api is AAR-only): the app's object/JSON converter for withObject and @Autowired objects.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.reflect.Type;

public interface SerializationService extends IProvider {
    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
