package com.cyrabex.samoz.samozan.new_arch.storage.inn

import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper

/**
 * The user's INN as the tax payer stored by the legacy preferences holds it; null until a tax
 * payer was saved.
 */
class InnProvider(private val legacySharedPrefsHelper: ILegacySharedPrefsHelper) : IInnProvider {

    override val inn: String?
        get() = legacySharedPrefsHelper.readTaxPayer()?.inn
}
