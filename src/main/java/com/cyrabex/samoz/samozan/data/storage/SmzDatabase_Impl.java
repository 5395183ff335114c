/*
 * Concrete Room database that builds each DAO on its first getter call and returns that same
 * instance afterwards. The stop_words and bill_template tables are registered both for change
 * tracking and for clearing. Schema creation and opening are handed to SmzDatabaseOpenDelegate. No
 * auto-migrations or auto-migration specs are declared, and neither DAO requires type converters.
 */
package com.cyrabex.samoz.samozan.data.storage;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

import unnamed.BillTemplateDao;
import unnamed.BillTemplateDaoImpl;
import unnamed.DatabaseDao;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.SmzDatabaseOpenDelegate;
import unnamed.StopWordDaoImpl;
import kotlin.LazyKt;

public final class SmzDatabase_Impl extends SmzDatabase {
    public final Lazy<DatabaseDao> stopWordDaoLazy;
    public final Lazy<BillTemplateDao> billTemplateDaoLazy;

    public SmzDatabase_Impl() {
        // Kotlin's default lazy is synchronized, so concurrent first calls still create only one
        // DAO instance. Each DAO receives this database.
        this.stopWordDaoLazy = LazyKt.lazy(() -> new StopWordDaoImpl(this));
        this.billTemplateDaoLazy = LazyKt.lazy(() -> new BillTemplateDaoImpl(this));
    }

    @Override  // androidx.room.RoomDatabase
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override  // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The table names here must match the database's tables for change notifications to fire.
        // The two empty maps declare no shadow tables and no views.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), new String[]{"stop_words", "bill_template"});
    }

    @Override  // androidx.room.RoomDatabase
    public final RoomOpenDelegate createOpenDelegate() {
        return new SmzDatabaseOpenDelegate(this);
    }

    @Override  // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Lists the same two tables as createInvalidationTracker; a new table must be added in
        // both places.
        performClear(false, "stop_words", "bill_template");
    }

    /**
     * The open delegate's onOpen: sets up Room's change tracking on the newly opened connection.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override  // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override  // androidx.room.RoomDatabase
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Each DAO maps to an empty list, meaning it needs no type converter classes.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(DatabaseDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(BillTemplateDao.class), EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override  // com.cyrabex.samoz.samozan.data.storage.SmzDatabase
    public final BillTemplateDao getBillTemplateDao() {
        return this.billTemplateDaoLazy.getValue();
    }

    @Override  // com.cyrabex.samoz.samozan.data.storage.SmzDatabase
    public final DatabaseDao getStopWordDao() {
        return this.stopWordDaoLazy.getValue();
    }
}
