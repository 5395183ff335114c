/*
 * Turns navigation messages into screen changes for one activity. A message becomes one of four
 * things: a fragment swapped into that activity, a dialog shown over it, an intent that starts
 * another activity, or a toast or back press. Many messages carry NavOptions, whose
 * openInNewActivity flag chooses between two paths: a fresh MainActivity or bottom-navigation
 * activity opened with a start mode, or the matching fragment put in place. openMainActivity and
 * openBottomNavigation run that choice and take suppliers, so only the object the chosen path
 * needs is built. isRedesignEnabled reads a remote-configuration switch synchronously; it picks
 * between two bottom-navigation activities and between two onboarding screens. Every route acts on
 * the single activity given at construction.
 */
package unnamed;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.SoftposSelectDefaultServiceScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService.SoftposSelectServiceBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.operationFailed.SoftposOperationFailedBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupBottomSheetBehaviour;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupCheckingBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailScreen;
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo;
import io.reactivex.Single;

import androidx.core.content.FileProvider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.os.BundleKt;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration;
import com.cyrabex.samoz.samozan.new_arch.MainActivity;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog.ProductCatalogScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.data.PartnerProductMode;
import com.cyrabex.samoz.samozan.new_arch.data.AppTips;
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType.SelectCommonPaymentTypeBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectPaymentType.PaymentTypeBottomSheetDialog;
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.chooseAcquirer.ChooseAcquirerBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addCheckingAccount.AddCheckingAccountScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone.AddPhoneScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreement.AgreementScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsScreen;
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.paymentPicker.AcquirerPhonePaymentPickerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.dialog.AcquirerConnectConfirmBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.AcquirersListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.appUsageRules.AppUsageRulesScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.BillPreviewScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.navArgs.BillTemplateArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.captcha.CaptchaScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister.ConfirmUnregisterScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success.DossSuccessfulConnectScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.DossPaymentManagementScreen;
import java.math.BigDecimal;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze.AnalyzeFaceScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.AnalyzeFaceErrorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result.ScanDocumentResultScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ErrorType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.bankTransfer.BankTransferBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.PartnerProductDetailScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.navArgs.PartnerProductArg;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.personNotFound.PersonInfoNotFoundScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.PhonesScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change.ChangePinScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.ReportsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created.CreatedAccessKeyScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions.AccessKeyActionsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg.AccessKeyArg;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current.RegionOfActivityScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history.RegionsOfActivityHistoryScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change.ChangeRegionOfActivityScreen;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.splash.SplashScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.SubmitTerminationOtherTaxRegimeScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.TerminationArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.UnregisterScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.webView.WebViewScreen;
import com.cyrabex.samoz.samozan.utils.main.offline.AutonomousInfoDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreementOfProcessingPersonalData.AgreementOfProcessingPersonalDataScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth.PinAuthScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login.PinLoginScreen;
import com.cyrabex.samoz.samozan.view.main.statistic.StatisticActivity;
import com.cyrabex.samoz.samozan.view.main.PfrWebActivity;
import com.cyrabex.samoz.samozan.view.main.pfr.PFRMainActivity;
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity;


import java.time.OffsetDateTime;

import java.util.Date;

import kotlin.Pair;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesScreen;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.RedesignedBottomNavigationScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.cyrabex.samoz.samozan.view.onboarding.MainOnboardingFragment;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.onboarding.RedesignedHomeOnboardingScreen;
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity;
import com.cyrabex.samoz.samozan.view.authorization.FingerprintAllowToUseActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.RegistrationResultActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.RegistrationResultInnActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterPhoneNumberActivity;
import com.cyrabex.samoz.samozan.view.authorization.LoginInnActivity;
import com.cyrabex.samoz.samozan.view.authorization.LoginEsiaActivity;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.welcome.WelcomeScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.login.LoginScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.alreadyRegistered.AlreadyRegisteredScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailScreen;
import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod;
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckInfo;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorScreen;
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo;
import com.cyrabex.samoz.samozan.server.model.Income;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo;
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import kotlin.collections.EmptyList;
import java.util.List;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.navArg.PaymentCardArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhoneScreen;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.passport.detail.PassportDetailScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.faq.FaqScreen;

/**
 * Implements NavigationHandler through handleMessage. Its two public helpers are also used by
 * handleMessage's own branches, and each helper takes lazy suppliers for the two outcomes.
 */
public final class NavigationRouter implements NavigationHandler {
    /**
     * Every route acts on this activity. Its fragment manager hosts in-place screens and dialogs,
     * its startActivity and finish switch activities, and it serves as the Context for intents,
     * toasts and the FileProvider URI.
     */
    public final AppCompatActivity activity;
    /**
     * Read only by isRedesignEnabled, which asks it for the RedesignFeature configuration value.
     */
    public final GetRemoteConfiguration useCases;

    /**
     * Stores both references as given. No work happens until a method is called.
     */
    public NavigationRouter(AppCompatActivity activity, GetRemoteConfiguration useCases) {
        this.activity = activity;
        this.useCases = useCases;
    }

    /**
     * Reads the redesign switch synchronously. The remote-configuration Single is mapped through
     * the two mapping objects and subscribed with a blocking observer, and blockingGet waits on
     * the calling thread for a value or an error. An error from the source is rethrown by
     * blockingGet rather than returned. The value is not cached, so each call subscribes again and
     * each route that calls it waits for the configuration to answer.
     */
    public final Boolean isRedesignEnabled() {
        // Selects the feature by its class. Turning the raw configuration value into the Boolean
        // returned below is left to the two mapping objects.
        Single single = useCases.execute(RedesignFeature.class);
        ConfigValueMapper valueMapper = new ConfigValueMapper(12);
        MappingFunction mappingFunction = new MappingFunction(25, valueMapper);
        // Builds SingleMap directly instead of calling map(), which skips the RxJavaPlugins
        // assembly hook that map() would apply. Each emitted value still passes through
        // mappingFunction before it reaches the observer.
        Single mapped = new io.reactivex.internal.operators.single.SingleMap<>(single, mappingFunction);
        // BlockingMultiObserver latches on the first success, error or completion, so this single
        // subscription gives blockingGet exactly one outcome to report.
        io.reactivex.internal.observers.BlockingMultiObserver blockingSingleObserver = new io.reactivex.internal.observers.BlockingMultiObserver<>();
        mapped.subscribe(blockingSingleObserver);
        // The cast assumes mappingFunction yields a Boolean or null. Any other type throws
        // ClassCastException here.
        return (Boolean) blockingSingleObserver.blockingGet();
    }

    /**
     * Opens the bottom-navigation shell, either as a new activity or as a fragment in the current
     * one. Only the path taken invokes its supplier: tabProvider when a new activity starts,
     * fragmentProvider otherwise. The redesign flag is read only on the new-activity path. Unlike
     * openMainActivity, this method does not read navOptions.finishCurrent, so it never finishes
     * the current activity.
     */
    public final void openBottomNavigation(boolean needToRequestAcquirersConfig, NavOptions navOptions, Function0 tabProvider, Function0 fragmentProvider) {
        AppCompatActivity activity = this.activity;
        // openInNewActivity decides everything here. When it is false, neither the redesign flag
        // nor the tab supplier is consulted.
        if (navOptions.openInNewActivity) {
            // Read once and then compared twice, so both design checks see the answer of a single
            // blocking call.
            Boolean isRedesignEnabled = isRedesignEnabled();
            // Intrinsics.areEqual accepts a null flag. A null matches neither this branch nor the
            // next one and ends in the exception at the bottom.
            if (Intrinsics.areEqual(isRedesignEnabled, Boolean.TRUE)) {
                BottomTab bottomTab = (BottomTab) tabProvider.invoke();
                // The redesigned shell is started as an activity and receives the same two extras
                // as the classic shell below.
                Intent intent = new Intent(activity, RedesignedBottomNavigationScreen.class);
                // Tells the started shell whether to fetch the acquirers config. The classic path
                // uses the same key, so both shells have to read that name.
                intent.putExtra("ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG", needToRequestAcquirersConfig);
                // The chosen tab travels as an intent extra. This overload compiles only if
                // BottomTab is Parcelable or Serializable, so its fields must stay writable to a
                // Parcel.
                intent.putExtra("START_MODE_EXTRA", bottomTab);
                // Only clearTask adds flags. Without it, the shell is started in the current task
                // on top of the caller.
                if (navOptions.clearTask) {
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.addFlags(268468224);
                }
                // No finish call follows, so the caller's activity stays under the shell unless
                // clearTask wiped the task.
                activity.startActivity(intent);
                return;
            }
            // The classic shell mirrors the branch above and differs only in the activity class.
            // An extra added to one branch has to be added to the other.
            if (Intrinsics.areEqual(isRedesignEnabled, Boolean.FALSE)) {
                BottomTab bottomTab2 = (BottomTab) tabProvider.invoke();
                Intent intent2 = new Intent(activity, BottomNavigationScreen.class);
                intent2.putExtra("ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG", needToRequestAcquirersConfig);
                intent2.putExtra("START_MODE_EXTRA", bottomTab2);
                if (navOptions.clearTask) {
                    intent2.addFlags(268468224);
                }
                activity.startActivity(intent2);
                return;
            }
            // Reached only when the flag is neither TRUE nor FALSE, which means null. The
            // exception propagates out of handleMessage, and nothing has been started.
            throw new NoWhenBranchMatchedException();
        }
        // In-place path. The tab supplier is not used here, so the fragment supplier alone decides
        // what appears.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Forwards the caller's addToBackStack with the trailing 10 that every NavOptions-driven
        // in-place route in this class passes.
        Exceptions.replaceFragment(fragmentManager, (Fragment) fragmentProvider.invoke(), navOptions.addToBackStack, 10);
    }

