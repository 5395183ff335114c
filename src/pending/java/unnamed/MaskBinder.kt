/*
 * Binds a MaskConfig to an EditText by installing the format watcher and feeding text and input
 * states into the field. Text formatted by the watcher is reported through textChangesAction.
 */
@file:JvmName("MaskBinder")

package unnamed

import android.widget.EditText
import kotlin.jvm.internal.Ref
import ru.tinkoff.decoro.FormattedTextChangeListener

fun MaskConfig.bindMask(editText: EditText?) {
    val maskWatcher = formatWatcher
    maskWatcher.installOnAndFill(editText)
    // Shared with the text-state observer and read in onTextFormatted.
    val isInternalChange = Ref.BooleanRef()
    textState.observe(DispatchingLambda(6, editText, isInternalChange))
    inputState.observe(ActionDispatcher(2, editText))

    maskWatcher.setCallback(object : FormattedTextChangeListener {
        override fun beforeFormatting(
            oldValue: String?,
            newValue: String?,
        ): Boolean {
            return false
        }

        override fun onTextFormatted(
            formatter: ru.tinkoff.decoro.watchers.FormatWatcher?,
            newFormattedText: String,
        ) {
            // Игнорируем, если изменение произошло изнутри биндинга, иначе сообщаем наружу
            if (!isInternalChange.element) {
                val text: String? = this@bindMask.textState.currentValue
                // A null current state always reports. Text equal to the current state is not sent
                // again.
                if (text == null || !text.contentEquals(newFormattedText)) {
                    this@bindMask.textChangesAction.consumer.accept(newFormattedText)
                }
            }
        }
    })

    TextWatcherAdapter2(editText).bindTo(textInput)
}
