package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** Stand-in for the lifecycle initializer lambda { SavedStateHandlesVM() }: invoke(extras) makes a new view model. */
public final class SavedStateHandlesVMInitializer implements Function1 {
    public static final SavedStateHandlesVMInitializer INSTANCE = new SavedStateHandlesVMInitializer();

    @Override
    public Object invoke(Object extras) {
        return new ViewModel() {
        };
    }
}
