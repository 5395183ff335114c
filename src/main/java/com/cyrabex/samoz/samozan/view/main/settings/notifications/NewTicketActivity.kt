/*
 * Builds the screen for composing a support ticket with a title, a message and attached files.
 * onCreate sets up the window insets, the toolbar actions and the two character counters. Send
 * picks a dialog depending on which fields are blank. Attach asks for storage permissions, and
 * once onRequestPermissionsResult finds both granted, it launches the attachment contract, whose
 * result goes to AttachmentResultCallback. Attached files are held in files, and removals reported
 * through onRemove drop them from it.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.cyrabex.samoz.samozan.domain.usecase.GetFile
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.inject
import unnamed.IntentContract as AttachmentContract
import unnamed.NewTicketActivityBinding
import dev.chrisbanes.insetter.applyInsetter
import com.cyrabex.samoz.samozan.utils.extensions.ignoreWindowInsets as setupDefault
import unnamed.viewBinding
import unnamed.NewTicketDialogBuilder
import unnamed.TicketDialogHandler
import unnamed.buildDialog
import java.util.ArrayList

class NewTicketActivity : BaseActivity(), FilesNewAdapter.UpdateFilesListener {
    override fun createRetryAction(): () -> Unit = {}

    override fun showOfflineLayout() {
        super.showOfflineLayout()
        // While offline the send item is disabled; hideOfflineLayout turns it back on, after the
        // base class has handled its own views.
        binding.toolbar.menu.findItem(R.id.action_send).setEnabled(false)
    }

    override fun hideOfflineLayout() {
        super.hideOfflineLayout()
        binding.toolbar.menu.findItem(R.id.action_send).setEnabled(true)
    }

    /**
     * Resolved through Koin on first access, not when the activity is built.
     */
    val viewModel: GetFile by inject()
    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity is started. It is launched only from
     * onRequestPermissionsResult.
     */
    private val permissionLauncher = registerForActivityResult(
        AttachmentContract(0),
        AttachmentResultCallback(this),
    )

    val binding by viewBinding(NewTicketActivityBinding::inflate)

    @JvmField val files = ArrayList<FilesNewAdapter.ChatFile>()

    override fun onRemove(file: FilesNewAdapter.ChatFile) {
        // Matches by equals and removes only the first match; nothing happens if the file is not
        // in the list.
        files.remove(file)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.collapsingToolbar.setupDefault()
        // The app bar is padded for the status bar and the scrolling content for the navigation
        // bar, so edge-to-edge content is not drawn under the system bars.
        binding.appBarLayout.applyInsetter {
            type(statusBars = true) {
                padding(horizontal = true, top = true)
            }
        }
        binding.scrollableContent.applyInsetter {
            type(navigationBars = true) {
                padding(horizontal = true, vertical = true)
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.menu.findItem(R.id.action_help)
            .setOnMenuItemClickListener {
                // A new ticket goes to the technical support: the help of a support ticket.
                navigateTo(unnamed.NavCommand.TipShown(getString(R.string.tech_support_title_text), getString(R.string.fns_tech_support_info_text), null))
                true
            }
        binding.toolbar.menu.findItem(R.id.action_send)
            .setOnMenuItemClickListener {
                // An empty title or message asks for it; otherwise the send is confirmed first.
                dialog = when {
                    // The title is checked before the message, so when both are blank the title
                    // prompt is shown. The chosen dialog is kept in dialog.
                    binding.titleText.text.isBlank() -> buildDialog(NewTicketDialogBuilder(this, 0))
                    binding.messageText.text.isBlank() -> buildDialog(TicketDialogHandler(this, 0))
                    else -> buildDialog(NewTicketDialogBuilder(this, 1))
                }.apply { show() }
                true
            }
        binding.chatTitleHintContainer.setOnClickListener {
            // Tapping a hint area moves focus to its field.
            binding.titleText.requestFocus()
        }
        binding.chatMessageHintContainer.setOnClickListener {
            binding.messageText.requestFocus()
        }
        binding.messageText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable) {
                    val currentLength = s.length
                    // Shows how many characters are left out of 4096, with a floor of zero. For
                    // example, 4000 characters shows "96" and 5000 shows "0". This only displays
                    // the count; it does not stop input.
                    binding.chatMessageCount.text = if (currentLength > 4096) {
                        0.toString()
                    } else {
                        (4096 - currentLength).toString()
                    }
                }
            }
        )
        binding.titleText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable) {
                    val currentLength = s.length
                    // Same counter for the title with a limit of 128: 100 characters shows "28",
                    // and 130 shows "0".
                    binding.chatTitleCount.text = if (currentLength > 128) {
                        0.toString()
                    } else {
                        (128 - currentLength).toString()
                    }
                }
            }
        )
        binding.toolbar.menu.findItem(R.id.action_attach)
            .setOnMenuItemClickListener {
                // Request code 123 is the value that onRequestPermissionsResult matches.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    123
                )
                true
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            123 -> {
                // Checks the current permission state instead of grantResults, so the picker also
                // opens when the permissions were granted earlier. If either permission is
                // missing, nothing happens and no message is shown.
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.launch(Unit)
                }
            }
        }
    }
}
