/*
 * Acquirer states that Gson reads from their names, each carrying a string, a text colour and a
 * background resource for showing that status.
 */
package com.cyrabex.samoz.samozan.new_arch.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyrabex.samoz.samozan.R
import com.google.gson.annotations.SerializedName

enum class AcquirerStatus(@StringRes val statusStringId: Int, @ColorRes val statusTextColorId: Int, @DrawableRes val statusBackgroundId: Int) {
    @SerializedName("AVAILABLE")
    AVAILABLE(0, 0, 0),
    @SerializedName("BINDED")
    BINDED(R.string.acquirer_status_binded, R.color.white, R.drawable.bg_binded_acquirer_status),
    @SerializedName("PROCESSING")
    PROCESSING(R.string.acquirer_status_binding, R.color.color_text_light_gray, R.drawable.bg_binding_acquirer_status)
}
