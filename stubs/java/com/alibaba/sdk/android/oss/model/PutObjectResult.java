// Stand-in for the Aliyun OSS Android SDK (AAR-only) PutObjectResult: the result of a finished put (callers read nothing from it).
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
}
