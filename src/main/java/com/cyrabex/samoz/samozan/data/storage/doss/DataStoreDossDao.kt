/*
 * Stores a registration token and number in a Preferences DataStore and reads them back. Every
 * method reaches the same DataStore instance through the private holder. A save must happen before
 * any read, because reading fails when either key is absent.
 */
package com.cyrabex.samoz.samozan.data.storage.doss

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.RegistrationInfoStorage as DossCredentialDao
import unnamed.RegistrationInfo as DossRegistrationInfo

private object DataStoreHolder {
    /**
     * The delegate yields one DataStore per process for this file name; opening a second instance
     * on the same file throws at runtime.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "doss_preference")

    @JvmName("dataStoreOf") // the extension property's getter already takes getDataStore(Context)
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
}

private val tokenKey = stringPreferencesKey("doss_token")
private val regNumKey = stringPreferencesKey("doss_regnum")

class DataStoreDossDao(private val context: Context) : DossCredentialDao {

    override suspend fun clear() {
        // This wipes every key in the file, not only the two below.
        DataStoreHolder.getDataStore(context).edit { preferences ->
            preferences.clear()
        }
    }

    override suspend fun saveDossRegistrationInfo(registrationInfo: DossRegistrationInfo) {
        // Both keys are written in one atomic edit, so readers never see only one updated.
        DataStoreHolder.getDataStore(context).edit { preferences ->
            preferences[tokenKey] = registrationInfo.token
            preferences[regNumKey] = registrationInfo.regNum
        }
    }

    override suspend fun getDossRegistrationInfo(): DossRegistrationInfo {
        // first() takes the current snapshot and stops collecting.
        return DataStoreHolder.getDataStore(context).data.map { preferences ->
            val regNum = requireNotNull(preferences[regNumKey])
            val token = requireNotNull(preferences[tokenKey])
            DossRegistrationInfo(regNum = regNum, token = token)
        }.first()
    }
}
