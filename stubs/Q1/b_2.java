package Q1;

/** Stand-in for com.google.android.gms.common.api.Api.ApiOptions: a marker interface. */
public interface b_2 {
}
