// Stand-in for the MSA device-identifier SDK (MdidSdk, AAR-only) IdSupplier: gives the OAID.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
