/*
 * Hosts the deactivation screen for UnregisterPM. It turns the radio choices, toolbar taps and the
 * approve button into PM actions, and launches the date picker whenever the PM's router command
 * fires. A picked date comes back through the activity-result callback into selectedDate, where
 * the PM builds the dated reason. The PM comes from a Koin scope made for this instance, which
 * lives until onDestroy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.ActivityUnregisterBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerContract
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.mp.KoinPlatformTools
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Экран деактивации статуса СМЗ
 */
class UnregisterScreen: Screen<UnregisterPM>() {

    /**
     * A fresh scope id for each screen instance keeps this screen's PM apart from other instances;
     * the scope is closed in onDestroy.
     */
    val pmProvider = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(UnregisterScreen::class))

    val binding by viewBinding(ActivityUnregisterBinding::bind)

    /**
     * This is registered as a property initializer so the launcher exists before the fragment
     * starts, as the activity-result API requires. The safe cast drops a cancelled pick or a
     * result that is not a Date, so selectedDate only receives real dates.
     */
    val datePickerResult = registerForActivityResult(@Suppress("UNCHECKED_CAST") (DatePickerContract() as androidx.activity.result.contract.ActivityResultContract<com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs, Any?>)) { date ->
        (date as? java.util.Date)?.let(presentationModel.selectedDate.consumer::accept)
    }

    companion object {
        fun newInstance() = UnregisterScreen()
    }

    override val layoutRes = R.layout.activity_unregister

    override fun providePresentationModel(): UnregisterPM = pmProvider.get(UnregisterPM::class, null, null)

    override fun onDestroy() {
        pmProvider.close()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.applyInsetsPadding { _, insets ->
            binding.toolbar.updatePadding(top = insets.topWindowSize)
        }
        binding.unregisterApprove.applyInsetsPadding { button, insets ->
            button.updatePadding(bottom = insets.bottomWindowSize)
        }
    }

    override fun onBindPresentationModel(pm: UnregisterPM) {
        super.onBindPresentationModel(pm)
        pm.router.bindTo { datePickerResult.launch(it) }

        // checkedChanges also emits the current id on subscribe. Every id except choose_lost,
        // including -1 when nothing is checked, maps to the refuse label, and the PM treats that
        // label as the path that needs no date.
        binding.unregisterChoose.checkedChanges().map { checkedId ->
            when (checkedId) {
                R.id.choose_lost -> binding.chooseLost.text.toString()
                else -> binding.chooseRefuse.text.toString()
            }
        }.bindTo(pm.selectedReason)

        (
            binding.toolbar.menu
                .findItem(R.id.action_help)).clicks(
            AlwaysTrue
        )
            .bindTo(pm.helpAction)

        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)

        binding.unregisterApprove.clicks().bindTo(pm.submitAction)
    }
}
