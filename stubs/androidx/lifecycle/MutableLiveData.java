package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.MutableLiveData; its value starts as null (kind is a merged-class tag). */
public class MutableLiveData extends LiveData {

    public MutableLiveData(int kind) {
        mData = null;
        version = 0;
    }
}
