package actionbar;

import android.app.ActionBar;

/** Stand-in for androidx.appcompat.app.ActionBar, over the framework's action bar that the Toolbar became. */
public class TitleBar {
    private final ActionBar bar;

    public TitleBar(ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    /** setDisplayHomeAsUpEnabled: the up arrow, which closes the screen (g.l_2). */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled() {
        bar.setHomeButtonEnabled(true);
    }
}
