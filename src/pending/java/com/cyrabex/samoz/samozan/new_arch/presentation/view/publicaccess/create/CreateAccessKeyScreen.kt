package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create
import com.jakewharton.rxbinding3.appcompat.navigationClicks

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.widget.InputControlKt
import unnamed.ActionDispatcher
import unnamed.ActivityCreateAccessKeyBinding
import com.jakewharton.rxbinding3.internal.AlwaysTrue as AlwaysHandled
import unnamed.AppUtils
import unnamed.BundleFactory
import unnamed.CheckBoxValueObservable
import unnamed.InsetsCallbacks
import unnamed.KoinComponents
import com.jakewharton.rxbinding3.view.clicks
import unnamed.MenuUtils
import unnamed.PropertyFactory
import unnamed.Scope2
import unnamed.ScopeParameterLambdas
import unnamed.ScreenConsumers
import unnamed.ScreenInsetsCallbacks
import unnamed.ScreenObservers
import unnamed.TypeQualifier
import unnamed.ViewBindingDelegates
import unnamed.ViewBindingProperty
import unnamed.ViewFinder
import unnamed.ViewInsetsKt

class CreateAccessKeyScreen : Screen<CreateAccessKeyPM>() {

    /**
     * The binding is created lazily from the root view by CreateAccessKeyBindingReference.
     */
    val bindingDelegate: ViewBindingProperty =
        ViewBindingDelegates.viewBinding(this, CreateAccessKeyBindingReference)
    val scope: Scope2

    val binding: ActivityCreateAccessKeyBinding
        get() {
            // Index 0 is the KProperty for binding that the delegate expects.
            val property = delegatedProperties[0]
            return bindingDelegate.getValue(property, this) as ActivityCreateAccessKeyBinding
        }

    /**
     * Each screen instance gets its own Koin scope under a fresh UUID, so two screens never share
     * scoped objects such as the model.
     */
    init {
        scope = KoinComponents.getKoin(this).scopeRegistry.createScope(
            AppUtils.generateUuid(),
            TypeQualifier(CreateAccessKeyScreen::class)
        )
    }

    /**
     * Releases this screen's scoped objects before the base class tears the view down.
     */
    override fun onDestroyView() {
        scope.close()
        super.onDestroyView()
    }

    override fun createScreenPresentationModel(): PresentationModel {
        // The key must match the one written in create. This is null when there are no arguments
        // or no name was given.
        val name = arguments?.getString("create_access_key.name")
        // The name is handed to the scope as a parameter for building the model.
        return scope.get(CreateAccessKeyPM::class, null, ScopeParameterLambdas(23, name)) as CreateAccessKeyPM
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_create_access_key
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewInsetsKt.applyInsetter(binding.appBarLayout, ScreenInsetsCallbacks(17, this))
        ViewInsetsKt.applyInsetter(binding.createAccessKeyButton, InsetsCallbacks(28))
    }

    override fun onBindPresentationModel(pm: CreateAccessKeyPM) {
        super.onBindPresentationModel(pm)
        InputControlKt.b(pm.nameInput, binding.contractorTitleLayout)
        InputControlKt.b(pm.expireInput, binding.accessKeyExpireLayout)
        PropertyFactory.observe(pm.endlessKey, ScreenConsumers(1, this))
        PropertyFactory.observe(pm.helpVisible, ScreenObservers(0, this))

        val endlessKeySwitch = binding.endlessKeySwitch
        val checkedChanges = CheckBoxValueObservable(endlessKeySwitch)
        // The initial checked state is skipped, so binding does not send a toggle the user never
        // made.
        ActionDispatcher.bindTo(checkedChanges.SkippedInitial(), pm.endlessKeyToggle)

        ActionDispatcher.bindTo(binding.toolbar.navigationClicks(), pm.result)
        ActionDispatcher.bindTo(binding.createAccessKeyButton.clicks(), pm.createClicks)
        // The toolbar menu must contain action_help for this lookup to succeed.
        val helpItem = MenuUtils.findItem(binding.toolbar, R.id.action_help, "findItem(...)")
        ActionDispatcher.bindTo(helpItem.clicks(AlwaysHandled), pm.helpMenuAction)
        // A tap anywhere on the offline curtain triggers a retry.
        ActionDispatcher.bindTo(
            (binding.offlineCurtainContainer.root as ConstraintLayout).clicks(),
            pm.retryAction
        )
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            PropertyReference1Impl(
                CreateAccessKeyScreen::class.java,
                "binding",
                "getBinding()Lcom/cyrabex/samoz/samozan/databinding/ActivityCreateAccessKeyBinding;"
            )
        )

        @JvmStatic
        fun create(description: String?): CreateAccessKeyScreen = CreateAccessKeyScreen().apply {
            description?.let { value ->
                arguments = BundleFactory.bundleOf(Pair("create_access_key.name", value))
            }
        }
    }
}
