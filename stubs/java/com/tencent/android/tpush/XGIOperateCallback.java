// Stand-in for Tencent push (TPNS/XGPush, AAR-only SDK): the result callback of register and tag operations.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
