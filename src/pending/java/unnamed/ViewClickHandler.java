/*
 * Routes clicks for many unrelated screens and list rows through one listener: the pair given to
 * the constructor picks a switch branch in onClick, and that branch casts target to the type it
 * expects and runs a small action. The actions include going back, tracking an event before
 * retrying or dismissing, invoking a row callback with the adapter position, resetting inputs, and
 * starting a settings subscription along with an activity. An instance keeps no mutable state of
 * its own. Case 7 writes static fields of WorkflowStatusCheckHelper and the status kept by
 * TokenHelper, so its effect reaches beyond the clicked screen. Construct the handler with a
 * matching kind and target first, then set it as a view's click listener.
 */
package unnamed;
import me.soldavio.rxpm.widget.DialogControl;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import android.view.View;

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus;
import com.cyrabex.samoz.samozan.new_arch.MainActivity;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreenPM;
import com.cyrabex.samoz.samozan.utils.main.offline.AutonomousInfoDialog;
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineInformerFragment;
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper;
import com.cyrabex.samoz.samozan.view.authorization.FingerprintAllowToUseActivity;
import com.cyrabex.samoz.samozan.view.authorization.LoginInnActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.ChooseRegionActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.ConfirmPhoneNumberActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterPhoneNumberActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsPlaceholderActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerESIAPendingActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerPendingActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.FailedSilentInstallationActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.onboarding.BillOnboardingScreen;
import com.cyrabex.samoz.samozan.view.main.pfr.SuccessPfrActivity;
import com.cyrabex.samoz.samozan.view.main.settings.payments.SoftposPaymentFragment;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import me.soldavio.rxpm.ActionKt;

