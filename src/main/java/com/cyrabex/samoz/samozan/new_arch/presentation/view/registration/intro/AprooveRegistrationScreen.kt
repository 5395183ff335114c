/*
 * Builds the registration confirmation step. newInstance puts the registration method into the
 * arguments, and providePresentationModel reads it back and resolves the presentation model from
 * the screen's Koin scope with it. onBindPresentationModel then wires the model's registration
 * data and refresh signal into the views, and the continue and back clicks into the model's
 * actions. Window insets keep the toolbar, the multiline height view and the continue button clear
 * of the system bars. The scope lives as long as the fragment and is closed in onDestroy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import unnamed.viewBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.gnivts.selfemployed.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import unnamed.AppUtils
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import unnamed.WindowInsetsApplier3

/**
 * The registration step that shows the INN, name and selfie found for the entered data. Its
 * registration method comes in the arguments under "intro::reg_method".
 */
class AprooveRegistrationScreen : Screen<AprooveRegistrationPM>() {

    /**
     * Holds the views looked up by id from the inflated layout; getRoot returns the view they were
     * found in.
     */
    class Binding(
        @JvmField val toolbar: MaterialToolbar,
        @JvmField val multilineHeight: View,
        @JvmField val content: RelativeLayout,
        @JvmField val name: TextView,
        @JvmField val inn: TextView,
        @JvmField val selfie: ShapeableImageView,
        @JvmField val continueButton: MaterialButton,
        private val rootView: View
    ) : androidx.viewbinding.ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object Factory {
        @JvmField
        val companion: Factory = this

        fun newInstance(method: RegistrationMethod) = AprooveRegistrationScreen().apply {
            // The key must match the one providePresentationModel reads, and the value has to come
            // back as a Parcelable there.
            arguments = bundleOf("intro::reg_method" to method)
        }
    }

    val binding by viewBinding { view: View ->
        Binding(view.findViewById(R.id.toolbar), view.findViewById(R.id.multiline_height), view.findViewById(R.id.content),
            view.findViewById(R.id.name), view.findViewById(R.id.inn), view.findViewById(R.id.selfie),
            view.findViewById(R.id.continue_button), view)
    }

    override val layoutRes: Int = R.layout.fragment_aproove_registration

    /** The screen's own Koin scope, where its presentation model is defined. */
    private val scope: Scope = getKoin().createScope<AprooveRegistrationScreen>()

    override fun providePresentationModel(): AprooveRegistrationPM {
        // A missing argument and one of another type both end in IllegalArgumentException, so the
        // screen has to be created through newInstance.
        val method = requireArguments().getParcelable<Parcelable>("intro::reg_method") as? RegistrationMethod
            ?: throw IllegalArgumentException("Required value was null.")
        // The method goes to the model's definition in the screen scope as a Koin parameter.
        return scope.get { parametersOf(method) }
    }

    override fun onDestroy() {
        // Closing drops the instances the scope holds, including the presentation model it
        // resolved.
        scope.close()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time insets arrive, the toolbar and the multiline height view both get the top
        // system-bar size as their top margin.
        binding.toolbar.applyInsetsPadding { insets, _, _ ->
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize }
            binding.multilineHeight.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize }
        }
        // The bottom margin is the bottom window inset plus the margin.bottom the listener
        // supplies, so the button sits above the navigation bar.
        binding.continueButton.applyInsetsPadding { insets, _, margin -> updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = insets.bottomWindowSize + margin.bottom } }
        binding.content.applyInsetsPadding(WindowInsetsApplier3(14))
    }

    override fun onBindPresentationModel(pm: AprooveRegistrationPM) {
        super.onBindPresentationModel(pm)
        // Each emitted value sets the name and INN and makes the INN field visible.
        pm.registrationData bindTo { data ->
            binding.name.text = data.displayName
            binding.inn.text = data.inn
            binding.inn.visibility = View.VISIBLE
        }
        // The selfie loads once when the model is bound and again on each refresh signal.
        pm.refreshSignal bindTo { AppUtils.loadAvatar(binding.selfie) }
        AppUtils.loadAvatar(binding.selfie)
        // Clicks on continue and on the toolbar's navigation icon feed the model's continue and
        // cancel actions.
        binding.continueButton.clicks() bindTo pm.continueAction
        binding.toolbar.navigationClicks() bindTo pm.cancelAction
    }
}
