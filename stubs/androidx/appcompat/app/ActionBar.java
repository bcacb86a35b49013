package androidx.appcompat.app;

/** Stand-in for androidx.appcompat.app.ActionBar, over the framework's action bar that the Toolbar became. */
public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    /** The up arrow, which closes the screen (AppCompatActivity). */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled() {
        bar.setHomeButtonEnabled(true);
    }
}
