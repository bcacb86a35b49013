package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.MutableLiveData; its value starts as null (kind is a merged-class tag). */
public class U_2 extends O_2 {

    public U_2(int kind) {
        e = null;
        version = 0;
    }
}
