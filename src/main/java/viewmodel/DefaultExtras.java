package viewmodel;

public final class DefaultExtras extends Extras {

  public DefaultExtras() {
    this(InitialExtras.DEFAULT);
  }

  public DefaultExtras(Extras initialExtras) {
    super();
    // Copies every entry of initialExtras; for equal keys its values replace existing ones.
    this.map.putAll(initialExtras.map);
  }

}
