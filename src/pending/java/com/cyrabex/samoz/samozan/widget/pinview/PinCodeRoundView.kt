/*
 * Shows PIN entry progress as a horizontal row of four dots, filled in the theme's secondary color
 * or drawn with an empty-dot drawable. Progress arrives as UpdateLength actions on a single relay,
 * which the consumer getter hands out for writing. While the view is attached, those actions
 * redraw the dots. A full row sends an Empty action back out on the same relay.
 */
package com.cyrabex.samoz.samozan.widget.pinview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.gnivts.selfemployed.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import unnamed.PinIndicatorAction

/** Pin code view that renders round dots presenting the number of digits entered by the user. */
class PinCodeRoundView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Both incoming length updates and the outgoing Empty action pass through this one relay.
     */
    val pinActions: PublishRelay<PinIndicatorAction> = PublishRelay.create()

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val dotViews = mutableListOf<ImageView>()
    private val filledDrawable: ColorDrawable
    private val emptyDrawable: Drawable

    /**
     * hide() lets subscribers observe the relay without casting it back to push values.
     */
    private val pinFilledObservable = pinActions.hide()
    private val updatePinLengthConsumer = pinActions

    init {
        orientation = LinearLayout.HORIZONTAL

        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorSecondary, typedValue, true)
        filledDrawable = ColorDrawable(typedValue.data)
        emptyDrawable = context.getDrawable(R.drawable.vd_pin_code_empty)!!

        val inflater = LayoutInflater.from(context)
        removeAllViews()
        // dotViews is still empty during init, so each of the four indices inflates a fresh dot
        // view and adds it to this layout.
        val views = List(4) { index ->
            if (index < dotViews.size) {
                dotViews[index]
            } else {
                inflater.inflate(
                    R.layout.view_round,
                    this,
                    /* attachToRoot = */ false,
                ) as ImageView
            }.also(::addView)
        }
        dotViews.clear()
        dotViews.addAll(views.toList())
        updateIndicators(INITIAL_FILLED_COUNT)
    }

    /**
     * A dot is filled when its index is below length. For example, length 2 fills dots 0 and 1 and
     * empties dots 2 and 3. Only length 4 triggers Empty.
     */
    fun updateIndicators(length: Int) {
        dotViews.forEachIndexed { index, dotView ->
            if (length - 1 >= index) {
                dotView.setImageDrawable(filledDrawable)
            } else {
                dotView.setImageDrawable(emptyDrawable)
            }
        }
        when {
            length == dotViews.size -> {
                pinActions.accept(PinIndicatorAction.Empty)
            }
        }
    }

    fun getPinFilledObservable(): Observable<PinIndicatorAction> {
        return pinFilledObservable
    }

    fun getUpdatePinLengthConsumer(): Consumer<PinIndicatorAction> {
        return updatePinLengthConsumer
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only UpdateLength actions redraw the dots, and consecutive equal ones are skipped. The
        // Empty action emitted by updateIndicators fails the filter, so it does not re-enter here.
        // Errors are ignored.
        disposables += pinActions
            .filter { action -> action is PinIndicatorAction.UpdateLength }
            .distinctUntilChanged()
            .subscribe(
                { action -> updateIndicators((action as PinIndicatorAction.UpdateLength).length) },
                { },
            )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() rather than dispose() keeps the container usable, so reattaching can subscribe
        // again.
        disposables.clear()
    }

    companion object {
        const val INITIAL_FILLED_COUNT = 0
    }
}
