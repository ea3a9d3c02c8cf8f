// Stand-in for OkGo 3's Progress (not on Maven Central): bytes received so far of a download and its full size (-1 when unknown).
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
}
