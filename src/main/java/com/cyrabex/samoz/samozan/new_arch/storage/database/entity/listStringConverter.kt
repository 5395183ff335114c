package com.cyrabex.samoz.samozan.new_arch.storage.database.entity

import androidx.room.TypeConverter

/**
 * Room type converter of StopWordDictionary's word list: the list is stored as one comma-joined
 * text column, the form StopWordDaoImpl writes and reads.
 */
class listStringConverter {
    @TypeConverter
    fun fromList(stopWords: List<String>): String = stopWords.joinToString(",")

    @TypeConverter
    fun toList(data: String): List<String> = if (data.isEmpty()) emptyList() else data.split(",")
}
