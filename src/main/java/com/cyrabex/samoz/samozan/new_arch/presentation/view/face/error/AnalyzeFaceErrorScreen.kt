/*
 * Shows the face-analysis error as a fragment. create stores the error type in the arguments, and
 * providePresentationModel reads it back and passes it as a Koin parameter when the scope builds
 * the presentation model. onBindPresentationModel ties the title to the message state. It sends
 * toolbar navigation and retry clicks to backAction and lkFl clicks to breakAction, and
 * onViewCreated sends the system back press to backAction as well. Insets are applied to the app
 * bar, the button group and the scrolling content.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.FragmentFaceNotFoundBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.passTo
import org.koin.mp.KoinPlatformTools
import androidx.core.os.bundleOf
import org.koin.core.parameter.ParametersDefinition
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.CommonUtils
import org.koin.core.parameter.parametersOf
import me.soldavio.rxpm.bindTo
import org.koin.core.scope.Scope
import android.view.ViewGroup
import org.koin.core.qualifier.TypeQualifier
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import unnamed.ViewInsetsKt
import androidx.core.view.updateLayoutParams
import unnamed.WindowInsetsApplier3
import org.koin.android.ext.android.getKoin
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize

internal class AnalyzeFaceErrorScreen : Screen<AnalyzeFaceErrorPM>() {

    val binding by viewBinding(FragmentFaceNotFoundBinding::bind)

    // Scope that owns the presentation model; closed together with the view
    private val pmScope: Scope = KoinPlatformTools.generateId().let { uuid ->
        getKoin()
            
            .createScope(uuid, TypeQualifier(AnalyzeFaceErrorScreen::class))
    }

    override val layoutRes: Int = R.layout.fragment_face_not_found

    /**
     * Closing the scope before the superclass teardown releases what Koin created in it while the
     * view existed.
     */
    override fun onDestroyView() {
        pmScope.close()
        super.onDestroyView()
    }

    /**
     * requireArguments throws without arguments, and requireNotNull throws when ERROR_TYPE_KEY is
     * missing, so the screen has to be built through create.
     */
    override fun providePresentationModel(): AnalyzeFaceErrorPM =
        pmScope.get<AnalyzeFaceErrorPM>(AnalyzeFaceErrorPM::class, null) { parametersOf(requireNotNull(requireArguments().getParcelable<ErrorType>("ERROR_TYPE_KEY"))) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, the callback is removed with the view, and it gives the
        // system back press the same throttled path as the toolbar.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { Unit passTo presentationModel.backAction }
        // Only the toolbar's top margin is changed, set to the top window size taken from the
        // insets.
        ViewInsetsKt.applyInsetsPadding(
            binding.appBarLayout,
            { _, insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        )
        // The bottom margin is the navigation bar inset plus the margin handed to the lambda, for
        // example 48 + 16 = 64 px.
        ViewInsetsKt.applyInsetsPadding(
            binding.buttonGroup,
            { group, insets, _, margin -> group.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = ViewInsetsKt.getNavigationBarBottomInset(insets) + margin.bottom } }
        )
        ViewInsetsKt.applyInsetsPadding(
            binding.scrollableContent,
            WindowInsetsApplier3(10)
        )
    }

    override fun onBindPresentationModel(pm: AnalyzeFaceErrorPM) {
        super.onBindPresentationModel(pm)

        pm.messageText.bindTo(binding.title::setText)

        binding.toolbar.navigationClicks().bindTo(pm.backAction)

        binding.retry.clicks().bindTo(pm.backAction)

        binding.lkFl.clicks().bindTo(pm.breakAction)
    }

    companion object {

        /**
         * ErrorType has to fit into a Bundle, because providePresentationModel reads it back with
         * getParcelable.
         */
        fun create(type: ErrorType): AnalyzeFaceErrorScreen = AnalyzeFaceErrorScreen().apply {
            arguments = bundleOf("ERROR_TYPE_KEY" to type)
        }

    }

}
