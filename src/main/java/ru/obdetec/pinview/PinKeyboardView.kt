/*
 * Draws a PIN keypad and reports each key tap as a PinAction on actionObservable. Callers send a
 * Boolean to shouldShowFingerprint to swap the delete key for the fingerprint key. Click and
 * visibility subscriptions start when the view is attached to a window and are cleared when it is
 * detached.
 */
package ru.obdetec.pinview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.merge
import io.reactivex.rxkotlin.plusAssign
import android.view.View
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import ru.obdetec.pinview.data.PinAction
import ru.obdetec.pinview.data.PinAction.Digit
import ru.obdetec.pinview.data.PinAction.Erase
import ru.obdetec.pinview.data.PinAction.Exit
import ru.obdetec.pinview.data.PinAction.Fingerprint

/**
 * Each of these properties runs findViewById again on every access, so it returns no cached
 * reference.
 */
private val View.pin_0: TextView get() = findViewById(R.id.pin_0)
private val View.pin_1: TextView get() = findViewById(R.id.pin_1)
private val View.pin_2: TextView get() = findViewById(R.id.pin_2)
private val View.pin_3: TextView get() = findViewById(R.id.pin_3)
private val View.pin_4: TextView get() = findViewById(R.id.pin_4)
private val View.pin_5: TextView get() = findViewById(R.id.pin_5)
private val View.pin_6: TextView get() = findViewById(R.id.pin_6)
private val View.pin_7: TextView get() = findViewById(R.id.pin_7)
private val View.pin_8: TextView get() = findViewById(R.id.pin_8)
private val View.pin_9: TextView get() = findViewById(R.id.pin_9)
private val View.pin_delete: TextView get() = findViewById(R.id.pin_delete)
private val View.pin_exit: TextView get() = findViewById(R.id.pin_exit)
private val View.pin_finger: TextView get() = findViewById(R.id.pin_finger)

class PinKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val disposables = CompositeDisposable()

    private val actionRelay = PublishRelay.create<PinAction>()
    // BehaviorRelay replays the latest value, so a value sent before attach still sets key
    // visibility once the view subscribes in onAttachedToWindow.
    private val showFingerprintRelay = BehaviorRelay.create<Boolean>()

    // hide() keeps callers from casting this back to the relay and pushing actions into it.
    val actionObservable: Observable<PinAction> = actionRelay.hide()
    // Typed as a Consumer, so callers can only push values into it.
    val shouldShowFingerprint: Consumer<Boolean> = showFingerprintRelay

    init {
        inflate(context, R.layout.view_pin, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // All 13 key streams are merged into one stream that feeds actionRelay.
        disposables += listOf(
            pin_0.clicks().map { Digit("0") },
            pin_1.clicks().map { Digit("1") },
            pin_2.clicks().map { Digit("2") },
            pin_3.clicks().map { Digit("3") },
            pin_4.clicks().map { Digit("4") },
            pin_5.clicks().map { Digit("5") },
            pin_6.clicks().map { Digit("6") },
            pin_7.clicks().map { Digit("7") },
            pin_8.clicks().map { Digit("8") },
            pin_9.clicks().map { Digit("9") },
            pin_delete.clicks().map { Erase },
            pin_finger.clicks().map { Fingerprint },
            pin_exit.clicks().map { Exit }
        )
            .merge()
            .subscribe(actionRelay::accept)
            { }

        // On each value, true hides delete and shows fingerprint only if biometrics are available.
        // For example, true with isBiometricAvailable false hides both keys.
        disposables += showFingerprintRelay.subscribe { visible ->
            pin_delete.visibility = if (visible) GONE else VISIBLE
            pin_finger.visibility = if (visible && isBiometricAvailable) VISIBLE else GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() keeps the composite usable, so the view can subscribe again on the next attach.
        disposables.clear()
    }

    // Read only when showFingerprintRelay emits, so changing it takes effect on the next emission.
    private var isBiometricAvailable = false

    fun setBiometricAvailable(isAvailable: Boolean) {
        isBiometricAvailable = isAvailable
    }

    fun setExitAvailable(isAvailable: Boolean) {
        pin_exit.visibility = if (isAvailable) VISIBLE else GONE
    }

}