    /**
     * Same two-way split as openBottomNavigation, but for MainActivity. startModeProvider builds
     * the MainActivity.StartMode that the start-intent factory puts into the intent, and
     * fragmentProvider builds the fragment shown in place. Unlike the bottom-navigation path, it
     * honours finishCurrent and never consults the redesign flag.
     */
    public final void openMainActivity(NavOptions navOptions, Function0 startModeProvider, Function0 fragmentProvider) {
        AppCompatActivity activity = this.activity;
        if (navOptions.openInNewActivity) {
            // Only the start mode travels in the intent, not the fragment supplier's bundle. Each
            // mode therefore has to carry every value MainActivity needs to rebuild the screen.
            Intent intent = MainActivity.StartIntentFactory.createIntent(activity, (MainActivity.StartMode) startModeProvider.invoke(), null, 12);
            if (navOptions.clearTask) {
                intent.addFlags(268468224);
            }
            // finish() runs before startActivity. finish only schedules the end of the activity,
            // so the start below is still issued from this activity and goes through.
            if (navOptions.finishCurrent) {
                activity.finish();
            }
            activity.startActivity(intent);
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Same in-place call as in openBottomNavigation, with the caller's addToBackStack and the
        // mask 10.
        Exceptions.replaceFragment(fragmentManager, (Fragment) fragmentProvider.invoke(), navOptions.addToBackStack, 10);
    }

    /**
     * Walks an instanceof chain and handles the first type that matches. Where one message class
     * extends another, the earlier branch wins and the later one is never reached for that class.
     * Returns true once a route has run and false only when no branch matches. OpenLink,
     * FileOpened and OpenPage also return true, through the final return, even after their start
     * failed and the failure was caught. Everything runs on the calling thread, and routes that
     * read the redesign flag wait on it.
     */
    @Override
    public final boolean handleMessage(AmountRangeSpec message) {
        AppCompatActivity activity = this.activity;
        // Behaves like a system back press. The dispatcher runs the topmost enabled
        // OnBackPressedCallback, or else the activity's default back handling, which can pop a
        // fragment or finish the activity.
        if (message instanceof NavCommand.Dismissed) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        // ConfigHolder2 starts the document-scan flow. With openInNewActivity, a MainActivity
        // opens in the ScanDocumentFlow start mode; otherwise ScanDocumentIntroScreen replaces the
        // current fragment with the message's addToBackStack. Every later branch that reads
        // NavOptions and names a start mode repeats this shape with its own screen.
        if (message instanceof ConfigHolder2) {
            NavOptions config = ((ConfigHolder2) message).getConfig();
            if (config.openInNewActivity) {
                Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.ScanDocumentFlow.INSTANCE, null, 12);
                if (config.clearTask) {
                    intent.addFlags(268468224);
                }
                if (config.finishCurrent) {
                    activity.finish();
                }
                activity.startActivity(intent);
            } else {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Exceptions.replaceFragment(fragmentManager, new ScanDocumentIntroScreen(), config.addToBackStack, 10);
            }
            return true;
        }
        // The scanner is always shown in place with false and the mask 14. No NavOptions are read,
        // so it is never opened as a new activity.
        if (message instanceof ScanDocumentMessage) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Exceptions.replaceFragment(fragmentManager, ScanDocumentScreen.Factory.create(), false, 14);
            return true;
        }
        // The scan result has its own start mode, so it can be opened fresh in a new MainActivity
        // as well as put in place after the scanner.
        if (message instanceof ScanDocumentResultMessage) {
            NavOptions navigationOptions = ((ScanDocumentResultMessage) message).getNavigationOptions();
            if (navigationOptions.openInNewActivity) {
                Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.ScanDocumentResultScreen.INSTANCE, null, 12);
                if (navigationOptions.clearTask) {
                    intent.addFlags(268468224);
                }
                if (navigationOptions.finishCurrent) {
                    activity.finish();
                }
                activity.startActivity(intent);
            } else {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Exceptions.replaceFragment(fragmentManager, new ScanDocumentResultScreen(), navigationOptions.addToBackStack, 10);
            }
            return true;
        }
        // Document-scan errors hand the view state's ErrorType to the error screen's factory. This
        // ErrorType comes from the document package and is a different type from the face-check
        // ErrorType used further down.
        if (message instanceof ErrorViewState) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            ErrorType errorType = ((ErrorViewState) message).getType();
            Exceptions.replaceFragment(fragmentManager, ScanDocumentErrorScreen.Companion.newInstance(errorType), false, 14);
            return true;
        }
        // The scan error's break (its button under retry: "Прервать регистрацию", or "Поддержка" for a refused passport) ends the
        // registration by passport as the face check's break does: back to the registration's start.
        if (message instanceof BreakMessage) {
            return handleMessage(new NavCommand.ReturnHome(new NavOptions(9)));
        }
        // InitialNavigation opens the product catalogue, as the ProductCatalogScreen start mode or
        // as a ProductCatalogScreen in place.
        if (message instanceof NavCommand.InitialNavigation) {
            NavOptions navigationOptions = ((NavCommand.InitialNavigation) message).navigationOptions;
            if (navigationOptions.openInNewActivity) {
                Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.ProductCatalogScreen.INSTANCE, null, 12);
                if (navigationOptions.clearTask) {
                    intent.addFlags(268468224);
                }
                if (navigationOptions.finishCurrent) {
                    activity.finish();
                }
                activity.startActivity(intent);
            } else {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Exceptions.replaceFragment(fragmentManager, new ProductCatalogScreen(), navigationOptions.addToBackStack, 10);
            }
            return true;
        }
        // The partner-products list gets its mode in the bundle under ARG_SCREEN_MODE. bundleOf
        // throws IllegalArgumentException at run time for a value type a Bundle cannot hold, so
        // PartnerProductMode has to remain a bundle-compatible type.
        if (message instanceof NavCommand.PartnerProductOpened) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            PartnerProductMode partnerProductMode = ((NavCommand.PartnerProductOpened) message).partnerProductMode;
            Fragment partnerProductsScreen = new PartnerProductsScreen();
            partnerProductsScreen.setArguments(BundleKt.bundleOf(new Pair<>("ARG_SCREEN_MODE", partnerProductMode)));
            // The mask leaves the back-stack flag at its default, so the new screen goes on the
            // back stack; the false passed is not read.
            Exceptions.replaceFragment(fragmentManager, partnerProductsScreen, false, 14);
            return true;
        }
        // The selected product travels as a PartnerProductArg under ARG_PARTNER_PRODUCT, the key
        // PartnerProductDetailScreen has to read it from. The call is the same as the
        // partner-products list's.
        if (message instanceof NavCommand.PartnerProductSelected) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            PartnerProductArg partnerProductArg = ((NavCommand.PartnerProductSelected) message).partnerProductArg;
            Fragment partnerProductDetailScreen = new PartnerProductDetailScreen();
            partnerProductDetailScreen.setArguments(BundleKt.bundleOf(new Pair<>("ARG_PARTNER_PRODUCT", partnerProductArg)));
            Exceptions.replaceFragment(fragmentManager, partnerProductDetailScreen, false, 14);
            return true;
        }
        // Shows the pending message with its dismissible flag through Exceptions.showMessage. No
        // screen is replaced.
        if (message instanceof NavCommand.PendingMessage) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            NavCommand.PendingMessage pendingMessage = (NavCommand.PendingMessage) message;
            Exceptions.showMessage(fragmentManager, pendingMessage.message, pendingMessage.getDismissible());
            return true;
        }
        if (message instanceof NavCommand.ToggleWithOptions) {
            // Only the flag and the options come from the message. Both suppliers are fixed, so
            // the message's other contents do not change where this goes.
            NavCommand.ToggleWithOptions toggleWithOptions = (NavCommand.ToggleWithOptions) message;
            // The first argument makes the bottom-navigation screen request the acquirers config
            // only when this message's flag is set. HomeNavigation, InvoiceFilterApplied,
            // OptionalNavigation and SupportNavigation always pass false.
            // The home tab; in place, its list (RouterAction's home case, whose redesigned list,
            // RedesignedOperationListScreen, no file declares, so both designs show this one); the
            // home shows the banners the user has not hidden (the banners control hides them).
            openBottomNavigation(toggleWithOptions.getFlag(), toggleWithOptions.getNavigationOptions(), () -> BottomTab.Home.INSTANCE, () -> com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen.Companion.instance("", false));
            return true;
        }
        // Opens PassportDetailScreen in place. No data is taken from the message.
        if (message instanceof NavCommand.Exit) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Exceptions.replaceFragment(fragmentManager, PassportDetailScreen.Companion.newInstance(), false, 14);
            return true;
        }
        // The entered text is the only argument InnDetailsScreen receives.
        if (message instanceof NavCommand.TextEntered) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            String text = ((NavCommand.TextEntered) message).getText();
            Exceptions.replaceFragment(fragmentManager, InnDetailsScreen.Companion.newInstance(text), false, 14);
            return true;
        }
        // Three separate data-free messages lead to the region-of-activity screens: the current
        // region here, the change screen next, then the history.
        if (message instanceof NavCommand.Activated) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Exceptions.replaceFragment(fragmentManager, RegionOfActivityScreen.Companion.newInstance(), false, 14);
            return true;
        }
        if (message instanceof NavCommand.Submitted) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Exceptions.replaceFragment(fragmentManager, ChangeRegionOfActivityScreen.Companion.newInstance(), false, 14);
            return true;
        }
        if (message instanceof NavCommand.Logged) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Exceptions.replaceFragment(fragmentManager, RegionsOfActivityHistoryScreen.Factory.newInstance(), false, 14);
            return true;
        }
        // The job ids arrive as a collection of Long and are unboxed into a long[] for the
        // factory. For example, a list of 3 and 7 becomes {3L, 7L}, and an empty collection
        // becomes an empty array.
        if (message instanceof NavCommand.UserJobsSelected) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            long[] userJobs = CollectionsKt.toLongArray((Collection) ((NavCommand.UserJobsSelected) message).getUserJobs());
            Exceptions.replaceFragment(fragmentManager, JobsScreen.Factory.newInstance(userJobs), false, 14);
            return true;
        }
        // When the message carries no text, the dialog gets no arguments bundle at all, so it has
        // to handle getArguments() returning null. Otherwise the text goes under the key "INPUT
        // KEY".
        if (message instanceof NavCommand.MessageShown) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            String input = ((NavCommand.MessageShown) message).getMessage();
            ConfirmEmailDialogFragment confirmEmailDialogFragment = new ConfirmEmailDialogFragment();
            if (input != null) {
                confirmEmailDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("INPUT KEY", input)));
            }
            Exceptions.showDialog(fragmentManager, confirmEmailDialogFragment);
            return true;
        }
        // UnregisterScreen opens with no arguments. The reason and date it collects come back
        // later as DatedReason, handled next.
        if (message instanceof NavCommand.Verified) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Exceptions.replaceFragment(fragmentManager, UnregisterScreen.Companion.newInstance(), false, 14);
            return true;
        }
        // The reason and the date are both read from the message and passed together to the
        // confirmation screen's factory.
        if (message instanceof NavCommand.DatedReason) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            NavCommand.DatedReason datedReason = (NavCommand.DatedReason) message;
            String reason = datedReason.getReason();
            Date date = datedReason.getDate();
            Exceptions.replaceFragment(fragmentManager, ConfirmUnregisterScreen.Companion.newInstance(reason, date), false, 14);
            return true;
        }
        if (message instanceof NavCommand.AccrualInfoSelected) {
            // Both suppliers receive the message itself. The start mode or the fragment is
            // therefore derived from its contents only when openMainActivity calls the matching
            // supplier: the receipts-of-an-accrual start mode (ScreenFactory's case 4) and, in
            // place, its screen (MessageSupplier's case 7).
            openMainActivity(((NavCommand.AccrualInfoSelected) message).getNavigationOptions(), () -> {
                return new MainActivity.StartMode.ReceiptsForAccruals(((NavCommand.AccrualInfoSelected) message).accrualInfo);
            }, () -> {
                Fragment receiptsForAccrualsScreen = new ReceiptsForAccrualsScreen();
                receiptsForAccrualsScreen.setArguments(BundleKt.bundleOf(new Pair<>("ARG_ACCRUAL_INFO", ((NavCommand.AccrualInfoSelected) message).accrualInfo)));
                return receiptsForAccrualsScreen;
            });
            return true;
        }
        // The empty auth state opens the phone-update screen with false as its only argument.
        if (message instanceof AuthState.Empty) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Exceptions.replaceFragment(fragmentManager, UpdatePhoneScreen.Companion.newInstance(false), false, 14);
            return true;
        }
        // A phone challenge carries the new phone and the token that confirms it. The confirmation
        // screen's factory takes both, phone first.
        if (message instanceof AuthState.PhoneChallenge) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            AuthState.PhoneChallenge phoneChallenge = (AuthState.PhoneChallenge) message;
            String phone = phoneChallenge.getPhone();
            String challengeToken = phoneChallenge.getChallengeToken();
            Exceptions.replaceFragment(fragmentManager, ConfirmUpdatePhoneScreen.Factory.newInstance(phone, challengeToken), false, 14);
            return true;
        }
        // The bill preview is shown as a dialog, not swapped in as a screen, and receives the
        // template arguments from the message.
        if (message instanceof NavCommand.BillPreview) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            BillTemplateArgs billTemplateArgs = ((NavCommand.BillPreview) message).getBillTemplateArgs();
            Exceptions.showDialog(fragmentManager, BillPreviewScreen.Factory.newInstance(billTemplateArgs));
            return true;
        }
        // Opens the statistics activity as a plain start: no flags, no extras, no finish.
        if (message instanceof NavCommand.Retried) {
            activity.startActivity(new Intent(activity, StatisticActivity.class));
            return true;
        }
        // ExitWithOptions opens the bill editor, as the BillEditorScreen start mode or as a
        // BillEditorScreen in place.
        if (message instanceof NavCommand.ExitWithOptions) {
            NavOptions navigationOptions = ((NavCommand.ExitWithOptions) message).getNavigationOptions();
            if (navigationOptions.openInNewActivity) {
                Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.BillEditorScreen.INSTANCE, null, 12);
                if (navigationOptions.clearTask) {
                    intent.addFlags(268468224);
                }
                if (navigationOptions.finishCurrent) {
                    activity.finish();
                }
                activity.startActivity(intent);
            } else {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Exceptions.replaceFragment(fragmentManager, new BillEditorScreen(), navigationOptions.addToBackStack, 10);
            }
            return true;
        }
        // NavigateToRoot opens the reports screen through the same two-way choice.
        if (message instanceof NavCommand.NavigateToRoot) {
            NavOptions navigationOptions = ((NavCommand.NavigateToRoot) message).getNavigationOptions();
            if (navigationOptions.openInNewActivity) {
                Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.ReportsScreen.INSTANCE, null, 12);
                if (navigationOptions.clearTask) {
                    intent.addFlags(268468224);
                }
                if (navigationOptions.finishCurrent) {
                    activity.finish();
                }
                activity.startActivity(intent);
            } else {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Exceptions.replaceFragment(fragmentManager, new ReportsScreen(), navigationOptions.addToBackStack, 10);
            }
            return true;
        }
        // DefaultNavigation opens the profile screen through the same two-way choice.
        if (message instanceof NavCommand.DefaultNavigation) {
            NavOptions navigationOptions = ((NavCommand.DefaultNavigation) message).getNavigationOptions();
            if (navigationOptions.openInNewActivity) {
                Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.ProfileScreen.INSTANCE, null, 12);
                if (navigationOptions.clearTask) {
                    intent.addFlags(268468224);
                }
                if (navigationOptions.finishCurrent) {
                    activity.finish();
                }
                activity.startActivity(intent);
            } else {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Exceptions.replaceFragment(fragmentManager, new ProfileScreen(), navigationOptions.addToBackStack, 10);
            }
            return true;
        }
        // HomeWithOptions opens the access screen through the same two-way choice.
        if (message instanceof NavCommand.HomeWithOptions) {
            NavOptions navigationOptions = ((NavCommand.HomeWithOptions) message).getNavigationOptions();
            if (navigationOptions.openInNewActivity) {
                Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.AccessScreen.INSTANCE, null, 12);
                if (navigationOptions.clearTask) {
                    intent.addFlags(268468224);
                }
                if (navigationOptions.finishCurrent) {
                    activity.finish();
                }
                activity.startActivity(intent);
            } else {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Exceptions.replaceFragment(fragmentManager, new AccessScreen(), navigationOptions.addToBackStack, 10);
            }
            return true;
        }
        // The face-check flow starts with its intro, either in a new MainActivity in the
        // AnalyzeFaceFlow start mode or in place.
        if (message instanceof AnalyzeFaceIntroMessage) {
            NavOptions navigationOptions = ((AnalyzeFaceIntroMessage) message).getNavigationOptions();
            if (navigationOptions.openInNewActivity) {
                Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.AnalyzeFaceFlow.INSTANCE, null, 12);
                if (navigationOptions.clearTask) {
                    intent.addFlags(268468224);
                }
                if (navigationOptions.finishCurrent) {
                    activity.finish();
                }
                activity.startActivity(intent);
            } else {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Exceptions.replaceFragment(fragmentManager, new AnalyzeFaceIntroScreen(), navigationOptions.addToBackStack, 10);
            }
            return true;
        }
        // The face analysis itself is always put in place, as the document scanner is, with no
        // NavOptions read.
        if (message instanceof AnalyzeFaceMessage) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Exceptions.replaceFragment(fragmentManager, AnalyzeFaceScreen.Factory.create(), false, 14);
            return true;
        }
        // Face-check errors use the face package's ErrorType. It is written with its full name so
        // it stays apart from the imported document-scan ErrorType.
        if (message instanceof ErrorState) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.ErrorType type = ((ErrorState) message).getType();
            Exceptions.replaceFragment(fragmentManager, AnalyzeFaceErrorScreen.Companion.create(type), false, 14);
            return true;
        }
        // Cancelled opens ChangePinScreen in place, with no data from the message.
        if (message instanceof NavCommand.Cancelled) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Exceptions.replaceFragment(fragmentManager, ChangePinScreen.Companion.newInstance(), false, 14);
            return true;
        }
        // Creating a key needs a name, read through a getter, and a number of days, read straight
        // from the message's public field.
        if (message instanceof CreateAccessKeyMessage) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            String name = ((CreateAccessKeyMessage) message).getName();
            Exceptions.replaceFragment(fragmentManager, CreateAccessKeyScreen.Companion.newInstance(name, ((CreateAccessKeyMessage) message).days), false, 14);
            return true;
        }
        // After a key is created, its AccessKeyArg is the only input the created-key screen gets.
        if (message instanceof AccessKeyScreenArgs) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            AccessKeyArg accessKeyArg = ((AccessKeyScreenArgs) message).getAccessKeyArg();
            Exceptions.replaceFragment(fragmentManager, CreatedAccessKeyScreen.Companion.newInstance(accessKeyArg), false, 14);
            return true;
        }
        // The key list opens in place with no arguments.
        if (message instanceof AccessKeysMessage) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Exceptions.replaceFragment(fragmentManager, AccessKeysScreen.Companion.newInstance(), false, 14);
            return true;
        }
        // Actions for one key open as a dialog over the current screen, built from that key's
        // AccessKeyArg.
        if (message instanceof AccessKeyActionsMessage) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            AccessKeyArg accessKey = ((AccessKeyActionsMessage) message).getAccessKey();
            Exceptions.showDialog(fragmentManager, AccessKeyActionsScreen.Companion.newInstance(accessKey));
            return true;
        }
        // Shows the help dialog with a title, the content and the tip it belongs to.
        if (message instanceof NavCommand.TipShown) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            NavCommand.TipShown tipShown = (NavCommand.TipShown) message;
            String title = tipShown.getTitle();
            String content = tipShown.getContent();
            AppTips tip = tipShown.getTip();
            Exceptions.showDialog(fragmentManager, HelpDialogScreen.Companion.newInstance(title, content, tip));
            return true;
        }
        // Only operation tips have an onboarding. Any other AppTips value throws
        // NoWhenBranchMatchedException before the fragment manager is touched.
        if (message instanceof NavCommand.TipSelected) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            AppTips tip = ((NavCommand.TipSelected) message).getTip();
            if (!(tip instanceof AppTips.Operations)) {
                throw new NoWhenBranchMatchedException();
            }
            Fragment fragment;
            // Blocks on the redesign flag, and the Boolean is unboxed for the test.
            if (isRedesignEnabled()) {
                AppTips.Operations operations = (AppTips.Operations) tip;
                String revenue = operations.revenue;
                String preliminaryTax = operations.preliminaryTax;
                String prevRevenue = operations.getPrevRevenue();
                String prevTax = operations.getPrevTax();
                // The redesigned onboarding takes four strings in this order: revenue, preliminary
                // tax, previous revenue, previous tax.
                fragment = RedesignedHomeOnboardingScreen.Companion.newInstance(revenue, preliminaryTax, prevRevenue, prevTax);
            } else {
                AppTips.Operations operations = (AppTips.Operations) tip;
                String preliminaryTax = operations.preliminaryTax;
                String tax = operations.getTax();
                String revenue = operations.revenue;
                // The classic onboarding takes three strings in a different order: preliminary
                // tax, tax, then revenue. The parameters all share one type, so swapping two of
                // them would still compile but show the wrong figures.
                fragment = MainOnboardingFragment.Companion.newInstance(preliminaryTax, tax, revenue);
            }
            // Goes through addFragment, not the replaceFragment used by the other in-place routes.
            Exceptions.addFragment(fragmentManager, fragment);
            return true;
        }
        if (message instanceof NavCommand.TextWithFlag) {
            NavCommand.TextWithFlag textWithFlag = (NavCommand.TextWithFlag) message;
            // 1 and 0 are Toast.LENGTH_LONG and Toast.LENGTH_SHORT, so a true flag gives the long
            // toast.
            Toast.makeText(activity, textWithFlag.getText(), textWithFlag.getFlag() ? 1 : 0).show();
            return true;
        }
        if (message instanceof NavCommand.HomeNavigation) {
            // The "other" tab; in place, its screen (ValueSupplier2's case 5).
            openBottomNavigation(false, ((NavCommand.HomeNavigation) message).getNavigationOptions(), new ConstantSupplier(2), () -> {
            // Only touches the companion, and the result is unused. The screen is built with its
            // no-argument constructor and gets no bundle.
            OtherScreen.Companion.getClass();
            return new OtherScreen();
            });
            return true;
        }
        // Starts NewSellActivity with an empty service list and no client info, keeping only the
        // previous activity's name.
        if (message instanceof NavCommand.BackToActivity) {
            EmptyList services = EmptyList.INSTANCE;
            String previousActivityName = ((NavCommand.BackToActivity) message).getPreviousActivityName();
            activity.startActivity(NewSellActivity.Companion.createIntent(activity, services, null, previousActivityName));
            return true;
        }
        if (message instanceof NavCommand.ToggleNavigation) {
            // The messages start mode (ScreenFactory's case 7) and, in place, the messages screen
            // (MessageSupplier's case 8).
            openMainActivity(((NavCommand.ToggleNavigation) message).getNavigationOptions(), () -> {
                return new MainActivity.StartMode.MessagesScreen(((NavCommand.ToggleNavigation) message).flag);
            }, () -> {
                Fragment messagesScreen = new MessagesScreen();
                // The flag goes to both outcomes: the start mode takes it directly, and the
                // in-place screen reads it under ARG_IS_FNS.
                messagesScreen.setArguments(BundleKt.bundleOf(new Pair<>("ARG_IS_FNS", Boolean.valueOf(((NavCommand.ToggleNavigation) message).flag))));
                return messagesScreen;
            });
            return true;
        }
        // Opens the URL with ACTION_VIEW. startActivity throws when no app can handle it, and any
        // Exception raised here is logged instead of propagating. The route still ends at the
        // final return true.
        if (message instanceof NavCommand.OpenLink) {
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((NavCommand.OpenLink) message).getUrl())));
            } catch (Exception e) {
                Logger.INSTANCE.log(e, "Wrong banner url or no browser");
            }
        } else {
            // Opens the cards activity as a plain start.
            if (message instanceof NavCommand.Resumed) {
                activity.startActivity(new Intent(activity, CardsActivity.class));
                return true;
            }
            if (message instanceof NavCommand.NavigateBack) {
                // NavigateBack opens the partners screen, as the PartnersScreen start mode or as a
                // PartnersScreen in place.
                NavOptions navigationOptions = ((NavCommand.NavigateBack) message).getNavigationOptions();
                if (navigationOptions.openInNewActivity) {
                    Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.PartnersScreen.INSTANCE, null, 12);
                    if (navigationOptions.clearTask) {
                        intent.addFlags(268468224);
                    }
                    if (navigationOptions.finishCurrent) {
                        activity.finish();
                    }
                    activity.startActivity(intent);
                } else {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Exceptions.replaceFragment(fragmentManager, new PartnersScreen(), navigationOptions.addToBackStack, 10);
                }
                return true;
            }
            // The partner's code is the only input PartnerInfoScreen's factory takes.
            if (message instanceof NavCommand.PartnerInfoRequested) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                String code = ((NavCommand.PartnerInfoRequested) message).getCode();
                Exceptions.replaceFragment(fragmentManager, PartnerInfoScreen.Factory.create(code), false, 14);
                return true;
            }
            // ReturnHome reads only clearTask from its options, and openInNewActivity plays no
            // part because an activity always starts. BreakMessage also routes here through the
            // recursive call above. Without clearTask, the registration activity is started in the
            // current task.
            if (message instanceof NavCommand.ReturnHome) {
                Intent intent = new Intent(activity, RegistrationActivity.class);
                if (((NavCommand.ReturnHome) message).getNavigationOptions().getClearTask()) {
                    // setFlags replaces the intent's flags, whereas other routes use addFlags. The
                    // intent is new and has no flags yet, so the result is the same.
                    intent.setFlags(268468224);
                }
                activity.startActivity(intent);
                return true;
            }
            if (message instanceof NavCommand.ReturnWithOptions) {
                NavOptions navigationOptions = ((NavCommand.ReturnWithOptions) message).getNavigationOptions();
                if (navigationOptions.openInNewActivity) {
                    Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.FaqScreen.INSTANCE, null, 12);
                    if (navigationOptions.clearTask) {
                        intent.addFlags(268468224);
                    }
                    if (navigationOptions.finishCurrent) {
                        activity.finish();
                    }
                    activity.startActivity(intent);
                } else {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Exceptions.replaceFragment(fragmentManager, new FaqScreen(), navigationOptions.addToBackStack, 10);
                }
                return true;
            }
            if (message instanceof NavCommand.DelayedNavigation) {
                // The notification's start mode (ScreenFactory's case 0) and, in place, its screen
                // with the notification's id (MessageSupplier's case 1).
                openMainActivity(((NavCommand.DelayedNavigation) message).getNavigationOptions(), () -> {
                return new MainActivity.StartMode.NotificationScreen(((NavCommand.DelayedNavigation) message).delayMillis);
                }, () -> {
                Fragment notificationScreen = new NotificationScreen();
                // The id is boxed as a Long under NotificationExtra. The start mode built by the
                // other supplier carries the same value.
                notificationScreen.setArguments(BundleKt.bundleOf(new Pair<>("NotificationExtra", Long.valueOf(((NavCommand.DelayedNavigation) message).delayMillis))));
                return notificationScreen;
                });
                return true;
            }
            // The invoices tab: its tab (ScreenFactory's case 8) and, in place, its list (DispatchingLambda2's case 3).
            if (message instanceof NavCommand.InvoiceFilterApplied) {
                openBottomNavigation(false, ((NavCommand.InvoiceFilterApplied) message).getNavigationOptions(), () -> {
                NavCommand.InvoiceFilterApplied invoiceFilterApplied = (NavCommand.InvoiceFilterApplied) message;
                return new BottomTab.Invoices(invoiceFilterApplied.invoiceStatusFilter, invoiceFilterApplied.dateRange);
                }, () -> InvoicesTabScreenKt.invoicesTabScreen(this, (NavCommand) message));
                return true;
            }
            // A complaint's chat: its start mode (MessageSupplier's case 9) and, in place, its screen
            // with the complaint's id (ScreenFactory's default).
            if (message instanceof NavCommand.TimedNavigation) {
                openMainActivity(((NavCommand.TimedNavigation) message).getNavigationOptions(), () -> {
                return new MainActivity.StartMode.ComplaintScreen(((NavCommand.TimedNavigation) message).delayMillis);
                }, () -> {
                ComplaintScreen.Companion.getClass();
                long j = ((NavCommand.TimedNavigation) message).delayMillis;
                ComplaintScreen complaintScreen = new ComplaintScreen();
                complaintScreen.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("ARG_TICKET_ID", Long.valueOf(j))));
                return complaintScreen;
                });
                return true;
            }
            // A ticket's chat: its start mode (MessageSupplier's default case) and, in place, its
            // screen with the ticket's id and type (MessageSupplier's case 0).
            if (message instanceof NavCommand.TicketNavigation) {
                openMainActivity(((NavCommand.TicketNavigation) message).getNavigationOptions(), () -> {
                NavCommand.TicketNavigation ticket = (NavCommand.TicketNavigation) message;
                // Both outcomes carry the ticket's id and type. The in-place bundle stores them
                // under TICKET_ID_KEY and TICKET_TYPE_KEY, the id boxed as a Long.
                return new MainActivity.StartMode.TicketScreen(ticket.delayMillis, ticket.type);
                }, () -> {
                NavCommand.TicketNavigation ticket = (NavCommand.TicketNavigation) message;
                Fragment ticketScreen = new TicketScreen();
                ticketScreen.setArguments(BundleKt.bundleOf(new Pair("TICKET_ID_KEY", Long.valueOf(ticket.delayMillis)), new Pair("TICKET_TYPE_KEY", ticket.type)));
                return ticketScreen;
                });
                return true;
            }
            // Shows the offline-mode info dialog. No data is taken from the message.
            if (message instanceof NavCommand.Expanded) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Exceptions.showDialog(fragmentManager, AutonomousInfoDialog.Companion.create());
                return true;
            }
            // The token goes to PfrWebActivity under extra_data, with no flags.
            if (message instanceof NavCommand.TokenReceived) {
                Intent intent = new Intent(activity, PfrWebActivity.class);
                intent.putExtra("extra_data", ((NavCommand.TokenReceived) message).getToken());
                activity.startActivity(intent);
                return true;
            }
            // Plain start of PFRMainActivity.
            if (message instanceof NavCommand.NoOp) {
                activity.startActivity(new Intent(activity, PFRMainActivity.class));
                return true;
            }
            // BillActivity's companion builds and starts its own intent for the loaded income.
            if (message instanceof NavCommand.IncomeLoaded) {
                Income incomeResponse = ((NavCommand.IncomeLoaded) message).getIncome();
                BillActivity.Companion.startIncome(activity, incomeResponse);
                return true;
            }
            // A new sale is handed to BillActivity's companion with an empty string as the third
            // argument.
            if (message instanceof NavCommand.NewSellSubmitted) {
                BillActivity.Companion.startNewSell(activity, ((NavCommand.NewSellSubmitted) message).getNewSell(), "");
                return true;
            }
            // Opens a file for viewing through a FileProvider content URI. The authority passed is
            // the package name, so the manifest's provider has to be declared under exactly that
            // authority for getUriForFile to resolve the file. The MIME type comes from the
            // content resolver for that URI.
            if (message instanceof NavCommand.FileOpened) {
                String packageName = activity.getPackageName();
                Uri uri = FileProvider.getUriForFile(activity, packageName, ((NavCommand.FileOpened) message).getFile());
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setDataAndType(uri, activity.getContentResolver().getType(uri));
                // FLAG_GRANT_READ_URI_PERMISSION
                intent.addFlags(1);
                try {
                    // The chooser lets the user pick a viewer. A Throwable from starting it is
                    // wrapped by createFailure and the result dropped, so the route ends quietly
                    // at the final return true.
                    activity.startActivity(Intent.createChooser(intent, null));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            } else {
                // The tax detail screen receives the loaded TotalTaxInfo as it is.
                if (message instanceof NavCommand.TotalTaxInfoLoaded) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    TotalTaxInfo totalTaxInfoResponse = ((NavCommand.TotalTaxInfoLoaded) message).getTaxInfo();
                    Exceptions.replaceFragment(fragmentManager, TaxDetailScreen.Companion.create(totalTaxInfoResponse), false, 14);
                    return true;
                }
                // The detail screen receives the loaded EnsInfoResponse as it is.
                if (message instanceof NavCommand.EnsInfoLoaded) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    EnsInfoResponse ensInfoResponse = ((NavCommand.EnsInfoLoaded) message).getEnsInfo();
                    Exceptions.replaceFragment(fragmentManager, EnsDetailScreen.Companion.newInstance(ensInfoResponse), false, 14);
                    return true;
                }
                // Pops one entry off the fragment back stack and adds no screen.
                if (message instanceof NavCommand.Completed) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Exceptions.popBackStack(fragmentManager);
                    return true;
                }
                // The PIN screens are put in place with false and the mask 10, not with the mask
                // 14 that most data-free screens pass.
                if (message instanceof NavCommand.Continued) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Exceptions.replaceFragment(fragmentManager, new PinAuthScreen(), false, 10);
                    return true;
                }
                if (message instanceof NavCommand.Locked) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Exceptions.replaceFragment(fragmentManager, new PinLoginScreen(), false, 10);
                    return true;
                }
                // Both PaymentInfoResponse routes take the same type: this one opens the
                // checking-account form, the next one the phone form.
                if (message instanceof NavCommand.PaymentInfoLoaded) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    PaymentInfoResponse paymentInfoResponse = ((NavCommand.PaymentInfoLoaded) message).getPaymentInfo();
                    Exceptions.replaceFragment(fragmentManager, AddCheckingAccountScreen.Factory.newInstance(paymentInfoResponse), false, 14);
                    return true;
                }
                if (message instanceof NavCommand.PaymentInfoRefreshed) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    PaymentInfoResponse paymentInfoResponse = ((NavCommand.PaymentInfoRefreshed) message).getPaymentInfo();
                    Exceptions.replaceFragment(fragmentManager, AddPhoneScreen.Factory.newInstance(paymentInfoResponse), false, 14);
                    return true;
                }
                if (message instanceof NavCommand.CheckNavigation) {
                    // The check's start mode (ScreenFactory's case 1) and, in place, CheckScreen with
                    // its arguments under the keys CheckScreen reads (MessageSupplier's case 2).
                    openMainActivity(((NavCommand.CheckNavigation) message).getNavigationOptions(), () -> {
                // The start mode takes the check, the reopened flag and the previous activity's
                // name in the same order the in-place bundle stores them.
                NavCommand.CheckNavigation checkNavigation = (NavCommand.CheckNavigation) message;
                return new MainActivity.StartMode.ShowCheck(checkNavigation.check, checkNavigation.flag, checkNavigation.previousActivityName);
                    }, () -> {
                NavCommand.CheckNavigation check = (NavCommand.CheckNavigation) message;
                Fragment checkScreen = new CheckScreen();
                // The bundle keys ARG_CHECK, ARG_REOPENED and ARG_PREVIOUS_ACTIVITY_NAME have to
                // match what CheckScreen reads. The flag is boxed to a Boolean for the bundle.
                checkScreen.setArguments(BundleKt.bundleOf(new Pair<>("ARG_CHECK", check.check), new Pair<>("ARG_REOPENED", Boolean.valueOf(check.flag)), new Pair<>("ARG_PREVIOUS_ACTIVITY_NAME", check.previousActivityName)));
                return checkScreen;
                    });
                    return true;
                }
                if (message instanceof NavCommand.NavigateWithOptions) {
                    // NavigateWithOptions opens the login screen, as the Login start mode or as a
                    // LoginScreen in place.
                    NavOptions navigationOptions = ((NavCommand.NavigateWithOptions) message).getNavigationOptions();
                    if (navigationOptions.openInNewActivity) {
                        Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.Login.INSTANCE, null, 12);
                        if (navigationOptions.clearTask) {
                            intent.addFlags(268468224);
                        }
                        if (navigationOptions.finishCurrent) {
                            activity.finish();
                        }
                        activity.startActivity(intent);
                    } else {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        Exceptions.replaceFragment(fragmentManager, new LoginScreen(), navigationOptions.addToBackStack, 10);
                    }
                    return true;
                }
                // Opens the already-registered screen in place, with no data.
                if (message instanceof NavCommand.Idle) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Exceptions.replaceFragment(fragmentManager, new AlreadyRegisteredScreen(), false, 14);
                    return true;
                }
                if (message instanceof NavCommand.OptionalNavigation) {
                    // The receipts tab (ValueSupplier2's case 3); in place, its list (RouterAction's
                    // receipts case; RouterAction, whose redesigned side opens OperationsAndInvoicesScreen,
                    // waits for its home case's RedesignedOperationListScreen, declared nowhere).
                    openBottomNavigation(false, ((NavCommand.OptionalNavigation) message).getNavigationOptions(), () -> {
            return BottomTab.Receipts.INSTANCE;
                    }, () -> new ReceiptListScreen());
                    return true;
                }
                if (message instanceof NavCommand.SupportNavigation) {
                    // The taxes tab (ValueSupplier2's case 4).
                    openBottomNavigation(false, ((NavCommand.SupportNavigation) message).getNavigationOptions(), () -> {
            return BottomTab.Taxes.INSTANCE;
                    }, new ConstantSupplier(3));
                    return true;
                }
                // The fingerprint permission activity always starts in a fresh, cleared task,
                // whatever the message holds.
                if (message instanceof NavCommand.Started) {
                    Intent intent = new Intent(activity, FingerprintAllowToUseActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                    return true;
                }
                if (message instanceof NavCommand.Suspended) {
                    // Signed out from a signed-in screen: the start (MainActivity, which welcomes a
                    // signed-out user) in a cleared task; the splash's own welcome stays in place.
                    if (!(activity instanceof MainActivity)) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.setFlags(268468224);
                        activity.startActivity(intent);
                        return true;
                    }
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Exceptions.replaceFragment(fragmentManager, new WelcomeScreen(), false, 10);
                    return true;
                }
                // Both registration result activities, this one and the INN one below, always
                // clear the task.
                if (message instanceof NavCommand.Restarted) {
                    Intent intent = new Intent(activity, RegistrationResultActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                    return true;
                }
                if (message instanceof NavCommand.Ended) {
                    Intent intent = new Intent(activity, RegistrationResultInnActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                    return true;
                }
                // The registration activity gets the phone under extra_user_phone only when one is
                // known. addFlags here means the task is always cleared.
                if (message instanceof NavCommand.PhoneEntered) {
                    String phone = ((NavCommand.PhoneEntered) message).getPhone();
                    Intent intent = new Intent(activity, RegistrationActivity.class);
                    if (phone != null) {
                        intent.putExtra("extra_user_phone", phone);
                    }
                    intent.addFlags(268468224);
                    activity.startActivity(intent);
                    return true;
                }
                if (message instanceof NavCommand.SellServicesChosen) {
                    NavCommand.SellServicesChosen sellServicesChosen = (NavCommand.SellServicesChosen) message;
                    List<SellServiceResponse> services = sellServicesChosen.getServices();
                    ClientInfo clientInfo = sellServicesChosen.getClientInfo();
                    String previousActivityName = sellServicesChosen.getPreviousActivityName();
                    Intent intent = NewSellActivity.Companion.createIntent(activity, services, clientInfo, previousActivityName);
                    // Here openInNewActivity only decides whether the current activity is finished
                    // first. The new-sale activity starts either way.
                    if (sellServicesChosen.getNavigationOptions().getOpenInNewActivity()) {
                        activity.finish();
                    }
                    activity.startActivity(intent);
                    return true;
                }
                if (message instanceof NavCommand.AggregatorConfigReady) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    NavCommand.AggregatorConfigReady aggregatorConfigReady = (NavCommand.AggregatorConfigReady) message;
                    NewCheckPaymentsInfo checkPaymentsInfo = aggregatorConfigReady.getCheckPaymentsInfo();
                    PaymentAggregatorConfigResponse aggregatorConfig = aggregatorConfigReady.getAggregatorConfig();
                    // Builds a new AcquirersConfigInfo from three fields of the aggregator config:
                    // availability, total amount limit and the threshold switch. The dialog's last
                    // argument is an empty string.
                    Exceptions.showDialog(fragmentManager, SelectCommonPaymentTypeBottomSheetDialog.Factory.instance(checkPaymentsInfo, new AcquirersConfigInfo(aggregatorConfig.isAvailable(), aggregatorConfig.getTotalAmountLimit(), aggregatorConfig.isTotalAmountThresholdEnable()), ""));
                    return true;
                }
                if (message instanceof NavCommand.CheckPaymentsSelected) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    NewCheckPaymentsInfo newCheckPaymentsInfo = ((NavCommand.CheckPaymentsSelected) message).getNewCheckPaymentsInfo();
                    // The bank-transfer dialog receives the payment info of the check being
                    // created.
                    Exceptions.showDialog(fragmentManager, BankTransferBottomSheetDialog.Factory.newInstance(newCheckPaymentsInfo));
                    return true;
                }
                if (message instanceof NavCommand.CheckPaymentsReady) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    NewCheckPaymentsInfo newCheckPaymentsInfo = ((NavCommand.CheckPaymentsReady) message).getNewCheckPaymentsInfo();
                    // The acquirer chooser receives the same kind of payment info as the
                    // bank-transfer dialog.
                    Exceptions.showDialog(fragmentManager, ChooseAcquirerBottomSheetDialog.Companion.newInstance(newCheckPaymentsInfo));
                    return true;
                }
                // Every message except OpenPage continues into this block. OpenPage skips to the
                // sharing code after it, and a message no branch matches reaches the return false
                // at the end of the block.
                if (!(message instanceof NavCommand.OpenPage)) {
                    if (message instanceof RegistrationMessage) {
                        // The start mode and the approval screen (ScreenFactory's case 2 and
                        // MessageSupplier's case 3) both carry the registration's method.
                        openMainActivity(((RegistrationMessage) message).getNavigationOptions(), () -> {
                                return new MainActivity.StartMode.ApproveRegistration(((RegistrationMessage) message).method);
                        }, () -> {
                                Fragment aprooveRegistrationScreen = new AprooveRegistrationScreen();
                                // The registration method goes into the bundle under
                                // intro::reg_method, the key AprooveRegistrationScreen reads. The
                                // start mode carries the same method.
                                aprooveRegistrationScreen.setArguments(BundleKt.bundleOf(new Pair("intro::reg_method", ((RegistrationMessage) message).method)));
                                return aprooveRegistrationScreen;
                        });
                        return true;
                    }
                    if (message instanceof RegistrationMethodWrapper) {
                        RegistrationMethod method = ((RegistrationMethodWrapper) message).getMethod();
                        Intent intent;
                        // ByInn opens the INN result activity and ByPassport the passport one. Any
                        // other method throws before anything starts. The intent carries no flags,
                        // and the current activity is finished after the start.
                        if (Intrinsics.areEqual(method, RegistrationMethod.ByInn.INSTANCE)) {
                            intent = new Intent(activity, RegistrationResultInnActivity.class);
                        } else {
                            if (!Intrinsics.areEqual(method, RegistrationMethod.ByPassport.INSTANCE)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            intent = new Intent(activity, RegistrationResultActivity.class);
                        }
                        activity.startActivity(intent);
                        activity.finish();
                        return true;
                    }
                    if (message instanceof NavCommand.AcquirerInfoSelected) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        AcquirerInfo acquirerInfo = ((NavCommand.AcquirerInfoSelected) message).getAcquirerInfo();
                        // The acquirer screen receives the selected AcquirerInfo.
                        Exceptions.replaceFragment(fragmentManager, AcquirerScreen.Companion.newInstance(acquirerInfo), false, 14);
                        return true;
                    }
                    if (message instanceof NavCommand.PhonePaymentsReady) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        List<PhonePaymentInfo> phonePayments = ((NavCommand.PhonePaymentsReady) message).getPhonePayments();
                        // The phone payment picker receives the whole list of phone payments.
                        Exceptions.replaceFragment(fragmentManager, AcquirerPhonePaymentPickerScreen.Factory.newInstance(phonePayments), false, 14);
                        return true;
                    }
                    if (message instanceof NavCommand.AcquirerInfoReady) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        AcquirerInfo acquirerInfoResponse = ((NavCommand.AcquirerInfoReady) message).getAcquirerInfo();
                        // The connect screen receives the acquirer's info.
                        Exceptions.replaceFragment(fragmentManager, AcquirerConnectScreen.Factory.newInstance(acquirerInfoResponse), false, 14);
                        return true;
                    }
                    if (message instanceof NavCommand.AcquirerSelected) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        String acquirerId = ((NavCommand.AcquirerSelected) message).getAcquirerId();
                        // The agreement screen takes only the acquirer's id.
                        Exceptions.replaceFragment(fragmentManager, AgreementScreen.Factory.newInstance(acquirerId), false, 14);
                        return true;
                    }
                    if (message instanceof NavCommand.AcquirerInfoShown) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        AcquirerInfo acquirerInfoResponse = ((NavCommand.AcquirerInfoShown) message).getAcquirerInfo();
                        // The connection confirmation opens as a bottom-sheet dialog over the
                        // current screen, with the acquirer's info.
                        Exceptions.showDialog(fragmentManager, AcquirerConnectConfirmBottomSheetDialog.Companion.newInstance(acquirerInfoResponse));
                        return true;
                    }
                    if (message instanceof NavCommand.OpenWebPage) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        String url = ((NavCommand.OpenWebPage) message).getUrl();
                        // Shows the URL inside the app in a WebViewScreen put in place.
                        Exceptions.replaceFragment(fragmentManager, WebViewScreen.Factory.newInstance(url), false, 14);
                        return true;
                    }
                    if (message instanceof NavCommand.OpenUrl) {
                        // Opens the URL in a Custom Tab built with default settings. The tab is
                        // launched from this activity.
                        new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(((NavCommand.OpenUrl) message).getUrl()));
                        return true;
                    }
                    if (message instanceof NavCommand.ResetWithOptions) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // Only addToBackStack is read from the options. The acquirers list always
                        // goes in place, never as a new activity.
                        Exceptions.replaceFragment(fragmentManager, new AcquirersListScreen(), ((NavCommand.ResetWithOptions) message).getNavigationOptions().getAddToBackStack(), 10);
                        return true;
                    }
                    if (message instanceof NavCommand.Closed) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // The agreements list, the personal-data agreement and the usage rules
                        // below each open in place with no data.
                        Exceptions.replaceFragment(fragmentManager, new AgreementsScreen(), false, 14);
                        return true;
                    }
                    if (message instanceof NavCommand.Opened) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        Exceptions.replaceFragment(fragmentManager, new AgreementOfProcessingPersonalDataScreen(), false, 14);
                        return true;
                    }
                    if (message instanceof NavCommand.Finished) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        Exceptions.replaceFragment(fragmentManager, new AppUsageRulesScreen(), false, 14);
                        return true;
                    }
                    if (message instanceof NavCommand.Logout) {
                        // Plain start of the phone-entry activity, without flags.
                        activity.startActivity(new Intent(activity, EnterPhoneNumberActivity.class));
                        return true;
                    }
                    if (message instanceof NavCommand.Unlocked) {
                        // Plain start of the INN login activity, without flags.
                        activity.startActivity(new Intent(activity, LoginInnActivity.class));
                        return true;
                    }
                    if (message instanceof NavCommand.OpenExternalUrl) {
                        Intent intent = new Intent(activity, LoginEsiaActivity.class);
                        // The URL goes under the key LoginEsiaActivity's companion declares, so
                        // the sender and the receiver share that name.
                        intent.putExtra(LoginEsiaActivity.Companion.getURL_EXTRA(), ((NavCommand.OpenExternalUrl) message).getUrl());
                        activity.startActivity(intent);
                        return true;
                    }
                    if (message instanceof NavCommand.Paused) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // Opens the captcha screen in place, with no data.
                        Exceptions.replaceFragment(fragmentManager, new CaptchaScreen(), false, 14);
                        return true;
                    }
                    if (message instanceof NavCommand.Collapsed) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // The invalidated-biometrics notice opens as a dialog over the current
                        // screen.
                        Exceptions.showDialog(fragmentManager, new com.cyrabex.samoz.samozan.new_arch.presentation.view.biometric.BiometricInvalidatedScreen());
                        return true;
                    }
                    if (message instanceof NavCommand.RetryWithOptions) {
                        // RetryWithOptions opens the banners control, as the BannersControl start
                        // mode or as a BannersControlScreen in place.
                        NavOptions navigationOptions = ((NavCommand.RetryWithOptions) message).getNavigationOptions();
                        if (navigationOptions.openInNewActivity) {
                            Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.BannersControl.INSTANCE, null, 12);
                            if (navigationOptions.clearTask) {
                                intent.addFlags(268468224);
                            }
                            if (navigationOptions.finishCurrent) {
                                activity.finish();
                            }
                            activity.startActivity(intent);
                        } else {
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            Exceptions.replaceFragment(fragmentManager, new BannersControlScreen(), navigationOptions.addToBackStack, 10);
                        }
                        return true;
                    }
                    if (message instanceof NavCommand.FlagSet) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        boolean flag = ((NavCommand.FlagSet) message).getFlag();
                        // The checking accounts list gets the message's flag and is put in place
                        // with the mask 10.
                        Exceptions.replaceFragment(fragmentManager, CheckingAccountsScreen.Companion.newInstance(flag), false, 10);
                        return true;
                    }
                    if (message instanceof PassportArgs) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        PassportArgs passportArgs = (PassportArgs) message;
                        NewCheckInfo newCheckInfo = passportArgs.getCheckInfo();
                        String previousActivityName = passportArgs.getPreviousActivityName();
                        // The new customer screen gets the check info and the previous activity's
                        // name.
                        Exceptions.replaceFragment(fragmentManager, NewCustomerScreen.Companion.newInstance(newCheckInfo, previousActivityName), false, 14);
                        return true;
                    }
                    if (message instanceof PaymentTypeMessage) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        PaymentTypeMessage paymentTypeMessage = (PaymentTypeMessage) message;
                        NewCheckPaymentsInfo checkPaymentsInfo = paymentTypeMessage.getCheckPaymentsInfo();
                        String previousActivityName = paymentTypeMessage.getPreviousActivityName();
                        // The payment type dialog gets the same pair of inputs: payment info and
                        // the previous activity's name.
                        Exceptions.showDialog(fragmentManager, PaymentTypeBottomSheetDialog.Factory.newInstance(checkPaymentsInfo, previousActivityName));
                        return true;
                    }
                    if (message instanceof SoftposSelectServiceMessage) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // The service selection opens as a bottom sheet with no arguments.
                        Exceptions.showDialog(fragmentManager, new SoftposSelectServiceBottomSheetDialog());
                        return true;
                    }
                    if (message instanceof NavCommand.Refreshed) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // The screens for a person not found, the phones list and the splash are
                        // put in place with false and the mask 10. Only the phones list takes
                        // data, its loading flag.
                        Exceptions.replaceFragment(fragmentManager, new PersonInfoNotFoundScreen(), false, 10);
                        return true;
                    }
                    if (message instanceof NavCommand.LoadingToggled) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        boolean loading = ((NavCommand.LoadingToggled) message).getLoading();
                        Exceptions.replaceFragment(fragmentManager, PhonesScreen.Companion.newInstance(loading), false, 10);
                        return true;
                    }
                    if (message instanceof NavCommand.Confirmed) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        Exceptions.replaceFragment(fragmentManager, new SplashScreen(), false, 10);
                        return true;
                    }
                    if (message instanceof NavCommand.Saved) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // The default-service selection screen opens in place with the mask 10.
                        Exceptions.replaceFragment(fragmentManager, SoftposSelectDefaultServiceScreen.Companion.newInstance(), false, 10);
                        return true;
                    }
                    if (message instanceof NavCommand.TextPair) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        NavCommand.TextPair textPair = (NavCommand.TextPair) message;
                        String first = textPair.getFirst();
                        String second = textPair.getSecond();
                        // The failure bottom sheet takes two strings, first then second, in the
                        // order the message holds them.
                        Exceptions.showDialog(fragmentManager, SoftposOperationFailedBottomSheetDialog.Companion.newInstance(first, second));
                        return true;
                    }
                    if (message instanceof NavCommand.SoftposSetupRequested) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        NavCommand.SoftposSetupRequested softposSetupRequested = (NavCommand.SoftposSetupRequested) message;
                        SoftposService service = softposSetupRequested.getService();
                        SoftposSetupBottomSheetBehaviour behaviour = softposSetupRequested.getBehaviour();
                        // The setup-check bottom sheet gets the service to check and the behaviour
                        // it follows.
                        Exceptions.showDialog(fragmentManager, SoftposSetupCheckingBottomSheetDialog.Companion.newInstance(service, behaviour));
                        return true;
                    }
                    if (message instanceof NavCommand.TaxRegimeTerminated) {
                        // The start mode and the termination screen (ScreenFactory's case 3 and
                        // MessageSupplier's case 4) both carry the regime.
                        openMainActivity(((NavCommand.TaxRegimeTerminated) message).getNavigationOptions(), () -> {
                                return new MainActivity.StartMode.SubmitTerminationOtherTaxRegimeScreen(((NavCommand.TaxRegimeTerminated) message).regime);
                        }, () -> {
                                Fragment submitTerminationOtherTaxRegimeScreen = new SubmitTerminationOtherTaxRegimeScreen();
                                // The in-place bundle wraps the regime in TerminationArgs under
                                // regime_args, while the start mode takes the bare regime.
                                submitTerminationOtherTaxRegimeScreen.setArguments(BundleKt.bundleOf(new Pair("regime_args", new TerminationArgs(((NavCommand.TaxRegimeTerminated) message).regime))));
                                return submitTerminationOtherTaxRegimeScreen;
                        });
                        return true;
                    }
                    if (message instanceof DossMessage) {
                    // The DOSS connect screen's start mode (MessageSupplier's case 5) and, in place, DossConnectScreen
                    // with the token under the key it reads (ScreenFactory's case 5).
                    openMainActivity(((DossMessage) message).getNavigationOptions(), () -> {
                return new MainActivity.StartMode.DossConnectScreen(((DossMessage) message).token);
                    }, () -> {
                DossConnectScreen.Companion companion = DossConnectScreen.Companion;
                String str = ((DossMessage) message).token;
                companion.getClass();
                // Only the in-place path checks the token: checkNotNullParameter throws if it is
                // null. The start-mode supplier passes it on without a check.
                Intrinsics.checkNotNullParameter(str, "token");
                DossConnectScreen dossConnectScreen = new DossConnectScreen();
                dossConnectScreen.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("token", str)));
                return dossConnectScreen;
                    });
                        return true;
                    }
                    if (message instanceof DossMainMessage) {
                        // DossMainMessage opens the DOSS main screen, as the DossMainScreen start
                        // mode or as a DossMainScreen in place.
                        NavOptions navigationOptions = ((DossMainMessage) message).getNavigationOptions();
                        if (navigationOptions.openInNewActivity) {
                            Intent intent = MainActivity.StartIntentFactory.createIntent(activity, MainActivity.StartMode.DossMainScreen.INSTANCE, null, 12);
                            if (navigationOptions.clearTask) {
                                intent.addFlags(268468224);
                            }
                            if (navigationOptions.finishCurrent) {
                                activity.finish();
                            }
                            activity.startActivity(intent);
                        } else {
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            Exceptions.replaceFragment(fragmentManager, new DossMainScreen(), navigationOptions.addToBackStack, 10);
                        }
                        return true;
                    }
                    if (message instanceof DossAccountMessage) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // The account, payments and payment-management screens open in place with
                        // no data.
                        Exceptions.replaceFragment(fragmentManager, DossAccountScreen.Companion.newInstance(), false, 14);
                        return true;
                    }
                    if (message instanceof DossConnectMessage) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        DossConnectMessage dossConnectMessage = (DossConnectMessage) message;
                        String name = dossConnectMessage.getName();
                        OffsetDateTime connectedAt = dossConnectMessage.getConnectedAt();
                        // The success screen gets the connection's name and time and is put in
                        // place with the mask 10.
                        Exceptions.replaceFragment(fragmentManager, DossSuccessfulConnectScreen.Companion.newInstance(name, connectedAt), false, 10);
                        return true;
                    }
                    if (message instanceof DossPaymentsMessage) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        Exceptions.replaceFragment(fragmentManager, DossPaymentsScreen.Companion.newInstance(), false, 14);
                        return true;
                    }
                    if (message instanceof DossPaymentManagementMessage) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        Exceptions.replaceFragment(fragmentManager, DossPaymentManagementScreen.Companion.newInstance(), false, 14);
                        return true;
                    }
                    if (message instanceof AmountRange) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        AmountRange amountRange = (AmountRange) message;
                        BigDecimal minAmount = amountRange.getMinAmount();
                        BigDecimal maxAmount = amountRange.getMaxAmount();
                        // The amount input gets the allowed range as two BigDecimals, minimum
                        // first.
                        Exceptions.replaceFragment(fragmentManager, DossInputPaymentAmountScreen.Companion.newInstance(minAmount, maxAmount), false, 14);
                        return true;
                    }
                    if (message instanceof NavCommand.PaymentPurposeCards) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        NavCommand.PaymentPurposeCards paymentPurposeCards = (NavCommand.PaymentPurposeCards) message;
                        List<PaymentCardArgs> cards = paymentPurposeCards.getCards();
                        PaymentPurposeArgs paymentPurposeArgs = paymentPurposeCards.getPaymentPurposeArgs();
                        // The payment method dialog gets the card list and the payment purpose.
                        Exceptions.showDialog(fragmentManager, PaymentMethodScreen.Factory.paymentMethodScreen(cards, paymentPurposeArgs));
                        return true;
                    }
                    if (message instanceof NavCommand.PaymentPurposeSelected) {
                    // The payment screen's start mode (MessageSupplier's case 6) and, in place, PaymentScreen with
                    // its purpose under the key PaymentScreen reads (ScreenFactory's case 6).
                    openMainActivity(((NavCommand.PaymentPurposeSelected) message).getNavigationOptions(), () -> {
                return new MainActivity.StartMode.PaymentScreen(((NavCommand.PaymentPurposeSelected) message).purpose);
                    }, () -> {
                PaymentPurposeArgs paymentPurposeArgs = ((NavCommand.PaymentPurposeSelected) message).purpose;
                // Only the in-place path checks purpose for null. The start mode receives it
                // unchecked.
                Intrinsics.checkNotNullParameter(paymentPurposeArgs, "purpose");
                PaymentScreen paymentScreen = new PaymentScreen();
                paymentScreen.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("PaymentScreen::PURPOSE_EXTRA", paymentPurposeArgs)));
                return paymentScreen;
                    });
                        return true;
                    }
                    // No branch matched. false tells whoever dispatched the message that this
                    // router did not route it.
                    return false;
                }
                // OpenPage shares its URL as plain text through ACTION_SEND with a chooser instead
                // of opening it. A Throwable from starting the chooser is wrapped and dropped, as
                // in FileOpened.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", ((NavCommand.OpenPage) message).getUrl());
                intent.setType("text/plain");
                Intent chooser = Intent.createChooser(intent, null);
                try {
                    activity.startActivity(chooser);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        }
        // Reached by OpenLink, FileOpened and OpenPage, which report the message as handled even
        // when their start failed.
        return true;
    }
}
