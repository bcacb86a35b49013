package androidx.paging;

/** Stand-in for androidx.paging.PagingConfig: every page, the first too, holds pageSize rows. */
public final class PagingConfig {
    public final int pageSize;

    public PagingConfig(int pageSize) {
        this.pageSize = pageSize;
    }
}
