/*
 * Fragment that shows the region-of-activity screen and binds its views to RegionOfActivityPM. The
 * model is resolved from a Koin scope created for each instance and closed in onDestroy.
 * onViewCreated applies window insets to the toolbar and the button group. onBindPresentationModel
 * connects model states to views and view clicks to model actions. It also builds the confirm
 * dialog whose Yes answer feeds cancelAction, and it shows notes from messages3 through
 * dispatchMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrabex.samoz.samozan.databinding.FragmentRegionOfActivityBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import unnamed.Note
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.negativeButton
import unnamed.buildDialog as newMaterialConfirmDialogInstance
import unnamed.positiveButton
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.visibility

class RegionOfActivityScreen : Screen<RegionOfActivityPM>() {

    companion object {
        fun newInstance(): RegionOfActivityScreen {
            return RegionOfActivityScreen()
        }
    }

    val binding by viewBinding(FragmentRegionOfActivityBinding::bind)

    /**
     * A freshly generated id gives each fragment instance its own scope, and
     * providePresentationModel resolves the model from it; the type qualifier selects this
     * screen's scope definition.
     */
    private val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(RegionOfActivityScreen::class)
    )

    override val layoutRes: Int = R.layout.fragment_region_of_activity

    override fun onDestroy() {
        // The scope is closed before the base teardown, so the instances it holds are released
        // together with the fragment.
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): RegionOfActivityPM {
        return scope.get(RegionOfActivityPM::class, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's top margin is set to the top window inset, which pushes it below that
        // inset inside the app bar.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }

        // Bottom padding is the padding passed in plus the bottom inset, e.g. 16 + 48 = 64, which
        // keeps the buttons above the bottom inset.
        binding.buttonGroup.applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = padding.bottom + insets.bottomWindowSize) }
    }

    override fun onBindPresentationModel(pm: RegionOfActivityPM) {
        super.onBindPresentationModel(pm)

        pm.currentRegionName bindTo binding.currentName::setText

        pm.messages3 bindTo { dispatchMessage(it) }

        // Yes calls sendResult, which lets cancelAction go on and resubmit the region; No sends no
        // result, so nothing is resubmitted.
        pm.confirmDialog bindTo { _, dialogControl ->
            newMaterialConfirmDialogInstance(R.style.AppTheme_M2_Dialog) {
                setMessage(R.string.change_work_region_question)
                positiveButton(R.string.yes_text) { dialogControl.sendResult(Unit) }
                negativeButton(R.string.no_text) {}
            }
        }

        pm.progressVisible bindTo (binding.offlineCurtainContainer.root as ConstraintLayout).visibility()

        binding.cancelRegion.clicks() bindTo pm.cancelAction

        binding.historyLayout.clicks() bindTo pm.historyAction

        binding.changeRegion.clicks() bindTo pm.changeAction

        binding.toolbar.navigationClicks() bindTo pm.resultLazy

        val helpItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_help)
        // AlwaysTrue marks every help item click as handled before it reaches helpAction.
        helpItem.clicks(AlwaysTrue) bindTo pm.helpAction

        (binding.offlineCurtainContainer.root as ConstraintLayout).clicks() bindTo pm.navigatorLazy
    }

    /**
     * A comment is shown in a dialog under its label; no note shows nothing.
     */
    private fun dispatchMessage(note: Note) {
        if (note is Note.Comment) {
            newMaterialConfirmDialogInstance(R.style.AppTheme_M2_Dialog) {
                // The title is set only when the note has a label; otherwise the dialog shows just
                // the comment.
                note.label?.let { setTitle(it) }
                setMessage(note.comment)
                positiveButton(R.string.ok_text)
            }.show()
        }
    }

}
