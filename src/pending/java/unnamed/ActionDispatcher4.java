/*
 * Reacts to events from many screens and presentation models through one Function1 callback. The
 * constructor captures a case id and a target object, and invoke switches on the id, casts both
 * the target and the argument to the types that branch expects, and then acts. Most branches
 * update the target's bound views or forward to its presentation model and return Unit.INSTANCE.
 * The Observable branches instead build an RxJava pipeline over the incoming action stream and
 * return either the subscription's Disposable or the Observable itself. A target whose type does
 * not match its case id fails only when invoke runs.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.cyrabex.samoz.samozan.App;
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo;
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.di.CoroutinesRunnerKt;
import com.cyrabex.samoz.samozan.domain.usecase.CompressBitmapUseCase;
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.dialog.AcquirerConnectConfirmBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.AcquirersListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.adapter.AcquirerItem;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addCheckingAccount.AddCheckingAccountScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone.AddPhonePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.appUsageRules.AppUsageRulesPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.BillPreviewScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.captcha.CaptchaPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.biometric.BiometricInvalidatedScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.chooseAcquirer.ChooseAcquirerBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister.ConfirmUnregisterScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze.AnalyzeFaceScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.AnalyzeFaceErrorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.bankTransfer.BankTransferBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change.ChangePinScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationScreen;
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow;
import com.cyrabex.samoz.samozan.view.authorization.registration.ConfirmPhoneNumberActivity;
import com.cyrabex.samoz.samozan.view.base.BaseActivity;
import com.cyrabex.samoz.samozan.view.main.settings.AddCardActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.bumptech.glide.RequestBuilder;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

import org.koin.core.logger.Level;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import me.soldavio.rxpm.ActionKt;

/**
 * Shared callback for many screens and presentation models; the case id selects
 * which captured target handles the argument.
 */
