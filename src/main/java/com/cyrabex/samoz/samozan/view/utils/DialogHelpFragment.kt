/*
 * Shows a help dialog with a title and message taken from its arguments, which newInstance fills
 * together with the isHelp flag. onCreate copies the title and content into fields, and
 * onCreateView puts them into the layout. The close button dismisses the dialog, and the FAQ
 * button opens FaqActivity and then dismisses it. The tips button is made visible only when isHelp
 * is true; it dismisses the dialog and then calls onFaq on the host, if the host implements
 * DialogPopupInterface.
 */
package com.cyrabex.samoz.samozan.view.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.main.settings.FaqActivity
import timber.log.Timber

@Deprecated(
    message = "use com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen" +
            " instead"
)
class DialogHelpFragment : DialogFragment() {

    /**
     * Set from the host in onAttach and cleared in onDetach. It stays null when the host does not
     * implement the interface, so the tips button then only dismisses.
     */
    var listener: DialogPopupInterface? = null
    lateinit var title: String
    lateinit var content: String

    interface DialogPopupInterface {
        fun onFaq()
    }

    companion object {

        /**
         * isHelpEnabled decides in onViewCreated whether the tips button is shown.
         */
        fun newInstance(title: String, content: String, isHelpEnabled: Boolean = false) =
                DialogHelpFragment().apply {
                    arguments = bundleOf(
                            "title" to title,
                            "content" to content,
                            "isHelp" to isHelpEnabled
                    )
                }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, calling toString on null makes the text "null".
        title = arguments?.get("title").toString()
        content = arguments?.get("content").toString()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a DialogPopupInterface throws ClassCastException here, and the
        // exception is only logged.
        try {
            listener = context as DialogPopupInterface
        } catch (e: Throwable) {
            Timber.d("please make context impl DialogPopupInterface")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.popup_fragment_help, container)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.faq).setOnClickListener {
            val intent = Intent(this.activity, FaqActivity::class.java)
            startActivity(intent)
            dismiss()
        }
        view.findViewById<TextView>(me.soldavio.rxpm.R.id.title).text = title
        view.findViewById<TextView>(me.soldavio.rxpm.R.id.content).text = content
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tips button keeps its layout visibility unless isHelp is true, but its click handler
        // is set either way.
        if (requireArguments().getBoolean("isHelp")) {
            this.view!!.findViewById<Button>(R.id.show_tips_button).visibility = View.VISIBLE
        }
        this.view!!.findViewById<Button>(R.id.show_tips_button).setOnClickListener {
            dismiss()
            listener?.onFaq()
        }
    }

}
