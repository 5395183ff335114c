/*
 * Bottom sheet that shows an access key's action buttons, backed by AccessKeyActionsPM resolved
 * from a Koin scope that this fragment owns. The key arrives through the argument bundle and is
 * handed to Koin as a parameter when the PM is resolved. The status decides whether the buttons or
 * the annul text are visible. The PM's commands are relayed to a listener fragment found when the
 * sheet attaches. The scope lives until onDestroy, while the listener reference is cleared in
 * onDetach.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions

import android.content.Context

import androidx.core.view.isGone

import com.cyrabex.samoz.samozan.databinding.BottomSheetAccessKeyLayoutBinding
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg.AccessKeyArg
import com.gnivts.selfemployed.R

import unnamed.AccessKeyModel
import unnamed.KeyStatus
import timber.log.Timber
import org.koin.core.qualifier.TypeQualifier
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

internal class AccessKeyActionsScreen : BottomSheetScreen<AccessKeyActionsPM>() {

    companion object {
        private const val ARG_KEY = "access_key_actions.argument"

        fun newInstance(key: AccessKeyArg) = AccessKeyActionsScreen().also { screen ->
            screen.arguments = bundleOf(ARG_KEY to key)
        }
    }

    /* PM */

    override val layoutResId = R.layout.bottom_sheet_access_key_layout
    /**
     * A generated id gives each sheet instance its own scope, which is closed in onDestroy.
     */
    private val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(AccessKeyActionsScreen::class))
    /**
     * requireArguments throws if the sheet was created without the bundle that newInstance sets.
     * The stored AccessKeyArg is passed as the Koin parameter for resolving the PM.
     */
    override fun providePresentationModel() = scope.get<AccessKeyActionsPM> { parametersOf(requireArguments().get(ARG_KEY)) }

    /* Listener */

    private var actionsListener: OnActionsListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The listener is the last fragment in the activity's fragment manager before this sheet
            // (attached, the sheet is already the last one there). If that
            // fragment does not implement OnActionsListener, the safe cast yields null instead of
            // throwing, and the commands are then ignored.
            actionsListener = requireActivity().supportFragmentManager.fragments.lastOrNull { it !== this } as? OnActionsListener
        } catch (exception: ClassCastException) {
            Timber.e(exception, "previous screen has to implement OnActionsListener")
        }
    }

    override fun onDestroy() {
        scope.close()
        super.onDestroy()
    }

    override fun onDetach() {
        // Cleared here so that commands emitted after detaching reach the null-safe calls in
        // onBindPresentationModel and are dropped.
        actionsListener = null
        super.onDetach()
    }

    /* View */

    private val binding by viewBinding(BottomSheetAccessKeyLayoutBinding::bind)

    override fun onBindPresentationModel(pm: AccessKeyActionsPM) {
        super.onBindPresentationModel(pm)

        pm.titleText bindTo binding.titleTextView::setText

        pm.statusState bindTo { status ->
            binding.run {
                // Each branch sets every view, so switching status never leaves visibility over
                // from the previous one. Active shows the four buttons and hides the annul text,
                // and Annulled does the reverse.
                when (status) {
                    is KeyStatus.Active -> {
                        shareKeyButton.isGone = false
                        issueAgainButton.isGone = false
                        annulKeyButton.isGone = false
                        cancelButton.isGone = false

                        annulledTextView.isGone = true
                        annulledTextView.text = ""
                    }
                    is KeyStatus.Annulled -> {
                        shareKeyButton.isGone = true
                        issueAgainButton.isGone = true
                        annulKeyButton.isGone = true
                        cancelButton.isGone = true

                        annulledTextView.isGone = false
                        annulledTextView.text = status.text
                    }
                }
            }
        }

        // With a null listener the command is silently dropped, although the PM has already
        // emitted its back action by then.
        pm.shareCommand bindTo { key -> actionsListener?.onShare(key) }
        pm.deactivateCommand bindTo { key -> actionsListener?.onDeactivate(key) }
        pm.reissueCommand bindTo { key -> actionsListener?.onReissue(key) }

        with(binding) {
            shareKeyButton.clicks() bindTo pm.shareAction
            annulKeyButton.clicks() bindTo pm.deactivateAction
            issueAgainButton.clicks() bindTo pm.reissueAction
            // Cancel feeds backAction directly, so it produces no listener callback.
            cancelButton.clicks() bindTo pm.backAction
        }
    }

    /* Message */

    interface OnActionsListener {
        /**
         * Implemented by the fragment preceding this sheet; each callback receives the key the PM
         * was built with.
         */
        fun onShare(key: AccessKeyModel)
        fun onDeactivate(key: AccessKeyModel)
        fun onReissue(key: AccessKeyModel)
    }
}
