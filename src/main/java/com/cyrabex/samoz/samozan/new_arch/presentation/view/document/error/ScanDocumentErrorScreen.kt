/*
 * Fragment that shows why a document scan failed and wires its controls to ScanDocumentErrorPM.
 * newInstance stores the ErrorType in the arguments under "error_type", and
 * providePresentationModel reads it back under the same key as the model's Koin parameter, so the
 * two keys must stay equal. The bound error type picks the texts and which toolbar controls
 * appear, while clicks are forwarded to the model's actions. The Koin scope is created with the
 * fragment and closed when its view is destroyed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error

import androidx.core.os.bundleOf

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import com.cyrabex.samoz.samozan.databinding.ActivityScanPassportFailedBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import unnamed.*
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.android.ext.android.getKoin
import org.koin.mp.KoinPlatformTools
import org.koin.core.parameter.parametersOf
import me.soldavio.rxpm.bindTo
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize

class ScanDocumentErrorScreen : Screen<ScanDocumentErrorPM>() {

  val binding: ActivityScanPassportFailedBinding by viewBinding(
    ActivityScanPassportFailedBinding::bind
  )

  /**
   * Each fragment instance creates its own scope with a generated id, so it is distinct from the
   * scopes of other instances.
   */
  val scope: Scope = getKoin().createScope(
    KoinPlatformTools.generateId(),
    TypeQualifier(ScanDocumentErrorScreen::class)
  )

  @LayoutRes
  override val layoutRes: Int = R.layout.activity_scan_passport_failed

  @Suppress("UNCHECKED_CAST")
  override fun providePresentationModel(): ScanDocumentErrorPM =
    scope.get(ScanDocumentErrorPM::class, null) {
      // requireArguments throws when the fragment was created without arguments, and newInstance
      // is what sets them.
      parametersOf(requireArguments().getParcelable<ErrorType>("error_type"))
    }

  override fun onBindPresentationModel(pm: ScanDocumentErrorPM) {
    super.onBindPresentationModel(pm)

    pm.title.bindTo {
      binding.toolbarTitle.setText(it)
    }

    // This binding also writes toolbarTitle, so for each listed error type the text from the title
    // state stays only if that binding happens to run last.
    pm.errorType.bindTo {
      when(it) {
        is ErrorType.UnableToRead, is ErrorType.Handwritten -> {
          binding.run {
            toolbarTitle.setText(R.string.document_recognition_error)
            description.setText(R.string.document_recognition_error_description)
          }
        }

        is ErrorType.Forensic -> {
          binding.run {
            toolbarTitle.setText(R.string.document_status_error)
            description.setText(R.string.document_status_error_description)
            lkFl.setText(R.string.button_support)

            // Only the Forensic case makes the help item visible and enabled, and no branch here
            // hides it again.
            this.toolbar.menu.findItem(R.id.action_help).run {
              isVisible = true
              isEnabled = true
            }

            // The retry button stays bound to backAction for every type, so only its label changes
            // here to match that behaviour.
            retry.setText(R.string.button_back)
          }
        }
      }
    }

    binding.toolbar
      .navigationClicks()
      .bindTo(pm.backAction)

    binding.toolbar
      .menu
      .findItem(R.id.action_help)
      .clicks()
      .bindTo(pm.helpAction)

    binding.retry.clicks().bindTo(pm.backAction)

    binding.lkFl.clicks().bindTo(pm.breakAction)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // System back pops the parent back stack directly instead of sending backAction, so the model
    // sees only toolbar navigation and retry taps.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      parentFragmentManager.popBackStack()
    }

    // Each listener adds the window inset to the padding it receives: the top inset for the app
    // bar, and the bottom inset for the button group and the scrollable content.
    binding.appBarLayout
      .applyInsetsPadding { insets, padding, _ -> updatePadding(top = padding.top + insets.topWindowSize) }

    binding.buttonGroup
      .applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = padding.bottom + insets.bottomWindowSize) }

    binding.scrollableContent
      .applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = padding.bottom + insets.bottomWindowSize) }
  }

  override fun onDestroyView() {
    // Closing the scope ends the lifetime of any instances Koin scoped to it.
    scope.close()
    super.onDestroyView()
  }

  companion object {
    fun newInstance(type: ErrorType): ScanDocumentErrorScreen =
      ScanDocumentErrorScreen().apply {
        arguments = bundleOf("error_type" to type)
      }
  }
}
