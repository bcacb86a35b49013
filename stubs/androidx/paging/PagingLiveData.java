package androidx.paging;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for androidx.paging.PagingLiveData: cachedIn keeps the one list the LiveData already holds. */
public final class PagingLiveData {

    public static LiveData cachedIn(LiveData liveData, CoroutineScope scope) {
        return liveData;
    }
}
