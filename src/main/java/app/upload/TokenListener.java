package app.upload;

import org.json.JSONObject;

/**
 * 上传 Token 接口
 */
public interface TokenListener {
    
    /**
     * 获取到 Token
     */
    void onTokenReceived(String token, JSONObject jsonObject);
    
    /**
     * 获取 Token 失败
     */
    void onFailure();
    
}
