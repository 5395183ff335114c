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
import unnamed.ClassQualifier
import unnamed.CommonUtils
import unnamed.InsetsCallback
import unnamed.KoinAccess
import unnamed.LoadingRenderer
import unnamed.PresentationActions
import unnamed.PropertyFactory
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.ViewInsets

class AccessScreen : Screen<AccessPM>() {

    /**
     * Each screen instance gets its own scope under a freshly generated id, so two instances never
     * share the objects resolved from it.
     */
    val scope = KoinAccess.getKoin(this).scopeRegistry.createScope(
        CommonUtils.generateId(),
        ClassQualifier(AccessScreen::class)
    )
    val binding: AccessActivityBinding by BindingDelegates.viewBinding(this, AccessActivityBinding::bind)
    private val layoutRes = R.layout.access_activity

    override fun onDestroy() {
        // The scope must be closed here, or the objects it holds, including the presentation
        // model, outlive the screen.
        scope.close()
        super.onDestroy()
    }

    override fun createPresentationModel(): PresentationModel {
        // The model comes from this screen's scope, so it lasts only as long as that scope.
        return scope.get<AccessPM>(AccessPM::class, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewInsets.doOnApplyInsets(binding.appBarLayout, InsetsCallback(1, this))
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun onBindPresentationModel(pm: AccessPM) {
        super.onBindPresentationModel(pm)
        PropertyFactory.bind(pm.accessState, AccessRenderer(this, 0))
        PropertyFactory.bind(pm.isLoading, LoadingRenderer(1, this))
        // Binds the visibility of the touch ID view, so its click action below only fires while it
        // is shown.
        PropertyFactory.bindConsumer(pm.isTouchIdAvailable, binding.touchId.visibility())
        PropertyFactory.bind(pm.isEnabled, binding.accessKeysContainer::setEnabled)
        PropertyFactory.bind(pm.title, binding.accessKeySummaryTextView::setText)
        PropertyFactory.bind(pm.icons, AccessRenderer(this, 1))
        PresentationActions.bindTo(binding.toolbar.navigationClicks(), pm.backAction)
        PresentationActions.bindTo(binding.changePin.clicks(), pm.changePinAction)
        PresentationActions.bindTo(binding.touchId.clicks(), pm.touchIdAction)
        PresentationActions.bindTo(binding.accessKeysContainer.clicks(), pm.accessAction)
        PresentationActions.bindTo(binding.createAccessKeyButton.clicks(), pm.createAccessAction)
        PresentationActions.bindTo(binding.accessManagementHelpView.clicks(), pm.helpAccessAction)
        PresentationActions.bindTo(
            (binding.offlineCurtainContainer.root as ConstraintLayout).clicks(),
            pm.retryAction
        )
    }

    companion object
}
