package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest;
import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone.AddPhoneScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.BonusBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.ClearTaxBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.DossBannerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.BannerInteractionTypeArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$Bonus;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$Complaint;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.OnlineBannerArgs$Doss;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhonePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created.CreatedAccessKeyScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg.AccessKeyArg;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change.ChangeRegionOfActivityPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationScreen;
import com.cyrabex.samoz.samozan.view.main.newSell.BillNoInternetActivity;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;

/** Several provider lambdas merged into one class; {@code caseIndex} selects the one that runs. */
public final class SwitchProvider implements Function0 {
    /**
     * Cases 0–28 are explicit; any other value, including 29, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match the branch chosen by caseIndex, or the cast there throws
     * ClassCastException.
     */
    public final Object target;

    public SwitchProvider(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Branches never fall through; each one returns or throws.
        switch (this.caseIndex) {
            case 0: {
                AccessKeysPM pm = (AccessKeysPM) this.target;
                Observable source = pm.keysAction.observable();
                // Emits a mapped value for each keysAction event; nothing runs until subscription.
                return new ObservableMap<>(source, new FunctionAdapter(5, new BoundFunction(pm, 4)));
            }
            case 1: {
                SettingsUseCase useCase = ((AccessPM) this.target).settingsUseCase;
                // The settings flow runs on the default dispatcher, whatever the collector's
                // context.
                return Preconditions2.flowOn(useCase.callback.observe(), useCase.dispatchers.getDefault());
            }
            case 2:
                // Context.getDrawable resolves the drawable against the container's current theme.
                return ((ConstraintLayout) ((AcquirersAdapter.AcquirerViewHolder) this.target).binding.container).getContext()
                        .getDrawable(com.gnivts.selfemployed.R.drawable.bg_binding_acquirer_status);
            case 3: {
                AcquirerScreen acquirerScreen = (AcquirerScreen) this.target;
                AcquirerScreen.Companion companion = AcquirerScreen.Companion;
                // The argument must be an AcquirerInfoResponse. An absent key or another type
                // throws IllegalArgumentException.
                Parcelable parcelable = acquirerScreen.requireArguments().getParcelable("ARG_ACQUIRER_INFO");
                AcquirerInfoResponse info = parcelable instanceof AcquirerInfoResponse ? (AcquirerInfoResponse) parcelable : null;
                if (info != null) {
                    return org.koin.core.parameter.ParametersHolderKt.parametersOf(info);
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 4: {
                AddPhoneScreen addPhoneScreen = (AddPhoneScreen) this.target;
                AddPhoneScreen.Companion companion2 = AddPhoneScreen.Companion;
                Context context = addPhoneScreen.requireContext();
                BankAdapter adapter = new BankAdapter(context);
                return adapter;
            }
            case 5:
                return ((AnalyzeFaceIntroPM) this.target).interactor.execute(false);
            case 6:
                return org.koin.core.parameter.ParametersHolderKt.parametersOf((LivenessListener) this.target);
            case 7: {
                Bundle arguments = (Bundle) this.target;
                AprooveRegistrationScreen.Companion companion3 = AprooveRegistrationScreen.Companion;
                // Same rule as case 3: a missing or wrongly typed registration method throws.
                Parcelable parcelable2 = arguments.getParcelable("intro::reg_method");
                RegistrationMethod registrationMethod = parcelable2 instanceof RegistrationMethod ? (RegistrationMethod) parcelable2 : null;
                if (registrationMethod != null) {
                    return org.koin.core.parameter.ParametersHolderKt.parametersOf(registrationMethod);
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 8: {
                Observable source = ((BannersControlPM) this.target).bannersAction.observable();
                return new ObservableMap<>(source, new FunctionWrapper(17, new StatelessFunction(19)));
            }
            case 9: {
                BaseRxActivity activity = (BaseRxActivity) this.target;
                int i = BaseRxActivity.ZERO;
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(activity);
            }
            case 10: {
                BillEditorPM billEditorPM = (BillEditorPM) this.target;
                // Six field streams, each mapped through its own function before being combined.
                ObservableMap titles = new ObservableMap<>(billEditorPM.titleInput.textChanges.observable(), new MapperAdapter(29, new PresenterFunction(billEditorPM, 3)));
                ObservableMap prices = new ObservableMap<>(billEditorPM.priceInput.textChanges.observable(), new KeyedMapper(0, new PresenterFunction(billEditorPM, 4)));
                ObservableMap quantities = new ObservableMap<>(billEditorPM.quantityInput.textChanges.observable(), new KeyedMapper(1, new PresenterFunction(billEditorPM, 5)));
                ObservableMap units = new ObservableMap<>(billEditorPM.unitInput.textChanges.observable(), new KeyedMapper(2, new PresenterFunction(billEditorPM, 6)));
                ObservableMap customers = new ObservableMap<>(billEditorPM.customerInput.textChanges.observable(), new KeyedMapper(3, new PresenterFunction(billEditorPM, 7)));
                ObservableMap dates = new ObservableMap<>(billEditorPM.dateInput.textChanges.observable(), new FunctionWrapper(21, new BillEditorAction(billEditorPM, 4)));
                Functions.ArrayCombiner combiner = new Functions.ArrayCombiner<>();
                // combineLatest emits only after all six inputs have emitted at least once, then
                // on every later change. The argument order fixes the order in which values reach
                // the combiner.
                return Observable.combineLatest(CombineDefaults.DEFAULT, combiner, titles, prices, quantities, units, customers, dates);
            }
            case 11: {
                BillNoInternetActivity activity2 = (BillNoInternetActivity) this.target;
                BillNoInternetActivity.Companion companion4 = BillNoInternetActivity.Companion;
                // Both a missing extras bundle and a missing or wrongly typed request throw the
                // same exception.
                Bundle extras = activity2.getIntent().getExtras();
                if (extras == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Parcelable parcelable3 = extras.getParcelable("NEW_SELL_EXTRA_KEY");
                NewSellRequest request = parcelable3 instanceof NewSellRequest ? (NewSellRequest) parcelable3 : null;
                if (request == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return request;
            }
            case 12: {
                FetchTask task = (FetchTask) this.target;
                PendingResult pending = task.repository.load(task.request);
                CompletableTask completable = pending.flatMapCompletable(new IndexedAction(2, new SwitchAction(20, task)));
                // blockingGet holds the calling thread until the load and its follow-up
                // completable finish.
                return new RetryOperation<>(completable, null, new byte[0]).blockingGet();
            }
            case 13: {
                BonusBannerScreen bonusBannerScreen = (BonusBannerScreen) this.target;
                BonusBannerScreen.Companion companion5 = BonusBannerScreen.Companion;
                BannerInteractionType_Adapter bannerInteractionType_Adapter = null;
                Parcelable parcelable4 = bonusBannerScreen.requireArguments().getParcelable("BANNER_OBJECT_KEY");
                OnlineBannerArgs$Bonus bonusBanner = parcelable4 instanceof OnlineBannerArgs$Bonus ? (OnlineBannerArgs$Bonus) parcelable4 : null;
                // interactionType is optional and null passes through as null. This constructor
                // takes isVisible before isClosable.
                if (bonusBanner != null) {
                    int code = bonusBanner.code;
                    String name = bonusBanner.name;
                    boolean isVisible = bonusBanner.isVisible;
                    boolean isClosable = bonusBanner.isClosable;
                    BannerInteractionTypeArgs bannerInteractionTypeArgs = bonusBanner.interactionType;
                    if (bannerInteractionTypeArgs != null) {
                        bannerInteractionType_Adapter = bannerInteractionTypeArgs.toInteractionType();
                    }
                    return new OnlineBanner.Bonus(code, name, isVisible, isClosable, bannerInteractionType_Adapter, bonusBanner.amount);
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 14:
                return org.koin.core.parameter.ParametersHolderKt.parametersOf((HelpHost) this.target);
            case 15: {
                Observable source = ((ChangeRegionOfActivityPM) this.target).regionAction.observable();
                return new ObservableMap<>(source, new KeyedMapper(27, new IndexFunction(2)));
            }
            case 16: {
                CheckingAccountsPM pm = (CheckingAccountsPM) this.target;
                // switchMap drops the pending account request whenever a new refresh arrives, so
                // only the latest refresh delivers results.
                PmObservable refreshes = PresentationModel.F(pm.refreshAction);
                SingleMapper mapper = new SingleMapper(28, new AccountsFunction(pm, 6));
                ObservableSwitchMapSingle single = new ObservableSwitchMapSingle<>(refreshes, mapper);
                Observable mapped = new ObservableMap<>(single, new ResultMapper(9, new PlainFunction(8)));
                ChainedObservable chained = mapped.withAction(new IndexedAction(17, new AccountsConsumer(pm, 0)));
                return new ResultObservable<>(chained, new ResultMapper(10, new PlainFunction(9)));
            }
            case 17: {
                CheckingAccountsScreen checkingAccountsScreen = (CheckingAccountsScreen) this.target;
                CheckingAccountsScreen.Companion companion6 = CheckingAccountsScreen.Companion;
                // Bundle.getBoolean yields false when the key is absent.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(checkingAccountsScreen.requireArguments().getBoolean("ARG_IS_TWO_PAYMENT_TYPES"));
            }
            case 18: {
                ClearTaxBannerScreen clearTaxBannerScreen = (ClearTaxBannerScreen) this.target;
                ClearTaxBannerScreen.Companion companion7 = ClearTaxBannerScreen.Companion;
                // Reads the lazy banner here, so its initializer runs during this call.
                ArrayList list = ListFactory.toArrayList(new Object[]{(OnlineBanner.ClearTax) ((LazyValue) clearTaxBannerScreen.bannerLazy).getValue()});
                return new ParametersHolder(list, 2);
            }
            case 19: {
                Parcelable parcelable5 = ((ComplaintBannerScreen) this.target).requireArguments().getParcelable("BANNER_OBJECT_KEY");
                final OnlineBannerArgs$Complaint complaintBanner = parcelable5 instanceof OnlineBannerArgs$Complaint ? (OnlineBannerArgs$Complaint) parcelable5 : null;
                if (complaintBanner != null) {
                    // Passes isClosable before isVisible, the opposite of the Bonus call in case
                    // 13.
                    return new OnlineBanner.Complaint(complaintBanner.code, complaintBanner.name, complaintBanner.isClosable, complaintBanner.isVisible, complaintBanner.interactionType != null ? complaintBanner.interactionType.toInteractionType() : null, complaintBanner.timestamp);
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 20: {
                Observable source = ((ConfirmUpdatePhonePM) this.target).confirmAction.observable();
                return new ObservableMap<>(source, new ResultMapper(25, new PlainFunction(14)));
            }
            case 21: {
                ConfirmUpdatePhoneScreen confirmUpdatePhoneScreen = (ConfirmUpdatePhoneScreen) this.target;
                ConfirmUpdatePhoneScreen.Companion companion8 = ConfirmUpdatePhoneScreen.Companion;
                Bundle extras = confirmUpdatePhoneScreen.requireArguments();
                // getString yields null for either missing key; both values are passed on
                // unchecked.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(extras.getString("PHONE_EXTRA"), extras.getString("TOKEN_EXTRA"));
            }
            case 22:
                // ":memory:" is SQLite's name for a database held only in memory.
                return ((androidx.room.a.a_2) this.target).a(":memory:");
            case 23: {
                final String previousName = (String) this.target;
                CreateAccessKeyScreen.Companion companion9 = CreateAccessKeyScreen.Companion;
                // previousName may be any String, including null; it is passed through unchanged.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(previousName);
            }
            case 24: {
                final AccessKeyArg arg = (AccessKeyArg) this.target;
                CreatedAccessKeyScreen.Companion companion10 = CreatedAccessKeyScreen.Companion;
                // Copies six fields from the argument into a single model that becomes the list's
                // only element.
                ArrayList list = ListFactory.toArrayList(new Object[]{new AccessKeyModel(arg.keyId, arg.name, arg.token, arg.active, arg.createdAt, arg.expiresAt)});
                return new ParametersHolder(list, 2);
            }
            case 25: {
                Observable source = ((MaskConfig) this.target).changesAction.observable();
                return new ObservableMap<>(source, new ValueMapper(10, new PlainFunction(19)));
            }
            case 26: {
                DossBannerScreen dossBannerScreen = (DossBannerScreen) this.target;
                DossBannerScreen.Companion companion11 = DossBannerScreen.Companion;
                Parcelable parcelable6 = dossBannerScreen.requireArguments().getParcelable("BANNER_OBJECT_KEY");
                OnlineBannerArgs$Doss banner = parcelable6 instanceof OnlineBannerArgs$Doss ? (OnlineBannerArgs$Doss) parcelable6 : null;
                if (banner != null) {
                    int code = banner.code;
                    String name = banner.name;
                    boolean isClosable = banner.isClosable;
                    boolean isVisible = banner.isVisible;
                    BannerInteractionTypeArgs bannerInteractionTypeArgs2 = banner.interactionType;
                    // Passes isClosable before isVisible, matching the complaint banner.
                    return new OnlineBanner.Doss(code, name, isClosable, isVisible, bannerInteractionTypeArgs2 != null ? bannerInteractionTypeArgs2.toInteractionType() : null);
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 27: {
                DossConnectScreen dossConnectScreen = (DossConnectScreen) this.target;
                DossConnectScreen.Companion companion12 = DossConnectScreen.Companion;
                // Yields null when no "token" entry exists.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(dossConnectScreen.requireArguments().getString("token"));
            }
            case 28: {
                DossInputPaymentAmountPM pm = (DossInputPaymentAmountPM) this.target;
                Observable source = pm.amountInput.textChanges.observable();
                // Each amount text change is mapped through the presentation model's function.
                return new ObservableMap<>(source, new ValueMapper(19, new AmountFunction(pm, 1)));
            }
            default: {
                DossInputPaymentAmountScreen dossInputPaymentAmountScreen = (DossInputPaymentAmountScreen) this.target;
                DossInputPaymentAmountScreen.Companion companion13 = DossInputPaymentAmountScreen.Companion;
                Bundle bundle = dossInputPaymentAmountScreen.requireArguments();
                // Unlike the other argument readers, this one never throws. A missing or
                // non-BigDecimal bound simply becomes null.
                Serializable serializable = bundle.getSerializable("min_amount");
                BigDecimal minAmount = serializable instanceof BigDecimal ? (BigDecimal) serializable : null;
                Serializable serializable2 = bundle.getSerializable("max_amount");
                BigDecimal maxAmount = serializable2 instanceof BigDecimal ? (BigDecimal) serializable2 : null;
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(minAmount, maxAmount);
            }
        }
    }
}
