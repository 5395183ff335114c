/*
 * Turns a Material text field into one whose right-hand compound drawable works as an eye toggle.
 * setFieldEnabled and setFieldDisabled swap the icon and record the state. Both go through the
 * overridden setCompoundDrawablesWithIntrinsicBounds, which keeps drawableRight current for
 * hit-testing. A touch-down inside the right drawable flips the state and notifies the listener,
 * and the base text field does not get that touch; all other touches behave as usual.
 */
package com.cyrabex.samoz.samozan.view.main.settings.billeditor

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.cyrabex.samoz.samozan.R
import com.google.android.material.textfield.TextInputEditText

class BillEditorEditText : TextInputEditText {

    /**
     * whether drawable is enabled or not
     */
    var isFieldEnabled = false
        /**
         * Changed only by setFieldEnabled and setFieldDisabled, together with the icon.
         */
        private set

    /**
     * coordinates of click event
     */
    private var actionX = 0
    private var actionY = 0

    /**
     * Right drawable last passed to setCompoundDrawablesWithIntrinsicBounds; while it is null,
     * every touch goes straight to the base class.
     */
    private var drawableRight: Drawable? = null

    private var listener: OnImageClickListener? = null

    interface OnImageClickListener {
        /**
         * called if image is clicked
         */
        fun onImageClicked()
    }

    /**
     * set listener for image click
     */
    fun setOnImageClickListener(listener: OnImageClickListener) = run { this.listener = listener }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var rawEvent: MotionEvent? = event
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                drawableRight?.let {
                    // Example: a width of 300, a drawable 48 px wide and a paddingRight of 16 give
                    // a hit range of x 252 to 284; y must lie between the top and bottom padding.
                    actionX = event.x.toInt()
                    actionY = event.y.toInt()
                    val bounds = it.bounds
                    // touch coordinates are local, so the hit area is measured from the view's own width
                    if (actionX >= width - bounds.width() && actionX <= width - paddingRight && actionY >= paddingTop && actionY <= height - paddingBottom) {
                        // your action for drawable click event
                        onDrawableClick()
                        listener?.onImageClicked()
                        rawEvent?.action = MotionEvent.ACTION_CANCEL
                        // Returning false on ACTION_DOWN skips the base handling, so the text
                        // field does not process this tap and the view receives no further events
                        // of the gesture.
                        return false
                    }
                }
                return super.onTouchEvent(rawEvent)
            }
        }
        return super.onTouchEvent(rawEvent)
    }

    fun setFieldEnabled() {
        isFieldEnabled = true
        setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                VectorDrawableCompat.create(context.resources,
                        R.drawable.ic_edit_bill_eye,
                        null),
                null)
    }

    fun setFieldDisabled() {
        isFieldEnabled = false
        setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                VectorDrawableCompat.create(context.resources,
                        R.drawable.ic_edit_bill_crossed_eye,
                        null),
                null)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(left: Drawable?,
                                                         top: Drawable?,
                                                         right: Drawable?,
                                                         bottom: Drawable?) {
        // Recording it here, before delegating, lets onTouchEvent use the drawable's bounds, which
        // the base call sets to its intrinsic size.
        drawableRight = right
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    private fun onDrawableClick() {
        if (isFieldEnabled) {
            setFieldDisabled()
        } else {
            setFieldEnabled()
        }
    }
}
