/*
 * Bank account types parsed by Gson from their names; SBP is the only value.
 */
package com.cyrabex.samoz.samozan.new_arch.data

import androidx.annotation.StringRes
import com.cyrabex.samoz.samozan.R
import com.google.gson.annotations.SerializedName

enum class BankAccountType(@StringRes nameRes: Int) {
    @SerializedName("SBP")
    SBP(R.string.bank_account_type_sbp_name)
}
