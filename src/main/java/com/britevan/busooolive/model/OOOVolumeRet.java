package com.britevan.busooolive.model;

/**
 * Result of muting a one-to-one call: who changed it and the new state.
 */
public class OOOVolumeRet {
    public long operateUid;
    public int operateStatus;
}
