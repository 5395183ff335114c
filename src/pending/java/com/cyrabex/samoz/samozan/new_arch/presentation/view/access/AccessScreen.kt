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
import unnamed.AccessRenderer
import unnamed.BindingDelegates
import org.koin.core.qualifier.TypeQualifier
import unnamed.CommonUtils
import unnamed.WindowInsetsApplier2
import org.koin.android.ext.android.getKoin
import unnamed.LoadingRenderer
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.ViewInsetsKt
import org.koin.mp.KoinPlatformTools

class AccessScreen : Screen<AccessPM>() {

    /**
     * Each screen instance gets its own scope under a freshly generated id, so two instances never
     * share the objects resolved from it.
     */
    val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(AccessScreen::class)
    )
    val binding: AccessActivityBinding by BindingDelegates.viewBinding(this, AccessActivityBinding::bind)
    override val layoutRes = R.layout.access_activity

    override fun onDestroy() {
        // The scope must be closed here, or the objects it holds, including the presentation
        // model, outlive the screen.
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): PresentationModel {
        // The model comes from this screen's scope, so it lasts only as long as that scope.
        return scope.get<AccessPM>(AccessPM::class, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewInsetsKt.applyInsetsPadding(binding.appBarLayout, WindowInsetsApplier2(1, this))
    }


    override fun onBindPresentationModel(pm: AccessPM) {
        super.onBindPresentationModel(pm)
        pm.accessState.bindTo(AccessRenderer(this, 0))
        pm.isLoading.bindTo(LoadingRenderer(1, this))
        // Binds the visibility of the touch ID view, so its click action below only fires while it
        // is shown.
        pm.isTouchIdAvailable.bindTo(binding.touchId.visibility())
        pm.isEnabled.bindTo(binding.accessKeysContainer::setEnabled)
        pm.title.bindTo(binding.accessKeySummaryTextView::setText)
        pm.icons.bindTo(AccessRenderer(this, 1))
        binding.toolbar.navigationClicks().bindTo(pm.backAction)
        binding.changePin.clicks().bindTo(pm.changePinAction)
        binding.touchId.clicks().bindTo(pm.touchIdAction)
        binding.accessKeysContainer.clicks().bindTo(pm.accessAction)
        binding.createAccessKeyButton.clicks().bindTo(pm.createAccessAction)
        binding.accessManagementHelpView.clicks().bindTo(pm.helpAccessAction)
        (
            (binding.offlineCurtainContainer.root as ConstraintLayout).clicks()).bindTo(
            pm.retryAction
        )
    }

    companion object
}
