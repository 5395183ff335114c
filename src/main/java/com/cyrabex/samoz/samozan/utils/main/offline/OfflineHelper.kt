/*
 * Persists offline keys and pending sell requests in the private "selfemployed" SharedPreferences.
 * Gson serializes each list into one JSON string through its wrapper class. Each save replaces the
 * whole stored list: it removes the old entry, then writes the new JSON and commits. Each read
 * parses that JSON back into a list, or returns an empty list when nothing is stored.
 */
package com.cyrabex.samoz.samozan.utils.main.offline

import android.content.Context

import com.cyrabex.samoz.samozan.server.model.OfflineKey
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.google.gson.Gson

import timber.log.Timber

object OfflineHelper {

    fun saveKeys(context: Context, offlineKeys: List<OfflineKey>){
        // Removing first means the stored value is always exactly the list passed in, never merged
        // with an earlier one.
        removeKeys(context)
        Timber.tag("offline_timeout").d("save keys called")
        val preferences = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        val keysArray = OfflineKeyArray()
        keysArray.keysArray = offlineKeys
        editor.putString("offlineKeys", Gson().toJson(keysArray))
        // commit() writes synchronously, so a readKeys call made right afterwards sees the new
        // value.
        editor.commit()
    }

    fun removeKeys(context: Context){
        val preferences = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.remove("offlineKeys")
        editor.commit()
    }

    fun readKeys(context: Context): List<OfflineKey>{
        val preferences = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = preferences.getString("offlineKeys", "")
        // A missing entry yields the "" default and so an empty list; otherwise the wrapper is
        // parsed and its list returned.
        return if (json?.isEmpty() == true) arrayListOf() else gson.fromJson(json, OfflineKeyArray::class.java).keysArray
    }

    fun saveIncomes(context: Context, sells: List<NewSellRequest>){
        removeIncomes(context)
        Timber.tag("offline_timeout").d("save incomes called")
        Timber.tag("offline_timeout").d("saving sell requests $sells")
        val preferences = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        val sellArray = NewSellRequestArray()
        sellArray.sellArray = sells
        editor.putString("incomes", Gson().toJson(sellArray))
        // Replaces any incomes saved earlier, the same way saveKeys does.
        editor.commit()
    }

    fun removeIncomes(context: Context){
        val preferences = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.remove("incomes")
        editor.commit()
    }


    fun readIncomes(context: Context): List<NewSellRequest>{
        val preferences = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = preferences.getString("incomes", "")
        // Same rule as readKeys: when no incomes are stored, the result is an empty list.
        return if (json?.isEmpty() == true) arrayListOf() else gson.fromJson(json, NewSellRequestArray::class.java).sellArray
    }

}
