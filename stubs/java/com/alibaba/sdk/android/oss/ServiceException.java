// Stand-in for the Aliyun OSS Android SDK (AAR-only) ServiceException: an error answer of the storage service.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
}
