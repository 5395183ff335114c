/*
 * Runs the Room open lifecycle for a database with two tables, `stop_words` and `bill_template`.
 * Room calls createAllTables on a fresh file and dropAllTables on a destructive reset. It calls
 * onPreMigrate before migrations to remove FTS sync triggers, and onOpen to start invalidation
 * tracking on the owning database. onValidateSchema builds the expected TableInfo for each table
 * and compares it with what TableInfo.read finds on the connection, one table at a time.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.cyrabex.samoz.samozan.data.storage.SmzDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;

/**
 * Room open delegate for schema version 2. The first hash passed to super must equal the identity
 * hash written into room_master_table in createAllTables.
 */
public final class SmzDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Owning database; onOpen uses it to set up invalidation tracking once a connection is open.
     */
    public final SmzDatabase_Impl database;

    public SmzDatabaseOpenDelegate(SmzDatabase_Impl database) {
        super(2, "e51a8d2f8e7f9ea4faab9fea04306c29", "2ed3aaf62d812b1920e18726cb9b5695");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // These CREATE statements must match the expected columns in onValidateSchema exactly, or validation
        // reports the table as mismatched.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `stop_words` (`id` INTEGER NOT NULL, `stopWords` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bill_template` (`id` INTEGER NOT NULL, `profession` TEXT, `professionActive` INTEGER NOT NULL, `emailActive` INTEGER NOT NULL, `phoneActive` INTEGER NOT NULL, `textBlockActive` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is created here but never dropped in dropAllTables, so it survives a destructive
        // reset.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 with INSERT OR REPLACE keeps a single hash row, even if this runs
        // again on an existing file.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e51a8d2f8e7f9ea4faab9fea04306c29')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `stop_words`");
        // Only the two entity tables are dropped; createAllTables must run afterwards to recreate
        // them.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bill_template`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        // No extra work on creation beyond the null check; the tables themselves come from
        // createAllTables.
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Hooks the database's invalidation tracker to this connection on every open.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Trigger names are gathered into a list first, and the query statement is closed before
        // any DROP runs, so no DROP executes while that statement is still open.
        List builder = CollectionsKt.createListBuilder();
        SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                builder.add(statement.getText(0));
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable adjustment) {
            try {
                throw adjustment;
            } finally {
                AutoCloseableKt.closeFinally(statement, adjustment);
            }
        }
        // Normal path: closes the statement with no pending cause.
        AutoCloseableKt.closeFinally(statement, null);
        ListIterator iterator = CollectionsKt.build(builder).listIterator(0);
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // Case-sensitive prefix match (ignoreCase is false); triggers with other names are
            // left untouched.
            if (StringsKt.startsWith(name, "room_fts_content_sync_", false)) {
                SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(name));
            }
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Map linkedHashMap = new LinkedHashMap();
        // Column arguments are name, type, not-null flag, primary-key position, default value and
        // creation source; position 1 makes id the first and only key column.
        linkedHashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("stopWords", new TableInfo.Column("stopWords", "TEXT", true, 0, null, 1));
        // Empty foreign-key and index sets: the table is expected to have neither.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        TableInfo expectedStopWords = new TableInfo("stop_words", linkedHashMap, linkedHashSet, linkedHashSet2);
        // static call made through the companion type
        TableInfo foundStopWords = TableInfo.read(connection, "stop_words");
        // The first mismatch returns at once with both descriptions in the message, so
        // bill_template is not checked when stop_words fails.
        if (!expectedStopWords.equals(foundStopWords)) {
            return new RoomOpenDelegate.ValidationResult(false, "stop_words(com.cyrabex.samoz.samozan.data.storage.stopwords.StopWordDictionary).\n Expected:\n" + expectedStopWords + "\n Found:\n" + foundStopWords);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // profession is the only nullable column, matching TEXT without NOT NULL in createAllTables.
        linkedHashMap2.put("profession", new TableInfo.Column("profession", "TEXT", false, 0, null, 1));
        // The four flag columns are INTEGER NOT NULL with key position 0, meaning they are not
        // part of the primary key.
        linkedHashMap2.put("professionActive", new TableInfo.Column("professionActive", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("emailActive", new TableInfo.Column("emailActive", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("phoneActive", new TableInfo.Column("phoneActive", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("textBlockActive", new TableInfo.Column("textBlockActive", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        TableInfo expectedBillTemplate = new TableInfo("bill_template", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableInfo foundBillTemplate = TableInfo.read(connection, "bill_template");
        if (!expectedBillTemplate.equals(foundBillTemplate)) {
            return new RoomOpenDelegate.ValidationResult(false, "bill_template(com.cyrabex.samoz.samozan.data.storage.billTemplate.BillTemplate).\n Expected:\n" + expectedBillTemplate + "\n Found:\n" + foundBillTemplate);
        }
        // Reached only when both tables match their expected definitions.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
