package unnamed

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Builds the app's alert dialogs: a block fills a MaterialAlertDialogBuilder (title, message,
 * buttons, content) and gets back the created dialog, not yet shown unless the call says show.
 * Button callbacks get the dialog; a button closes the dialog after its callback.
 */
object DialogFactory {

    @JvmStatic
    fun buildDialog(context: Context, themeResId: Int, block: MaterialAlertDialogBuilder.() -> Any?): AlertDialog =
        MaterialAlertDialogBuilder(context, themeResId).apply { block() }.create()

    @JvmStatic
    fun buildDialog(fragment: Fragment, themeResId: Int, block: MaterialAlertDialogBuilder.() -> Any?): AlertDialog =
        buildDialog(fragment.requireContext(), themeResId, block)

    @JvmStatic
    fun buildDialog(context: Context, block: MaterialAlertDialogBuilder.() -> Any?): AlertDialog =
        buildDialog(context, 0, block)

    @JvmStatic
    fun create(context: Context, block: MaterialAlertDialogBuilder.() -> Any?): AlertDialog =
        buildDialog(context, 0, block)

    @JvmStatic
    fun create(context: Context, themeResId: Int, block: MaterialAlertDialogBuilder.() -> Any?): AlertDialog =
        buildDialog(context, themeResId, block)

    @JvmStatic
    fun show(context: Context, block: MaterialAlertDialogBuilder.() -> Any?): AlertDialog =
        create(context, block).apply { show() }

    @JvmStatic
    fun positiveButton(builder: AlertDialog.Builder, textResId: Int, onClick: (AlertDialog) -> Any? = {}): AlertDialog.Builder =
        builder.setPositiveButton(textResId) { dialog, _ -> onClick(dialog as AlertDialog) }

    @JvmStatic
    fun negativeButton(builder: AlertDialog.Builder, textResId: Int, onClick: (AlertDialog) -> Any? = {}): AlertDialog.Builder =
        builder.setNegativeButton(textResId) { dialog, _ -> onClick(dialog as AlertDialog) }

    /**
     * The message is the string resource formatted with the arguments.
     */
    @JvmStatic
    fun setFormattedMessage(builder: AlertDialog.Builder, messageResId: Int, vararg args: Any?): AlertDialog.Builder =
        builder.setMessage(builder.context.getString(messageResId, *args))

    /**
     * A spinning progress bar as the whole content, for the loading dialogs.
     */
    @JvmStatic
    fun setProgressContent(builder: AlertDialog.Builder): AlertDialog.Builder =
        builder.setView(ProgressBar(builder.context))

    /**
     * The items as a single-choice list with the first one checked; getCheckedItemPosition reads
     * the choice back from the dialog.
     */
    @JvmStatic
    fun singleChoiceItems(builder: AlertDialog.Builder, items: Array<String>): AlertDialog.Builder =
        builder.setSingleChoiceItems(items, 0, null)

    /**
     * A text field filled with text, reporting each change; findEditText finds it in the dialog.
     */
    @JvmStatic
    fun input(builder: AlertDialog.Builder, text: String, onTextChanged: (String) -> Any?): AlertDialog.Builder {
        val editText = EditText(builder.context)
        editText.id = android.R.id.edit
        editText.setText(text)
        editText.doAfterTextChanged { onTextChanged(it?.toString() ?: "") }
        return builder.setView(editText)
    }

    @JvmStatic
    fun findEditText(dialog: DialogInterface): EditText =
        (dialog as AlertDialog).findViewById<EditText>(android.R.id.edit)!!

    @JvmStatic
    fun getCheckedItemPosition(dialog: DialogInterface): Int =
        (dialog as AlertDialog).listView.checkedItemPosition
}

fun Context.buildDialog(themeResId: Int = 0, block: MaterialAlertDialogBuilder.() -> Any?): AlertDialog =
    DialogFactory.buildDialog(this, themeResId, block)

fun Fragment.buildDialog(themeResId: Int = 0, block: MaterialAlertDialogBuilder.() -> Any?): AlertDialog =
    DialogFactory.buildDialog(this, themeResId, block)

/** The dialog filled by a builder function that is passed on, not written in place. */
fun Context.buildDialog(block: MaterialAlertDialogBuilder.() -> Any?): AlertDialog =
    DialogFactory.buildDialog(this, block)

fun AlertDialog.Builder.positiveButton(textResId: Int, onClick: (AlertDialog) -> Any? = {}): AlertDialog.Builder =
    DialogFactory.positiveButton(this, textResId, onClick)

fun AlertDialog.Builder.negativeButton(textResId: Int, onClick: (AlertDialog) -> Any? = {}): AlertDialog.Builder =
    DialogFactory.negativeButton(this, textResId, onClick)

/** A button whose callback gets the dialog and the button, as Android's own listener does. */
fun AlertDialog.Builder.positiveButton(textResId: Int, onClick: DialogInterface.OnClickListener): AlertDialog.Builder =
    setPositiveButton(textResId, onClick)

fun AlertDialog.Builder.negativeButton(textResId: Int, onClick: DialogInterface.OnClickListener): AlertDialog.Builder =
    setNegativeButton(textResId, onClick)

fun AlertDialog.Builder.setFormattedMessage(messageResId: Int, vararg args: Any?): AlertDialog.Builder =
    DialogFactory.setFormattedMessage(this, messageResId, *args)

fun AlertDialog.Builder.setProgressContent(): AlertDialog.Builder = DialogFactory.setProgressContent(this)

fun AlertDialog.Builder.singleChoiceItems(items: Array<String>): AlertDialog.Builder =
    DialogFactory.singleChoiceItems(this, items)
