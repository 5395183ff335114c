/*
 * Shows the app usage rules as three text blocks, with an approve button and toolbar back
 * navigation. The presentation model comes from the agreements Koin scope rather than the
 * fragment's own, so the rules screen shares that scope's instances with AgreementsScreen.
 * onViewCreated sets system bar padding on the toolbar, the scrollable content and the approve
 * button. onBindPresentationModel sends clicks to the presentation model and pushes its text
 * streams into the views.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.appUsageRules

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.FragmentAppUsageRulesBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsScreen
import com.gnivts.selfemployed.R
import org.koin.core.scope.Scope
import org.koin.core.qualifier.TypeQualifier
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import unnamed.doOnApplyWindowInsets
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.cyrabex.samoz.samozan.utils.extensions.requestApplyInsetsWhenAttached
import by.kirich1409.viewbindingdelegate.viewBinding

class AppUsageRulesScreen : Screen<AppUsageRulesPM>() {
    val binding by viewBinding(FragmentAppUsageRulesBinding::bind)

    override val layoutRes: Int = R.layout.fragment_app_usage_rules

    // Reuses the agreements scope if it is already open, otherwise creates it
    val agreementsScope: Scope =
        getKoin().getOrCreateScope("AgreementsScope", TypeQualifier(AgreementsScreen::class))

    /**
     * Taken from the shared agreements scope, so the instance lives as long as that scope does,
     * not as long as this fragment.
     */
    override fun providePresentationModel(): AppUsageRulesPM =
        agreementsScope.get(AppUsageRulesPM::class, null, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.collapsingToolbar.requestApplyInsetsWhenAttached()
        // The toolbar top padding is replaced by the system bar height each time, so it never
        // grows.
        binding.appBarLayout.doOnApplyWindowInsets { _, insets, _ ->
            val topPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            binding.toolbar.updatePadding(top = topPadding)
        }
        // Uses the first recorded padding as the base. With an initial bottom of 24 and a
        // navigation bar of 48, the bottom padding becomes 72 and stays 72 on later passes.
        binding.scrollableContent.doOnApplyWindowInsets { v, insets, initialState ->
            val initialPadding = initialState.paddings.first()
            val bottomPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.updatePadding(bottom = bottomPadding + initialPadding.bottom)
        }
        // Same base-plus-inset rule for the approve button, so it sits above the navigation bar.
        binding.approve.doOnApplyWindowInsets { v, insets, initialState ->
            val initialPadding = initialState.paddings.first()
            val bottomPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.updatePadding(bottom = bottomPadding + initialPadding.bottom)
        }
    }

    override fun onBindPresentationModel(pm: AppUsageRulesPM) {
        super.onBindPresentationModel(pm)
        binding.toolbar.navigationClicks() bindTo pm.backButtonClick
        // Each rules part stream calls setText on its own text view, so the three blocks update
        // independently.
        pm.rulesPart1.bindTo(binding.tvRightsPart1::setText)
        pm.rulesPart2.bindTo(binding.tvRightsPart2::setText)
        pm.rulesPart3.bindTo(binding.tvRightsPart3::setText)
        // Approve clicks go to the presentation model; this screen itself does no navigation or
        // state change.
        binding.approve.clicks() bindTo pm.approveButtonClick
    }
}
