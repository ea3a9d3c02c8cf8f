// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, AAR-only) UIConfigBuild: the sign-in page settings;
// the sign-in page never opens here (RichAuth refuses, as offline), so none is kept.
package com.rich.oauth.core;

import android.view.View;

public class UIConfigBuild {
    UIConfigBuild() {
    }

    /**
     * Each setter here drops its value and returns the same builder, unlike the SDK's builder,
     * which keeps every setting to lay out its sign-in page.
     */
    public static class Builder {
        public Builder setAuthContentView(View a0) {
            return this;
        }

        public Builder setStatusBar(int a0, boolean a1) {
            return this;
        }

        public Builder setFitsSystemWindows(boolean a0) {
            return this;
        }

        public Builder setNumberColor(int a0) {
            return this;
        }

        public Builder setNumberSize(int a0, boolean a1) {
            return this;
        }

        public Builder setNumberOffsetX(int a0) {
            return this;
        }

        public Builder setNumFieldOffsetY(int a0) {
            return this;
        }

        public Builder setNumFieldOffsetY_B(int a0) {
            return this;
        }

        public Builder setLoginBtnBg(int a0) {
            return this;
        }

        public Builder setLoginBtnText(String a0) {
            return this;
        }

        public Builder setLoginBtnTextSize(int a0) {
            return this;
        }

        public Builder setLoginBtnTextBold(boolean a0) {
            return this;
        }

        public Builder setLoginBtnWidth(int a0) {
            return this;
        }

        public Builder setLoginBtnHight(int a0) {
            return this;
        }

        public Builder setLoginBtnTextColor(int a0) {
            return this;
        }

        public Builder setLogBtnOffsetY(int a0) {
            return this;
        }

        public Builder setLogBtnOffsetY_B(int a0) {
            return this;
        }

        public Builder setLogBtnMarginLeft(int a0) {
            return this;
        }

        public Builder setLogBtnMarginRight(int a0) {
            return this;
        }

        public Builder setProtocolSelected(boolean a0) {
            return this;
        }

        public Builder setCheckTipText(String a0) {
            return this;
        }

        public Builder setProtocol(String a0, String a1) {
            return this;
        }

        public Builder setSecondProtocol(String a0, String a1) {
            return this;
        }

        public Builder setPrivacyContentText(String a0) {
            return this;
        }

        public Builder setPrivacyBookSymbol(boolean a0) {
            return this;
        }

        public Builder setPrivacyAnimationBoolean(boolean a0) {
            return this;
        }

        public Builder setPrivacyColor(int a0, int a1) {
            return this;
        }

        public Builder setPrivacyOffsetY(int a0) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int a0) {
            return this;
        }

        public Builder setPrivacyMarginLeft(int a0) {
            return this;
        }

        public Builder setPrivacyMarginRight(int a0) {
            return this;
        }

        public Builder setPrivacyTextSize(int a0) {
            return this;
        }

        public Builder setClauseBaseColor(int a0) {
            return this;
        }

        public Builder setClauseColor(int a0) {
            return this;
        }

        public Builder setIsGravityCenter(boolean a0) {
            return this;
        }

        public Builder setCheckBoxLocation(int a0) {
            return this;
        }

        public Builder setCheckBoxImageWidth(int a0) {
            return this;
        }

        public Builder setCheckBoxImageheight(int a0) {
            return this;
        }

        public Builder setPrivacyNavBgColor(int a0) {
            return this;
        }

        public Builder setPrivacyNavTextColor(int a0) {
            return this;
        }

        public Builder setPrivacyNavTextSize(int a0) {
            return this;
        }

        public Builder setPrivacyNavReturnBackClauseLayoutResID(int a0) {
            return this;
        }

        public Builder setAutoClosAuthPage(boolean a0) {
            return this;
        }

        public Builder setAppLanguageType(int a0) {
            return this;
        }

        /**
         * The config built holds no settings at all, so nothing set on the builder has any effect.
         */
        public UIConfigBuild build() {
            return new UIConfigBuild();
        }
    }
}
