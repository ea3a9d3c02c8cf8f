// Stand-in for ARouter's ISyringe (arouter-api is AAR-only): the generated $$ARouter$$Autowired injectors.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
