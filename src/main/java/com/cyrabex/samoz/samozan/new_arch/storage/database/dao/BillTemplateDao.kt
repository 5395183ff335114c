/*
 * Room access for a single bill template row, read as a Maybe and written as a Completable.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface BillTemplateDao {

    @Query("SELECT * FROM bill_template WHERE id==0")
    fun getBillTemplate(): Maybe<BillTemplate>

    /**
     * REPLACE overwrites any row with the same id, so saving again updates the id 0 row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBillTemplate(billTemplate: BillTemplate): Completable
}
