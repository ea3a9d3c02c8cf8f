/*
 * Reads a token and an expiry check out of license fields on the user record, each decrypted by
 * RsaDecryptor and split on underscores. getToken caches the first valid token, while isExpired
 * decrypts on every call.
 */
package app.rtc;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class TokenCache {
    public static volatile TokenCache instance;
    public String cachedToken;

    public static TokenCache getInstance() {
        if (instance == null) {
            synchronized (TokenCache.class) {
                if (instance == null) {
                    instance = new TokenCache();
                }
            }
        }
        return instance;
    }

    public String getToken() {
        if (TextUtils.isEmpty(cachedToken)) {
            try {
                String decrypt = RsaDecryptor.INSTANCE.decrypt(InfoManager.getInstance().getUserHolder().license.getKeyData());
                List<String> syes = Arrays.asList(decrypt.split("_"));
                if (syes.size() > 1) {
                    // Passes when "2" ends with field 0, for example when field 0 is "2"; the
                    // record also needs at least six fields.
                    if ("2".endsWith(syes.get(0))) {
                        if (syes.size() >= 6) {
                            // Field 3 times 100000 gives milliseconds; for example, "17000000"
                            // becomes 1,700,000,000,000, and field 1 is cached only while the
                            // current time is earlier.
                            if (System.currentTimeMillis() < Long.parseLong(syes.get(3)) * 100000L) {
                                cachedToken = syes.get(1);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Failures are only printed and leave cachedToken as it was.
                e.printStackTrace();
            }
        }
        return cachedToken;
    }


    public boolean isExpired() {
        try {
            String decrypt = RsaDecryptor.INSTANCE.decrypt(InfoManager.getInstance().getUserHolder().license.getExpiryData());
            List<String> syes = Arrays.asList(decrypt.split("_"));
            if (syes.size() >= 2) {
                if (System.currentTimeMillis() < Long.parseLong(syes.get(1)) * 100000L) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fewer than two fields, any exception, or a current time at or past field 1 times 100000
        // all count as expired.
        return true;
    }
}
