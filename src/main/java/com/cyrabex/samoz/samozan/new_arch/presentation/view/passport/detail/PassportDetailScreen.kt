/*
 * Displays passport fields supplied by a presentation model and forwards toolbar navigation and
 * help-menu clicks back to it. The screen owns a Koin scope created with the instance, resolves
 * its PassportDetailPM from that scope, and closes the scope in onDestroy. onViewCreated moves the
 * toolbar down when window insets arrive. onBindPresentationModel connects each model text state
 * to one view's setText and the two toolbar click streams to model actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.passport.detail

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.NewPassportDetailsActivityBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.component.get
import org.koin.core.scope.Scope
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import com.jakewharton.rxbinding3.view.clicks
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize as systemGestureLeftInset
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class PassportDetailScreen: Screen<PassportDetailPM>(), KoinScopeComponent {

    companion object {

        fun newInstance() = PassportDetailScreen()
    }

    val binding by viewBinding(NewPassportDetailsActivityBinding::bind)

    /**
     * Created when the screen is constructed, so it already exists when providePresentationModel
     * resolves from it; it stays open until onDestroy.
     */
    override val scope: Scope = createScope()

    override val layoutRes: Int = R.layout.new_passport_details_activity

    /**
     * Resolved through this component's own scope rather than the global context, so scoped
     * definitions are tied to this screen.
     */
    override fun providePresentationModel(): PassportDetailPM = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.applyInsetsPadding { insets, _, _ ->
                // ToolbarInsetsListener's case 10:
                val actionBar = binding.toolbar
                // The cast throws if the toolbar's parent hands it layout params without margins.
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                // Reassigning layoutParams requests a new layout; changing the margin field alone
                // would not trigger one.
                actionBar.layoutParams = lp

                Unit
        }
    }

    /**
     * Each model state feeds exactly one view. The AlwaysTrue handler marks every help-item click
     * as consumed before it reaches helpAction.
     */
    override fun onBindPresentationModel(presentationModel: PassportDetailPM) {
        super.onBindPresentationModel(presentationModel)

        (
            presentationModel.series).bindTo(
            binding.serial::setText
        )

        (
            presentationModel.number).bindTo(
            binding.num::setText
        )

        (
            presentationModel.issueDate).bindTo(
            binding.dateGet::setText
        )
        (
            presentationModel.issuer).bindTo(
            binding.state::setText
        )

        (
            presentationModel.birthDate).bindTo(
            binding.dateBirth::setText
        )

        (
            presentationModel.birthPlace).bindTo(
            binding.placeBirth::setText
        )

        (
            presentationModel.address).bindTo(
            binding.regAddress::setText
        )

        (
            binding.toolbar.navigationClicks()).bindTo(
            presentationModel.resultLazy
        )
        (
            binding.toolbar.menu.findItem(R.id.action_help).clicks(AlwaysTrue)).bindTo(
            presentationModel.helpAction
        )

    }

    override fun onDestroy() {
        // Closed before super so instances held by the scope are released as the screen is
        // destroyed.
        scope.close()
        super.onDestroy()
    }
}
