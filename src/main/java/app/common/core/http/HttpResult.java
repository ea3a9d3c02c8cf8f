package app.common.core.http;

/**
 * Single-object reply envelope {"code":1,"msg":"","retObj":{...}} (the X_Ret classes).
 */
public interface HttpResult {
    int getCode();

    String getMsg();

    Object getObj();
}
