/*
 * Fragment for the acquirer connection consent screen, created with an AcquirerInfo in its
 * arguments. Each instance opens its own Koin scope, resolves AcquirerConnectPM there with that
 * info, and closes the scope in onDestroy. The checkbox, the agree and disagree buttons and
 * toolbar navigation are bound to model actions. agreementChecked drives both the checkbox and the
 * agree button label. onViewCreated applies inset padding and turns the tail of the agreement text
 * into a clickable link that feeds agreementLinkClick.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo as AcquirerInfoResponse
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import unnamed.FragmentAcquirerConnectBinding
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.core.parameter.parametersOf
import me.soldavio.rxpm.passTo
import by.kirich1409.viewbindingdelegate.viewBinding

class AcquirerConnectScreen : Screen<AcquirerConnectPM>() {

    val binding by viewBinding(FragmentAcquirerConnectBinding::bind)

    /**
     * Created when the fragment object is constructed, under a freshly generated id and qualified
     * by this screen type, so each instance gets its own scope and model.
     */
    private val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(AcquirerConnectScreen::class)
    )

    override val layoutRes: Int = R.layout.fragment_acquirer_connect

    override fun onDestroy() {
        // Closing the scope before calling super releases its scoped instances when the fragment
        // is destroyed.
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): AcquirerConnectPM {
        return scope.get(AcquirerConnectPM::class, null) {
            // The parcelable key must match the one written by newInstance, and requireArguments
            // throws when there are no arguments.
            parametersOf(requireArguments().getParcelable<AcquirerInfoResponse>("ARG_ACQUIRER_INFO"))
        }
    }

    override fun onBindPresentationModel(pm: AcquirerConnectPM) {
        super.onBindPresentationModel(pm)

        binding.toolbar.navigationClicks() bindTo pm.resultLazy

        binding.btnAgreementCheck.clicks() bindTo pm.agreementState

        // The checkbox mirrors the model state. The agree button shows the continue text when
        // checked and the agreement toggle text otherwise.
        pm.agreementChecked bindTo {
            binding.btnAgreementCheck.isChecked = it
            binding.btnAgree.text = if (it) {
                getText(R.string.button_continue)
            } else {
                getText(R.string.acquirer_connect_agreement_toggle_button)
            }
        }

        binding.btnAgree.clicks() bindTo pm.agreeClick
        binding.btnDisagree.clicks() bindTo pm.cancelClick
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.applyInsetsPadding { insetsView, insets ->
            insetsView.updatePadding(top = insets.topWindowSize)
        }
        // The scrollable content and the button group both take the bottom inset, while the app
        // bar above takes the top inset.
        binding.scrollableContent.applyInsetsPadding { insetsView, insets ->
            insetsView.updatePadding(bottom = insets.bottomWindowSize)
        }
        binding.buttonGroup.applyInsetsPadding { insetsView, insets ->
            insetsView.updatePadding(bottom = insets.bottomWindowSize)
        }

        val agreementText = SpannableStringBuilder(getString(R.string.connect_acquirer_agreement))
        // The clickable span runs from index 12 to the end of the string, so the resource text
        // must be at least 12 characters long or setSpan throws.
        val agreementLinkStartIndex = 12

        agreementText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The span reaches the model through a cast of presentationModel and pushes Unit
                // into the link action.
                Unit passTo (presentationModel as AcquirerConnectPM).agreementLinkClick
            }
        }, agreementLinkStartIndex, agreementText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        binding.textAgreementCheck.text = agreementText
        // LinkMovementMethod is what makes the TextView deliver touches to the ClickableSpan.
        binding.textAgreementCheck.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object Factory {
        fun newInstance(acquirerInfo: AcquirerInfoResponse): AcquirerConnectScreen {
            return AcquirerConnectScreen().apply {
                // Stores the acquirer info under the key that providePresentationModel reads.
                arguments = bundleOf("ARG_ACQUIRER_INFO" to acquirerInfo)
            }
        }
    }
}
