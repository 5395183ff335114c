/*
 * Fragment that shows the pension-fund connection banner and turns each dialog control of its
 * presentation model into a modal alert dialog. The model is resolved from Koin with the screen's
 * `info` as a parameter, and `newInstance` supplies the banner through the fragment arguments.
 * Buttons either just dismiss a dialog or send a result back through the dialog control, so the
 * model alone decides which dialog comes next.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import com.gnivts.selfemployed.databinding.DialogPfrConnectAcceptBinding
import com.gnivts.selfemployed.databinding.DialogPfrConnectInfoBinding
import com.gnivts.selfemployed.databinding.DialogPfrConnectMoreInfoBinding
import kotlin.LazyThreadSafetyMode
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PFRBannerScreenPM as OnlineBannerScreenModel
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PFRBannerScreenPM.CommonDialogActions as PfrConnectAction
import unnamed.buildDialog
import unnamed.negativeButton
import unnamed.positiveButton

class PFRBannerScreen : OnlineBannerScreen<OnlineBannerScreenModel>(R.layout.fragment_pfr) {

    /**
     * Caches the first `providePresentationModel` result. `LazyThreadSafetyMode.NONE` skips
     * synchronization, so it should only be read from one thread.
     */
    val model by lazy(LazyThreadSafetyMode.NONE) {
        providePresentationModel()
    }

    override fun providePresentationModel(): OnlineBannerScreenModel = getKoin().get<OnlineBannerScreenModel> {
        // Hands the banner data to the Koin definition of the model as its construction parameter.
        parametersOf(info)
    }

    override fun onBindPresentationModel(pm: OnlineBannerScreenModel) {
        // The base bindings run first, so the dialog bindings below only add to them.
        super.onBindPresentationModel(pm)

        // Each dialog is shown while its control is displayed and closed when it is hidden or the view unbinds.
        pm.submissionDialog bindTo { _, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pension_provision)
                setMessage(R.string.pfr_payment_text)
                // Only the submit button delivers a result. Refusing closes the dialog without
                // notifying the model of a choice.
                positiveButton(R.string.submit_application) { dc.sendResult(Unit) }
                negativeButton(R.string.refuse) { dc.dismiss() }
                // Non-cancelable, so the dialog can only be left through one of its buttons.
                setCancelable(false)
            }
        }

        pm.otherErrorDialog bindTo { _, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pfr_registration_status)
                setMessage(R.string.something_went_wrong_try_again)
                positiveButton(R.string.close) { dc.dismiss() }
                // Here the retry action sits on the negative button and closing sits on the
                // positive one.
                negativeButton(R.string.repeat) { dc.sendResult(Unit) }
                setCancelable(false)
            }
        }

        // The dialog text is the string carried by the control's show event. The link button
        // reports back so the model can act on it.
        pm.serverErrorDialog bindTo { message, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pfr_call_status)
                setMessage(message)
                positiveButton(R.string.close) { dc.dismiss() }
                negativeButton(R.string.notification_follow_the_link) { dc.sendResult(Unit) }
                setCancelable(false)
            }
        }

        pm.inProgressErrorDialog bindTo { _, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pfr_registration_status)
                setMessage(R.string.yours_application_under_process)
                positiveButton(R.string.close) { dc.dismiss() }
                setCancelable(false)
            }
        }

        pm.commonDialog bindTo { _, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                val view = DialogPfrConnectInfoBinding.inflate(LayoutInflater.from(this.context)).also {
                    it.close.setOnClickListener { dc.dismiss() }
                    // Distinct action values let the model tell "more info" apart from "submit" on
                    // this single control.
                    it.moreInfo.setOnClickListener { dc.sendResult(PfrConnectAction.RequestMoreInfo) }
                    it.submit.setOnClickListener { dc.sendResult(PfrConnectAction.Submit) }
                }
                setView(view.root)
                setCancelable(false)
            }
        }

        pm.moreInfoDialog bindTo { _, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                val view = DialogPfrConnectMoreInfoBinding.inflate(LayoutInflater.from(this.context)).also {
                    it.submit.setOnClickListener { dc.sendResult(Unit) }
                }
                setView(view.root)
                setCancelable(false)
            }
        }

        // Unlike the other dialogs this one keeps the builder's default cancelability, so it can
        // be cancelled without pressing either button.
        pm.connectPfrDialog bindTo { _, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                val view = DialogPfrConnectAcceptBinding.inflate(LayoutInflater.from(this.context)).also {
                    it.close.setOnClickListener { dc.dismiss() }
                    it.submit.setOnClickListener { dc.sendResult(Unit) }
                }
                setView(view.root)
            }
        }
    }

    companion object {

        fun newInstance(banner: OnlineBanner.Pfr): PFRBannerScreen =
            PFRBannerScreen().apply {
                // `bundleOf` only accepts values a Bundle can hold, such as Parcelable or
                // Serializable, and throws at runtime otherwise.
                arguments = bundleOf(BANNER_OBJECT_KEY to banner)
            }
    }
}
