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
import com.jakewharton.rxbinding3.internal.AlwaysTrue as AlwaysHandled
import com.jakewharton.rxbinding3.view.clicks
import unnamed.ToolbarInsetsListener
import unnamed.applyInsetsPadding
import unnamed.bind
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.viewBinding

class PassportDetailScreen: Screen<PassportDetailPM>(), KoinScopeComponent {

    companion object {

        fun create() = PassportDetailScreen()
    }

    private val binding by viewBinding(NewPassportDetailsActivityBinding::bind)

    /**
     * Created when the screen is constructed, so the scope already exists when
     * providePresentationModel resolves the model from it.
     */
    override val scope: Scope = createScope()

    override val layoutId: Int = R.layout.new_passport_details_activity

    /**
     * Resolved from this screen's scope rather than the global one, so each screen gets its own
     * instance.
     */
    override fun providePresentationModel(): PassportDetailPM = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the view exists when the binding is first read.
        binding.appBarLayout.applyInsetsPadding(ToolbarInsetsListener(10, this))
    }

    override fun onBindPresentationModel(presentationModel: PassportDetailPM) {
        super.onBindPresentationModel(presentationModel)

        bind(
            source = presentationModel.series,
            target = binding.serial::setText
        )

        bind(
            source = presentationModel.number,
            target = binding.num::setText
        )

        bind(
            source = presentationModel.issueDate,
            target = binding.state::setText
        )
        bind(
            source = presentationModel.issuer,
            target = binding.dateGet::setText
        )

        bind(
            source = presentationModel.birthDate,
            target = binding.dateBirth::setText
        )

        bind(
            source = presentationModel.birthPlace,
            target = binding.placeBirth::setText
        )

        bind(
            source = presentationModel.address,
            target = binding.regAddress::setText
        )

        bind(
            source = binding.toolbar.navigationClicks(),
            target = presentationModel.resultLazy
        )
        bind(
            source = binding.toolbar.menu.findItem(R.id.action_help).clicks(AlwaysHandled),
            target = presentationModel.errorProperty
        )

    }

    override fun onDestroy() {
        // Closing the scope releases what Koin created in it, including the presentation model, so
        // nothing outlives the screen. It runs before the superclass teardown.
        scope.close()
        super.onDestroy()
    }
}
