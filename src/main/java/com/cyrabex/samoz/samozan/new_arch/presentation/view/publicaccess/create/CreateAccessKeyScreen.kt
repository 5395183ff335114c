/*
 * Hosts the create access key form and wires it to CreateAccessKeyPM. The model comes from a Koin
 * scope that this screen creates in init and closes in onDestroyView. The name and days are read
 * from the fragment arguments that newInstance puts in the bundle. Once the model is bound, the
 * name and expiry fields, the endless switch, the toolbar back and help items, the create button
 * and the offline curtain each feed or follow one of the model's states or actions. The binding
 * getter reads through the view binding delegate, using the property reference held in the
 * companion.
 */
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
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import unnamed.AppUtils
import com.jakewharton.rxbinding3.widget.checkedChanges
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.view.clicks
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import org.koin.core.scope.Scope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import unnamed.ViewInsetsKt

class CreateAccessKeyScreen : Screen<CreateAccessKeyPM>() {

    /**
     * Builds the binding from the fragment's view with ActivityCreateAccessKeyBinding::bind.
     */
    val bindingDelegate: ViewBindingProperty<CreateAccessKeyScreen, ActivityCreateAccessKeyBinding> =
        viewBinding(ActivityCreateAccessKeyBinding::bind)
    val scope: Scope

    val binding: ActivityCreateAccessKeyBinding
        get() {
            // The delegate's getValue needs a KProperty for the property it serves, and index 0 is
            // the reference to "binding".
            val property = delegatedProperties[0]
            return bindingDelegate.getValue(this, property) as ActivityCreateAccessKeyBinding
        }

    init {
        // The generated id gives each screen instance its own scope, qualified by this class, so
        // objects bound to that scope are resolved per screen.
        scope = getKoin().createScope(
            org.koin.mp.KoinPlatformTools.generateId(),
            TypeQualifier(CreateAccessKeyScreen::class)
        )
    }

    override fun onDestroyView() {
        // The scope is closed before super, so objects held in it are released when the view is
        // destroyed.
        scope.close()
        super.onDestroyView()
    }

    override fun providePresentationModel(): CreateAccessKeyPM {
        // The name is null when newInstance got a null description, and the model then starts with
        // an empty name field.
        val name = arguments?.getString("create_access_key.name")
        // Passes the name first and the days second. A null days keeps the model's default of 30,
        // and "" makes the key start as endless.
        return scope.get(CreateAccessKeyPM::class, null) { parametersOf(name, arguments?.getString("create_access_key.days")) } as CreateAccessKeyPM
    }

    override val layoutRes: Int get() {
        return R.layout.activity_create_access_key
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewInsetsKt.applyInsetsPadding(binding.appBarLayout) { _, insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        // The button's bottom margin is the navigation bar inset plus its own bottom margin, for
        // example 48 + 16 = 64.
        ViewInsetsKt.applyInsetsPadding(binding.createAccessKeyButton) { button, insets, _, margin -> button.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = ViewInsetsKt.getNavigationBarBottomInset(insets) + margin.bottom } }
    }

    override fun onBindPresentationModel(pm: CreateAccessKeyPM) {
        super.onBindPresentationModel(pm)
        pm.nameInput bindTo binding.contractorTitleLayout
        pm.expireInput bindTo binding.accessKeyExpireLayout
        // While the key is endless, the expiry field is disabled and the switch shows the state.
        pm.endlessKey.bindTo { endless -> binding.endlessKeySwitch.isChecked = endless; binding.accessKeyExpireLayout.isEnabled = !endless }
        pm.helpVisible.bindTo { binding.toolbar.menu.findItem(R.id.action_help).isVisible = it }

        val endlessKeySwitch = binding.endlessKeySwitch
        val checkedChanges = endlessKeySwitch.checkedChanges()
        // skipInitialValue drops the value emitted on subscribe. The filter drops changes that
        // already match the model, such as those caused by the bindTo above setting isChecked.
        // Without it, that echo would reach endlessKeyToggle, which flips the state whatever value
        // it gets, and would undo the change.
        checkedChanges.skipInitialValue().filter { it != pm.endlessKey.b() }.bindTo(pm.endlessKeyToggle)

        binding.toolbar.navigationClicks().bindTo(pm.backAction)
        binding.createAccessKeyButton.clicks().bindTo(pm.createClicks)
        val helpItem = binding.toolbar.menu.findItem(R.id.action_help)
        // AlwaysTrue makes every click on the help item count as handled.
        helpItem.clicks(AlwaysTrue).bindTo(pm.helpMenuAction)
        (
            (binding.offlineCurtainContainer.root as ConstraintLayout).clicks()).bindTo(
            pm.navigatorLazy
        )
    }

    companion object {
        /**
         * Holds the property reference that the binding getter passes to the delegate.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            PropertyReference1Impl(
                CreateAccessKeyScreen::class,
                "binding",
                "getBinding()Lcom/cyrabex/samoz/samozan/databinding/ActivityCreateAccessKeyBinding;"
            )
        )

        @JvmStatic
        fun newInstance(description: String?): CreateAccessKeyScreen = CreateAccessKeyScreen().apply {
            // With a null description no bundle is set, so arguments stays null.
            description?.let { value ->
                arguments = androidx.core.os.bundleOf(Pair("create_access_key.name", value))
            }
        }

        /** A key issued again: its name and the days of the key it replaces ("" for an endless key). */
        @JvmStatic
        fun newInstance(description: String?, days: String?): CreateAccessKeyScreen = newInstance(description).apply {
            // Adds the days to the existing bundle, or to a new one when there was no name. A null
            // days leaves the arguments as they are.
            days?.let { arguments = (arguments ?: Bundle()).apply { putString("create_access_key.days", it) } }
        }
    }
}
