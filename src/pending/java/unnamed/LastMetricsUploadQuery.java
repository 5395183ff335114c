/*
 * Reads the stored last metrics upload time from global_log_event_state and returns it in a Header
 * together with the timestamp given at construction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LastMetricsUploadQuery implements MetricsStore.Query {
    public final long timestampMs;

    public LastMetricsUploadQuery(long j2) {
        this.timestampMs = j2;
    }

    @Override
    public final Object apply(Object dbObject) {
        long j2 = this.timestampMs;
        Cursor rawQuery = ((SQLiteDatabase) dbObject).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            rawQuery.moveToNext();
            return new Header(rawQuery.getLong(0), j2);
        } finally {
            // The cursor is closed even when the read throws, for example when the table has no
            // row to read.
            rawQuery.close();
        }
    }
}
