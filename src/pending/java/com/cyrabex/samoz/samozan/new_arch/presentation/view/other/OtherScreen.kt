@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import com.jakewharton.rxbinding3.internal.AlwaysTrue as AcceptAll
import unnamed.WindowInsetsApplier4
import unnamed.DefaultButtonAction
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import com.jakewharton.rxbinding3.view.clicks
import unnamed.NewSettingsActivityBinding
import unnamed.OtherScreenRenderer
import unnamed.OtherScreenSwitcher
import unnamed.ScreenDelegate
import unnamed.ScreenParameters
import unnamed.ToolbarInsetsListener
import org.koin.core.qualifier.TypeQualifier
import unnamed.ViewFinder
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.ViewInsetsKt.applyInsetsPadding
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import unnamed.buildDialog
import unnamed.negativeButton
import org.koin.mp.KoinPlatformTools
import unnamed.positiveButton
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Screen that binds OtherPM's state, dialogs and click streams to the views of
 * new_settings_activity.
 */
class OtherScreen : Screen<OtherPM>() {

    companion object

    /** Interactions binding */
    override fun onBindPresentationModel(pm: OtherPM) {

        super.onBindPresentationModel(pm)

        pm.signatureImagePath.bindTo(OtherScreenRenderer(this, 0))

        pm.userName.bindTo(binding.name::setText)

        binding.editPhotoIcon.clicks()
            .bindTo(pm.onEditPhotoClick)

        pm.isVisibleOffline.bindTo(OtherScreenRenderer(this, 7))

        // UI events go through bindTo rather than observeState, so each event is handled
        // once and not repeated the way the latest state value is when the view is bound again.
        pm.uiEvents.bindTo(UiEventHandler(this, pm))

        pm.appVersion.bindTo(binding.versionApp::setText)

        pm.systemVersion.bindTo(binding.versionSystem::setText)

        pm.statisticsVisible.bindTo(OtherScreenSwitcher(this, 0))
        pm.statisticsTitle.bindTo(OtherScreenRenderer(this, 1))
        pm.paymentsVisible.bindTo(OtherScreenSwitcher(this, 1))
        pm.paymentsTitle.bindTo(OtherScreenRenderer(this, 2))
        pm.docsVisible.bindTo(OtherScreenSwitcher(this, 2))
        pm.docsTitle.bindTo(OtherScreenRenderer(this, 3))
        pm.partnersVisible.bindTo(OtherScreenSwitcher(this, 3))

        // Unlike the other dialogs, the title and message come from the value the PM emits, not
        // from fixed string resources.
        pm.applicationDialog.bindTo { content, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(content.title)
                setMessage(content.message)
                positiveButton(R.string.submit_application, SubmitApplicationAction(dialogControl))
                negativeButton(R.string.refuse, RefuseApplicationAction(dialogControl))
                // Back press and outside taps cannot close the dialog, so it only closes through
                // one of its buttons.
                setCancelable(false)
            }
        }

        pm.pfrRedirectDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.connection)
                setMessage(R.string.redirect_to_pfr_form)
                positiveButton(R.string.go, PfrRedirectAction(dialogControl))
                negativeButton(R.string.cancellation_text, DefaultButtonAction(14))
                setCancelable(false)
            }
        }

        pm.pfrRegistrationInProgressDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pfr_registration_status)
                setMessage(R.string.yours_application_under_process)
                positiveButton(R.string.close, CloseRegistrationStatusAction(dialogControl))
                setCancelable(false)
            }
        }

        // This dialog is not displayed by this screen
        pm.unusedDialog.bindTo { _, _ ->
            throw IllegalStateException("never called on this screen")
        }

        pm.pensionInsuranceDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pension_insurance)
                setMessage(R.string.pfr_payment_text)
                positiveButton(R.string.submit_application, SubmitPensionApplicationAction(dialogControl))
                negativeButton(R.string.refuse, DefaultButtonAction(14))
                setCancelable(false)
            }
        }

        pm.pfrRegistrationErrorDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pfr_registration_status)
                setMessage(R.string.something_went_wrong_try_again)
                positiveButton(R.string.close, CloseRegistrationErrorAction(dialogControl))
                negativeButton(R.string.repeat, RetryRegistrationAction(dialogControl))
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

        pm.logoutDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.exit_out_profile_text)
                setMessage(R.string.logout_question_text)
                positiveButton(R.string.logout_text, ConfirmLogoutAction(dialogControl))
                negativeButton(R.string.cancellation_text, DefaultButtonAction(14))
                setCancelable(false)
            }
        }

        // The explicit non-null type makes the screen fail right here if the toolbar menu has no
        // action_help item, instead of at a later call.
        val helpItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_help)
        helpItem.clicks(AcceptAll)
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

        binding.offlineCurtainContainer.root.clicks().bindTo(pm.onOfflineCurtainClick)
    }

    /**
     * Binds against the view of new_settings_activity, so the layout returned by getLayoutRes has
     * to stay the one this binding class was generated for.
     */
    val binding by viewBinding(NewSettingsActivityBinding::bind)

    /**
     * Each instance creates its own scope under a fresh id, so objects resolved from it are not
     * shared with other instances of this screen.
     */
    private val scope: Scope =
        GlobalContext.get().createScope(KoinPlatformTools.generateId(), TypeQualifier(OtherScreen::class))

    /**
     * Properties initialise in declaration order, so this has to stay below scope or scope is
     * still null when it runs.
     */
    private val screenDelegate: ScreenDelegate =
        scope.get(ScreenDelegate::class, null, ScreenParameters(27, this))

    /**
     * The PM is resolved from the same per-instance scope as screenDelegate.
     */
    override fun providePresentationModel(): PresentationModel = scope.get(OtherPM::class, null, null)

    override val layoutRes: Int = R.layout.new_settings_activity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar and the scrolling content get inset padding through separate listeners, so
        // each one pads only for its own edge.
        applyInsetsPadding(binding.appBarLayout, ToolbarInsetsListener(5, this))
        applyInsetsPadding(binding.scrollableContent, WindowInsetsApplier4(23))
    }
}
