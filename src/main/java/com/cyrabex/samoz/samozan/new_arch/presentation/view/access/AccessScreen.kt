/*
 * Shows the access settings screen, with its AccessPM taken from a Koin scope that each screen
 * instance creates for itself and closes when the screen is destroyed. The presentation model's
 * states drive the views: the connection state toggles the offline curtain and the create button,
 * the loading flag shows or hides a dialog, and the keys summary gets its text and icons. View
 * clicks, including the toolbar's navigation and the curtain itself, are bound back to the model's
 * actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.access
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrabex.samoz.samozan.databinding.AccessActivityBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.qualifier.TypeQualifier
import unnamed.CommonUtils
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import org.koin.android.ext.android.getKoin
import unnamed.ConnectionState
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.ViewInsetsKt
import org.koin.mp.KoinPlatformTools

class AccessScreen : Screen<AccessPM>() {

    /**
     * A generated id gives every screen instance its own scope, so the resolved AccessPM is not
     * shared between instances.
     */
    val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(AccessScreen::class)
    )
    val binding: AccessActivityBinding by viewBinding(AccessActivityBinding::bind)
    override val layoutRes = R.layout.access_activity

    /**
     * Closing the scope releases the instances resolved from it, including the presentation model.
     */
    override fun onDestroy() {
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): AccessPM {
        return scope.get<AccessPM>(AccessPM::class, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar sits below the status bar.
        ViewInsetsKt.applyInsetsPadding(binding.appBarLayout) { _, insets, _, _ ->
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize }
        }
    }


    override fun onBindPresentationModel(pm: AccessPM) {
        super.onBindPresentationModel(pm)
        // Any state other than Online counts as offline: the curtain covers the content, the
        // summary text and its drawables switch to the disabled color, and creating a key is
        // blocked.
        pm.accessState.bindTo { state ->
            val online = state is ConnectionState.Online
            binding.offlineCurtainContainer.root.visibility = if (online) View.GONE else View.VISIBLE
            val color = ContextCompat.getColor(requireContext(), if (online) R.color.darkBlue else R.color.disabled_menu)
            binding.accessKeySummaryTextView.setTextColor(color)
            TextViewCompat.setCompoundDrawableTintList(binding.accessKeySummaryTextView, ColorStateList.valueOf(color))
            binding.createAccessKeyButton.isEnabled = online
        }
        pm.isLoading.bindTo { loading -> if (loading) pm.unitDialog.show(Unit) else pm.unitDialog.dismiss() }
        pm.isTouchIdAvailable.bindTo(binding.touchId.visibility())
        // The switch only mirrors the stored flag; a click on the touch id row goes to
        // touchIdAction, which requests the opposite value.
        pm.isTouchIdEnabled.bindTo(binding.accessSwitch::setChecked)
        pm.isEnabled.bindTo(binding.accessKeysContainer::setEnabled)
        pm.title.bindTo(binding.accessKeySummaryTextView::setText)
        // The first drawable goes at the start and the second at the end; with no keys the second
        // is null, so no end arrow is drawn.
        pm.icons.bindTo { binding.accessKeySummaryTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(it.first, null, it.second, null) }
        binding.toolbar.navigationClicks().bindTo(pm.backAction)
        binding.changePin.clicks().bindTo(pm.changePinAction)
        binding.touchId.clicks().bindTo(pm.touchIdAction)
        binding.accessKeysContainer.clicks().bindTo(pm.accessAction)
        binding.createAccessKeyButton.clicks().bindTo(pm.createAccessAction)
        binding.accessManagementHelpView.clicks().bindTo(pm.helpAccessAction)
        (
            (binding.offlineCurtainContainer.root as ConstraintLayout).clicks()).bindTo(
            pm.navigatorLazy
        )
    }

    companion object
}
