/*
 * Room database declaration that exposes two DAOs; SmzDatabase_Impl provides their
 * implementations.
 */
package com.cyrabex.samoz.samozan.data.storage;

import androidx.room.RoomDatabase;

import unnamed.BillTemplateDao;
import unnamed.DatabaseDao;

public abstract class SmzDatabase extends RoomDatabase {
    public abstract BillTemplateDao getBillTemplateDao();

    public abstract DatabaseDao getStopWordDao();
}
