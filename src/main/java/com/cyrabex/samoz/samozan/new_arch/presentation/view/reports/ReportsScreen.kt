/*
 * Shows the reports screen and wires its toolbar and two document buttons to ReportsPM. It also
 * renders the model's year prompt as a bottom sheet with a number selector. The presentation model
 * comes from a Koin scope made for each screen instance, and onDestroy closes that scope before
 * calling the superclass.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.reports

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.DialogInfoYearBinding
import unnamed.DocsActivityBinding
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class ReportsScreen : Screen<ReportsPM>() {
    val binding by viewBinding(DocsActivityBinding::bind)
    /**
     * A freshly generated id for each instance keeps each screen's scope, and the ReportsPM
     * resolved from it, apart from those of other instances.
     */
    val presenterScope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(ReportsScreen::class))
    override val layoutRes: Int = R.layout.docs_activity

    override fun onDestroy() {
        presenterScope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): ReportsPM = presenterScope.get(ReportsPM::class, null, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves the toolbar below the top system inset by turning that inset into its top margin.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
    }

    override fun onBindPresentationModel(pm: ReportsPM) {
        super.onBindPresentationModel(pm)

        binding.toolbar.navigationClicks() bindTo pm.backAction

        binding.initDoc.clicks() bindTo pm.regReportAction
        binding.incomeDoc.clicks() bindTo pm.incomeReportAction

        // Runs for each year request. The selector spans the pair's bounds and starts at the upper
        // one, so with the pair from getYearRange the current year is preselected.
        pm.yearPicker bindTo { (minYear, maxYear), dialogControl ->
            val dialog = BottomSheetDialog(requireContext())
            val dialogBinding = DialogInfoYearBinding.inflate(dialog.layoutInflater)
            dialogBinding.selector.minValue = minYear
            dialogBinding.selector.maxValue = maxYear
            dialogBinding.selector.value = maxYear
            dialogBinding.negativeBtn.setOnClickListener { dialogControl.dismiss() }
            dialogBinding.positiveBtn.setOnClickListener { dialogControl.sendResult(dialogBinding.selector.value) }
            dialog.setContentView(dialogBinding.root)
            // Back presses and outside taps don't close the sheet; the two buttons end it, either
            // by dismissing the control or by sending the chosen year.
            dialog.setCancelable(false)
            dialog
        }
    }

    companion object
}
