/*
 * Builds a sex-and-age badge inside a given container at run time. setSexAge clears the container
 * and paints it with a rounded background whose colour depends on sex. It then adds a sex icon
 * followed by the age text. The other three public badge methods only forward to setSexAge. Every
 * size goes through dp, so the badge scales with screen density, and one shared instance is
 * reached through getInstance.
 */
package com.britevan.commonview.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.commonview.R;

/**
 * Fills a user's sex-and-age badge: the sex icon and the age on a background of the sex's colour
 * (sex 1 man, 2 woman).
 */
public class SexAgeHelper {

    private static final SexAgeHelper INSTANCE = new SexAgeHelper();

    private SexAgeHelper() {
    }

    public static SexAgeHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Any sex other than 2, including 0 or values outside 1 and 2, gets the male icon, matching
     * the blue background chosen in setSexAge.
     */
    public int getSexIcon(int sex) {
        return sex == 2 ? R.drawable.icon_sex_female : R.drawable.icon_sex_male;
    }

    public void setSexAge(Context context, ViewGroup layout, int sex, int age) {
        if (layout == null) {
            return;
        }
        // Clearing first lets the same container be filled again, as on a reused list row, without
        // icons and ages piling up from earlier calls.
        layout.removeAllViews();
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(context, 8));
        background.setColor(Color.parseColor(sex == 2 ? "#FF5EC6" : "#4DA6FF"));
        layout.setBackground(background);
        int padding = dp(context, 4);
        layout.setPadding(padding, 0, padding, 0);

        ImageView icon = new ImageView(context);
        icon.setImageResource(getSexIcon(sex));
        int size = dp(context, 10);
        layout.addView(icon, new LinearLayout.LayoutParams(size, size));

        TextView ageView = new TextView(context);
        ageView.setText(String.valueOf(age));
        ageView.setTextColor(Color.WHITE);
        ageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        ageView.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(context, 2);
        layout.addView(ageView, params);
        // Vertical centring of the children is set only when the container is a LinearLayout;
        // other containers keep their own gravity.
        if (layout instanceof LinearLayout) {
            ((LinearLayout) layout).setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    public void setSexAndAge(Context context, ViewGroup layout, int sex, int age) {
        setSexAge(context, layout, sex, age);
    }

    public void showSexAge(Context context, ViewGroup layout, int sex, int age) {
        setSexAge(context, layout, sex, age);
    }

    public void bind(Context context, ViewGroup layout, int sex, int age) {
        setSexAge(context, layout, sex, age);
    }

    /**
     * Converts dp to whole pixels by rounding; for example, 8 dp at density 2.75 gives 22 px, and
     * 10 dp at density 1.5 gives 15 px.
     */
    private static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
