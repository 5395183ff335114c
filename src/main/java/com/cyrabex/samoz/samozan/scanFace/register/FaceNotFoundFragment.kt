/*
 * Shows the failure screen after a face check. The title text comes from a Reason, and the retry,
 * bank and lk_fl taps go to a Listener the host supplies. Callers create it with newInstance, then
 * call setReason and setListener. Setting serverError or errorMessage has an effect only if done
 * before onCreateView runs, because the title is filled only there.
 */
package com.cyrabex.samoz.samozan.scanFace.register

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.scanFace.base.BaseFragment
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper

class FaceNotFoundFragment : BaseFragment() {

    lateinit var reasonTextView: TextView
    /**
     * Read only in onCreateView, so calling setReason after the view exists does not change the
     * shown text.
     */
    private var reason = Reason.NOT_FOUND
    var serverError = "Ошибка взаимодействия с сервером. Попробуйте ещё раз"
    /**
     * Shown only for CUSTOM_MESSAGE; if left empty, the title is blank.
     */
    var errorMessage = ""

    /**
     * Null until setListener is called; the safe calls drop any taps before that.
     */
    private var listener: Listener? = null

    companion object {

        fun newInstance() = FaceNotFoundFragment()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_face_not_found, container, false)

        val title : TextView = view.findViewById(R.id.title)
        title.typeface = Typeface.createFromAsset(activity?.assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        // The title tells why the check failed.
        reasonTextView = title
        reasonTextView.text = when (reason) {
            Reason.NOT_FOUND -> getString(R.string.error_photo_did_not_match)
            Reason.LIVENESS -> getString(R.string.verification_failed_error)
            Reason.SERVER_ERROR -> serverError
            Reason.CUSTOM_MESSAGE -> errorMessage
        }

        view.findViewById<TextView>(R.id.retry).setOnClickListener { onClick() }

        view.findViewById<TextView>(R.id.bank).apply {
            typeface = Typeface.createFromAsset(activity?.assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")
            setOnClickListener {
                listener?.onBankClick()
            }
        }

        view.findViewById<TextView>(R.id.lk_fl).apply {
            typeface = Typeface.createFromAsset(activity?.assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")
            setOnClickListener {
                listener?.onLkFlClick()
            }
        }

        // Runs on every view creation, so a recreated fragment, for example after rotation, counts
        // again.
        SharedPrefsHellper.incrSelfieCount(activity!!.applicationContext)

        return view
    }

    /**
     * Retry taps come through here, so calling it directly acts like pressing retry.
     */
    fun onClick() {
        listener?.onRetryClick()
    }

    fun setReason(reason: Reason) {
        this.reason = reason
    }

    fun setListener(listener: Listener) {
        this.listener = listener

    }

    override fun toString(): String {
        return "FaceNotFoundFragment"
    }

    enum class Reason {
        NOT_FOUND,
        LIVENESS,
        SERVER_ERROR,
        CUSTOM_MESSAGE

    }

    interface Listener {
        fun onRetryClick()
        fun onBankClick()
        fun onLkFlClick()
    }
}
