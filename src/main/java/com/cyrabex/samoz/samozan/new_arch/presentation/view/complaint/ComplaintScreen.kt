/*
 * Shows one complaint ticket as a chat, with an input panel for replies and attachments, and binds
 * it to a ComplaintPM that Koin builds from the ticket id in the arguments. Clicks, text edits and
 * radio checks on the view are forwarded into PM inputs. PM outputs drive the chat list, the
 * attachment strip, the input panel, the first-answer controls and the no-internet banner. Three
 * activity-result launchers feed picked images, attachments and files back into PM relays. The two
 * list adapters call back here when a file is removed or a chat attachment is tapped.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint

import by.kirich1409.viewbindingdelegate.viewBinding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.FragmentComplaintBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.adapter.ComplaintFilesAdapter
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.google.android.material.snackbar.Snackbar
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.adapter.ComplaintChatAdapter as ChatAdapter
import unnamed.IntentContract
import unnamed.PickContract
import unnamed.SpacingDecoration
import org.koin.android.ext.android.getKoin
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.passTo
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize

class ComplaintScreen : Screen<ComplaintPM>(), ComplaintFilesAdapter.UpdateFilesListener, ChatAdapter.MessageAttachmentListener {

    val binding by viewBinding(FragmentComplaintBinding::bind)

    override val layoutRes = R.layout.fragment_complaint

    /**
     * The launchers are created as property initializers, so they exist from construction, before
     * the fragment starts. Each one pushes its result straight into the matching ComplaintPM
     * relay.
     */
    private val imageLauncher = registerForResult(
        { bitmap -> (presentationModel as ComplaintPM).imageActions2.input().accept(bitmap) },
        PickContract()
    )

    private val attachmentLauncher = registerForResult(
        { uri -> (presentationModel as ComplaintPM).attachmentActions.input().accept(uri) },
        PickContract()
    )

    private val fileLauncher = registerForResult(
        { uri -> (presentationModel as ComplaintPM).fileActions.input().accept(uri) },
        IntentContract(0)
    )

    /**
     * The load signal fires on every presentation start, not only the first, so the ticket is
     * requested again each time.
     */
    override fun onPresentationStart() {
        super.onPresentationStart()
        (presentationModel as ComplaintPM).loadSignal.input().accept(Unit)
    }

    /**
     * requireArguments throws when the fragment has no arguments, and Bundle.getLong returns 0
     * when the key is absent.
     */
    override fun providePresentationModel(): ComplaintPM =
        getKoin().get<ComplaintPM> { parametersOf(requireArguments().getLong("ARG_TICKET_ID")) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The app bar takes the top system inset and the input panel takes the bottom one, so
            // neither sits under the system bars.
            appBarLayout.applyInsetsPadding { insets, _, _ ->
                binding.appBarLayout.updatePadding(top = insets.topWindowSize)
            }
            complaintInputContainer.root.applyInsetsPadding { insets, _, _ ->
                binding.complaintInputContainer.root.updatePadding(bottom = insets.bottomWindowSize)
            }
            complaintChatRecycler.addItemDecoration(
                SpacingDecoration(
                    0,
                    complaintChatRecycler.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                    5
                )
            )
            // The adapter starts empty and is filled later by attachmentList. Passing this screen
            // as its listener is what routes removals to onRemove.
            complaintInputContainer.filesList.adapter = ComplaintFilesAdapter(arrayListOf(), this@ComplaintScreen)
        }
    }

    override fun onBindPresentationModel(pm: ComplaintPM) {
        super.onBindPresentationModel(pm)
        with(pm) {

            binding.toolbar.navigationClicks() bindTo resultLazy
            binding.toolbar.menu.findItem(R.id.action_help).clicks() bindTo helpVisible
            answersVisible bindTo { visible -> setAnswersVisible(visible) }
            // Each emission installs a new adapter and jumps to the last item. For example, 12
            // items scroll to position 11.
            chatItems bindTo { items ->
                binding.complaintChatRecycler.adapter = ChatAdapter(items, this@ComplaintScreen)
                binding.complaintChatRecycler.scrollToPosition(items.size - 1)
            }
            noAnswer bindTo { visible -> binding.complaintFirstAnswerHint.isVisible = visible }
            // Focus is requested only when the panel is shown, so that typing can start at once.
            inputVisible bindTo { visible ->
                binding.complaintInputContainer.root.isVisible = visible
                if (visible) {
                    binding.complaintInputContainer.messageInput.requestFocus()
                }
            }
            // showLoading and inputVisible both set the visibility of the input panel, and
            // whichever emits last wins.
            showLoading bindTo binding.complaintInputContainer.root.visibility()
            binding.complaintArrow.clicks() bindTo arrowClicks
            binding.complaintFirstAnswerButtons.checkedChanges() bindTo firstAnswerChecked
            // A no-internet state hides the answer controls and shows the banner, using the
            // inverted flag.
            isShowNoInternet bindTo { isShow ->
                setAnswersVisible(!isShow)
            }
            attachmentList bindTo { files ->
                (binding.complaintInputContainer.filesList.adapter as ComplaintFilesAdapter).setItems(files)
            }
            filesVisible bindTo { visible ->
                binding.complaintInputContainer.filesScroller.isVisible = visible
            }
            sendEnabled bindTo { enabled ->
                binding.complaintInputContainer.sendButton.isEnabled = enabled
            }
            binding.complaintInputContainer.messageInput.textChanges() bindTo messageText
            // A sent reply empties the comment, and so the field that shows it.
            comment bindTo { text -> with(binding.complaintInputContainer.messageInput) { if (text.isEmpty() && length() > 0) setText("") } }

            // An inactive status disables typing and attaching, while the send button stays under
            // sendEnabled alone.
            serviceStatus bindTo { status ->
                with(binding.complaintInputContainer) {
                    val isActive = status.isActive
                    messageInput.isEnabled = isActive
                    attachButton.isEnabled = isActive
                }
            }
            binding.complaintInputContainer.sendButton.clicks() bindTo sendClicks

            // Both actions launch their picker with a null input. Photos go to imageLauncher and
            // documents go to attachmentLauncher.
            complaintAction bindTo { action ->
                when (action) {
                    ComplaintState.Action.OPEN_PHOTO -> imageLauncher.launch(null)
                    ComplaintState.Action.OPEN_DOCUMENT -> attachmentLauncher.launch(null)
                }
            }

            binding.complaintInputContainer.attachButton.clicks() bindTo attachClicks

            // Every close action opens the image picker again.
            closeAction bindTo { (bitmap, _, issue) ->
                imageLauncher.launch(null)
            }
            // Each emitted value is passed unchanged as the input of the file launcher.
            attachmentLaunch bindTo fileLauncher::launch
            // Only the issue text is shown, as a long snackbar on the root view.
            fileAction bindTo { (action, file, issue) ->
                issue.let { message ->
                    snack(message, binding.root)
                }
            }
            binding.complaintNoInternet.root.clicks() bindTo noInternetClicks
        }
    }

    /**
     * The flag only ever hides the buttons and the hint and never shows them again. The banner
     * always takes the opposite state. For example, false hides the buttons and the hint and shows
     * the banner, while true only hides the banner.
     */
    private fun setAnswersVisible(isVisible: Boolean) {
        with(binding) {
            if (!isVisible) {
                complaintFirstAnswerButtons.visibility = View.GONE
                complaintFirstAnswerHint.visibility = View.GONE
            }
            complaintNoInternet.root.visibility = if (isVisible) View.GONE else View.VISIBLE
        }
    }

    /**
     * The file is removed from the adapter's own list and the whole list is redrawn before the PM
     * is told. A later attachmentList emission replaces the list through setItems.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onRemove(attachment: ComplaintFilesAdapter.ChatFile) {
        val adapterFiles = (binding.complaintInputContainer.filesList.adapter as ComplaintFilesAdapter)
        adapterFiles.messages.remove(attachment)
        adapterFiles.notifyDataSetChanged()
        (presentationModel as ComplaintPM).removeFileRelay.input().accept(attachment)
    }

    /**
     * Only the message and attachment ids reach the PM, as a pair, and the attachment name is
     * dropped.
     */
    override fun onAttachmentClick(messageId: String, attachmentId: String, attachmentName: String) {
        (messageId to attachmentId) passTo (presentationModel as ComplaintPM).attachmentSelected
    }

    /**
     * The snackbar is shown on whatever view is passed in, here the root of the layout.
     */
    private fun snack(message: String, view: View) = Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()

    companion object
}
