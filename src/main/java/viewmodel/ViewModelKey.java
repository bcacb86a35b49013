package viewmodel;

import androidx.lifecycle.f0_2;

import j3.l_2;

public final class ViewModelKey {
  public final Class modelClass;
  public final l_2 factory;

  public ViewModelKey(Class modelClass) {
    // Every key gets f0_2.l as its factory, whatever the class.
    f0_2 defaultFactory = f0_2.l;

    this.modelClass = modelClass;
    this.factory = defaultFactory;
  }


}
