package viewmodel;

/** Stand-in for CreationExtras.Empty: DEFAULT holds no entries. */
public final class InitialExtras extends Extras {
    public static final InitialExtras DEFAULT = new InitialExtras();

    private InitialExtras() {
    }
}
