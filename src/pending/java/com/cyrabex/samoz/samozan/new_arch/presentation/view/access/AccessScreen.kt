package com.cyrabex.samoz.samozan.new_arch.presentation.view.access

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
import unnamed.InsetsCallback
import org.koin.android.ext.android.getKoin
import unnamed.LoadingRenderer
import unnamed.PresentationActions
import unnamed.PropertyFactory
import unnamed.RxViews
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
        ViewInsetsKt.applyInsetsPadding(binding.appBarLayout, InsetsCallback(1, this))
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
        PropertyFactory.bindConsumer(pm.isTouchIdAvailable, RxViews.visibility(binding.touchId))
        PropertyFactory.bind(pm.isEnabled, binding.accessKeysContainer::setEnabled)
        PropertyFactory.bind(pm.title, binding.accessKeySummaryTextView::setText)
        PropertyFactory.bind(pm.icons, AccessRenderer(this, 1))
        PresentationActions.bindTo(CommonUtils.navigationClicks(binding.toolbar), pm.backAction)
        PresentationActions.bindTo(RxViews.clicks(binding.changePin), pm.changePinAction)
        PresentationActions.bindTo(RxViews.clicks(binding.touchId), pm.touchIdAction)
        PresentationActions.bindTo(RxViews.clicks(binding.accessKeysContainer), pm.accessAction)
        PresentationActions.bindTo(RxViews.clicks(binding.createAccessKeyButton), pm.createAccessAction)
        PresentationActions.bindTo(RxViews.clicks(binding.accessManagementHelpView), pm.helpAccessAction)
        PresentationActions.bindTo(
            RxViews.clicks(binding.offlineCurtainContainer.root as ConstraintLayout),
            pm.retryAction
        )
    }

    companion object
}
