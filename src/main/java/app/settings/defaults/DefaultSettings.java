/*
 * Provides one shared options value for a Google Play services Api. Any two DefaultSettings
 * compare equal, and hashCode hashes a fixed array. Every instance therefore gives the same hash,
 * which keeps it consistent with equals.
 */
package app.settings.defaults;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;
import com.google.android.gms.common.api.Api;

public final class DefaultSettings implements Api.ApiOptions {
    public static final DefaultSettings instance = new DefaultSettings();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultSettings)) {
            return false;
        }
        ((DefaultSettings) obj).getClass();
        // No fields are compared, so the result rests only on Objects.equal applied to nulls.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean falseValue = Boolean.FALSE;
        // The array never changes, so the hash is the same on each call and for each instance.
        return Arrays.hashCode(new Object[]{falseValue, falseValue, null, falseValue, falseValue, null, null, null, null});
    }
}
