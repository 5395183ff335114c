/*
 * Shows a banner screen on the fragment_pfr layout for an OnlineBanner passed in the fragment
 * arguments. The banner is read lazily from the arguments and handed to Koin to build
 * DossBannerScreenPM, so the arguments must be set before the presentation model is requested.
 * Once the view exists a fixed title is shown. Binding the presentation model turns its two dialog
 * streams into non-cancelable dialogs whose positive buttons send results back to it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.FragmentPfrBinding
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.DossBannerScreenPM
import unnamed.buildDialog
import unnamed.negativeButton
import unnamed.positiveButton
import by.kirich1409.viewbindingdelegate.viewBinding

class DossBannerScreen : OnlineBannerScreen<DossBannerScreenPM>(R.layout.fragment_pfr) {

    companion object

    private val binding by viewBinding(FragmentPfrBinding::bind)

    /**
     * Throws on first access if the fragment has no arguments or no parcelable under "bannerArg".
     */
    private val banner by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<OnlineBanner>("bannerArg")!!
    }

    /**
     * Koin receives the banner as the parameter for the presentation model definition.
     */
    override fun providePresentationModel(): DossBannerScreenPM = get { parametersOf(banner) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentTitle.setText(R.string.doss_banner_title)
    }

    override fun onBindPresentationModel(pm: DossBannerScreenPM) {
        super.onBindPresentationModel(pm)
        // The positive button reports Unit through dialogControl and the negative one dismisses;
        // with cancel disabled, the user has to pick one of the two.
        pm.applicationDialog.bindTo { data, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(data.title)
                setMessage(data.message)
                positiveButton(R.string.submit_application) { _, _ -> dialogControl.sendResult(Unit) }
                negativeButton(R.string.refuse) { _, _ -> dialogControl.dismiss() }
                setCancelable(false)
            }
        }
        // The emitted data is ignored because the title and message are fixed resources; only the
        // positive button sends a result.
        pm.redirectDialog.bindTo { _, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.connection)
                setMessage(R.string.redirect_to_pfr_form)
                positiveButton(R.string.go) { _, _ -> dialogControl.sendResult(Unit) }
                negativeButton(R.string.cancellation_text) { _, _ -> }
                setCancelable(false)
            }
        }
    }
}
