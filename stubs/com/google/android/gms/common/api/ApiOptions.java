package com.google.android.gms.common.api;

/** Stand-in for com.google.android.gms.common.api.Api.ApiOptions: a marker interface. */
public interface ApiOptions {
}
