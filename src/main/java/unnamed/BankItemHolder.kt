package unnamed

import android.view.View
import android.widget.TextView
import com.gnivts.selfemployed.R

/**
 * The views of one R.layout.item_bank row in the bank suggestions: the row and its name text.
 */
class BankItemHolder private constructor(val root: View, val nameView: TextView) {

    companion object {
        fun bind(view: View) = BankItemHolder(view, view.findViewById(R.id.tv_bank_name))
    }
}
