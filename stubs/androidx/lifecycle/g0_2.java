package androidx.lifecycle;

import j3.l_2;

/** Stand-in for androidx.lifecycle.FlowLiveDataConversions: asLiveData collects the flow from its first observer on. */
public final class g0_2 {

    public static O_2 a(l_2 flow) {
        return new O_2() {
            boolean collecting;

            @Override
            protected void onActive() {
                if (!collecting) {
                    collecting = true;
                    flow.h((l_2) value -> {
                        setValue(value);
                        return null;
                    });
                }
            }
        };
    }
}
