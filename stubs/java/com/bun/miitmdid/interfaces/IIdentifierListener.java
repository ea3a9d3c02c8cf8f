// Stand-in for the MSA device-identifier SDK (MdidSdk, AAR-only) IIdentifierListener: receives the identifier result.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
