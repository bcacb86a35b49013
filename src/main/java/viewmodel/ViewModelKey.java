package viewmodel;

import androidx.lifecycle.SavedStateHandlesVMInitializer;

import kotlin.jvm.functions.Function1;

public final class ViewModelKey {
  public final Class modelClass;
  public final Function1 factory;

  public ViewModelKey(Class modelClass) {
    // Every key gets SavedStateHandlesVMInitializer.INSTANCE as its factory, whatever the class.
    this.modelClass = modelClass;
    this.factory = SavedStateHandlesVMInitializer.INSTANCE;
  }


}
