package com.google.android.gms.common.api;

/** Stand-in for com.google.android.gms.common.api.Api: only its ApiOptions. */
public final class Api {
    /** Stand-in for Api.ApiOptions: a marker interface. */
    public interface ApiOptions {
    }
}
