package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for RequestConfiguration (its int is a merged-class tag). */
public class RequestConfiguration {
    public final List testDeviceIds;

    public RequestConfiguration(int kind, List testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
