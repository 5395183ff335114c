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
import me.soldavio.rxpm.widget.bindTo
import me.soldavio.rxpm.bindTo
import unnamed.ActivityCreateAccessKeyBinding
import com.jakewharton.rxbinding3.internal.AlwaysTrue as AlwaysHandled
import unnamed.AppUtils
import unnamed.CheckBoxValueObservable
import unnamed.InsetsCallbacks
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.view.clicks
import unnamed.MenuUtils
import org.koin.core.scope.Scope
import unnamed.ScopeParameterLambdas
import unnamed.ScreenConsumers
import unnamed.ScreenInsetsCallbacks
import unnamed.ScreenObservers
import org.koin.core.qualifier.TypeQualifier
import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import unnamed.ViewFinder
import unnamed.ViewInsetsKt

class CreateAccessKeyScreen : Screen<CreateAccessKeyPM>() {

    /**
     * The binding is created lazily from the root view by CreateAccessKeyBindingReference.
     */
    val bindingDelegate: ViewBindingProperty<CreateAccessKeyScreen, ActivityCreateAccessKeyBinding> =
        viewBinding(CreateAccessKeyBindingReference)
    val scope: Scope

    val binding: ActivityCreateAccessKeyBinding
        get() {
            // Index 0 is the KProperty for binding that the delegate expects.
            val property = delegatedProperties[0]
            return bindingDelegate.getValue(this, property) as ActivityCreateAccessKeyBinding
        }

    /**
     * Each screen instance gets its own Koin scope under a fresh UUID, so two screens never share
     * scoped objects such as the model.
     */
    init {
        scope = getKoin().createScope(
            org.koin.mp.KoinPlatformTools.generateId(),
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

    override val layoutRes: Int get() {
        return R.layout.activity_create_access_key
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewInsetsKt.applyInsetter(binding.appBarLayout, ScreenInsetsCallbacks(17, this))
        ViewInsetsKt.applyInsetter(binding.createAccessKeyButton, InsetsCallbacks(28))
    }

    override fun onBindPresentationModel(pm: CreateAccessKeyPM) {
        super.onBindPresentationModel(pm)
        pm.nameInput bindTo binding.contractorTitleLayout
        pm.expireInput bindTo binding.accessKeyExpireLayout
        pm.endlessKey.bindTo(ScreenConsumers(1, this))
        pm.helpVisible.bindTo(ScreenObservers(0, this))

        val endlessKeySwitch = binding.endlessKeySwitch
        val checkedChanges = CheckBoxValueObservable(endlessKeySwitch)
        // The initial checked state is skipped, so binding does not send a toggle the user never
        // made.
        checkedChanges.SkippedInitial().bindTo(pm.endlessKeyToggle)

        binding.toolbar.navigationClicks().bindTo(pm.result)
        binding.createAccessKeyButton.clicks().bindTo(pm.createClicks)
        // The toolbar menu must contain action_help for this lookup to succeed.
        val helpItem = MenuUtils.findItem(binding.toolbar, R.id.action_help, "findItem(...)")
        helpItem.clicks(AlwaysHandled).bindTo(pm.helpMenuAction)
        // A tap anywhere on the offline curtain triggers a retry.
        (
            (binding.offlineCurtainContainer.root as ConstraintLayout).clicks()).bindTo(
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
                arguments = androidx.core.os.bundleOf(Pair("create_access_key.name", value))
            }
        }
    }
}
