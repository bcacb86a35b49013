/*
 * Builds CreationExtras from a copy of another instance's entries; the no-argument form copies the
 * empty instance.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;
public final class DefaultExtras extends CreationExtras {

  public DefaultExtras() {
    this(CreationExtras.Empty.INSTANCE);
  }

  public DefaultExtras(CreationExtras initialExtras) {
    super();
    this.map.putAll(initialExtras.map);
  }

}
