/*
 * Shows the bill editor screen by binding its presentation model's state to the views and sending
 * view events back into the model. The Koin scope created with the screen supplies the model and
 * is closed in onDestroy. Window insets pad the app bar and the save button. Email text confirmed
 * in the dialog callback is passed to the model. A companion helper turns a TextInputLayout end
 * icon into a checkable toggle that a CheckControl drives.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.ActivityBillEditorBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.appcompat.itemClicks
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin
import unnamed.ConfirmEmailDialogFragment
import me.soldavio.rxpm.widget.CheckControl
import unnamed.doOnApplyWindowInsets
import unnamed.ThemeResolver.resolveAttribute as resolveThemeAttribute
import by.kirich1409.viewbindingdelegate.viewBinding

class BillEditorScreen : Screen<BillEditorPM>(), ConfirmEmailDialogFragment.OnConfirmEmailListener {

    /**
     * The scope is created when the screen is constructed, so providePresentationModel can resolve
     * the model from it; onDestroy closes it to release the scoped instances.
     */
    private val scope = getKoin().createScope<BillEditorScreen>()
    val binding: ActivityBillEditorBinding by viewBinding(ActivityBillEditorBinding::bind)

    @LayoutRes
    override val layoutRes = R.layout.activity_bill_editor

    override fun onDestroy() {
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): BillEditorPM = scope.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the app bar and the save button clear of the system bars.
        binding.appBarLayout.doOnApplyWindowInsets { _, insets ->
            binding.appBarLayout.updatePadding(left = insets.left, top = insets.top, right = insets.right)
        }
        // The save button sits at the bottom, so it takes the bottom inset instead of the top one.
        binding.saveButton.doOnApplyWindowInsets { saveButton, insets ->
            saveButton.updatePadding(left = insets.left, right = insets.right, bottom = insets.bottom)
        }
    }

    override fun onBindPresentationModel(pm: BillEditorPM) {
        super.onBindPresentationModel(pm)

        pm.offlineCurtainVisible bindTo { visible ->
            binding.offlineCurtainContainer.root.isVisible = visible
        }

        pm.phoneNumberText bindTo binding.phoneNumberTextView::setText
        pm.emailText bindTo binding.emailTextView::setText
        // Each emission only moves focus to the text block field; the emitted value is ignored.
        pm.textBlockFocus bindTo {
            binding.textBlockEditText.requestFocus()
        }

        pm.profTitleInput bindTo binding.profTitleEditText
        pm.textBlockInput bindTo binding.textBlockEditText

        pm.emailVisibility bindTo binding.emailVisibilityImageView
        pm.phoneNumberVisibility bindTo binding.phoneNumberVisibilityImageView

        setupEndIcon(pm.textBlockToggle, binding.textBlockLayout)
        setupEndIcon(pm.profTitleToggle, binding.profTitleLayout)

        pm.saveButtonEnabled bindTo binding.saveButton::setEnabled

        binding.toolbar.navigationClicks() bindTo pm.backAction
        // Only enabled menu items reach the model, and map { } drops the clicked item, so the
        // action receives Unit.
        binding.toolbar.itemClicks().filter { it.isEnabled }.map { } bindTo pm.toolbarMenuAction
        binding.addEmailButton.clicks() bindTo pm.addEmailAction
        binding.lookBillExampleButton.clicks() bindTo pm.lookBillExampleAction
        binding.saveButton.clicks() bindTo pm.saveAction
        binding.offlineCurtainContainer.root.clicks() bindTo pm.offlineCurtainAction
    }

    override fun onConfirmEmail(input: String) {
        // Passes the text entered in the confirm-email dialog to the model as one
        // confirmEmailAction event.
        presentationModel.confirmEmailAction.consumer.accept(input)
    }

    companion object {

        /**
         * Opens the editor in the main activity (the settings screen starts it this way).
         */
        fun instance(context: Context): Intent =
            MainActivity.StartIntentFactory.createIntent(context, MainActivity.StartMode.BillEditorScreen.INSTANCE, null, 0)

        /**
         * The icon's activated state follows the toggle's emissions, and a click asks the toggle
         * to change rather than flipping the icon itself. For example, if the toggle emits true,
         * the icon becomes activated, and the next click sends changeChecked(false).
         */
        fun setupEndIcon(toggle: CheckControl, layout: TextInputLayout) {
            layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            layout.isEndIconCheckable = true
            layout.isEndIconVisible = true
            val context = layout.context
            // One tint from the theme's colorSecondary, resolved against the layout's context, is
            // used for every icon state.
            layout.setEndIconTintList(
                ColorStateList.valueOf(resolveThemeAttribute(R.attr.colorSecondary, context).data)
            )
            // Last checked state received from the toggle.
            var isChecked = false
            toggle.checked bindTo { checked ->
                isChecked = checked
                layout.setEndIconActivated(checked)
            }
            layout.setEndIconOnClickListener {
                // This reads the cached value, so a click before the toggle's first emission
                // requests true.
                toggle.changeChecked(!isChecked)
            }
        }
    }
}
