package com.cyrabex.samoz.samozan.new_arch.presentation.view.other

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import com.jakewharton.rxbinding3.internal.AlwaysTrue as AcceptAll
import unnamed.ContentInsetsListener
import unnamed.DefaultButtonAction
import unnamed.DiGlobalContext
import unnamed.DiScope
import com.jakewharton.rxbinding3.view.clicks
import unnamed.NewSettingsActivityBinding
import unnamed.OtherScreenRenderer
import unnamed.OtherScreenSwitcher
import unnamed.ScreenDelegate
import unnamed.ScreenParameters
import unnamed.ToolbarInsetsListener
import unnamed.TypeQualifier
import unnamed.ViewFinder
import unnamed.applyInsetsPadding
import unnamed.bindTo
import unnamed.buildDialog
import unnamed.negativeButton
import unnamed.newScopeId
import unnamed.observeCommand
import unnamed.observeState
import unnamed.positiveButton
import unnamed.sendTo
import unnamed.viewBinding

/**
 * Screen that binds OtherPM's state, dialogs and click streams to the views of
 * new_settings_activity.
 */
class OtherScreen : Screen<OtherPM>() {

    companion object

    /** Interactions binding */
    override fun onBindPresentationModel(pm: OtherPM) {

        super.onBindPresentationModel(pm)

        observeState(pm.signatureImagePath, OtherScreenRenderer(this, 0))

        observeState(pm.userName, binding.name::setText)

        binding.editPhotoIcon.clicks()
            .sendTo(pm.onEditPhotoClick)

        observeState(pm.isVisibleOffline, OtherScreenRenderer(this, 7))

        // UI events go through observeCommand rather than observeState, so each event is handled
        // once and not repeated the way the latest state value is when the view is bound again.
        observeCommand(pm.uiEvents, UiEventHandler(this, pm))

        observeState(pm.appVersion, binding.versionApp::setText)

        observeState(pm.systemVersion, binding.versionSystem::setText)

        observeState(pm.statisticsVisible, OtherScreenSwitcher(this, 0))
        observeState(pm.statisticsTitle, OtherScreenRenderer(this, 1))
        observeState(pm.paymentsVisible, OtherScreenSwitcher(this, 1))
        observeState(pm.paymentsTitle, OtherScreenRenderer(this, 2))
        observeState(pm.docsVisible, OtherScreenSwitcher(this, 2))
        observeState(pm.docsTitle, OtherScreenRenderer(this, 3))
        observeState(pm.partnersVisible, OtherScreenSwitcher(this, 3))

        // Unlike the other dialogs, the title and message come from the value the PM emits, not
        // from fixed string resources.
        pm.applicationDialog.bindTo { content, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                val alertParams = params
                alertParams.mTitle = content.title
                alertParams.mMessage = content.message
                positiveButton(R.string.submit_application, SubmitApplicationAction(dialogControl))
                negativeButton(R.string.refuse, RefuseApplicationAction(dialogControl))
                // Back press and outside taps cannot close the dialog, so it only closes through
                // one of its buttons.
                alertParams.mCancelable = false
            }
        }

        pm.pfrRedirectDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.connection)
                setMessage(R.string.redirect_to_pfr_form)
                positiveButton(R.string.go, PfrRedirectAction(dialogControl))
                negativeButton(R.string.cancellation_text, DefaultButtonAction(14))
                params.mCancelable = false
            }
        }

        pm.pfrRegistrationInProgressDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pfr_registration_status)
                setMessage(R.string.yours_application_under_process)
                positiveButton(R.string.close, CloseRegistrationStatusAction(dialogControl))
                params.mCancelable = false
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
                params.mCancelable = false
            }
        }

        pm.pfrRegistrationErrorDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.pfr_registration_status)
                setMessage(R.string.something_went_wrong_try_again)
                positiveButton(R.string.close, CloseRegistrationErrorAction(dialogControl))
                negativeButton(R.string.repeat, RetryRegistrationAction(dialogControl))
                params.mCancelable = false
            }
        }

        observeState(pm.pfrVisible, OtherScreenSwitcher(this, 4))
        observeState(pm.pfrTitle, OtherScreenRenderer(this, 4))
        observeState(pm.dossVisible, OtherScreenSwitcher(this, 5))
        observeState(pm.dossTitle, OtherScreenRenderer(this, 5))
        observeState(pm.billEditorVisible, OtherScreenSwitcher(this, 6))
        observeState(pm.billEditorTitle, OtherScreenRenderer(this, 6))
        observeState(pm.productCatalogVisible, OtherScreenSwitcher(this, 7))

        pm.logoutDialog.bindTo { _, dialogControl ->
            buildDialog(this@OtherScreen, R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.exit_out_profile_text)
                setMessage(R.string.logout_question_text)
                positiveButton(R.string.logout_text, ConfirmLogoutAction(dialogControl))
                negativeButton(R.string.cancellation_text, DefaultButtonAction(14))
                params.mCancelable = false
            }
        }

        // The explicit non-null type makes the screen fail right here if the toolbar menu has no
        // action_help item, instead of at a later call.
        val helpItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_help)
        helpItem.clicks(AcceptAll)
            .sendTo(pm.onHelpClick)

        binding.profile.clicks()
            .sendTo(pm.onProfileClick)

        binding.statistics.clicks()
            .sendTo(pm.onStatisticsClick)

        binding.payments.clicks()
            .sendTo(pm.onPaymentsClick)

        binding.docs.clicks()
            .sendTo(pm.onDocsClick)

        binding.pfr.clicks()
            .sendTo(pm.onPfrClick)

        binding.doss.clicks()
            .sendTo(pm.onDossClick)

        binding.partners.clicks()
            .sendTo(pm.onPartnersClick)

        binding.access.clicks()
            .sendTo(pm.onAccessClick)

        binding.billEditor.clicks()
            .sendTo(pm.onBillEditorClick)

        binding.productCatalog.clicks()
            .sendTo(pm.onProductCatalogClick)

        binding.bannersControl.clicks()
            .sendTo(pm.onBannersControlClick)

        binding.faq.clicks()
            .sendTo(pm.onFaqClick)

        binding.shareApp.clicks()
            .sendTo(pm.onShareAppClick)

        binding.quit.clicks()
            .sendTo(pm.onQuitClick)

        binding.offlineCurtainContainer.root.clicks().sendTo(pm.onOfflineCurtainClick)
    }

    /**
     * Binds against the view of new_settings_activity, so the layout returned by getLayoutRes has
     * to stay the one this binding class was generated for.
     */
    private val binding by viewBinding(NewSettingsActivityBinding::bind)

    /**
     * Each instance creates its own scope under a fresh id, so objects resolved from it are not
     * shared with other instances of this screen.
     */
    private val scope: DiScope =
        DiGlobalContext.get().scopeRegistry.createScope(newScopeId(), TypeQualifier(OtherScreen::class))

    /**
     * Properties initialise in declaration order, so this has to stay below scope or scope is
     * still null when it runs.
     */
    private val screenDelegate: ScreenDelegate =
        scope.get(ScreenDelegate::class, null, ScreenParameters(27, this))

    /**
     * The PM is resolved from the same per-instance scope as screenDelegate.
     */
    override fun createPresentationModel(): PresentationModel = scope.get(OtherPM::class, null, null)

    override fun getLayoutRes(): Int = R.layout.new_settings_activity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar and the scrolling content get inset padding through separate listeners, so
        // each one pads only for its own edge.
        applyInsetsPadding(binding.appBarLayout, ToolbarInsetsListener(5, this))
        applyInsetsPadding(binding.scrollableContent, ContentInsetsListener(23))
    }
}