// Shared click listener; "kind" selects which screen or holder action the target receives.
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 28 falls to the default branch, which
     * casts target to SuccessPfrActivity.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve every branch. Each branch recovers the concrete type
     * with a cast and never stores it back.
     */
    public final Object target;

    /**
     * Nothing checks that target matches kind here. A mismatched pair fails later, with a
     * ClassCastException on the first click.
     */
    public ViewClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Every branch ends in return, so no case falls through into the next one. The clicked view
     * parameter is never read; the branches act only on target.
     */
    @Override
    public final void onClick(View view) {
        // Shared by cases 19, 25 and 26. Each of those assigns it before reading it, so no value
        // carries over between branches or clicks.
        Integer validPosition;
        // The switch has no label for 0, 21 or 24, so those kinds also reach the default branch,
        // along with anything below 0 or above 28.
        switch (this.kind) {
            // case 0 (ItemAdapter's delete button) moved into ItemAdapter.onBindViewHolder.
            case 1:
                AutonomousInfoDialog autonomousInfoDialog = (AutonomousInfoDialog) this.target;
                ((EventTracker) autonomousInfoDialog.service.getValue()).track(ComplaintEvent.IdleEvent.INSTANCE);
                autonomousInfoDialog.dismiss();
                return;
            case 2:
                BillOnboardingScreen billOnboardingScreen = (BillOnboardingScreen) this.target;
                BillOnboardingScreen.Companion companion = BillOnboardingScreen.Companion;
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached. Going through the activity's dispatcher runs any registered back
                // callbacks before the default back behaviour.
                billOnboardingScreen.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                ChooseRegionActivity chooseRegionActivity = (ChooseRegionActivity) this.target;
                KProperty<Object>[] delegatedProperties = ChooseRegionActivity.$$delegatedProperties;
                // Unlike case 2, the activity uses its own dispatcher, so no attachment check is
                // involved.
                chooseRegionActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                ConfirmPhoneNumberActivity confirmPhoneNumberActivity = (ConfirmPhoneNumberActivity) this.target;
                ConfirmPhoneNumberActivity.Companion companion2 = ConfirmPhoneNumberActivity.Companion;
                confirmPhoneNumberActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                EnterPhoneNumberActivity enterPhoneNumberActivity = (EnterPhoneNumberActivity) this.target;
                KProperty<Object>[] delegatedProperties2 = EnterPhoneNumberActivity.$$delegatedProperties;
                enterPhoneNumberActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                EnterSmsActivity enterSmsActivity = (EnterSmsActivity) this.target;
                EnterSmsActivity.Companion companion3 = EnterSmsActivity.Companion;
                // String.valueOf(Object) turns a null getText() into the four-character text
                // "null". That text is what would be sent.
                enterSmsActivity.sendCodeOnServer(String.valueOf(enterSmsActivity.getBinding().codeInput.getText()));
                return;
            case 7:
                EnterSmsPlaceholderActivity enterSmsPlaceholderActivity = (EnterSmsPlaceholderActivity) this.target;
                KProperty<Object>[] delegatedProperties3 = EnterSmsPlaceholderActivity.$$delegatedProperties;
                // Clears the stored phone number and resend flag before the status is forced.
                // checkWorkflowStatus() then starts from WAITING_CONFIRM_BY_SMS.
                WorkflowStatusCheckHelper.INSTANCE.getClass();
                WorkflowStatusCheckHelper.phoneNumber = null;
                WorkflowStatusCheckHelper.isResendSms = false;
                TokenHelper.UserStatus profileStatus = TokenHelper.INSTANCE.getUserStatus();
                TokenHelper.INSTANCE.setRegistrationWorkflowStatus(WorkflowStatus.WorkflowStatusType.WAITING_CONFIRM_BY_SMS);
                enterSmsPlaceholderActivity.checkWorkflowStatus();
                return;
            case 8:
                ExternalServerESIAPendingActivity externalServerESIAPendingActivity = (ExternalServerESIAPendingActivity) this.target;
                KProperty<Object>[] delegatedProperties4 = ExternalServerESIAPendingActivity.$$delegatedProperties;
                ((EventTracker) externalServerESIAPendingActivity.eventTracker.getValue()).track(ComplaintEvent.RetryEvent.INSTANCE);
                externalServerESIAPendingActivity.startRequestProgress();
                return;
            case 9:
                ExternalServerPendingActivity externalServerPendingActivity = (ExternalServerPendingActivity) this.target;
                ExternalServerPendingActivity.Companion companion4 = ExternalServerPendingActivity.Companion;
                ((EventTracker) externalServerPendingActivity.eventTracker.getValue()).track(ComplaintEvent.RetryEvent.INSTANCE);
                // Progress is stopped before it is restarted. Case 8 only calls start.
                externalServerPendingActivity.stopRequestProgress();
                externalServerPendingActivity.startRequestProgress();
                return;
            case 10:
                FailedSilentInstallationActivity failedSilentInstallationActivity = (FailedSilentInstallationActivity) this.target;
                ((DataStoreSource) failedSilentInstallationActivity.installationService.getValue()).clearUser();
                ((NavigationHandler) failedSilentInstallationActivity.installationStatusUseCase.getValue()).handleMessage(new NavCommand.ReturnHome(new NavOptions(11)));
                return;
            case 11:
                FingerprintAllowToUseActivity fingerprintAllowToUseActivity = (FingerprintAllowToUseActivity) this.target;
                KProperty<Object>[] delegatedProperties5 = FingerprintAllowToUseActivity.$$delegatedProperties;
                // Passing true turns biometric login on. No branch here passes false.
                fingerprintAllowToUseActivity.changeBiometricLogin(true);
                return;
            case 12:
                SwipeItemAdapter.SwipeItemHolder swipeItemHolder = (SwipeItemAdapter.SwipeItemHolder) this.target;
                // The item callback fires before the swipe manager acts. Both read getPosition()
                // separately, and unlike case 0 neither skips a negative value.
                swipeItemHolder.itemCallback.invoke(Integer.valueOf(swipeItemHolder.getPosition()));
                swipeItemHolder.swipeManager.swipe(swipeItemHolder.getPosition());
                return;
            case 13:
                // The activity is handed to a static method rather than being called through an
                // instance method.
                LoginInnActivity.submitLogin((LoginInnActivity) this.target);
                return;
            case 14:
                NewCustomerPM newCustomerPM = (NewCustomerPM) this.target;
                NewCustomerScreen.Companion companion5 = NewCustomerScreen.Companion;
                // Pushes Unit into the formValid action of the presentation model; the receiving
                // side decides what validation does.
                ActionKt.passTo(Unit.INSTANCE, newCustomerPM.formValid);
                return;
            case 15:
                ((LoadMoreViewHolder.RetryViewHolder) this.target).retry.invoke();
                return;
            case 16:
                OfflineInformerFragment offlineInformerFragment = (OfflineInformerFragment) this.target;
                OfflineInformerFragment.Companion companion6 = OfflineInformerFragment.Companion;
                offlineInformerFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 17:
                ((SwipeViewHolderBase.RetryViewHolder) this.target).retry.invoke();
                return;
            case 18:
                SwipeViewHolderBase.SwipeViewHolder swipeViewHolder = (SwipeViewHolderBase.SwipeViewHolder) this.target;
                // The delete listener runs before the swipe state is reset. As in case 12, no
                // check is made for a negative position.
                swipeViewHolder.deleteListener.invoke(Integer.valueOf(swipeViewHolder.getPosition()));
                // closeAll() resets the swipe state of every row, not only the clicked one.
                swipeViewHolder.swipeManager.closeAll();
                return;
            case 19:
                ClickableItemHolder clickableHolder = (ClickableItemHolder) this.target;
                // Cases 19, 25 and 26 share one rule. A negative position yields a null
                // validPosition and the click is ignored.
                int position2 = clickableHolder.getPosition();
                // Position 0 counts as valid. For example, a position of 3 calls the callback with
                // 3, while -1 leaves validPosition null and nothing is invoked.
                if (position2 >= 0) {
                    validPosition = Integer.valueOf(position2);
                } else {
                    validPosition = null;
                }
                if (validPosition != null) {
                    clickableHolder.callback.invoke(validPosition);
                    return;
                }
                return;
            case 20:
                ((DialogControl) this.target).sendResult(Unit.INSTANCE);
                return;
            // case 21 (a retry row's click) stands in ItemViewHolder3.RetryViewHolder.
            case 22:
                ((CardActionHolders.ActionCardViewHolder) this.target).clickAction.invoke();
                return;
            case 23:
                CardActionHolders.ListenableCardViewHolder listenableCardViewHolder = (CardActionHolders.ListenableCardViewHolder) this.target;
                // No position check here. A negative getPosition() reaches the listener unchanged.
                listenableCardViewHolder.listener.invoke(Integer.valueOf(listenableCardViewHolder.getPosition()));
                return;
            // case 24 (PaymentScreen's online option) stands in PaymentScreen.onViewCreated.
            case 25:
                SelectableItemHolder selectableHolder = (SelectableItemHolder) this.target;
                int position3 = selectableHolder.getPosition();
                // Same rule as case 19: a position of 0 or more is passed on, and a negative one
                // drops the click.
                if (position3 >= 0) {
                    validPosition = Integer.valueOf(position3);
                } else {
                    validPosition = null;
                }
                if (validPosition != null) {
                    selectableHolder.callback.invoke(validPosition);
                    return;
                }
                return;
            case 26:
                CardViewHolder.ContentCardHolder contentCardHolder = (CardViewHolder.ContentCardHolder) this.target;
                int position4 = contentCardHolder.getPosition();
                // Same rule again: only a non-negative position reaches the content card's
                // callback.
                if (position4 >= 0) {
                    validPosition = Integer.valueOf(position4);
                } else {
                    validPosition = null;
                }
                if (validPosition != null) {
                    contentCardHolder.callback.invoke(validPosition);
                    return;
                }
                return;
            case 27:
                InputResetModel inputResetModel = (InputResetModel) this.target;
                // Resets both inputs: the text to empty and the flag to FALSE.
                inputResetModel.textConsumer.getConsumer().accept("");
                inputResetModel.boolConsumer.getConsumer().accept(Boolean.FALSE);
                return;
            case 28:
                SoftposPaymentFragment softposPaymentFragment = (SoftposPaymentFragment) this.target;
                SoftposPaymentFragment.Companion companion8 = SoftposPaymentFragment.Companion;
                // Settings load on the computation scheduler and results are handled on the main
                // thread. The new subscription replaces the value held in disposable.
                softposPaymentFragment.disposable = softposPaymentFragment.getViewModel().getSettings().subscribeOn(RxSchedulers.COMPUTATION).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerAdapter(13, new SoftposPaymentCallback(softposPaymentFragment, 0)), new ConsumerAdapter(14, new SoftposPaymentCallback(softposPaymentFragment, 1)), Functions.EMPTY_ACTION);
                int defaultFlags = MainActivity.DEFAULT_FLAGS;
                MainActivity.Companion mainCompanion = MainActivity.Companion;
                // requireContext() throws IllegalStateException if the fragment is detached. At
                // that point the subscription above has already been created.
                android.content.Context context = softposPaymentFragment.requireContext();
                // The activity starts right after subscribe returns. It does not wait for the
                // settings result.
                softposPaymentFragment.startActivity(mainCompanion.createIntent(context, MainActivity.StartMode.SoftposDefaultServiceScreen.INSTANCE, null, 12));
                return;
            // Catches every kind not listed above, not only the one kind for SuccessPfrActivity.
            default:
                SuccessPfrActivity successPfrActivity = (SuccessPfrActivity) this.target;
                KProperty<Object>[] delegatedProperties6 = SuccessPfrActivity.$$delegatedProperties;
                // Calls the activity's onBackPressed directly, unlike the dispatcher calls in
                // cases 2 to 5 and 16.
                successPfrActivity.onBackPressed();
                return;
        }
    }
}
