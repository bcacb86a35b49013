package app.settings.defaults;

import S1.y_2;

import java.util.Arrays;

public final class DefaultSettings implements Q1.b_2 {
    public static final DefaultSettings instance = new DefaultSettings();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a DefaultSettings is never equal.
        if (!(obj instanceof DefaultSettings)) {
            return false;
        }
        ((DefaultSettings) obj).getClass();
        // No fields are compared, so the result rests only on y_2.f applied to nulls.
        return y_2.f(null, null) && y_2.f(null, null) && y_2.f(null, null) && y_2.f(null, null) && y_2.f(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean falseValue = Boolean.FALSE;
        // The array is fixed, so every instance has the same hash.
        return Arrays.hashCode(new Object[]{falseValue, falseValue, null, falseValue, falseValue, null, null, null, null});
    }
}
