/*
 * A single Function1 that chooses its behaviour by kind and applies the input p1 to the object
 * stored in receiver. Each case casts receiver and input to the types it expects, so the kind
 * given to the constructor must match the receiver's type or invoke throws ClassCastException.
 * Most cases update view bindings or presentation models and return Unit. Cases 3, 5 and 25 return
 * reactive chains, and cases 7 and 17 return Pairs. Any kind without its own case, including 11
 * and values above 27, runs the default branch.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import me.soldavio.rxpm.widget.DialogControl;
import io.reactivex.disposables.Disposable;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest;
import com.cyrabex.samoz.samozan.new_arch.base.DialogScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.appUsageRules.AppUsageRulesPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.captcha.CaptchaPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.biometric.BiometricInvalidatedScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.chooseAcquirer.ChooseAcquirerBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.AnalyzeFaceErrorPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints.ComplaintsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints.ComplaintsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change.ChangeRegionOfActivityScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationScreen;
import com.cyrabex.samoz.samozan.view.base.BaseActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.BillOnboardingScreen;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.google.android.material.imageview.ShapeableImageView;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SwitchAction implements Function1 {
    /**
     * Selects the branch taken in invoke; because it is final, one instance always performs the
     * same action.
     */
    public final int kind;
    /**
     * Target of the action, whose expected type depends on kind, e.g. AccessKeysScreen for 0 or a
     * List of FeatureFlag for 12.
     */
    public final Object receiver;

    public SwitchAction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = kind;

        Object input = p1;
        var receiver1 = receiver;

        switch (i) {
            case 0: {
                AccessKeysScreen accessKeysScreen = (AccessKeysScreen) receiver1;
                Boolean isOffline = (Boolean) input;
                AccessKeysScreen.Companion companion = AccessKeysScreen.Companion;
                View recyclerView = accessKeysScreen.getBinding().accessItemsRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "accessItemsRecyclerView");
                // Visibility uses View.VISIBLE (0) and View.GONE (8). An offline value of true
                // hides the list and shows the offline text and banner, and false does the
                // reverse, so only one state is visible. A null Boolean throws on unboxing.
                recyclerView.setVisibility(!isOffline.booleanValue() ? 0 : 8);
                // Pull-to-refresh is disabled while offline.
                accessKeysScreen.getBinding().refreshLayout.setEnabled(!isOffline);
                View textView = accessKeysScreen.getBinding().offlineStateTextView;
                Intrinsics.checkNotNullExpressionValue(textView, "offlineStateTextView");
                textView.setVisibility(isOffline.booleanValue() ? 0 : 8);
                View root = (ConstraintLayout) accessKeysScreen.getBinding().offlineBanner.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(isOffline.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 1: {
                AccessScreen accessScreen = (AccessScreen) receiver1;
                // Unboxing throws NullPointerException if the emitted value is null.
                boolean booleanValue = (Boolean) input;
                AccessScreen.Companion companion = AccessScreen.Companion;
                accessScreen.getBinding().accessSwitch.setChecked(booleanValue);
                return Unit.INSTANCE;
            }
            case 2: {
                AcquirerConnectScreen acquirerConnectScreen = (AcquirerConnectScreen) receiver1;
                boolean booleanValue = (Boolean) input;
                AcquirerConnectScreen.Companion companion = AcquirerConnectScreen.Companion;
                acquirerConnectScreen.getBinding().agreementCheckBox.setChecked(booleanValue);
                // The connect button is enabled only while the agreement box is checked, which
                // keeps the two controls in step.
                acquirerConnectScreen.getBinding().connectButton.setEnabled(booleanValue);
                return Unit.INSTANCE;
            }
            case 3: {
                ActionsModel actionsModel = (ActionsModel) receiver1;
                Observable observable = (Observable) input;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                SwitchLambda switchLambda = new SwitchLambda(9);
                MappingFunction mapper = new MappingFunction(4, switchLambda);
                MappingObservable mapped = new MappingObservable<>(observable, mapper);
                ActionsModelLambda modelLambda = new ActionsModelLambda(actionsModel, 7);
                MappingFunction switchMapper = new MappingFunction(5, modelLambda);
                // Each input item is mapped first and then switch-mapped to a Single.
                // ObservableSwitchMapSingle disposes the previous inner Single when a newer item
                // arrives, so only the latest item's result is emitted.
                return new ObservableSwitchMapSingle<>(mapped, switchMapper);
            }
            case 4: {
                PaymentPickerModel paymentPickerModel = (PaymentPickerModel) receiver1;
                Unit unit = (Unit) input;
                // The consent is stored before the screen is left.
                paymentPickerModel.navigator.setAgreementOfProcessingPersonalDataAgreeState(true);
                paymentPickerModel.showMessage(NavCommand.Dismissed.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                AcquirerPaymentModel acquirerPaymentModel = (AcquirerPaymentModel) receiver1;
                Intrinsics.checkNotNullParameter((Unit) input, "it");
                // Builds the agreement-text request for the model's acquirerId. The success
                // callback comes from PresentationModel.D with the title, and errors go to the
                // model's error consumer.
                return acquirerPaymentModel.acquirerUseCase.getAgreementText(acquirerPaymentModel.acquirerId).doOnSuccess(PresentationModel.D(acquirerPaymentModel.title)).doOnError(acquirerPaymentModel.getErrorConsumer());
            }
            case 6: {
                AnalyzeFaceErrorPM analyzeFaceErrorPM = (AnalyzeFaceErrorPM) receiver1;
                Unit unit = (Unit) input;
                // Every Unit emission navigates back.
                analyzeFaceErrorPM.navigator.back();
                return Unit.INSTANCE;
            }
            case 7: {
                LivenessState.Complete complete = (LivenessState.Complete) receiver1;
                Double score = (Double) input;
                Intrinsics.checkNotNullParameter(score, "it");
                String value = complete.value;
                // Pairs the Complete state's fixed value with each emitted score, e.g. value "a"
                // and score 0.87 give Pair("a", 0.87).
                return new Pair<>(value, score);
            }
            case 8: {
                AppUsageRulesPM agreementsScreenType = (AppUsageRulesPM) receiver1;
                Unit unit = (Unit) input;
                // The agreement flag is set to true before the dismiss message is shown, in the
                // same order as case 4.
                agreementsScreenType.getAgreementsInteractor().setAppUsageRulesAgreeState(true);
                agreementsScreenType.showMessage(NavCommand.Dismissed.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                AprooveRegistrationScreen aprooveRegistrationScreen = (AprooveRegistrationScreen) receiver1;
                Unit unit = (Unit) input;
                AprooveRegistrationScreen.Factory companion = AprooveRegistrationScreen.companion;
                Intrinsics.checkNotNullParameter(unit, "it");
                ShapeableImageView selfie = aprooveRegistrationScreen.getBinding().selfie;
                Intrinsics.checkNotNullExpressionValue(selfie, "selfie");
                // The selfie view is passed to ClockSingleton.loadAvatar on every Unit emission,
                // so repeated emissions repeat the call.
                ClockSingleton.loadAvatar(selfie);
                return Unit.INSTANCE;
            }
            case 10: {
                DialogHostFragment hostFragment = (DialogHostFragment) receiver1;
                Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) input, "<unused var>");
                DialogListener listener = hostFragment.listener;
                // The listener is optional; without one the confirmation is dropped, and the
                // dialog argument is only null-checked.
                if (listener != null) {
                    listener.onConfirm();
                }
                return Unit.INSTANCE;
            }
            // case 11 (ItemAdapter's row callback) moved into ItemAdapter.onCreateViewHolder.
            case 12: {
                // Here the receiver holds the FeatureFlag list and the input is the editor. Each
                // known key is written to its own preference key and unknown keys are skipped. If
                // a key appears twice in the list, the last flag's value stays on the editor. No
                // apply or commit is called here.
                List flags = (List) receiver1;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) input;
                Intrinsics.checkNotNullParameter(editor, "$this$withMutableSharedPrefs");
                for (FeatureFlag flag : (List<FeatureFlag>) flags) {
                    switch (flag.getKey()) {
                        case "product_catalog":
                            editor.putBoolean("feature_product_catalog_enabled", flag.isEnabled());
                            continue;
                        case "show_sfr_action":
                            editor.putBoolean("feature_doss_enabled", flag.isEnabled());
                            continue;
                        case "show_pfr_action":
                            editor.putBoolean("feature_pfr_enabled", flag.isEnabled());
                            continue;
                        case "ens_payments":
                            editor.putBoolean("feature_ens_enabled", flag.isEnabled());
                            continue;
                        case "android_main_screen_redesign":
                            // The redesign flag is the only one that writes two preferences: its
                            // availability and its enabled state.
                            editor.putBoolean("feature_redesign_available", flag.isAvailable());
                            editor.putBoolean("feature_redesign_enabled", flag.isEnabled());
                            continue;
                        default:
                            continue;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                BannersControlScreen bannersControlScreen = (BannersControlScreen) receiver1;
                List list = (List) input;
                KProperty<Object>[] delegatedProperties = BannersControlScreen.delegatedProperties;
                Intrinsics.checkNotNullParameter(list, "it");
                // The whole list is submitted to bannersAdapter together with
                // ColorMatrices.DEFAULT.
                AdapterUpdater.submit(bannersControlScreen.bannersAdapter, list, ColorMatrices.DEFAULT);
                return Unit.INSTANCE;
            }
            case 14: {
                DialogDismissAction dialogDismissAction = (DialogDismissAction) receiver1;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) input;
                int stable = BaseActivity.stable;
                Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                NewSellActivity newSellActivity = (NewSellActivity) dialogDismissAction.target;
                String str = null;
                // With no pending request the sell is created with a null partner id; otherwise
                // the request's getSoftPosPartnerId value is passed.
                NewSellRequest request = newSellActivity.pendingRequest;
                if (request != null) {
                    str = request.getSoftPosPartnerId();
                }
                newSellActivity.createNewSell(str);
                return Unit.INSTANCE;
            }
            case 15: {
                BaseActivity baseActivity = (BaseActivity) receiver1;
                Boolean connected = (Boolean) input;
                int stable = BaseActivity.stable;
                // Only a lost connection triggers anything. When connected is false, the action
                // from createRetryAction runs if one exists; when it is true, nothing happens.
                if (!connected) {
                    Function0<Unit> createRetryAction = baseActivity.createRetryAction();
                    if (createRetryAction != null) {
                        createRetryAction.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                BillActivity billActivity = (BillActivity) receiver1;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) input;
                BillActivity.Companion companion = BillActivity.Companion;
                Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                // Opens a follow-up dialog through ActionLambda kind 2, given two annulment reason
                // strings from resources and the activity.
                DialogFactory.show(billActivity, new ActionLambda(2, new String[]{billActivity.getString(com.gnivts.selfemployed.R.string.annul_reason_by_mistake), billActivity.getString(com.gnivts.selfemployed.R.string.annul_reason_return)}, billActivity));
                return Unit.INSTANCE;
            }
            case 17: {
                CheckDetails checkDetails = (CheckDetails) receiver1;
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "it");
                // Pairs the fixed CheckDetails with each emitted text.
                return new Pair<>(checkDetails, text);
            }
            case 18: {
                BillEditorScreen billEditorScreen = (BillEditorScreen) receiver1;
                ComplaintEvent complaintEvent = (ComplaintEvent) input;
                BillEditorScreen.Companion companion = BillEditorScreen.Companion;
                Intrinsics.checkNotNullParameter(complaintEvent, "it");
                View root = (ConstraintLayout) billEditorScreen.getEditorBinding().actionsPanel.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The actions panel is hidden only while the event is a LoadingEvent; every other
                // ComplaintEvent shows it.
                root.setVisibility(!(complaintEvent instanceof ComplaintEvent.LoadingEvent) ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 19: {
                BillOnboardingScreen billOnboardingScreen = (BillOnboardingScreen) receiver1;
                Rect rect = (Rect) input;
                BillOnboardingScreen.Companion companion = BillOnboardingScreen.Companion;
                Intrinsics.checkNotNullParameter(rect, "it");
                // The guideline offset follows the rect's bottom edge, e.g. a rect with bottom 240
                // places the guideline 240 pixels from the start.
                billOnboardingScreen.getOnboardingBinding().topGuideline.setGuidelineBegin(rect.bottom);
                return Unit.INSTANCE;
            }
            case 20: {
                DialogScreenPresentationModel model = (ErrorDialogModel) receiver1;
                Throwable error = (Throwable) input;
                DialogControl backAction = model.backAction;
                Unit unit = Unit.INSTANCE;
                // The throwable is not read; Unit and backAction are passed to
                // PresentationModel.z.
                PresentationModel.z(unit, backAction);
                return unit;
            }
            case 21: {
                BiometricInvalidatedScreen newAccessScreenFragment = (BiometricInvalidatedScreen) receiver1;
                MaterialAlertDialogBuilder materialDialogBuilder = (MaterialAlertDialogBuilder) input;
                Intrinsics.checkNotNullParameter(materialDialogBuilder, "$this$buildDialog");
                materialDialogBuilder.setTitle(com.gnivts.selfemployed.R.string.app_name);
                materialDialogBuilder.setMessage(com.gnivts.selfemployed.R.string.biometric_invalidated_message);
                // The close button runs an ActionDispatcher4 built with kind 22 and this fragment.
                DialogFactory.positiveButton(materialDialogBuilder, com.gnivts.selfemployed.R.string.close, new ActionDispatcher4(22, newAccessScreenFragment));
                // Because the dialog is not cancelable, the back key or an outside tap cannot
                // dismiss it, and the close button is the exit offered.
                materialDialogBuilder.setCancelable(false);
                return Unit.INSTANCE;
            }
            case 22: {
                CaptchaPM deepLinkModel = (CaptchaPM) receiver1;
                String link = (String) input;
                // A null link throws here.
                Intrinsics.checkNotNull(link);
                // Splits on the literal "?token=" and takes the second part, e.g. "x?token=abc"
                // gives "abc". With two markers, as in "a?token=b?token=c", only "b" is used. A
                // link without the marker changes nothing, and the dialog stays open.
                List parts = StringsKt.split(link, new String[]{"?token="}, false, 0);
                if (parts.size() >= 2) {
                    String token = (String) parts.get(1);
                    // The dialog is dismissed before the token is handed to the captcha
                    // interactor.
                    deepLinkModel.showMessage(NavCommand.Dismissed.INSTANCE);
                    deepLinkModel.getCaptchaInteractor().handleToken(token);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ChangeRegionOfActivityScreen changeRegionOfActivityScreen = (ChangeRegionOfActivityScreen) receiver1;
                String str3 = (String) input;
                ChangeRegionOfActivityScreen.Companion companion = ChangeRegionOfActivityScreen.Companion;
                Intrinsics.checkNotNullParameter(str3, "it");
                View emptyView = changeRegionOfActivityScreen.getBinding().emptyView;
                Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                // An empty string hides the empty view and any other text shows it; the text is
                // set in both cases.
                emptyView.setVisibility(str3.length() > 0 ? 0 : 8);
                changeRegionOfActivityScreen.getBinding().emptyView.setText(str3);
                return Unit.INSTANCE;
            }
            case 24: {
                ChooseAcquirerBottomSheetDialog chooseAcquirerBottomSheetDialog = (ChooseAcquirerBottomSheetDialog) receiver1;
                Integer num = (Integer) input;
                ChooseAcquirerBottomSheetDialog.Companion companion = ChooseAcquirerBottomSheetDialog.Companion;
                // Confirm is enabled only while the emitted Integer is non-null; a null value
                // disables it.
                chooseAcquirerBottomSheetDialog.getDialogBinding().confirmButton.setEnabled(num != null);
                return Unit.INSTANCE;
            }
            case 25: {
                ChooseAcquirerPresenter chooseAcquirerPresenter = (ChooseAcquirerPresenter) receiver1;
                Observable observable = (Observable) input;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // throttleFirst passes the first item of each 300 ms window and drops the rest,
                // e.g. taps at 0, 100 and 350 ms let through the ones at 0 and 350.
                Observable source = observable.throttleFirst(300L, unit);
                AcquirerLambda acquirerLambda = new AcquirerLambda(chooseAcquirerPresenter, 2);
                // Each item that passes is handed to AcquirerLambda kind 2 through doOnNext, and
                // the items flow on unchanged.
                return source.doOnNext(new MappingException(19, acquirerLambda));
            }
            case 26: {
                SimpleListAdapter adapter = (SimpleListAdapter) receiver1;
                // The position is unboxed and must be a valid index for getItem.
                int position = (Integer) input;
                Function1 onItemClick = adapter.onItemClick;
                Object item = adapter.getItem(position);
                // A null item from getItem throws here before onItemClick is called.
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                onItemClick.invoke(item);
                return Unit.INSTANCE;
            }
            case 27: {
                ComplaintsPM complaintsPM = (ComplaintsPM) receiver1;
                Disposable disposable = (Disposable) input;
                // isLoading is given whether the current item list is empty, so a load that starts
                // while items already exist passes false.
                PresentationModel.A(complaintsPM.isLoading, complaintsPM.items.getAll().isEmpty());
                return Unit.INSTANCE;
            }
            // Also reached for kind 11 and for any kind without its own case, so the receiver must
            // then be a ComplaintsScreen.
            default: {
                ComplaintsScreen complaintsScreen = (ComplaintsScreen) receiver1;
                boolean isLoading = (Boolean) input;
                ComplaintsScreen.Companion companion = ComplaintsScreen.Companion;
                View progress = complaintsScreen.getBinding().progress;
                Intrinsics.checkNotNullExpressionValue(progress, "progress");
                // The progress view and the list are mutually exclusive: loading shows the
                // progress view and hides complaintsRv, and the reverse applies when loading ends.
                progress.setVisibility(isLoading ? 0 : 8);
                View complaintsList = complaintsScreen.getBinding().complaintsRv;
                Intrinsics.checkNotNullExpressionValue(complaintsList, "complaintsRv");
                complaintsList.setVisibility(!isLoading ? 0 : 8);
                return Unit.INSTANCE;
            }
        }
    }
}
