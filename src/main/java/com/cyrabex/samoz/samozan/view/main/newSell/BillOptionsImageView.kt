/*
 * Toggle icon for the bill options: it keeps a flag for whether the options are open and swaps its
 * vector drawable to match, cancel when open and ellipsize when closed. Callers change both at
 * once through the two setters.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.cyrabex.samoz.samozan.R

class BillOptionsImageView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Readable from outside but set only by the two setters below, so the flag and the shown icon
     * stay in step.
     */
    var isOptionsOpened = false
        private set

    fun setOptionsOpened() {
        isOptionsOpened = true
        this.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_cancel, null))
    }

    fun setOptionsClosed() {
        isOptionsOpened = false
        this.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_ellipsize, null))
    }
}
