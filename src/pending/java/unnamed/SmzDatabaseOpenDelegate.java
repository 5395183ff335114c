package unnamed;

import androidx.room.ObservedTableStates;

import com.cyrabex.samoz.samozan.data.storage.SmzDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/**
 * Room open delegate for schema version 2. The first hash passed to super must equal the identity
 * hash written into room_master_table in a().
 */
public final class SmzDatabaseOpenDelegate extends androidx.room.h {
    public final SmzDatabase_Impl database;

    public SmzDatabaseOpenDelegate(SmzDatabase_Impl database) {
        super(2, "e51a8d2f8e7f9ea4faab9fea04306c29", "2e3ff85acb43f9e99e0776b60a785744");
        this.database = database;
    }

    @Override
    public final void a(StatementSource connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // These CREATE statements must match the expected columns in g() exactly, or validation
        // reports the table as mismatched.
        ByteUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `stop_words` (`id` INTEGER NOT NULL, `stopWords` TEXT NOT NULL, PRIMARY KEY(`id`))");
        ByteUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bill_template` (`id` INTEGER NOT NULL, `profession` TEXT, `professionActive` INTEGER NOT NULL, `emailActive` INTEGER NOT NULL, `phoneActive` INTEGER NOT NULL, `textBlockActive` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is created here but never dropped in b(), so it survives a destructive
        // reset.
        ByteUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the primary key keeps a single row, so running this again
        // overwrites the hash instead of failing.
        ByteUtils.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e51a8d2f8e7f9ea4faab9fea04306c29')");
    }

    /**
     * Drops only the two entity tables, leaving room_master_table in place.
     */
    @Override
    public final void b(StatementSource connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        ByteUtils.execSQL(connection, "DROP TABLE IF EXISTS `stop_words`");
        ByteUtils.execSQL(connection, "DROP TABLE IF EXISTS `bill_template`");
    }

    @Override
    public final void c(StatementSource connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void d(StatementSource connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        androidx.room.d roomDatabase = this.database.d();
        androidx.room.j tracker = roomDatabase.b;
        boolean query_only;
        StatementHandle statement = connection.prepare("PRAGMA query_only");
        try {
            statement.step();
            query_only = statement.getBoolean();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(statement, th);
            }
        }
        CloseableKt.closeFinally(statement, null);
        if (!query_only) {
            ByteUtils.execSQL(connection, "PRAGMA temp_store = MEMORY");
            ByteUtils.execSQL(connection, "PRAGMA recursive_triggers = 1");
            // Drops any log table left from an earlier session so it is rebuilt with the current
            // definition.
            ByteUtils.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (tracker.c) {
                ByteUtils.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                ByteUtils.execSQL(connection, StringsKt.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "", false));
            }
            ObservedTableStates observedTableStates = tracker.g;
            ReentrantLock lock = observedTableStates.a;
            // observedTableStates.d is set only while holding that object's lock a.
            lock.lock();
            try {
                observedTableStates.d = true;
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }
        }
        // acquires and releases the lock without doing anything inside
        synchronized (roomDatabase.g) {
        }
    }

    @Override
    public final void e(StatementSource connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    /**
     * All trigger names are read and the statement closed before any DROP runs, so sqlite_master
     * is not altered mid-query.
     */
    @Override
    public final void f(StatementSource connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        ListBuilder builder = CollectionsKt.createListBuilder();
        StatementHandle statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                builder.add(statement.getText(0));
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable adjustment) {
            try {
                throw adjustment;
            } finally {
                CloseableKt.closeFinally(statement, adjustment);
            }
        }
        CloseableKt.closeFinally(statement, null);
        ListIterator iterator = CollectionsKt.build(builder).listIterator(0);
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // The prefix match is case-sensitive, and only triggers with this prefix are dropped.
            if (StringsKt.startsWith(name, "room_fts_content_sync_", false)) {
                ByteUtils.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(name));
            }
        }
    }

    /**
     * Checks each table in turn and returns the first mismatch, with its expected and found
     * layouts. It reports valid only when both tables match.
     */
    @Override
    public final androidx.room.h.a g(StatementSource connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Map linkedHashMap = new LinkedHashMap();
        // Column arguments are name, type, notNull, primaryKeyPosition, defaultValue and
        // createdFrom. Only id has key position 1.
        linkedHashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("stopWords", new TableInfo.Column("stopWords", "TEXT", true, 0, null, 1));
        // Empty sets mean no foreign keys and no indices are expected.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        TableInfo expectedStopWords = new TableInfo("stop_words", linkedHashMap, linkedHashSet, linkedHashSet2);
        // static call made through the companion type
        TableInfo foundStopWords = ((TableInfo.Companion) null).read(connection, "stop_words");
        if (!expectedStopWords.equals(foundStopWords)) {
            return new androidx.room.h.a(false, "stop_words(com.cyrabex.samoz.samozan.data.storage.stopwords.StopWordDictionary).\n Expected:\n" + expectedStopWords + "\n Found:\n" + foundStopWords);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // profession is the only nullable column, matching TEXT without NOT NULL in a().
        linkedHashMap2.put("profession", new TableInfo.Column("profession", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("professionActive", new TableInfo.Column("professionActive", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("emailActive", new TableInfo.Column("emailActive", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("phoneActive", new TableInfo.Column("phoneActive", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("textBlockActive", new TableInfo.Column("textBlockActive", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        TableInfo expectedBillTemplate = new TableInfo("bill_template", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableInfo foundBillTemplate = ((TableInfo.Companion) null).read(connection, "bill_template");
        if (!expectedBillTemplate.equals(foundBillTemplate)) {
            return new androidx.room.h.a(false, "bill_template(com.cyrabex.samoz.samozan.data.storage.billTemplate.BillTemplate).\n Expected:\n" + expectedBillTemplate + "\n Found:\n" + foundBillTemplate);
        }
        return new androidx.room.h.a(true, null);
    }
}
