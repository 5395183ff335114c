/*
 * Image view that shows an open or a crossed eye and flips between them on every click;
 * isFieldEnabled records which one is shown.
 */
package com.cyrabex.samoz.samozan.view.main.settings.billeditor

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.cyrabex.samoz.samozan.R

class BillEditorImageView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : AppCompatImageView(context,
        attrs,
        defStyleAttr) {

    /**
     * whether drawable is enabled or not
     */
    var isFieldEnabled = false
        private set

    /**
     * The field starts disabled, so the first click calls this and shows the open eye.
     */
    fun setFieldEnabled() {
        isFieldEnabled = true
        setImageDrawable(VectorDrawableCompat.create(context.resources,
                R.drawable.ic_edit_bill_eye,
                null))
    }

    fun setFieldDisabled() {
        isFieldEnabled = false
        setImageDrawable(VectorDrawableCompat.create(context.resources,
                R.drawable.ic_edit_bill_crossed_eye,
                null))
    }

    private fun onDrawableClick() {
        if (isFieldEnabled) {
            setFieldDisabled()
        } else {
            setFieldEnabled()
        }
    }

    /**
     * The toggle runs before super.performClick, so any click listener already sees the new
     * isFieldEnabled value and icon.
     */
    override fun performClick(): Boolean {
        onDrawableClick()
        return super.performClick()
    }
}
