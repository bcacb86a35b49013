package androidx.room.paging.util;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.List;

import paging.LoadParams;
import paging.LoadResult;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

/** Stand-in for androidx.room.paging.util.RoomPagingUtil: LIMIT/OFFSET pages of a query and its row count. */
public final class RoomPagingUtil {
    public static final LoadResult INVALID = new LoadResult(null, null);

    /** queryDatasource: the page at the key's offset, converted by convertRows. */
    public static LoadResult queryDatabase(LoadParams params, RoomSQLiteQuery query, RoomDatabase db, int itemCount, Function1 convertRows) {
        int offset = params.key == null ? 0 : params.key;
        try (Cursor cursor = DBUtil.query(db, around("SELECT * FROM ( ", query, " ) LIMIT ? OFFSET ?", (long) params.loadSize, (long) offset))) {
            List data = (List) convertRows.invoke(cursor);
            int next = offset + data.size();
            // Only a next key is worked out, while Room's page result also carries a previous key
            // and counts of the rows before and after the page.
            return new LoadResult(data, data.isEmpty() || next >= itemCount ? null : next);
        }
    }

    public static int queryItemCount(RoomSQLiteQuery query, RoomDatabase db) {
        try (Cursor cursor = DBUtil.query(db, around("SELECT COUNT(*) FROM ( ", query, " )"))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    static RoomSQLiteQuery around(String before, RoomSQLiteQuery query, String after, Object... moreArgs) {
        Object[] args = Arrays.copyOf(query.args, query.args.length + moreArgs.length);
        System.arraycopy(moreArgs, 0, args, query.args.length, moreArgs.length);
        return new RoomSQLiteQuery(before + query.sql + after, args);
    }
}
