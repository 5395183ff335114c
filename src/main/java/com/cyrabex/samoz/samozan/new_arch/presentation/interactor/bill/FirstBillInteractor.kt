/*
 * Tracks in the default preferences whether the user has yet to make a first bill. The flag reads
 * true until setNotFirstBill stores false under one fixed key, and that stored value then
 * persists.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.bill

import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.set

class FirstBillInteractor(
    private val preferencesHandler: IPreferencesHandler
) : IFirstBillInteractor {

    override fun isFirstBill(): Boolean {
        // A missing key defaults to true, so a fresh install counts as the first bill.
        return preferencesHandler.getDefaultPreferences().getBoolean(IS_FIRST_BILL_KEY, true)
    }

    override fun setNotFirstBill() {
        preferencesHandler.getDefaultPreferences().set(IS_FIRST_BILL_KEY, false)
    }

    companion object {
        private const val IS_FIRST_BILL_KEY = "IS_FIRST_BILL_KEY"
    }
}
