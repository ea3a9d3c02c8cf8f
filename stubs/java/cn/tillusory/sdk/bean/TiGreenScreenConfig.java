// Stand-in for the TiSDK beauty SDK (cn.tillusory, AAR-only) TiGreenScreenConfig: the green-screen config bean, used as a Gson type only.
package cn.tillusory.sdk.bean;

public class TiGreenScreenConfig {
}
