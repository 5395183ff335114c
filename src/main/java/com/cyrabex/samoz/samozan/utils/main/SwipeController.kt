/*
 * Reveals up to two buttons under a RecyclerView row that is swiped sideways, and routes taps on
 * them to the supplied callbacks. onChildDraw moves the row and, while the buttons are hidden,
 * installs a touch listener on the RecyclerView. When the finger lifts far enough, that listener
 * marks the buttons visible and swaps in a listener that waits for the next press, which in turn
 * swaps in one that resolves the release. The public onDraw must be called during canvas drawing;
 * it paints the buttons under the last drawn row and stores their rectangles as hit areas.
 * swipeBack, buttonShowedState, currentItemViewHolder and the two rectangles are shared by these
 * steps.
 */
package com.cyrabex.samoz.samozan.utils.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import kotlin.math.roundToInt

/**
 * buttonsActions decides, per adapter position, which buttons a row has, and receives the clicks.
 */
class SwipeController(val context: Context, private val buttonsActions: SwipeControllerActions) :
    ItemTouchHelper.Callback() {
    /**
     * RIGHT_VISIBLE means the row is held open so that the buttons on its right side stay exposed.
     */
    enum class ButtonsState {
        GONE, RIGHT_VISIBLE
    }
    /**
     * Set when the finger lifts or the gesture is cancelled. While it is true,
     * convertToAbsoluteDirection reports no direction, so ItemTouchHelper settles the row back
     * instead of completing a swipe.
     */
    private var swipeBack = false
    private var buttonShowedState = ButtonsState.GONE
    /**
     * The holder last passed to onChildDraw, whose row onDraw decorates. It is cleared once a tap
     * on the open buttons has been resolved.
     */
    private var currentItemViewHolder: RecyclerView.ViewHolder? = null

    /**
     * The pixel width of a single button. The exposed width doubles when cancel is available,
     * because cancel and repeat sit side by side.
     */
    private val oneButtonWidth = context.resources.getDimensionPixelSize(R.dimen.operations_swipe_item_width).toFloat()
    private val buttonHorizontalOffset = context.resources.getDimensionPixelOffset(R.dimen.margin_14)

    /**
     * Both rectangles are non-null only while the buttons are RIGHT_VISIBLE. drawButtons sets them
     * and setTouchUpListener uses them as tap targets.
     */
    private var buttonCancelInstance: RectF? = null
    private var buttonRepeatInstance: RectF? = null

    /**
     * Handles swipe left and right.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
    }

    /**
     * Is not used as there is no need to implement drag and drop function.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        println("SwipeController onMove start adapter position ${viewHolder.adapterPosition}")
        return false
    }

    /**
     * Overriding this method is mandatory for this class.
     * Although it is not used in our implementation.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        println("SwipeController onSwiped start adapter position ${viewHolder.adapterPosition}")
    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        println("SwipeController convertToAbsoluteDirection start")
        if (swipeBack) {
            // swipeBack stays true while the buttons are shown, so later queries keep returning 0
            // until the release listener resets it.
            swipeBack = buttonShowedState !== ButtonsState.GONE
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    /**
     * Offsets the swiped item and, while the buttons are hidden,
     * installs the touch listener that opens them.
     */
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        println("SwipeController onChildDraw dx $dX dy $dY  adapter position ${viewHolder.adapterPosition}")

        // Rows with neither button are not drawn by this callback at all.
        if (!isRightAvailable(viewHolder.adapterPosition)) {
            return
        }

        println("SwipeController onChildDraw right available")

        var newDX = dX
        var buttonWidth = oneButtonWidth
        // For example, with a 80px button, the exposed area is 160px when cancel is available and
        // 80px otherwise.
        buttonWidth = if (buttonsActions.isRightCancelAvailable(viewHolder.adapterPosition)) {
            buttonWidth * 2
        } else {
            buttonWidth
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState != ButtonsState.GONE) {
                // While the buttons are open, the offset is at least the full button width to the
                // left. dX -40 with a width of 160 is drawn at -160, and dX -200 stays at -200.
                if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) newDX = Math.min(dX, -buttonWidth)
                super.onChildDraw(c, recyclerView, viewHolder, newDX, dY, actionState, isCurrentlyActive)
            } else {
                // The listener captures this frame's dX. Each hidden-state frame replaces it, so
                // the release compares the latest offset.
                setTouchListener(c, recyclerView, viewHolder, newDX, dY, actionState, isCurrentlyActive)
            }
        }
        else {
            print("SwipeController ACTION STATE NOT SWIPE: $actionState ")
        }

        // While the buttons are hidden, the row follows the raw offset. Once they are shown, only
        // the clamped draw above applies.
        if (buttonShowedState == ButtonsState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, newDX, dY, actionState, isCurrentlyActive)
        }
        // This is recorded even when the state is not swiping, so onDraw follows whichever row
        // drew last.
        currentItemViewHolder = viewHolder
    }

    private fun setTouchListener(c: Canvas, recyclerView: RecyclerView,
                                 viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Returning false lets the RecyclerView and ItemTouchHelper still handle every event.
        recyclerView.setOnTouchListener { view, event ->
            println("SwipeController setTouchListener start adapter position ${viewHolder.adapterPosition}")
            if (isRightAvailable(viewHolder.adapterPosition)) {
                var buttonWidth = oneButtonWidth
                buttonWidth = if (buttonsActions.isRightCancelAvailable(viewHolder.adapterPosition)) {
                    buttonWidth * 2
                } else {
                    buttonWidth
                }

                println("SwipeController setTouchListener event is $event.action")

                swipeBack = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP

                if (swipeBack) {
                    // For example, with a width of 160, a release at dX -170 opens the buttons,
                    // while a release at -100 leaves them GONE and the row settles back.
                    if (dX < -buttonWidth) buttonShowedState = ButtonsState.RIGHT_VISIBLE
                    if (buttonShowedState != ButtonsState.GONE) {
                        setTouchDownListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        // The rows are made unclickable so that a tap meant for a button does not
                        // also click the row beneath it.
                        setItemsClickable(recyclerView, false)
                    }
                }
            }
            false
        }
    }

    private fun setTouchDownListener(c: Canvas, recyclerView: RecyclerView,
                                     viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Only a press is watched here. It is not acted on; it just arms the listener that
        // resolves the following release.
        recyclerView.setOnTouchListener { view, event ->
            println("SwipeController setTouchDownListener start adapter position ${viewHolder.adapterPosition}")
            if (isRightAvailable(viewHolder.adapterPosition)) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    setTouchUpListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                }
            }
            false
        }
    }

    private fun setTouchUpListener(c: Canvas, recyclerView: RecyclerView,
                                   viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        recyclerView.setOnTouchListener { view, event ->
            println("SwipeController setTouchUpListener start adapter position ${viewHolder.adapterPosition}")
            if (!isRightAvailable(viewHolder.adapterPosition)) {
                println("SwipeController setTouchUpListener right isn't available")
            } else if (event.action == MotionEvent.ACTION_UP) {
                println("SwipeController setTouchUpListener ACTION_UP adapter position ${viewHolder.adapterPosition}")
                // The row is redrawn at offset 0 before the tap is matched against the buttons.
                super@SwipeController.onChildDraw(c, recyclerView, viewHolder, 0f, dY, actionState, isCurrentlyActive)
                // A no-op listener ends the chain until a new hidden-state swipe installs
                // setTouchListener again.
                recyclerView.setOnTouchListener { _, _ -> false }
                setItemsClickable(recyclerView, true)
                swipeBack = false

                // Cancel is tested first, so when both rectangles contain the point, only cancel
                // fires.
                var cancel = false  // a touch on the cancel button skips the repeat button check

                // The touch coordinates are rounded to whole pixels before the hit test.
                if (buttonsActions != null && buttonCancelInstance != null && buttonCancelInstance!!.contains(event.x.roundToInt().toFloat(), event.y.roundToInt().toFloat())) {
                    println("SwipeController setTouchUpListener draw cancel")
                    if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) {
                        buttonsActions.onRightCancelClicked(viewHolder.adapterPosition)
                    }
                    cancel = true
                }

                if (!cancel && buttonsActions != null && buttonRepeatInstance != null &&
                    buttonRepeatInstance!!.contains(event.x.roundToInt().toFloat(), event.y.roundToInt().toFloat())) {
                    println("SwipeController setTouchUpListener draw repeat")
                    if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) {
                        buttonsActions.onRightRepeatClicked(viewHolder.adapterPosition)
                    }
                }

                // The buttons close after any release in this state, whether or not it landed on a
                // button.
                buttonShowedState = ButtonsState.GONE
                currentItemViewHolder = null
            }
            false
        }
    }


    /**
     * Only the children currently attached to the RecyclerView are changed.
     */
    private fun setItemsClickable(recyclerView: RecyclerView, isClickable: Boolean) {
        println("SwipeController setItemsClickable start is Clickable $isClickable  childCount ${recyclerView.childCount}")

        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).isClickable = isClickable
        }
    }

    /**
     * The right side counts as available when either button exists for the position.
     */
    private fun isRightAvailable(position: Int): Boolean {
        return buttonsActions.isRightCancelAvailable(position) || buttonsActions.isRightRepeatAvailable(position)
    }

    /**
     * This does nothing until onChildDraw has recorded a holder, or after a tap has cleared it.
     */
    fun onDraw(c: Canvas) {
        println("SwipeController onDraw start")
        if (currentItemViewHolder != null) {
            println("SwipeController onDraw not empty")
            drawButtons(c, currentItemViewHolder!!)
        }
    }

    private fun drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder) {
        val cancelAvailable = buttonsActions.isRightCancelAvailable(viewHolder.adapterPosition)

        val itemView = viewHolder.itemView
        val p = Paint()

        // Hit areas are reset on every draw, so they match only the latest frame and only an open
        // state.
        buttonCancelInstance = null
        buttonRepeatInstance = null


        // Cancel occupies the rightmost oneButtonWidth of the row.
        if (cancelAvailable) {
            val buttonCancel = RectF(itemView.right - oneButtonWidth, itemView.top.toFloat(),
                itemView.right.toFloat(), itemView.bottom.toFloat()
            )
            drawButton(buttonCancel, p, c,
                R.drawable.ic_close_rounded_white, R.color.orangeMain,
                viewHolder.itemView.context)

            if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) {
                buttonCancelInstance = buttonCancel
            }
        }

        // For example, with a 80px width and cancel available, repeat spans from right-160 to
        // right-80, to the left of cancel. Without cancel, it spans from right-80 to right.
        val width = if (cancelAvailable) oneButtonWidth * 2 else oneButtonWidth
        val offset = if (cancelAvailable) oneButtonWidth else 0f
        val buttonRepeat = RectF(itemView.right - width, itemView.top.toFloat(),
            itemView.right - offset, itemView.bottom.toFloat()
        )
        if (buttonsActions.isRightRepeatAvailable(viewHolder.adapterPosition)) {
            drawButton(buttonRepeat, p, c,
                R.drawable.ic_repeat_dark_blue, R.color.readNotification,
                viewHolder.itemView.context)

            if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) {
                buttonRepeatInstance = buttonRepeat
            }
        }
    }

    private fun drawButton(buttonRect: RectF, p: Paint, c: Canvas, drawableId: Int, colorId: Int, context: Context) {
        p.color = ContextCompat.getColor(context, colorId)
        c.drawRect(buttonRect, p)

        // Throws if the drawable resource cannot be loaded.
        val icon = requireNotNull(ContextCompat.getDrawable(context, drawableId))
        DrawableCompat.setTint(icon, ContextCompat.getColor(context, android.R.color.white))
        val bitmap = drawableToBitmap(icon)

        // The icon is inset buttonHorizontalOffset from the button's left edge and centred
        // vertically in the button.
        c.drawBitmap(
            bitmap,
            buttonRect.left + (buttonHorizontalOffset),
            buttonRect.top + (buttonRect.height() - bitmap.height) / 2,
            p
        )
    }

    /**
     * A BitmapDrawable's own bitmap is returned directly. Any other drawable is rasterised at its
     * intrinsic size, which must be positive for createBitmap to succeed.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Every position passed to these methods is the holder's adapterPosition at the moment of the
     * call.
     */
    interface SwipeControllerActions {
        fun onRightCancelClicked(position: Int)
        fun onRightRepeatClicked(position: Int)
        fun isRightCancelAvailable(position: Int): Boolean
        fun isRightRepeatAvailable(position: Int): Boolean
    }
}
