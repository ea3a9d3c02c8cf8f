package app.rtc;

/**
 * The RTC licence a user holder carries: the encrypted key data (SDKAppID and its validity) and
 * the encrypted expiry data of the beauty renderer, both checked by TokenCache.
 */
public class License {
    public String keyData;
    public String expiryData;

    public String getKeyData() {
        return keyData;
    }

    public String getExpiryData() {
        return expiryData;
    }
}
