package com.cyrabex.samoz.samozan.data.storage;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import unnamed.ArgumentsProvider;
import unnamed.BillTemplateDao;
import unnamed.Interactor;
import kotlin.Lazy;
import unnamed.LazyArgSupplier;
import unnamed.OpenDelegate;
import kotlin.jvm.internal.Reflection;
import unnamed.SmzDatabaseOpenDelegate;
import kotlin.LazyKt;

public final class SmzDatabase_Impl extends SmzDatabase {
    /**
     * Each DAO is built on the first getter call and then reused for this database instance.
     */
    public final Lazy<Interactor> stopWordDaoLazy;
    public final Lazy<BillTemplateDao> billTemplateDaoLazy;

    public SmzDatabase_Impl() {
        this.stopWordDaoLazy = LazyKt.lazy(new ArgumentsProvider(4, this));
        this.billTemplateDaoLazy = LazyKt.lazy(new LazyArgSupplier(22, this));
    }

    @Override  // androidx.room.RoomDatabase
    public final List a(LinkedHashMap autoMigrationSpecs) {
        // No auto-migration specs are used, so the list is always empty.
        return new ArrayList();
    }

    @Override  // androidx.room.RoomDatabase
    public final InvalidationTracker b() {
        // These table names must match the entity tables, or change tracking will miss them.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), new String[]{"stop_words", "bill_template"});
    }

    @Override  // androidx.room.RoomDatabase
    public final OpenDelegate c() {
        return new SmzDatabaseOpenDelegate(this);
    }

    @Override  // androidx.room.RoomDatabase
    public final Set e() {
        // Always empty.
        return new LinkedHashSet();
    }

    /**
     * Maps each DAO class to an empty list. Adding a DAO needs a matching entry here.
     */
    @Override  // androidx.room.RoomDatabase
    public final LinkedHashMap f() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(Interactor.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(BillTemplateDao.class), EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override  // com.cyrabex.samoz.samozan.data.storage.SmzDatabase
    public final BillTemplateDao getBillTemplateDao() {
        return this.billTemplateDaoLazy.getValue();
    }

    @Override  // com.cyrabex.samoz.samozan.data.storage.SmzDatabase
    public final Interactor getStopWordDao() {
        return this.stopWordDaoLazy.getValue();
    }
}
