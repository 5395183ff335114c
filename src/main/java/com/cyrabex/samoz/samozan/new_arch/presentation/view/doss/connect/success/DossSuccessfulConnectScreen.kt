/*
 * Shows the result of a successful connection. newInstance packs the number and date into the
 * arguments, and providePresentationModel reads them back to resolve DossSuccessfulConnectPM from
 * a Koin scope owned by this screen; the view then renders the model's two texts. Toolbar
 * navigation and the back button both feed the model's resultLazy action, and the help menu item
 * feeds helpAction. Window insets become margins and padding so the content clears the system
 * bars, and the scope is closed when the screen is destroyed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success
import com.jakewharton.rxbinding3.appcompat.navigationClicks

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import java.time.OffsetDateTime
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import org.koin.mp.KoinPlatformTools
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.clicks
import unnamed.SuccesPfrActivityBinding
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import me.soldavio.rxpm.bindTo
import org.koin.core.parameter.parametersOf
import me.soldavio.rxpm.bindTo as visibleTo
import me.soldavio.rxpm.Action
import org.koin.android.ext.android.getKoin

class DossSuccessfulConnectScreen : Screen<DossSuccessfulConnectPM>() {

    val binding by viewBinding(SuccesPfrActivityBinding::bind)

    // Dependency scope owned by this screen, closed in onDestroy
    val presentationModelProvider =
        getKoin().createScope(
            KoinPlatformTools.generateId(),
            TypeQualifier(DossSuccessfulConnectScreen::class)
        )

    override val layoutRes: Int = R.layout.succes_pfr_activity

    /**
     * Parameters go in the order number then date, matching the model's constructor;
     * requireArguments throws if the screen was built without arguments, so creating it through
     * newInstance is required.
     */
    override fun providePresentationModel(): DossSuccessfulConnectPM =
        presentationModelProvider.get(DossSuccessfulConnectPM::class, null) {
            parametersOf(
                requireArguments().getString(ARG_NUMBER),
                requireArguments().getSerializable(ARG_DATE)
            )
        } as DossSuccessfulConnectPM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setTitle(null)
        binding.subtitleView.setText(R.string.success_doss_reg_title)
        // Moves the toolbar below the status bar by setting its top margin to the top inset.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        // Bottom padding is the bottom inset plus the padding handed to the listener, keeping the
        // last content above the navigation bar.
        binding.scrollableContent.applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = insets.bottomWindowSize + padding.bottom) }
        // The back button's bottom margin grows by the bottom inset, so it is not hidden under the
        // navigation bar.
        binding.backButton.applyInsetsPadding { insets, _, margin -> updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = insets.bottomWindowSize + margin.bottom } }
    }

    override fun onBindPresentationModel(pm: DossSuccessfulConnectPM) {
        super.onBindPresentationModel(pm)

        pm.dateText.visibleTo { dateText -> binding.dateView.text = dateText }
        pm.numberText.visibleTo { numberText -> binding.numView.text = numberText }

        // Navigation clicks and back button clicks both go into the same resultLazy action, so
        // either one ends the screen the same way.
        bindTo(
            binding.toolbar.navigationClicks(),
            presentationModel.resultLazy
        )

        // AlwaysTrue makes every click on the help item count as handled while it is forwarded to
        // helpAction.
        bindTo(
            binding.toolbar.menu.findItem(R.id.action_help).clicks(AlwaysTrue),
            pm.helpAction
        )

        bindTo(
            binding.backButton.clicks(),
            presentationModel.resultLazy
        )
    }

    // The view's events feed the model's actions while it is bound.
    private fun <T> bindTo(events: Observable<T>, action: Action<T>) = events bindTo action

    override fun onDestroy() {
        // Releases the instances resolved in this screen's scope, including the presentation
        // model; the scope is created per screen instance, and only this call closes it.
        presentationModelProvider.close()
        super.onDestroy()
    }

    companion object {
        private const val ARG_NUMBER = "reg_number"
        private const val ARG_DATE = "reg_date"

        /**
         * OffsetDateTime is Serializable, so the date can be stored in the bundle and read back
         * with getSerializable in providePresentationModel.
         */
        fun newInstance(number: String, date: OffsetDateTime): DossSuccessfulConnectScreen {
            return DossSuccessfulConnectScreen().apply {
                arguments = bundleOf(
                    ARG_NUMBER to number,
                    ARG_DATE to date
                )
            }
        }
    }
}
