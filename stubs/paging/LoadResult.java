package paging;

import java.util.List;

/** Stand-in for androidx.paging.PagingSource.LoadResult: a page's rows and the next page's key (null after the last). */
public class LoadResult {
    public final List data;
    public final Integer nextKey;

    public LoadResult(List data, Integer nextKey) {
        this.data = data;
        this.nextKey = nextKey;
    }
}
