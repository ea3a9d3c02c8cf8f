// Stand-in for the Aliyun OSS Android SDK (AAR-only) OSSStsTokenCredentialProvider: a temporary (STS) key pair and token; the local store asks for none.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
    }
}
