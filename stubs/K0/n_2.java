package K0;

/** Stand-in for androidx.paging.PagingConfig: every page, the first too, holds pageSize rows. */
public final class n_2 {
    public final int pageSize;

    public n_2(int pageSize) {
        this.pageSize = pageSize;
    }
}
