/*
 * A dialog click handler that passes items at the dialog's checked position, not the clicked index
 * i, to callback.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class ItemClickListener(
	val callback: (String) -> Unit,
	val items: Array<String>
) : DialogInterface.OnClickListener {
	override fun onClick(di: DialogInterface, i: Int) {
		val index = DialogFactory.getCheckedItemPosition(di as AlertDialog)
		val item = items[index]
		callback.invoke(item)
	}
}
