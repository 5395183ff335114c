// Stands in for the dialog control of the presentation-model library me.soldavio.rxpm (not served
// by any registry); written from its callers in this project.
package me.soldavio.rxpm.widget

import android.app.Dialog
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.state

/**
 * Whether a dialog with data [T] is shown, and the result [R] it gives back. The model shows and
 * dismisses it; the bound view builds the dialog and shows it again after each rebind.
 */
class DialogControl<T, R> internal constructor() : PresentationModel() {

    sealed class Display {
        class Displayed<T>(val data: T) : Display()
        object Absent : Display()
    }

    val displayed = state<Display>(Display.Absent)
    private val results = PublishRelay.create<R>()

    fun show(data: T) {
        dismiss()
        displayed.accept(Display.Displayed(data))
    }

    /** Shows the dialog with [data] (as [show]). */
    fun accept(data: T) = show(data)

    /** Shows the dialog; the Maybe gives the result sent back, or completes when it is dismissed. */
    fun showForResult(data: T): Maybe<R> = Maybe.defer {
        dismiss()
        results.takeUntil(displayed.observable.skip(1).filter { it === Display.Absent })
            .firstElement()
            .doOnSubscribe { displayed.accept(Display.Displayed(data)) }
            .doFinally { dismiss() }
    }

    /** Gives the result back to [showForResult] and dismisses the dialog. */
    fun sendResult(result: R) {
        results.accept(result!!)
        dismiss()
    }

    fun dismiss() {
        if (displayed.valueOrNull is Display.Displayed<*>) displayed.accept(Display.Absent)
    }
}

/** A dialog control of this model. */
fun <T, R> PresentationModel.dialogControl(): DialogControl<T, R> =
    DialogControl<T, R>().apply { attachToParent(this@dialogControl) }

/**
 * Shows the dialog built by [createDialog] while the control is displayed and the model is bound.
 * Dismissing the dialog dismisses the control; unbinding closes the dialog and keeps the control
 * displayed, so the next view shows it again.
 */
infix fun <T, R> DialogControl<T, R>.bindTo(createDialog: (data: T, dc: DialogControl<T, R>) -> Dialog) {
    var dialog: Dialog? = null
    val closeDialog = {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }
    displayed.observable
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(closeDialog)
        .subscribe { display ->
            closeDialog()
            if (display is DialogControl.Display.Displayed<*>) {
                @Suppress("UNCHECKED_CAST")
                dialog = createDialog(display.data as T, this).apply {
                    setOnDismissListener { dismiss() }
                    show()
                }
            }
        }
        .untilUnbind()
}
