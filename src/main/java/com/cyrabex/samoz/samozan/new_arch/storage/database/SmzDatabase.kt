/*
 * Room database holding the stop word dictionary and bill template tables, with one DAO accessor
 * per table. The create function builds it under a fixed file name and registers the version
 * migrations, so an existing version 1 file is upgraded in place.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cyrabex.samoz.samozan.new_arch.storage.database.dao.BillTemplateDao
import com.cyrabex.samoz.samozan.new_arch.storage.database.dao.StopWordsDictionaryDao
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.StopWordDictionary

/**
 * The version must equal the end version of the last migration in the array; raising it without a
 * matching Migration makes Room fail when it opens an existing older database.
 */
@Database(
        entities = [StopWordDictionary::class, BillTemplate::class],
    version = 2,
    exportSchema = false
)
abstract class SmzDatabase : RoomDatabase() {

    abstract fun stopWordsDictionaryDao(): StopWordsDictionaryDao
    abstract fun billTemplateDao(): BillTemplateDao

    companion object {
        private const val DB_NAME = "smz_database"

        fun create(context: Context): SmzDatabase {
            // Using the application context keeps the database from holding on to a short-lived
            // Activity context.
            val appContext = context.applicationContext
            // Each call builds a new database instance, so callers are expected to create it once
            // and share it.
            return Room.databaseBuilder(appContext, SmzDatabase::class.java,
                DB_NAME).addMigrations(*migrations).build()
        }


    }


}
