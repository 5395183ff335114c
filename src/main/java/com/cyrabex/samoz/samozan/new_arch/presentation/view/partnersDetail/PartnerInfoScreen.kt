/*
 * Shows one partner's details and lets the user act on them through a presentation model. The
 * partner code travels in the arguments bundle, and the model is resolved from a Koin scope with
 * that code as a parameter. The same scope supplies the list adapter, and closing it in onDestroy
 * ends both. onViewCreated sets up insets and the list. onBindPresentationModel sends model state
 * to views and confirmation dialogs, and sends clicks back as model actions. Permission toggles
 * from the adapter return through onItemChecked.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.ActivityPartnerInfoBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.passTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import unnamed.PartnerContentAdapter
import unnamed.PartnerItem
import unnamed.SpacingDecoration
import unnamed.buildDialog
import unnamed.doOnApplyWindowInsets
import unnamed.setFormattedMessage as message
import unnamed.negativeButton
import unnamed.positiveButton
import by.kirich1409.viewbindingdelegate.viewBinding

class PartnerInfoScreen : Screen<PartnerInfoPM>() {

    companion object Factory {
        const val PARTNER_CODE_KEY = "PartnerInfoScreen::PARTNER_CODE_KEY"

        /**
         * Puts the code under PARTNER_CODE_KEY, where providePresentationModel reads it back, so
         * the screen should be built through this factory.
         */
        fun create(code: String): PartnerInfoScreen = PartnerInfoScreen().apply {
            arguments = bundleOf(PARTNER_CODE_KEY to code)
        }

    }

    override val layoutRes = R.layout.activity_partner_info

    /**
     * The delegate binds to the inflated view, so it is only usable while that view exists.
     */
    val binding: ActivityPartnerInfoBinding by viewBinding(ActivityPartnerInfoBinding::bind)

    // Dependency scope bound to this screen, closed in onDestroy
    private val scope = getKoin().createScope<PartnerInfoScreen>()

    /**
     * The adapter receives a reference to onItemChecked, so each permission toggle in the list
     * reaches the model.
     */
    private val contentAdapter: PartnerContentAdapter by scope.inject { parametersOf(::onItemChecked) }

    override fun onDestroy() {
        // Closing the scope releases what it created, including the adapter and the presentation
        // model; super runs afterwards.
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): PartnerInfoPM {
        // requireArguments throws if no arguments were set, and getString yields null when the key
        // is absent.
        return scope.get { parametersOf(requireArguments().getString(PARTNER_CODE_KEY)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top system-bar inset goes to the app bar and the bottom inset to the button group,
        // so neither sits under the bars.
        binding.appBarLayout.doOnApplyWindowInsets { _, insets ->
            binding.appBarLayout.updatePadding(top = insets.top)
        }
        binding.buttonGroup.doOnApplyWindowInsets { buttonGroup, insets ->
            buttonGroup.updatePadding(bottom = insets.bottom)
        }

        binding.partnerContentRecycler.run {
            adapter = contentAdapter
            // With no item animator, list updates from submitList show at once, without change
            // animations.
            itemAnimator = null
            // The spacing is half of margin_16; for example, 16 px gives SpacingDecoration 8 px.
            addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen.margin_16) / 2))
        }

    }

    override fun onBindPresentationModel(pm: PartnerInfoPM) {
        super.onBindPresentationModel(pm)

        pm.title bindTo binding.partnerTitle::setText
        pm.status bindTo { binding.partnerStatus.text = it }
        pm.logo bindTo { binding.image.setImageResource(it) }
        pm.isStateButtonVisible bindTo binding.partnerStateView.visibility()
        pm.statusColor bindTo { binding.partnerStatus.setTextColor(it) }
        pm.stateButtonText bindTo binding.partnerStateView::setText
        pm.exitButtonText bindTo binding.exit::setText
        pm.isOfflineVisible bindTo binding.offlineCurtainContainer.root.visibility()

        // This dialog and the next two send Unit to the model only from the positive button;
        // cancelling sends nothing back.
        pm.disconnectDialog.bindTo { _, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.disconnecting_from_platform)
                setMessage(R.string.disconnecting_from_platform_question)
                positiveButton(R.string.continue_button_text) { dialogControl.sendResult(Unit) }
                negativeButton(R.string.cancellation_text) {}
            }
        }

        pm.declineRightsDialog.bindTo { _, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setMessage(R.string.decline_partner_rights_request_text)
                positiveButton(R.string.yes_text) { dialogControl.sendResult(Unit) }
                negativeButton(R.string.cancellation_text) {}
            }
        }

        pm.connectDialog.bindTo { _, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.connecting_to_partner)
                setMessage(R.string.autopayment_with_connection_to_partner_will_be_disabled_message)
                positiveButton(R.string.confirm_text) { dialogControl.sendResult(Unit) }
                negativeButton(R.string.cancellation_text) {}
            }
        }

        // This is the only dialog that reports both answers, true to confirm and false to cancel.
        // It cannot be dismissed, so one of them always arrives.
        pm.rightsConflictDialog.bindTo { conflict, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.warning_text)
                message(
                    R.string.right_will_be_given_conflict_message,
                    conflict.legalEntityTitle,
                    conflict.selfEmployedTitle,
                    conflict.rightTitle
                )
                positiveButton(R.string.confirm_text) { dialogControl.sendResult(true) }
                negativeButton(R.string.cancellation_text) { dialogControl.sendResult(false) }
                setCancelable(false)
            }
        }

        // This dialog is informational only: OK sends no result, and it cannot be dismissed
        // without pressing OK.
        pm.permissionRequiredDialog.bindTo { _, _ ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.confirmation_of_rights)
                setMessage(R.string.you_must_set_a_permission_and_repeat_operation_message)
                positiveButton(R.string.ok_text) {}
                setCancelable(false)
            }
        }

        // Each new list from the model replaces the adapter's contents through submitList.
        pm.items bindTo contentAdapter::submitList

        // From here on, view clicks feed the model's actions, the reverse of the state bindings
        // above.
        binding.toolbar.navigationClicks() bindTo pm.backAction
        binding.toolbar.menu.findItem(R.id.action_help).clicks() bindTo pm.helpAction
        binding.sitePartner.clicks() bindTo pm.siteAction
        binding.partnerStateView.clicks() bindTo pm.stateButtonAction
        binding.exit.clicks() bindTo pm.exitAction
        binding.offlineCurtainContainer.root.clicks() bindTo pm.retryAction
    }

    /**
     * Pairs the item with its new checked state and hands the pair to the model's
     * itemCheckedAction.
     */
    private fun onItemChecked(item: PartnerItem.Permission, isChecked: Boolean) {
        (item to isChecked) passTo presentationModel.itemCheckedAction
    }

}
