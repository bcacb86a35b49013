package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras: map holds the entries. */
public abstract class Extras {
    public final Map map = new LinkedHashMap();
}
