/*
 * Wraps the RichAuth SDK behind a process-wide singleton. init decodes an info string to pick an
 * app id and starts the SDK; preLogin2 and login2 relay SDK callbacks to app listeners;
 * getOperatorType2 and closeAuthPage pass straight through. The public fields hold auth-page
 * styling that callers set before login2, which copies them into a fresh UIConfigBuild. Each field
 * is applied only when set (non-zero, positive or non-empty); otherwise the SDK default stays.
 */
package com.dortario.authlogin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.dortario.authlogin.listener.AuthInitListener;
import com.dortario.authlogin.listener.PreLoginListener;
import com.dortario.authlogin.listener.TokenListener;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class LoginHelper {
    /**
     * Created lazily by getInstance; because it is public, it can also be read or replaced
     * directly.
     */
    public static LoginHelper instance = null;
    /**
     * login2 treats zero or negative sizes and offsets as unset; for colors, only zero counts as
     * unset.
     */
    public int loginBtnBg, loginBtnWidth, loginBtnHeight, loginBtnTextSize,numberColor,numberSize,numberOffsetY,numFieldOffsetYB;
    public View authContentView;
    public int loginBtnTextColor, logBtnOffsetY, logBtnOffsetYB, logBtnMarginLeft;
    /**
     * privacyColor1 and privacyColor2 take effect only as a pair; a zero in either leaves both at
     * the SDK default.
     */
    public int privacyColor1, privacyColor2, checkBoxImageWidth, privacyTextSize, privacyOffsetY, privacyOffsetYB, privacyMarginLeft, privacyNavReturnLayoutResId;
    // 登录按钮文字
    public String loginBtnText;
    // 协议名称及 url
    public String protocolName,secondProtocolName, protocolUrl;
    // 协议2
    public String secondProtocolUrl;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static LoginHelper getInstance() {
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) {
                    instance = new LoginHelper();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String info, final AuthInitListener listener) {
        RichAuth richAuth = RichAuth.getInstance();
        // Stays empty if info is empty, fails to decode, or has fewer than three parts; the SDK is
        // still initialized with it.
        String appId = "";
        try {
            if(!TextUtils.isEmpty(info)) {
                String decode = InfoCodec.instance.decode(info);
                // Split on underscores, with the third part taken as appId: a decoded value of
                // a_b_c gives c, and a_b_c_d also gives c.
                String[] infoArr = decode.split("_");
                List infoList = Arrays.asList(infoArr);
                if (infoList.size() >= 3) {
                    appId = (String) infoList.get(2);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The SDK's result is relayed to listener; a null listener drops it.
        richAuth.init(context, appId, new InitCallback() {
            @Override
            public void onInitSuccess() {
                if(listener !=null){
                    listener.onInitSuccess();
                }
            }

            @Override
            public void onInitFailure(String errorMsg) {
                if(listener !=null){
                    listener.onInitFailure(errorMsg);
                }
            }
        });
    }

    public String getOperatorType2(Context context){
        return RichAuth.getInstance().getOperatorType(context);

    }
    public void closeAuthPage( ){
        RichAuth.getInstance().closeOauthPage();
    }

    /**
     * Relays pre-login success, or the error message, to listener; both are dropped when listener
     * is null.
     */
    public void preLogin2(Activity activity ,final PreLoginListener listener){
        RichAuth.getInstance().preLogin(activity, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                if(listener !=null){
                    listener.onPreLoginSuccess();
                }
            }
            @Override
            public void onPreLoginFailure(String errorMsg) {
                if(listener !=null){
                    listener.onPreLoginFailure(errorMsg);
                }
            }
        });
    }

    public void login2( Activity act,final TokenListener listener){
        // A new builder on each call, so every styling field is read again each time login2 runs.
        UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
        if (authContentView != null) {
            builder.setAuthContentView(authContentView);
        }
        //状态栏
        builder.setStatusBar(0,false);
        //这个属性会影响状态栏区域 是否侵占布局
        builder.setFitsSystemWindows(false);
        //电话号码字体颜色
        if(numberColor!=0){
            builder.setNumberColor(numberColor);

        }
        //电话号码字体大小
        if(numberSize>0){
            builder.setNumberSize(numberSize,true);
        }
        //电话号码偏移量X
        builder.setNumberOffsetX(0);
        //电话号码偏移量Y
        if(numberOffsetY>0){
            // The top offset comes from numberOffsetY and the bottom one from numFieldOffsetYB;
            // both can be set together.
            builder.setNumFieldOffsetY(numberOffsetY);
        }
        //电话号码 底部偏移
        if(numFieldOffsetYB>0){
            builder.setNumFieldOffsetY_B(numFieldOffsetYB);
        }

        //登录按钮背景
        if(loginBtnBg>0){
            builder.setLoginBtnBg(loginBtnBg);
        }
        //登录按钮文字
        if(!TextUtils.isEmpty(loginBtnText)){
            builder.setLoginBtnText(loginBtnText);
        }
        //登录按钮文字大小
        if(loginBtnTextSize>0){
            builder.setLoginBtnTextSize(loginBtnTextSize);
        }
        //登录按钮文字加粗
        builder.setLoginBtnTextBold(true);

        //登录按钮宽度
        if(loginBtnWidth>0){
            builder.setLoginBtnWidth(loginBtnWidth);
        }
        //登录按钮高度
        if(loginBtnHeight>0){
            builder.setLoginBtnHight(loginBtnHeight);
        }
        //登录按钮字体颜色
        if(loginBtnTextColor!=0){
            builder.setLoginBtnTextColor(loginBtnTextColor);
        }
        //登录按钮偏移Y
        if(logBtnOffsetY>0){
            builder.setLogBtnOffsetY(logBtnOffsetY);
        }
        //登录按钮偏移B
        if(logBtnOffsetYB>0){
            builder.setLogBtnOffsetY_B(logBtnOffsetYB);
        }
        //登录按钮左右边距
        if(logBtnMarginLeft>0){
            // One value sets both the left and right margins, so the button stays horizontally
            // symmetric.
            builder.setLogBtnMarginLeft(logBtnMarginLeft);
            builder.setLogBtnMarginRight(logBtnMarginLeft);
        }
        //协议按钮默认是否被勾选
        builder.setProtocolSelected(false);
        //协议按钮 未勾选弹出提示框的文字
        builder.setCheckTipText("请勾选同意服务条款");
        //协议1名字及URL地址
        if(!TextUtils.isEmpty(protocolName)&&!TextUtils.isEmpty(protocolUrl)){
            // A protocol is registered only when both name and URL are non-empty, but its name
            // still goes into the privacy text below even without a URL.
            builder.setProtocol(protocolName,protocolUrl);
        }
        //协议2名字及URL地址
        if(!TextUtils.isEmpty(secondProtocolName)&&!TextUtils.isEmpty(secondProtocolUrl)){
            builder.setSecondProtocol(secondProtocolName,secondProtocolUrl);
        }
        //协议文字格式
        StringBuilder sb = new StringBuilder("我已阅读并同意");
        String name1 = protocolName;
        String name2 = secondProtocolName;
        // Null or empty names become empty strings, so that StringBuilder.append does not write
        // the literal text null.
        if(TextUtils.isEmpty(protocolName)){
            name1 = "";
        }
        if(TextUtils.isEmpty(secondProtocolName)){
            name2 = "";
        }
        // Names are joined with no separator; for example, names A and B give 我已阅读并同意AB和$$运营商条款$$,
        // with the $$ markers passed to the SDK as they are.
        sb.append(name1).append(name2).append("和$$运营商条款$$");
        String content = sb.toString();
        builder.setPrivacyContentText(content);
        //协议文字中是否增加《》的书写符号
        builder.setPrivacyBookSymbol(true);
        //协议文字是否有动画效果
        builder.setPrivacyAnimationBoolean(true);
        //协议文字最终语句的颜色
        if(privacyColor1!=0&&privacyColor2!=0){//颜色
            // Set only when both colors are non-zero; setting just one leaves the SDK defaults.
            builder.setPrivacyColor(privacyColor1,privacyColor2);
        }
        //协议文字顶部偏移
        if(privacyOffsetY>0){
            builder.setPrivacyOffsetY(privacyOffsetY);
        }
        //协议文字底部偏移
        if(privacyOffsetYB>0){
            builder.setPrivacyOffsetY_B(privacyOffsetYB);
        }
        //协议文字左右边距
        if(privacyMarginLeft>0){
            builder.setPrivacyMarginLeft(privacyMarginLeft);
            builder.setPrivacyMarginRight(privacyMarginLeft);
        }
        //协议文字字体大小
        if(privacyTextSize>0){
            builder.setPrivacyTextSize(privacyTextSize);
        }
        //协议字体颜色
        builder.setClauseBaseColor(-10066330);
        //协议名称颜色
        builder.setClauseColor(-16742960);
        //协议是否居中显示
        builder.setIsGravityCenter(false);
        //协议框的位置
        builder.setCheckBoxLocation(0);
        // One value sets both width and height, so the checkbox image is square.
        if(checkBoxImageWidth>0){
            //协议框的图片自定义
            builder.setCheckBoxImageWidth(checkBoxImageWidth);
            builder.setCheckBoxImageheight(checkBoxImageWidth);
        }
        //导航栏的背景色（不是状态栏的）
        builder.setPrivacyNavBgColor(-16776961);
        //导航栏的标题颜色
        builder.setPrivacyNavTextColor(-1);
        //导航栏的标题的字体大小
        builder.setPrivacyNavTextSize(15);
        //协议页返回控件
        if(privacyNavReturnLayoutResId>0){
            // Zero or negative resource ids are skipped, which keeps the SDK's own return control.
            builder.setPrivacyNavReturnBackClauseLayoutResID(privacyNavReturnLayoutResId);//自定义导航返回控件id
        }
        // 自动关闭授权页面
        builder.setAutoClosAuthPage(true);
        // 设置app 语言
        builder.setAppLanguageType(0);

        // Built only after all fields are applied; field changes after this point do not affect
        // this page.
        UIConfigBuild uiConfigBuild = builder.build();

        // Only token success and failure reach listener; the other-login-way, click, back-press
        // and checkbox events are ignored.
        RichAuth.getInstance().login(act, new TokenCallback() {
            @Override
            public void onTokenSuccessResult(String json, String msisdn) {
                // Passes the json payload and msisdn through unchanged; a null listener drops
                // both.
                if(listener != null)
                {
                    listener.onTokenSuccessResult(json,msisdn);
                }

            }

            @Override
            public void onTokenFailureResult(String code) {
                if(listener != null)
                {
                    listener.onTokenFailureResult(code);
                }
            }

            @Override
            public void onOtherLoginWayResult() {
            }

            @Override
            public void onLoginClickStart(Context context, JSONObject jsonObject) {

            }

            @Override
            public void onLoginClickComplete(Context context, JSONObject jsonObject) {

            }

            @Override
            public void onBackPressedListener() {

            }

            @Override
            public void onCheckboxChecked(Context context, JSONObject jsonObject) {

            }
        }, uiConfigBuild);



    }


}
