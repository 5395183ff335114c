/*
 * Shows one ticket as a screen: a header with subject, number, icon and status, a list fed by the
 * presentation model, and a chat input with a list of attached files. A Koin scope created
 * together with the screen object supplies the two adapters and the presentation model, which
 * receives the ticket id and type from the arguments; onDestroyView closes that scope.
 * onViewCreated sets up insets and lists, then onBindPresentationModel wires model state into
 * views, model actions into dialogs and view clicks into model commands. Picked files come back
 * through an activity-result launcher and are handed to the model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.data.TicketType
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.passTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import unnamed.ChatMessageAdapter
import unnamed.IntentContract
import unnamed.ItemAdapter
import unnamed.SpacingDecoration
import unnamed.TicketInfoActivityBinding
import unnamed.doOnApplyWindowInsets as applyInsets
import unnamed.buildDialog
import unnamed.negativeButton
import unnamed.positiveButton
import by.kirich1409.viewbindingdelegate.viewBinding

class TicketScreen : Screen<TicketPM>() {

    /**
     * Created at construction, so the adapters and presentation model below can be resolved from
     * it before any view exists.
     */
    private val scope: Scope = getKoin().createScope<TicketScreen>()

    val binding by viewBinding(TicketInfoActivityBinding::bind)

    /**
     * Both adapters are resolved lazily on first use, each given a method of this screen as its
     * click callback: contentAdapter gets onMessageItemClick and messageAdapter gets
     * onContentItemClick, so item clicks return to the presentation model.
     */
    private val contentAdapter: ChatMessageAdapter by scope.inject { parametersOf(::onMessageItemClick) }
    private val messageAdapter: ItemAdapter by scope.inject { parametersOf(::onContentItemClick) }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment starts. A result that is not a Uri, null included, is dropped; otherwise
     * it goes to fileSelected.
     */
    private val launcher = registerForActivityResult(IntentContract(0)) {
        (it as? Uri)?.passTo(presentationModel.fileSelected)
    }

    override val layoutRes: Int = R.layout.ticket_info_activity

    companion object {

        private const val MARGIN = 5
    }

    override fun onDestroyView() {
        // Closing the scope releases what it created, including the adapters and the presentation
        // model.
        scope.close()
        super.onDestroyView()
    }

    /**
     * requireArguments throws if the screen has no arguments and requireNotNull throws if the
     * ticket type is absent, while a missing ticket id is read as 0 by getLong.
     */
    override fun providePresentationModel(): TicketPM = scope.get { parametersOf(this, requireArguments().getLong("TICKET_ID_KEY"), requireNotNull(requireArguments().getParcelable<TicketType>("TICKET_TYPE_KEY"))) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top inset pads the toolbar and the bottom inset pads the chat input, so neither sits
        // under the system insets.
        binding.appBarLayout.applyInsets { _, insets -> binding.toolbar.updatePadding(top = insets.top) }
        binding.inputChatLayout.root.applyInsets { insetView, insets -> insetView.updatePadding(bottom = insets.bottom) }

        binding.recyclerView.apply {
            adapter = contentAdapter
            // No vertical spacing; the horizontal half-space comes from the activity horizontal
            // margin dimension, with MARGIN (5) passed as margin.
            addItemDecoration(
                SpacingDecoration(
                    spaceHalfVertical = 0,
                    spaceHalfHorizontal = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                    margin = MARGIN
                )
            )
        }

        binding.inputChatLayout.filesList.apply {
            adapter = messageAdapter
        }
    }

    override fun onBindPresentationModel(model: TicketPM) {
        super.onBindPresentationModel(model)

        // Model state flows to the views here: each binding applies the latest value to its view.
        model.progressVisible bindTo { handleProgress(it) }
        model.subjectText bindTo binding.titleText::setText
        model.titleText bindTo binding.titleHint::setText
        model.numberText bindTo binding.num::setText
        model.iconRes bindTo binding.logo::setImageResource
        model.requirementVisible bindTo binding.alert.visibility()
        model.statusText bindTo binding.status::setText
        model.replyAllowed bindTo { binding.inputChatLayout.root.isVisible = it }
        model.attachments bindTo contentAdapter::submitList
        model.messageInput bindTo binding.inputChatLayout.messageInput
        model.hintText bindTo binding.inputChatLayout.chatCount::setText
        model.sendEnabled bindTo binding.inputChatLayout.sendButton::setEnabled
        // Each closeSignal value launches the file picker; the chosen file returns through
        // launcher.
        model.closeSignal bindTo launcher::launch
        model.errorText bindTo { showErrorMessage(it) }
        model.messages4 bindTo messageAdapter::submitList
        // Confirmation before the ticket is sent
        model.expandAction.bindTo { _, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.send_ticket_dialog_title)
                setMessage(R.string.send_ticket_dialog_warning_text)
                // Only the positive button answers the dialog control; cancel sends nothing, and
                // with setCancelable(false) back presses and outside taps do not close the dialog.
                positiveButton(R.string.send_text) { dialogControl.sendResult(Unit) }
                negativeButton(R.string.cancel_text) {}
                setCancelable(false)
            }
        }
        model.sendAction.bindTo { _, _ ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.need_read_storage_permission_title)
                setMessage(R.string.need_read_storage_permission_message)
                positiveButton(R.string.go) {
                    // Opens this app's details page in the system settings, built from a package:
                    // URI of its own package name.
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                    )
                }
                negativeButton(R.string.cancellation_text) {}
                setCancelable(false)
            }
        }
        model.expandState bindTo { binding.titleLayout.isVisible = it }
        // From here on, view events flow to the model: navigation, help menu item, send, arrow,
        // attach and offline-curtain clicks each feed one model command.
        binding.toolbar.navigationClicks() bindTo model.resultLazy

        binding.toolbar.menu.findItem(R.id.action_help).clicks() bindTo model.sendMessageCommand
        binding.inputChatLayout.sendButton.clicks() bindTo model.attachCommand
        binding.arrow.clicks() bindTo model.expandCommand
        binding.inputChatLayout.attachButton.clicks() bindTo model.getAttachmentCommand
        binding.offlineCurtainContainer.root.clicks() bindTo model.navigatorLazy
    }

    // The progress and the too-long-text error, shown in place.
    private fun handleProgress(visible: Boolean) {
        binding.progress.isVisible = visible
    }

    private fun showErrorMessage(tooLong: Boolean) {
        // true shows the too-long message on the input; false clears the error by setting null.
        binding.inputChatLayout.messageInput.error = if (tooLong) getString(R.string.ticket_message_too_long) else null
    }

    private fun onContentItemClick(id: Long) {
        id passTo presentationModel.contentItemClicks
    }

    private fun onMessageItemClick(first: Long, second: Long) {
        // The two ids are packed into one Pair because passTo hands a single value to
        // messageItemClicks.
        Pair(first, second) passTo presentationModel.messageItemClicks
    }

}
