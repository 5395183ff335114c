/*
 * Room migrations passed to the database builder; the single entry moves schema version 1 to 2 by
 * creating the bill_template table.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migrations: Array<Migration> = arrayOf(object : Migration(1,2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Column names, types and NOT NULL flags must match the entity Room maps to bill_template,
        // or Room's schema check fails when the migrated database is opened.
        database.execSQL("""
            CREATE TABLE `bill_template` ( 
            `id` INTEGER NOT NULL,  
            `profession` TEXT,  
            `professionActive` INTEGER NOT NULL,  
            `emailActive` INTEGER NOT NULL,  
            `phoneActive` INTEGER NOT NULL,  
            `textBlockActive` INTEGER NOT NULL,  
            `text` TEXT NOT NULL,  
            PRIMARY KEY(`id`))
        """)
    }
})
