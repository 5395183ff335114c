// Stands in for the check control of the presentation-model library me.soldavio.rxpm (not served
// by any registry); written from its callers in this project (unnamed.ToggleViewModel is a partial
// copy of it, unnamed.ClickHandler's first case its click binding).
package me.soldavio.rxpm.widget

import android.widget.CompoundButton
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.state

/** Whether a check box or switch is checked; the view asks for changes through [checkedChanges]. */
class CheckControl internal constructor(initialChecked: Boolean) : PresentationModel() {

    val checked = state(initialChecked)
    val checkedChanges = action<Boolean>()

    fun changeChecked(checked: Boolean) = checkedChanges.consumer.accept(checked)

    override fun onCreate() {
        checkedChanges.observable.filter { it != checked.value }.subscribe(checked).untilDestroy()
    }
}

/** A check control of this model. */
fun PresentationModel.checkControl(initialChecked: Boolean = false): CheckControl =
    CheckControl(initialChecked).apply { attachToParent(this@checkControl) }

/** Shows the checked state in [button] and sends its clicks as requests for the other value. */
infix fun CheckControl.bindTo(button: CompoundButton) {
    var updating = false
    checked bindTo {
        updating = true
        button.isChecked = it
        updating = false
    }
    button.setOnClickListener {
        if (!updating) {
            button.isChecked = checked.value
            changeChecked(!checked.value)
        }
    }
}