public final class ActionDispatcher4 implements Function1 {
    /**
     * Chooses the branch in invoke; an id that no case matches, such as 3 or 14, runs the default
     * branch, which casts the target to ConfirmUnregisterScreen.
     */
    public final int caseId;
    /**
     * The object the chosen branch acts on; its runtime type must match the cast in that branch,
     * or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing surfaces only at the first
     * invoke call.
     */
    public ActionDispatcher4(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The meaning of obj depends on the branch: a list index, a domain object, a flag, a dialog,
     * or an Observable to wire up. The return value is Unit for UI branches and a Disposable,
     * Observable or command object for the others.
     */
    @Override
    public final Object invoke(Object obj) {
        // Android's View.INVISIBLE value, which hides a view but keeps its space in the layout,
        // unlike 8 (GONE) used elsewhere.
        int invisible = 4;
        // No-op completion and error handlers shared by every subscribe call below, so an error
        // reaching those streams is dropped without any visible effect.
        io.reactivex.functions.Action completeAction = Functions.EMPTY_ACTION;
        io.reactivex.functions.Consumer errorConsumer = Functions.emptyConsumer();
        switch (this.caseId) {
            case 0:
                // Follows the collection toString convention: an element that is the collection
                // itself prints a placeholder instead of recursing, and anything else goes through
                // String.valueOf, so null yields "null".
                return obj == ((CompressBitmapUseCase) this.target) ? "(this Collection)" : String.valueOf(obj);
            case 1:
                AccessKeyAdapter accessKeyAdapter = (AccessKeyAdapter) this.target;
                // obj is a position in the adapter's current list; the key of the item at that
                // position goes to the click callback, and an out-of-range index throws
                // IndexOutOfBoundsException.
                accessKeyAdapter.onItemClick.invoke(((AccessKeyItem) accessKeyAdapter.getCurrentList().get(((Integer) obj).intValue())).key);
                return Unit.INSTANCE;
            case 2:
                AcquirerConnectConfirmBottomSheetDialog acquirerConnectConfirmBottomSheetDialog = (AcquirerConnectConfirmBottomSheetDialog) this.target;
                AcquirerInfo acquirerInfoResponse = (AcquirerInfo) obj;
                AcquirerConnectConfirmBottomSheetDialog.Companion companion = AcquirerConnectConfirmBottomSheetDialog.Companion;
                // Kotlin's parameter check throws on a null argument before any view is touched;
                // the same check guards the other branches.
                Intrinsics.checkNotNullParameter(acquirerInfoResponse, "it");
                acquirerConnectConfirmBottomSheetDialog.getBinding().tvAcquirerName.setText(acquirerInfoResponse.getName());
                return Unit.INSTANCE;
            case 4:
                PhonePaymentsPM phonePaymentsPM = (PhonePaymentsPM) this.target;
                Observable observable22 = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable22, "$this$action");
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                // throttleFirst passes the first event and drops the rest of each 300 ms window,
                // so taps at 0, 100 and 350 ms yield only the ones at 0 and 350, which prevents
                // double submissions.
                return observable22.throttleFirst(300L, timeUnit2).subscribe(new CaseFunction(15, new PhonePaymentUpdateAction(phonePaymentsPM, 2)), errorConsumer, completeAction);
            case 5:
                AcquirersListScreen acquirersListScreen = (AcquirersListScreen) this.target;
                List list = (List) obj;
                KProperty<Object>[] delegatedProperties = null;
                Intrinsics.checkNotNullParameter(list, "it");
                // Replaces the whole adapter contents with the new list rather than merging it.
                acquirersListScreen.getAcquirersAdapterItems().set(list);
                return Unit.INSTANCE;
            case 6:
                AddCardActivity addCardActivity = (AddCardActivity) this.target;
                int intValue = ((Integer) obj).intValue();
                AddCardActivity.Companion companion2 = AddCardActivity.Companion;
                // The integer becomes the activity result code, and it is set before finish so the
                // calling screen receives it.
                addCardActivity.setResult(intValue);
                addCardActivity.finish();
                return Unit.INSTANCE;
            case 7:
                AddCheckingAccountScreen addCheckingAccountScreen = (AddCheckingAccountScreen) this.target;
                BankInfo bankDetails = (BankInfo) obj;
                AddCheckingAccountScreen.Factory factory2 = AddCheckingAccountScreen.Factory;
                Intrinsics.checkNotNullParameter(bankDetails, "it");
                // An empty bank name leaves the field and its layout unchanged, so a name shown
                // earlier is not cleared here.
                if (bankDetails.getBankName().length() > 0) {
                    addCheckingAccountScreen.getBinding().bankName.setText(bankDetails.getBankName());
                    View bankNameLayout = addCheckingAccountScreen.getBinding().tilBankName;
                    Intrinsics.checkNotNullExpressionValue(bankNameLayout, "tilBankName");
                    // 0 is View.VISIBLE.
                    bankNameLayout.setVisibility(0);
                }
                return Unit.INSTANCE;
            case 8:
                AddPhonePM requestParams = (AddPhonePM) this.target;
                Observable observable23 = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable23, "$this$action");
                TimeUnit timeUnit3 = TimeUnit.MILLISECONDS;
                // Taps are throttled to one per 300 ms, mapped, filtered, and then turned into a
                // Single each. switchMapSingle drops a pending Single when a newer tap arrives,
                // and false means an error ends the stream immediately instead of waiting for
                // inner sources.
                ObservableSwitchMapSingle switchMapSingle = new ObservableSwitchMapSingle(new ObservableFilter(new ObservableMap(observable23.throttleFirst(300L, timeUnit3), new CaseFunction(27, new PresentationFunction(requestParams, 3))), new CaseFunction(28, new PresentationFunction(requestParams, 4))), new CaseFunction(29, new PresentationFunction(requestParams, 5)), false);
                ObservableMap mapObservable = new ObservableMap(switchMapSingle, new CaseFunction(26, new PresentationFunction(requestParams, 6)));
                // observeOn moves the final consumer onto the Android main thread, so it can touch
                // views even when the Single finished on another thread.
                return mapObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new CaseFunction(16, new PresentationFunction(requestParams, 0)), errorConsumer, completeAction);
            case 9:
                PaymentPickerModel paymentPickerModel = (PaymentPickerModel) this.target;
                Observable observable24 = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable24, "$this$action");
                TimeUnit timeUnit4 = TimeUnit.MILLISECONDS;
                return observable24.throttleFirst(300L, timeUnit4).subscribe(new CaseFunction(18, new SwitchAction(4, paymentPickerModel)), errorConsumer, completeAction);
            case 10:
                AcquirerPaymentModel acquirerPaymentModel = (AcquirerPaymentModel) this.target;
                Observable observable25 = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable25, "$this$action");
                CaseFunction indexedCallback = new CaseFunction(0, new SwitchAction(5, acquirerPaymentModel));
                // Returned without subscribing, so the caller owns the subscription. A new item
                // disposes the Single still running for the previous one, so only the latest
                // result is emitted.
                return new ObservableSwitchMapSingle(observable25, indexedCallback, false);
            case 11:
                AnalyzeFaceErrorScreen analyzeFaceErrorScreen = (AnalyzeFaceErrorScreen) this.target;
                androidx.activity.OnBackPressedCallback backPressedScope = (androidx.activity.OnBackPressedCallback) obj;
                AnalyzeFaceErrorScreen.Companion factory3 = AnalyzeFaceErrorScreen.Companion;
                Intrinsics.checkNotNullParameter(backPressedScope, "$this$addCallback");
                Unit unit = Unit.INSTANCE;
                // Pressing system back feeds Unit into the presentation model's back action, so
                // that model handles the navigation.
                ActionKt.passTo(unit, analyzeFaceErrorScreen.getPresentationModel().getBackAction());
                return unit;
            case 12:
                AnalyzeFaceIntroPM analyzeFaceIntroPM = (AnalyzeFaceIntroPM) this.target;
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ResourceProvider resourceProvider2 = analyzeFaceIntroPM.getResourceProvider();
                // Builds a tip command from two string resources looked up through the model's
                // resource provider; the third argument is passed as null.
                return new NavCommand.TipShown(resourceProvider2.getString(com.gnivts.selfemployed.R.string.face_scan_helper_title), resourceProvider2.getString(com.gnivts.selfemployed.R.string.face_scan_helper_message), null);
            case 13:
                AnalyzeFaceScreen analyzeFaceScreen = (AnalyzeFaceScreen) this.target;
                FrameAnalyzer frameAnalyzer = (FrameAnalyzer) obj;
                AnalyzeFaceScreen.Factory factory4 = AnalyzeFaceScreen.Factory;
                Intrinsics.checkNotNullParameter(frameAnalyzer, "analyzer");
                // getInstance returns a future, because the camera provider is initialised
                // asynchronously.
                com.google.common.util.concurrent.ListenableFuture future = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(analyzeFaceScreen.requireContext());
                // The listener runs on the main executor once the provider is ready and receives
                // the future, the screen and the analyzer to bind the camera.
                future.addListener(new CameraTask(future, analyzeFaceScreen, frameAnalyzer, 0), ContextCompat.getMainExecutor(analyzeFaceScreen.requireContext()));
                return Unit.INSTANCE;
            case 15:
                AppUsageRulesPM agreementsScreenType = (AppUsageRulesPM) this.target;
                Observable observable26 = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable26, "$this$action");
                TimeUnit timeUnit5 = TimeUnit.MILLISECONDS;
                // Uses the same 300 ms first-event throttle as the other action branches.
                return observable26.throttleFirst(300L, timeUnit5).subscribe(new CaseFunction(27, new SwitchAction(8, agreementsScreenType)), errorConsumer, completeAction);
            case 16:
                AprooveRegistrationScreen aprooveRegistrationScreen = (AprooveRegistrationScreen) this.target;
                String str2 = (String) obj;
                AprooveRegistrationScreen.Factory factory6 = AprooveRegistrationScreen.companion;
                Intrinsics.checkNotNullParameter(str2, "it");
                aprooveRegistrationScreen.getBinding().inn.setText(str2);
                View innView = aprooveRegistrationScreen.getBinding().inn;
                Intrinsics.checkNotNullExpressionValue(innView, "inn");
                // The INN field is made visible only after its text is set, so it never appears
                // empty.
                innView.setVisibility(0);
                return Unit.INSTANCE;
            case 17:
                BankTransferBottomSheetDialog bankTransferBottomSheetDialog = (BankTransferBottomSheetDialog) this.target;
                List list3 = (List) obj;
                BankTransferBottomSheetDialog.Factory companion3 = BankTransferBottomSheetDialog.Factory;
                Intrinsics.checkNotNullParameter(list3, "paymentsInfo");
                View phoneButton = bankTransferBottomSheetDialog.getBinding().phoneOptionButton;
                Intrinsics.checkNotNullExpressionValue(phoneButton, "phoneOptionButton");
                Iterable iterable3 = list3;
                boolean isCollection = iterable3 instanceof Collection;
                // Each option is shown only when at least one payment entry has its details
                int phoneVisibility = 8;
                // An iterable that is not a Collection is always iterated. An empty collection
                // skips the loop, so the button stays GONE (8).
                if (!isCollection || !((Collection) iterable3).isEmpty()) {
                    Iterator it = iterable3.iterator();
                    while (it.hasNext()) {
                        // Any single entry with a non-null phone is enough to show the phone
                        // option, and the loop stops at the first match.
                        if (((PaymentInfoResponse) it.next()).getPhone() != null) {
                            phoneVisibility = 0;
                            break;
                        }
                    }
                }
                phoneButton.setVisibility(phoneVisibility);
                View accountButton = bankTransferBottomSheetDialog.getBinding().accountOptionButton;
                Intrinsics.checkNotNullExpressionValue(accountButton, "accountOptionButton");
                int accountVisibility = 8;
                if (!isCollection || !((Collection) iterable3).isEmpty()) {
                    Iterator it2 = iterable3.iterator();
                    while (it2.hasNext()) {
                        // Same any-match rule for the account option, keyed on a non-null bank BIK
                        // instead of a phone.
                        if (((PaymentInfoResponse) it2.next()).getBankBik() != null) {
                            accountVisibility = 0;
                            break;
                        }
                    }
                }
                accountButton.setVisibility(accountVisibility);
                return Unit.INSTANCE;
            case 18:
                BannersControlScreen bannersControlScreen = (BannersControlScreen) this.target;
                String str3 = (String) obj;
                KProperty<Object>[] bannersDelegatedProperties = null;
                View view = bannersControlScreen.getBinding().message;
                Intrinsics.checkNotNullExpressionValue(view, "message");
                Intrinsics.checkNotNull(str3);
                // checkNotNull throws if the message is null. An empty string hides the view, and
                // any text shows it, e.g. "" gives 8 and "Hi" gives 0.
                view.setVisibility(str3.length() > 0 ? 0 : 8);
                bannersControlScreen.getBinding().message.setText(str3);
                return Unit.INSTANCE;
            case 19:
                BaseActivity baseActivity = (BaseActivity) this.target;
                Boolean bool = (Boolean) obj;
                int baseActivityClinit = 0;
                // true shows a bottom bar anchored to the activity's content root with alert icon,
                // tint, title and message set from resources.
                if (bool.booleanValue()) {
                    int lengthShort = CustomBottomBar.LENGTH_SHORT;
                    View findViewById = baseActivity.findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    CustomBottomBar create = CustomBottomBar.Factory.INSTANCE.create(findViewById);
                    create.getContentView().setIcon(com.gnivts.selfemployed.R.drawable.ic_alert_white);
                    create.getContentView().setIconTint(com.gnivts.selfemployed.R.color.orangeGradientEndOpacity30);
                    create.getContentView().setTitle(com.gnivts.selfemployed.R.string.disable_vpn_title);
                    create.getContentView().setMessage(com.gnivts.selfemployed.R.string.disable_vpn_message);
                    // The bar is stored before it is shown so that a later false can find and
                    // dismiss it.
                    baseActivity.setPendingCallback(create);
                    create.show();
                } else {
                    // false dismisses the stored bar if there is one and clears the reference, so
                    // repeated false values are harmless.
                    BaseTransientBottomBar baseTransientBottomBar = baseActivity.getPendingCallback();
                    if (baseTransientBottomBar != null) {
                        baseTransientBottomBar.dismiss();
                    }
                    baseActivity.setPendingCallback(null);
                }
                return Unit.INSTANCE;
            case 20:
                BillEditorScreen billEditorScreen = (BillEditorScreen) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BillEditorScreen.Companion factory9 = BillEditorScreen.Companion;
                View addEmailButton = billEditorScreen.getBinding().addEmailButton;
                Intrinsics.checkNotNullExpressionValue(addEmailButton, "addEmailButton");
                // INVISIBLE rather than GONE keeps the button's space, so the surrounding layout
                // does not shift when it toggles.
                addEmailButton.setVisibility(booleanValue ? 0 : invisible);
                return Unit.INSTANCE;
            case 21:
                BillPreviewScreen billPreviewScreen = (BillPreviewScreen) this.target;
                byte[] bArr = (byte[]) obj;
                BillPreviewScreen.Factory factory10 = BillPreviewScreen.Factory;
                Intrinsics.checkNotNullParameter(bArr, "it");
                // Skips loading when the screen's context is no longer alive, which avoids
                // starting a Glide request for a detached screen.
                if (AppUtils.isContextAlive(billPreviewScreen.getContext())) {
                    Context context = billPreviewScreen.requireContext();
                    RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).load(bArr);
                    // load(byte[]) skips the disk cache and the memory cache unless they are set explicitly.
                    Intrinsics.checkNotNullExpressionValue(requestBuilder, "load(...)");
                    // One ErrorAction instance backs both the ready listener and the failure
                    // listener.
                    ErrorAction errorAction = new ErrorAction(billPreviewScreen, 1);
                    ResourceReadyListener resourceReadyListener = new ResourceReadyListener(errorAction);
                    LoadFailureListener errorListener = new LoadFailureListener(28, errorAction);
                    RequestBuilder listenerBuilder = requestBuilder.listener(new GlideRequestListener(errorListener, resourceReadyListener));
                    Intrinsics.checkNotNullExpressionValue(listenerBuilder, "listener(...)");
                    // The image bytes are decoded into the bill image view, and the composite
                    // listener reports the result.
                    listenerBuilder.into(billPreviewScreen.getBinding().billImage);
                }
                return Unit.INSTANCE;
            case 22:
                BiometricInvalidatedScreen newAccessScreenFragment = (BiometricInvalidatedScreen) this.target;
                Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
                io.reactivex.functions.Consumer actionConsumer = newAccessScreenFragment.getPresentationModel().getBackAction().getConsumer();
                // Pushes Unit straight into the back action's consumer; the dialog argument itself
                // is not used.
                actionConsumer.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                BottomSheetScreen bottomSheetScreen = (BottomSheetScreen) this.target;
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Any Unit event simply dismisses the bottom sheet.
                bottomSheetScreen.dismiss();
                return Unit.INSTANCE;
            case 24:
                CaptchaPM actionSource = (CaptchaPM) this.target;
                Observable observable27 = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable27, "$this$action");
                // Unlike the other action branches, this stream is not throttled, so every event
                // reaches the handler.
                return observable27.subscribe(new CaseFunction(5, new SwitchAction(22, actionSource)), errorConsumer, completeAction);
            case 25:
                ChangePinScreen changePinScreen = (ChangePinScreen) this.target;
                PinState pinState = (PinState) obj;
                ChangePinScreen.Companion companion5 = ChangePinScreen.Companion;
                Intrinsics.checkNotNullParameter(pinState, "it");
                View descriptionView = changePinScreen.getBinding().changePinDescription;
                Intrinsics.checkNotNullExpressionValue(descriptionView, "changePinDescription");
                // The description shows for every state except Success, and the reset block shows
                // only for Reset.
                boolean isSuccess = pinState instanceof PinState.Success;
                descriptionView.setVisibility(!isSuccess ? 0 : 8);
                View resetView = changePinScreen.getBinding().relative1;
                Intrinsics.checkNotNullExpressionValue(resetView, "relative1");
                resetView.setVisibility(pinState instanceof PinState.Reset ? 0 : 8);
                boolean isInput = pinState instanceof PinState.Input;
                // Input focuses the PIN field so typing can start at once.
                if (isInput) {
                    changePinScreen.getBinding().pinInput.requestFocus();
                }
                // Success hides the soft keyboard through whichever view currently holds focus;
                // with no focused view this step is skipped.
                if (isSuccess) {
                    View currentFocus = changePinScreen.requireActivity().getCurrentFocus();
                    if (currentFocus != null) {
                        KeyboardHelper.hideKeyboard(currentFocus);
                    }
                }
                View bottomView = changePinScreen.getBinding().linearBottom;
                Intrinsics.checkNotNullExpressionValue(bottomView, "linearBottom");
                // The bottom panel shows only during Input, and the success layout shows only on
                // Success, so the two are never visible together.
                bottomView.setVisibility(isInput ? 0 : 8);
                View successView = changePinScreen.getBinding().successLayout;
                Intrinsics.checkNotNullExpressionValue(successView, "successLayout");
                successView.setVisibility(isSuccess ? 0 : 8);
                return Unit.INSTANCE;
            case 26:
                ChooseAcquirerBottomSheetDialog chooseAcquirerBottomSheetDialog = (ChooseAcquirerBottomSheetDialog) this.target;
                List list4 = (List) obj;
                ChooseAcquirerBottomSheetDialog.Companion companion6 = ChooseAcquirerBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(list4, "it");
                ItemAdapter<AcquirerItem> itemDelegate = chooseAcquirerBottomSheetDialog.getItemDelegate();
                Iterable iterable = list4;
                // The initial capacity is the list's size, or 10 if the iterable is not a
                // Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (AcquirerInfo acquirerState : (Iterable<AcquirerInfo>) iterable) {
                    arrayList.add(new AcquirerItem(acquirerState));
                }
                // Each AcquirerInfo is wrapped in an AcquirerItem, and the adapter's items are
                // replaced with the new list.
                itemDelegate.set(arrayList);
                return Unit.INSTANCE;
            case 27:
                ChooseImageFlow chooseImageFlow = (ChooseImageFlow) this.target;
                Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
                Listener<Unit> listener = chooseImageFlow.getCameraLauncher();
                // A null camera launcher means choosing the dialog option does nothing.
                if (listener != null) {
                    listener.onEvent(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 28:
                ConfirmPhoneNumberActivity confirmPhoneNumberActivity = (ConfirmPhoneNumberActivity) this.target;
                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) obj;
                ConfirmPhoneNumberActivity.Companion factory11 = ConfirmPhoneNumberActivity.Companion;
                Intrinsics.checkNotNullParameter(alertDialog, "<unused var>");
                // Treats the dialog choice as a system back press, so the activity's registered
                // back callbacks run in order.
                confirmPhoneNumberActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                ConfirmUnregisterScreen confirmUnregisterScreen = (ConfirmUnregisterScreen) this.target;
                Unit unit2 = (Unit) obj;
                ConfirmUnregisterScreen.Companion companion7 = ConfirmUnregisterScreen.Companion;
                Intrinsics.checkNotNullParameter(unit2, "it");
                ShapeableImageView imageView = confirmUnregisterScreen.getBinding().profileImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "profileImage");
                // A Unit event reloads the avatar into the profile image view.
                AppUtils.loadAvatar(imageView);
                return Unit.INSTANCE;
        }
    }
}
