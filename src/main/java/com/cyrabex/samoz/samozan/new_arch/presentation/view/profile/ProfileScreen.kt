/*
 * Shows the user's profile and lets the user edit it, with the view driven by a presentation model
 * (ProfilePM). At construction the screen opens its own Koin scope and gets both the image-picking
 * router and the presentation model from it, passing itself as the parameter. onViewCreated pads
 * the bars for the system insets. onBindPresentationModel then sends the model's state outputs
 * into the views and sends view clicks back into the model's inputs. Confirmed emails from the
 * dialog listener go to the model as well.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.cyrabex.samoz.samozan.utils.main.setAvatar
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.cyrabex.samoz.samozan.view.main.settings.EmailInputDialog as ConfirmEmailDialogFragment
import unnamed.ProfileActivityBinding
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow as Router
import unnamed.ConnectionState
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Implementing the dialog listener lets onConfirmEmail on this screen receive the address
 * confirmed in the email dialog.
 */
internal class ProfileScreen : Screen<ProfilePM>(), ConfirmEmailDialogFragment.OnConfirmEmailListener {


    /**
     * Bound from the fragment's view, so it is usable only from onViewCreated onward, not during
     * construction.
     */
    val binding by viewBinding(ProfileActivityBinding::bind)

    // Dependency scope owned by this screen, closed in onDestroy
    private val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(ProfileScreen::class))

    /**
     * Initializers run in declaration order, so the router is resolved eagerly right after the
     * scope exists, with this screen passed as its parameter.
     */
    private val router: Router = scope.get(Router::class, null) { parametersOf(this) }

    override val layoutRes = R.layout.profile_activity

    override fun onDestroy() {
        // The scope is closed before the base class tears down, so nothing resolved from it
        // outlives the screen.
        scope.close()
        super.onDestroy()
    }

    /**
     * Resolved from the same scope as the router, with this screen as its parameter.
     */
    override fun providePresentationModel(): ProfilePM
            = scope.get(ProfilePM::class, null) { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top system inset goes onto the app bar so it sits below the status bar.
        binding.appBarLayout.applyInsetsPadding { appBar, insets ->
            appBar.updatePadding(top = insets.systemWindowInsetTop)
        }
        // Bottom inset keeps the unregister button above the navigation bar.
        binding.unregister.applyInsetsPadding { button, insets ->
            button.updatePadding(bottom = insets.systemWindowInsetBottom)
        }
    }


    override fun onBindPresentationModel(pm: ProfilePM) {
        super.onBindPresentationModel(pm)
        // The offline curtain is visible in every state except Online.
        pm.appState bindTo { state ->
            binding.offlineCurtainContainer.root.isVisible = state !is ConnectionState.Online
        }
        pm.userName bindTo binding.name::setText
        // The phone output is bound twice: here for the change button's visibility, and further
        // down for the number text.
        pm.phone bindTo { binding.changePhone.isVisible = it.actionVisible }
        pm.email bindTo { (email) ->
            if (email.isNotEmpty()) {
                binding.email.text = email
                binding.addEmail.setText(R.string.add_email)
            } else
                binding.addEmail.setText(R.string.add_email)
        }
        pm.phone bindTo { binding.phone.text = it.value }
        // An empty INN leaves whatever text the view already shows.
        pm.inn bindTo { (inn) -> if (inn.isNotEmpty()) binding.inn.text = inn }
        pm.region bindTo { binding.region.text = it.value }
        pm.snils bindTo binding.snils::setText
        pm.works bindTo { binding.typeWork.text = it.value }
        pm.passNumber bindTo { binding.passport.text = it.value }
        pm.postNotification bindTo { binding.rbEnablePushNotifications.isChecked = it.value }
        pm.displayCanceledOperations bindTo { binding.rbShowCanceledIncomes.isChecked = it.value }
        pm.isUnregisterEnabled bindTo binding.unregister::setEnabled

        // Toolbar back or up clicks go to the model's resultLazy input rather than being handled
        // here.
        binding.toolbar.navigationClicks() bindTo pm.resultLazy
        // Both the change-phone button and the phoneId view feed the same clickPhone input.
        binding.changePhone.clicks() bindTo pm.clickPhone
        binding.passportDetail.clicks() bindTo pm.clickPassportDetail
        binding.innLayout.clicks() bindTo pm.clickInn
        binding.regionLayout.clicks() bindTo pm.clickRegion
        binding.jobsLayout.clicks() bindTo pm.clickJobs
        binding.emailLayout.clicks() bindTo pm.clickEmail
        binding.phoneId.clicks() bindTo pm.clickPhone
        binding.showCanceledIncomes.clicks() bindTo pm.clickShowCanceled
        binding.enablePushNotifications.clicks() bindTo pm.clickPostNotification
        binding.unregister.clicks() bindTo pm.clickUnregister
        // While the offline curtain is shown, tapping it goes to navigatorLazy.
        binding.offlineCurtainContainer.root.clicks() bindTo pm.navigatorLazy

        // Avatar requests from the model start this screen's image picker; the picked image goes to saveAvatar.
        pm.updateAvatar bindTo { router.setPermissionCallbacks(granted = pm.saveAvatar.consumer::accept, denied = pm.errorDialog::show) }
        // The photo's edit icon asks for a new picture, and the picture saved shows, as on ProfileActivity.
        binding.root.findViewById<View>(R.id.edit_photo_icon).clicks() bindTo pm.changePhoto
        // The emitted value is not read; each emission only calls setAvatar on the profile_image
        // view.
        pm.userIcon bindTo { binding.root.findViewById<ImageView>(R.id.profile_image).setAvatar() }

    }

    /**
     * The email confirmed in the dialog is passed straight on to onNewEmail.
     */
    override fun onConfirmEmail(email: String) {
        // presentationModel here is the instance from providePresentationModel, so the email
        // reaches the same scoped model bound above.
        presentationModel.onNewEmail.consumer.accept(email)
    }

    companion object

}
