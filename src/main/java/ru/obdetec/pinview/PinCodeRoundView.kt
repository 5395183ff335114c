/*
 * Shows a row of dot images that tracks how many PIN digits have been entered. Callers push
 * PinIndicatorAction values into updatePinLengthConsumer. While the view is attached, Update
 * actions redraw the dots. When the length equals the dot count, a Filled action is pushed back
 * into the same relay and reaches pinFilledObservable subscribers. The dot drawables and the dot
 * count come from XML attributes at construction.
 */
package ru.obdetec.pinview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign

import ru.obdetec.pinview.data.PinIndicatorAction

class PinCodeRoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Drawables for entered and not-yet-entered positions, set only in initializeView, with the
     * library's own drawables used when the attributes are absent.
     */
    private var fullDotDrawableId: Drawable? = null
    private var emptyDotDrawableId: Drawable? = null

    private var currentLength: Int = 0

    private var pinLength: Int = 0

    private var roundContainer: ViewGroup? = null
    private var roundViews: MutableList<ImageView>? = null

    /**
     * One relay is both input and output: updates arrive through updatePinLengthConsumer and
     * Filled is emitted back into it, so external subscribers see both kinds of action.
     */
    private val pinRelay = PublishRelay.create<PinIndicatorAction>()
    private val disposables = CompositeDisposable()

    val pinFilledObservable: Observable<PinIndicatorAction> = pinRelay.hide()
    val updatePinLengthConsumer: Consumer<PinIndicatorAction> = pinRelay

    init {
        initializeView(attrs, defStyleAttr)
    }

    private fun initializeView(attrs: AttributeSet?, defStyleAttr: Int) {
        // Setup runs only with XML attributes outside the layout editor; otherwise roundContainer
        // and roundViews stay null, and refresh or setPinLength would throw on their !!
        // dereferences.
        if (attrs != null && !isInEditMode) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PinCodeRoundView,
                defStyleAttr,
                0
            )

            emptyDotDrawableId = typedArray.getDrawable(R.styleable.PinCodeRoundView_emptyPinCircle)
                ?: ContextCompat.getDrawable(context, R.drawable.vd_pin_code_empty)
            fullDotDrawableId = typedArray.getDrawable(R.styleable.PinCodeRoundView_fullPinCircle)
                ?: ContextCompat.getDrawable(context, R.drawable.vd_pin_code_full)
            // The dot count defaults to 4 when the attribute is missing.
            pinLength = typedArray.getInt(R.styleable.PinCodeRoundView_pinLength, 4)

            typedArray.recycle()

            // Inflating with this as the root returns the root itself, so the cast targets this
            // view.
            val view = LayoutInflater.from(context).inflate(R.layout.view_round_pin_code, this) as PinCodeRoundView
            roundContainer = view.findViewById(R.id.round_container)
            roundViews = mutableListOf()
            setPinLength(pinLength)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The subscription exists only while the view is attached, so Update actions sent before
        // attaching or after detaching change no dots; Filled is filtered out here, so emitting it
        // from refresh does not loop back.
        disposables += pinRelay.filter { it is PinIndicatorAction.Update }
            .cast(PinIndicatorAction.Update::class.java)
            .subscribe({
                    refresh(it.length)
                }, { })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    private fun refresh(pinLength: Int) {
        currentLength = pinLength
        roundViews!!.forEachIndexed { index: Int, imageView: ImageView ->
            if (pinLength - 1 >= index) {
                imageView.setImageDrawable(fullDotDrawableId)
            } else {
                imageView.setImageDrawable(emptyDotDrawableId)
            }
        }

        // Filled is emitted only on an exact match, so a length above the dot count fills every
        // dot without sending Filled.
        if (pinLength == roundViews!!.size) {
            pinRelay.accept(PinIndicatorAction.Filled)
        }
    }

    private fun setPinLength(pinLength: Int) {
        val inflater = LayoutInflater.from(context)

        roundContainer!!.removeAllViews()

        val newViews = mutableListOf<ImageView>()

        for (i in 0 until pinLength) {
            // Existing ImageViews are reused by position and only the missing ones are inflated;
            // when the count shrinks, the views past the new length are dropped.
            val roundItemView = if (i < roundViews!!.size) {
                roundViews!![i]
            } else {
                inflater.inflate(
                    R.layout.view_round,
                    roundContainer,
                    false
                ) as ImageView
            }
            roundContainer!!.addView(roundItemView)
            newViews.add(roundItemView)
        }

        roundViews!!.clear()
        roundViews!!.addAll(newViews.toList())
        // Resets every dot to empty after the row is rebuilt.
        refresh(0)
    }
}
