/*
 * Room access for one stop-word dictionary row, fetched by id 0 as a Maybe that completes empty
 * when no such row exists.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.StopWordDictionary

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface StopWordsDictionaryDao {

    @Query("SELECT * FROM stop_words_dictionary WHERE id==0")
    fun getDictionary(): Maybe<StopWordDictionary>

    /**
     * REPLACE swaps out an existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDictionary(dictionary: StopWordDictionary): Completable
}
