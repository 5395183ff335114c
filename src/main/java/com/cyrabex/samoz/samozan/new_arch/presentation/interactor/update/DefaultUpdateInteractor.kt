/*
 * Reads and writes the soft update flag through SharedPrefsHellper using the stored context. Each
 * call goes straight to the helper, and nothing is cached in this class.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update

import android.content.Context
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper

class DefaultUpdateInteractor(private val context: Context) : IUpdateInteractor {

    override fun isRequireSoftUpdate(): Boolean = SharedPrefsHellper.readNeedShowSoftUpdate(context)

    override fun setRequireSoftUpdate(value: Boolean) {
        SharedPrefsHellper.updateNeedShowSoftUpdate(context, value)
    }
}
