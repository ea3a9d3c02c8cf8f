// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, AAR-only) UIConfigBuild: the sign-in page settings,
// kept by name (setter name without "set") in the built config.
package com.rich.oauth.core;

import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class UIConfigBuild {
    public final Map<String, Object> settings;

    UIConfigBuild(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        public Builder setAuthContentView(View a0) {
            settings.put("AuthContentView", a0);
            return this;
        }

        public Builder setStatusBar(int a0, boolean a1) {
            settings.put("StatusBar", Arrays.asList(a0, a1));
            return this;
        }

        public Builder setFitsSystemWindows(boolean a0) {
            settings.put("FitsSystemWindows", a0);
            return this;
        }

        public Builder setNumberColor(int a0) {
            settings.put("NumberColor", a0);
            return this;
        }

        public Builder setNumberSize(int a0, boolean a1) {
            settings.put("NumberSize", Arrays.asList(a0, a1));
            return this;
        }

        public Builder setNumberOffsetX(int a0) {
            settings.put("NumberOffsetX", a0);
            return this;
        }

        public Builder setNumFieldOffsetY(int a0) {
            settings.put("NumFieldOffsetY", a0);
            return this;
        }

        public Builder setNumFieldOffsetY_B(int a0) {
            settings.put("NumFieldOffsetY_B", a0);
            return this;
        }

        public Builder setLoginBtnBg(int a0) {
            settings.put("LoginBtnBg", a0);
            return this;
        }

        public Builder setLoginBtnText(String a0) {
            settings.put("LoginBtnText", a0);
            return this;
        }

        public Builder setLoginBtnTextSize(int a0) {
            settings.put("LoginBtnTextSize", a0);
            return this;
        }

        public Builder setLoginBtnTextBold(boolean a0) {
            settings.put("LoginBtnTextBold", a0);
            return this;
        }

        public Builder setLoginBtnWidth(int a0) {
            settings.put("LoginBtnWidth", a0);
            return this;
        }

        public Builder setLoginBtnHight(int a0) {
            settings.put("LoginBtnHight", a0);
            return this;
        }

        public Builder setLoginBtnTextColor(int a0) {
            settings.put("LoginBtnTextColor", a0);
            return this;
        }

        public Builder setLogBtnOffsetY(int a0) {
            settings.put("LogBtnOffsetY", a0);
            return this;
        }

        public Builder setLogBtnOffsetY_B(int a0) {
            settings.put("LogBtnOffsetY_B", a0);
            return this;
        }

        public Builder setLogBtnMarginLeft(int a0) {
            settings.put("LogBtnMarginLeft", a0);
            return this;
        }

        public Builder setLogBtnMarginRight(int a0) {
            settings.put("LogBtnMarginRight", a0);
            return this;
        }

        public Builder setProtocolSelected(boolean a0) {
            settings.put("ProtocolSelected", a0);
            return this;
        }

        public Builder setCheckTipText(String a0) {
            settings.put("CheckTipText", a0);
            return this;
        }

        public Builder setProtocol(String a0, String a1) {
            settings.put("Protocol", Arrays.asList(a0, a1));
            return this;
        }

        public Builder setSecondProtocol(String a0, String a1) {
            settings.put("SecondProtocol", Arrays.asList(a0, a1));
            return this;
        }

        public Builder setPrivacyContentText(String a0) {
            settings.put("PrivacyContentText", a0);
            return this;
        }

        public Builder setPrivacyBookSymbol(boolean a0) {
            settings.put("PrivacyBookSymbol", a0);
            return this;
        }

        public Builder setPrivacyAnimationBoolean(boolean a0) {
            settings.put("PrivacyAnimationBoolean", a0);
            return this;
        }

        public Builder setPrivacyColor(int a0, int a1) {
            settings.put("PrivacyColor", Arrays.asList(a0, a1));
            return this;
        }

        public Builder setPrivacyOffsetY(int a0) {
            settings.put("PrivacyOffsetY", a0);
            return this;
        }

        public Builder setPrivacyOffsetY_B(int a0) {
            settings.put("PrivacyOffsetY_B", a0);
            return this;
        }

        public Builder setPrivacyMarginLeft(int a0) {
            settings.put("PrivacyMarginLeft", a0);
            return this;
        }

        public Builder setPrivacyMarginRight(int a0) {
            settings.put("PrivacyMarginRight", a0);
            return this;
        }

        public Builder setPrivacyTextSize(int a0) {
            settings.put("PrivacyTextSize", a0);
            return this;
        }

        public Builder setClauseBaseColor(int a0) {
            settings.put("ClauseBaseColor", a0);
            return this;
        }

        public Builder setClauseColor(int a0) {
            settings.put("ClauseColor", a0);
            return this;
        }

        public Builder setIsGravityCenter(boolean a0) {
            settings.put("IsGravityCenter", a0);
            return this;
        }

        public Builder setCheckBoxLocation(int a0) {
            settings.put("CheckBoxLocation", a0);
            return this;
        }

        public Builder setCheckBoxImageWidth(int a0) {
            settings.put("CheckBoxImageWidth", a0);
            return this;
        }

        public Builder setCheckBoxImageheight(int a0) {
            settings.put("CheckBoxImageheight", a0);
            return this;
        }

        public Builder setPrivacyNavBgColor(int a0) {
            settings.put("PrivacyNavBgColor", a0);
            return this;
        }

        public Builder setPrivacyNavTextColor(int a0) {
            settings.put("PrivacyNavTextColor", a0);
            return this;
        }

        public Builder setPrivacyNavTextSize(int a0) {
            settings.put("PrivacyNavTextSize", a0);
            return this;
        }

        public Builder setPrivacyNavReturnBackClauseLayoutResID(int a0) {
            settings.put("PrivacyNavReturnBackClauseLayoutResID", a0);
            return this;
        }

        public Builder setAutoClosAuthPage(boolean a0) {
            settings.put("AutoClosAuthPage", a0);
            return this;
        }

        public Builder setAppLanguageType(int a0) {
            settings.put("AppLanguageType", a0);
            return this;
        }

        public UIConfigBuild build() {
            return new UIConfigBuild(new HashMap<>(settings));
        }
    }
}
