/*
 * Room entity storing the stop-word list in one column, converted through listStringConverter.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "stop_words_dictionary")
data class StopWordDictionary(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int = 0,

    @ColumnInfo(name = "dictionary")
    @TypeConverters(listStringConverter::class)
    val stopWords: List<String>
) {
    companion object {
        /**
         * Leaves id at 0, matching the single row the DAO queries.
         */
        fun create(stopWords: List<String>) = StopWordDictionary(stopWords = stopWords)
    }
}
