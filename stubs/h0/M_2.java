package h0;

import androidx.lifecycle.O_2;

import r3.v_2;

/** Stand-in for androidx.paging.PagingLiveData: cachedIn keeps the one list the LiveData already holds. */
public final class M_2 {

    public static O_2 b(O_2 liveData, v_2 scope) {
        return liveData;
    }
}
