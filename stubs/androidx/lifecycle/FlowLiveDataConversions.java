package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.lifecycle.FlowLiveDataConversions: asLiveData collects the flow from its first observer on. */
public final class FlowLiveDataConversions {

    public static LiveData asLiveData(Function1 flow) {
        return new LiveData() {
            boolean collecting;

            @Override
            protected void onActive() {
                // Collection never stops, while AndroidX cancels it five seconds after the last
                // observer leaves.
                if (!collecting) {
                    collecting = true;
                    flow.invoke((Function1) value -> {
                        setValue(value);
                        return null;
                    });
                }
            }
        };
    }
}
