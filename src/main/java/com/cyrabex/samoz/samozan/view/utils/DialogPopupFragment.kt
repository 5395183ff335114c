/*
 * Shows either a one-button or a yes/no message dialog, chosen by hasNo, with the message text
 * taken from textMessage. Both must be set before the view is created. Both are stored in the
 * saved state and restored in onCreate, but listener is not, so after recreation it stays null
 * until it is set again. The confirm button calls onOk and then dismisses; the no button only
 * dismisses.
 */
package com.cyrabex.samoz.samozan.view.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.R
import timber.log.Timber

class DialogPopupFragment : DialogFragment() {
    var hasNo = false
    var listener: DialogPopupInterface? = null
    lateinit var textMessage: String
    private lateinit var repeat: Button
    private lateinit var message: TextView
    private var noButton: Button? = null

    interface DialogPopupInterface {
        fun onOk()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { state ->
            state.getString("textMessage")?.let { textMessage = it }
            hasNo = state.getBoolean("hasNo", hasNo)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because textMessage is lateinit and may not be set yet.
        if (::textMessage.isInitialized) outState.putString("textMessage", textMessage)
        outState.putBoolean("hasNo", hasNo)
    }

    /**
     * Commits the add transaction directly. An IllegalStateException, which commit throws once the
     * host state is saved, is logged and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            Timber.d(e)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // hasNo picks the layout, and only the yes/no layout is searched for the no button below.
        val view = inflater.inflate(if (hasNo) R.layout.popup_fragment_yes_no else R.layout.popup_fragment, null)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        repeat = view.findViewById(R.id.repeat)
        message = view.findViewById(R.id.message)
        message.text = textMessage
        repeat.setOnClickListener {
            listener?.onOk()
            dismiss()
        }
        if (hasNo) {
            noButton = view.findViewById(R.id.no)
            noButton!!.setOnClickListener { dismiss() }
        }

        return view
    }
}
