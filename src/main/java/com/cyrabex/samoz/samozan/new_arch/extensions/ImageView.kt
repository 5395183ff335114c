/*
 * Switches an ImageView between orange and gray star drawables by favorite state, loading each
 * through ResourcesCompat with no theme.
 */
package com.cyrabex.samoz.samozan.new_arch.extensions

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.cyrabex.samoz.samozan.R

fun ImageView.setFavorite(isFavorite: Boolean) {
    if (isFavorite) {
        setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_orange_star, null)
        )
    } else {
        setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_gray_star, null)
        )
    }
}
