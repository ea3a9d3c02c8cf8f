// Stand-in for ARouter's IProvider (arouter-api is AAR-only): a service the router creates once and hands out.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
