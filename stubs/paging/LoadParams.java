package paging;

/** Stand-in for androidx.paging.PagingSource.LoadParams: the page's key (its offset, null for the first) and size. */
public class LoadParams {
    public final Integer key;
    public final int loadSize;

    public LoadParams(Integer key, int loadSize) {
        this.key = key;
        this.loadSize = loadSize;
    }
}
