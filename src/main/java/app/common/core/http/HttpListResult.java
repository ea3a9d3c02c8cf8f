package app.common.core.http;

/**
 * List reply envelope {"code":1,"msg":"","retArr":[...]} (the X_RetArr and X_RetPageArr classes).
 */
public interface HttpListResult {
    int getCode();

    String getMsg();

    Object getRetArr();

    PageInfo getPageInfo();
}
