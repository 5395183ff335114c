/*
 * Hosts the confirmation form and wires it to ConfirmUpdatePhonePM. The model comes from a Koin
 * scope that is created with the fragment and closed in onDestroy. It is built from the phone and
 * token that newInstance stores in the arguments. onViewCreated applies window-inset padding and
 * uses the heights from a layout observer as the next button's bottom margin. That subscription is
 * dropped in onDestroyView. onBindPresentationModel maps model states onto views and view clicks
 * onto model actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

import com.cyrabex.samoz.samozan.databinding.FragmentConfirmChangedPhoneBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R

import kotlin.LazyThreadSafetyMode

import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo

import unnamed.GlobalLayoutObserver
import unnamed.ConnectionState
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.ignoreWindowInsets as clearInsetListener
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.Disposable
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.getKoinScope
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class ConfirmUpdatePhoneScreen : Screen<ConfirmUpdatePhonePM>() {
    val binding by viewBinding(FragmentConfirmChangedPhoneBinding::bind)

    override val layoutRes: Int = R.layout.fragment_confirm_changed_phone

    /**
     * A fresh generated id gives each fragment instance its own scope, which onDestroy closes.
     */
    val scope =
        getKoin().createScope(
            KoinPlatformTools.generateId(),
            TypeQualifier(ConfirmUpdatePhoneScreen::class),
        )

    /**
     * Resolved once, on first use in onViewCreated, with this fragment as its parameter. The same
     * observer is reused if the view is recreated.
     */
    val globalLayoutObserver =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get<GlobalLayoutObserver>(
                GlobalLayoutObserver::class,
                StringQualifier("fragment_owner"),
            ) { parametersOf(this) }
        }

    private var heightsDisposable: Disposable? = null

    override fun onDestroyView() {
        // Disposed before super so that height updates stop touching the binding of a view that is
        // being torn down.
        heightsDisposable?.dispose()
        heightsDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): ConfirmUpdatePhonePM {
        // The parameters must follow the PM constructor's order, phone first and challengeToken
        // second. getString returns null for a missing key.
        return scope.get(ConfirmUpdatePhonePM::class, null) {
            parametersOf(
                requireArguments().getString("PHONE_EXTRA"),
                requireArguments().getString("TOKEN_EXTRA"),
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.collapsingToolbar.clearInsetListener()
        binding.appBarLayout.applyInsetsPadding { _, insets ->
            binding.appBarLayout.updatePadding(top = insets.topWindowSize)
        }
        binding.nextButton.applyInsetsPadding { button, insets -> button.updatePadding(bottom = insets.bottomWindowSize) }

        globalLayoutObserver.value.start()
        val heights = globalLayoutObserver.value.observe()
        // Disposes any earlier subscription first, so only one stream ever sets the margin.
        heightsDisposable?.dispose()
        heightsDisposable = heights.doOnNext {
            // Each emitted height becomes the button's bottom margin in pixels. For example, 300
            // gives a 300-pixel margin.
            binding.nextButton.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = it }
        }.subscribe()
    }

    override fun onBindPresentationModel(pm: ConfirmUpdatePhonePM) {
        super.onBindPresentationModel(pm)
        // While loading is true, the code field is disabled.
        pm.loading bindTo { binding.smsCodeHolder.isEnabled = !it }
        pm.resendButtonEnabled bindTo binding.resendBtn::setEnabled
        pm.smsCodeInput bindTo binding.smsCodeHolder
        pm.resendTimerText bindTo { binding.resendCodeTimer.text = it }
        pm.nextButtonEnabled bindTo binding.nextButton::setEnabled
        // Any state other than Online shows the offline curtain, and that includes the initial
        // null.
        pm.appState bindTo { binding.offlineCurtainContainer.root.isVisible = it !is ConnectionState.Online }

        binding.resendBtn.clicks() bindTo pm.resendAction
        binding.nextButton.clicks() bindTo pm.sendAction
        binding.toolbar.navigationClicks() bindTo pm.backAction
        binding.offlineCurtainContainer.root.clicks() bindTo pm.navigatorLazy
    }

    companion object Factory {
        fun newInstance(
            phone: String,
            challengeToken: String,
        ): ConfirmUpdatePhoneScreen =
            ConfirmUpdatePhoneScreen().apply {
                // These are the same keys that providePresentationModel reads back.
                arguments = bundleOf("PHONE_EXTRA" to phone, "TOKEN_EXTRA" to challengeToken)
            }
    }
}
