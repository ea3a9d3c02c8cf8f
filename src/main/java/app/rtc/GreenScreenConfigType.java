/*
 * Captures TiGreenScreenConfig as a Gson TypeToken for type-aware deserialization.
 */
package app.rtc;

import cn.tillusory.sdk.bean.TiGreenScreenConfig;

import com.google.gson.reflect.TypeToken;

public final class GreenScreenConfigType extends TypeToken<TiGreenScreenConfig> {

}
