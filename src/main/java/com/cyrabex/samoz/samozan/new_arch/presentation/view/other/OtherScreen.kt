/*
 * Shows a settings-style screen whose state and events come from an OtherPM presentation model.
 * State streams feed view setters or OtherScreenRenderer and OtherScreenSwitcher objects, and view
 * clicks feed the model's actions. Dialog commands build non-cancelable alert dialogs whose
 * buttons report back through each dialog control. Every screen instance opens its own Koin scope
 * that supplies the model and a ChooseImageFlow, and onDestroy closes it. After the view is
 * created, window insets adjust the toolbar margin and the bottom padding of the scrolling
 * content.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import android.graphics.Rect
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import com.jakewharton.rxbinding3.view.clicks
import unnamed.NewSettingsActivityBinding
import unnamed.OtherScreenRenderer
import unnamed.OtherScreenSwitcher
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow
import org.koin.core.parameter.parametersOf
import unnamed.ViewInsetsKt
import unnamed.ViewInsetsKt.getNavigationBarBottomInset
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.ViewInsetsKt.applyInsetsPadding
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import unnamed.DialogFactory.buildDialog
import unnamed.negativeButton
import org.koin.mp.KoinPlatformTools
import unnamed.positiveButton
import by.kirich1409.viewbindingdelegate.viewBinding

class OtherScreen : Screen<OtherPM>() {

    /** Interactions binding */
    override fun onBindPresentationModel(pm: OtherPM) {

        super.onBindPresentationModel(pm)

        // Each OtherScreenRenderer and each OtherScreenSwitcher here is built with this screen and
        // an index. Within each class, every index from 0 to 7 is used exactly once.
        pm.signatureImagePath.bindTo(OtherScreenRenderer(this, 0))

        // The method reference hands every emitted name straight to setText, so the latest value
        // replaces the shown text.
        pm.userName.bindTo(binding.name::setText)

        // Taps on the photo icon only raise onEditPhotoClick; the model decides what follows.
        binding.editPhotoIcon.clicks()
            .bindTo(pm.onEditPhotoClick)

        pm.isVisibleOffline.bindTo(OtherScreenRenderer(this, 7))

        // UI events go through bindTo rather than observeState, so each event is handled
        // once and not repeated the way the latest state value is when the view is bound again.
        pm.uiEvents.bindTo { OtherScreenBindAction(this, pm).invoke(it) }

        // The app and system version strings are bound the same way as the user name.
        pm.appVersion.bindTo(binding.versionApp::setText)

        pm.systemVersion.bindTo(binding.versionSystem::setText)

        // The menu sections are bound in pairs, one stream for visibility and one for the title,
        // section by section.
        pm.statisticsVisible.bindTo(OtherScreenSwitcher(this, 0))
        pm.statisticsTitle.bindTo(OtherScreenRenderer(this, 1))
        pm.paymentsVisible.bindTo(OtherScreenSwitcher(this, 1))
        pm.paymentsTitle.bindTo(OtherScreenRenderer(this, 2))
        pm.docsVisible.bindTo(OtherScreenSwitcher(this, 2))
        pm.docsTitle.bindTo(OtherScreenRenderer(this, 3))
        pm.partnersVisible.bindTo(OtherScreenSwitcher(this, 3))

        // rxpm calls this lambda to create the dialog for each command. The dialog's result
        // reaches the model only through the callbacks given dialogControl. Because
        // setCancelable(false) stops back presses and outside taps from closing it, the dialog can
        // only be closed with a button.
        pm.applicationDialog.bindTo { content, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(content.title)
                setMessage(content.subtitle)
                positiveButton(R.string.submit_application, OtherScreenCompletionJ(dialogControl))
                negativeButton(R.string.refuse, OtherScreenDismissActionK(dialogControl))
                setCancelable(false)
            }
        }

        // Only the positive button carries a callback. The negative button closes the dialog
        // without passing dialogControl anything from this code.
        pm.pfrRedirectDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.connection)
                setMessage(R.string.redirect_to_pfr_form)
                positiveButton(R.string.go, OtherScreenUnitCallbackL(dialogControl))
                negativeButton(R.string.cancellation_text)
                setCancelable(false)
            }
        }

        // This dialog has one button, so closing it always goes through the dismiss callback.
        pm.pfrRegistrationInProgressDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pfr_registration_status)
                setMessage(R.string.yours_application_under_process)
                positiveButton(R.string.close, OtherScreenDismissActionM(dialogControl))
                setCancelable(false)
            }
        }

        // This dialog is not displayed by this screen
        pm.unusedDialog.bindTo { _, _ ->
            throw IllegalStateException("never called on this screen")
        }

        // As with the redirect dialog, only the positive choice is passed to dialogControl.
        pm.pensionInsuranceDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pension_insurance)
                setMessage(R.string.pfr_payment_text)
                positiveButton(R.string.submit_application, OtherScreenChoiceCallbackN(dialogControl))
                negativeButton(R.string.refuse)
                setCancelable(false)
            }
        }

        // Both buttons report to dialogControl: one dismisses and the other asks for a repeat.
        pm.pfrRegistrationErrorDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pfr_registration_status)
                setMessage(R.string.something_went_wrong_try_again)
                positiveButton(R.string.close, OtherScreenDismissActionO(dialogControl))
                negativeButton(R.string.repeat, OtherScreenUnitCallbackP(dialogControl))
                setCancelable(false)
            }
        }

        pm.pfrVisible.bindTo(OtherScreenSwitcher(this, 4))
        pm.pfrTitle.bindTo(OtherScreenRenderer(this, 4))
        pm.dossVisible.bindTo(OtherScreenSwitcher(this, 5))
        pm.dossTitle.bindTo(OtherScreenRenderer(this, 5))
        pm.billEditorVisible.bindTo(OtherScreenSwitcher(this, 6))
        pm.billEditorTitle.bindTo(OtherScreenRenderer(this, 6))
        pm.productCatalogVisible.bindTo(OtherScreenSwitcher(this, 7))

        // The logout confirmation sends a result only for the positive button.
        pm.logoutDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.exit_out_profile_text)
                setMessage(R.string.logout_question_text)
                positiveButton(R.string.logout_text, OtherScreenUnitCallbackQ(dialogControl))
                negativeButton(R.string.cancellation_text)
                setCancelable(false)
            }
        }

        // The toolbar menu must already contain action_help. findItem is stored as a non-null
        // MenuItem, so a missing item throws here.
        val helpItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_help)
        // AlwaysTrue tells the menu click handler to report every click as handled.
        helpItem.clicks(AlwaysTrue)
            .bindTo(pm.onHelpClick)

        binding.profile.clicks()
            .bindTo(pm.onProfileClick)

        binding.statistics.clicks()
            .bindTo(pm.onStatisticsClick)

        binding.payments.clicks()
            .bindTo(pm.onPaymentsClick)

        binding.docs.clicks()
            .bindTo(pm.onDocsClick)

        binding.pfr.clicks()
            .bindTo(pm.onPfrClick)

        binding.doss.clicks()
            .bindTo(pm.onDossClick)

        binding.partners.clicks()
            .bindTo(pm.onPartnersClick)

        binding.access.clicks()
            .bindTo(pm.onAccessClick)

        binding.billEditor.clicks()
            .bindTo(pm.onBillEditorClick)

        binding.productCatalog.clicks()
            .bindTo(pm.onProductCatalogClick)

        binding.bannersControl.clicks()
            .bindTo(pm.onBannersControlClick)

        binding.faq.clicks()
            .bindTo(pm.onFaqClick)

        binding.shareApp.clicks()
            .bindTo(pm.onShareAppClick)

        binding.quit.clicks()
            .bindTo(pm.onQuitClick)

        // The offline curtain is an included layout, so its root view is the click target.
        binding.offlineCurtainContainer.root.clicks().bindTo(pm.onOfflineCurtainClick)
    }

    /**
     * The binding is created from the fragment's view and can be used only while that view exists,
     * from onViewCreated until the view is destroyed.
     */
    val binding by viewBinding(NewSettingsActivityBinding::bind)

    /**
     * Each screen instance gets a scope with a freshly generated id, qualified by the OtherScreen
     * type. Definitions scoped to that type resolve here and are not shared between instances.
     */
    private val scope: Scope =
        GlobalContext.get().createScope(KoinPlatformTools.generateId(), TypeQualifier(OtherScreen::class))

    /**
     * This screen is passed as the parameter to ChooseImageFlow. The flow is resolved from the
     * same scope when the screen is constructed.
     */
    val screenDelegate: ChooseImageFlow =
        scope.get(ChooseImageFlow::class, null) { parametersOf(this) }

    /**
     * The model is taken from the screen's scope, so it lives until that scope is closed.
     */
    override fun providePresentationModel(): OtherPM = scope.get(OtherPM::class, null, null)

    override val layoutRes: Int = R.layout.new_settings_activity

    override fun onDestroy() {
        super.onDestroy()
        // Closing the scope after the base teardown releases the model and the image flow resolved
        // from it.
        scope.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside the app bar's inset listener, the toolbar's layout params are changed and then
        // reassigned so the new top margin takes effect.
        applyInsetsPadding(binding.appBarLayout) { view: AppBarLayout, insets: WindowInsetsCompat, initialPadding: Rect, initialMargin: Rect ->
                // ToolbarInsetsListener's case 5:
                val actionBar = binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = ViewInsetsKt.getSystemGestureLeftInset(insets)
                actionBar.layoutParams = lp
                Unit
        }
        // The bottom padding is the navigation bar inset plus the padding captured at the start.
        // For example, a starting padding of 16 and an inset of 48 give 64. Because the captured
        // value is used and not the current padding, applying insets again does not make the
        // padding grow.
        applyInsetsPadding(binding.scrollableContent) { loc_the_view24: NestedScrollView, loc_insets24: WindowInsetsCompat, loc_initial_padding24: Rect, ds24: Rect ->
                // WindowInsetsApplier4's case 23:
                loc_the_view24.setPadding(loc_the_view24.paddingLeft, loc_the_view24.paddingTop, loc_the_view24.paddingRight, getNavigationBarBottomInset(loc_insets24) + loc_initial_padding24.bottom)
        }
    }

    companion object
}
