/*
 * Builds the objects a Koin dependency container hands out, with each instance bound to one action
 * number that invoke switches on to construct a presentation model, list adapter, mapper, page
 * transformer or repository. Each body casts its two arguments to a Koin Scope and a
 * ParametersHolder, takes caller-supplied values from the parameters by position, and fetches
 * every other collaborator from the scope with get, passing the Kotlin class, an optional
 * qualifier and optional parameters. Some bodies lean on types that other bodies here can also
 * build: the ReceiptListPM body asks the scope for InvoiceItem.Options, and the
 * SwipeListController body asks it for a SwipeManager. Nothing is kept between calls except the
 * action number.
 */
package unnamed;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.cyrabex.samoz.samozan.data.repository.AgreementRepository;
import com.cyrabex.samoz.samozan.data.repository.DefaultAppStateRepository;
import com.cyrabex.samoz.samozan.data.repository.PartnersRepository;
import com.cyrabex.samoz.samozan.data.repository.PaymentRepository;
import com.cyrabex.samoz.samozan.data.repository.SupportRepository;
import com.cyrabex.samoz.samozan.data.repository.UserRepository;
import com.cyrabex.samoz.samozan.domain.usecase.CompressBitmap;
import com.cyrabex.samoz.samozan.domain.usecase.CreateFile;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetPaymentCards;
import com.cyrabex.samoz.samozan.domain.usecase.GetReceiptForPayment;
import com.cyrabex.samoz.samozan.domain.usecase.OpenNotificationsSettings;
import com.cyrabex.samoz.samozan.domain.usecase.SaveAvatarUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SearchInnForPassportMetadata;
import com.cyrabex.samoz.samozan.domain.usecase.TerminateRegistration;
import com.cyrabex.samoz.samozan.domain.usecase.UpdateAvatar;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.OperationItemMapper;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfilePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationPM;

import java.time.format.DateTimeFormatter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

/**
 * Holds the definition bodies for the dependency container, one per action value. Every case casts
 * obj to the scope and obj2 to the definition parameters. The "$this$factory", "$this$single" and
 * "$this$scoped" strings only label null-check messages. Any action above 28 builds an
 * AgreementRepository.
 */
public final class AppDefinitions implements Function2 {
    /**
     * Set once by the constructor and never changed, so one instance always runs the same
     * definition body no matter how often the container calls it.
     */
    public final int action;

    /**
     * The container keeps one instance per registered definition, and i picks which switch branch
     * that instance runs.
     */
    public AppDefinitions(int i) {
        this.action = i;
    }

    /**
     * The container calls this with the resolving Scope and the ParametersHolder given at the
     * injection site. The raw Function2 signature means a wrong argument type only shows up as a
     * ClassCastException in the casts below.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Branches do not fall through, because each one returns. Numbers with no case of their
        // own go to default.
        switch (this.action) {
            // case 0 (the payment method list's rows) moved into paymentMethod/di/PaymentMethodModule.java.
            case 1:
                // Both casts assume the container's calling convention, with the scope first and
                // the parameters second.
                Scope scope22 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                // Callers must pass a PaymentMethodSelection as the first definition parameter.
                // The other four dependencies come from the scope.
                PaymentMethodSelection paymentMethodSelection = (PaymentMethodSelection) parametersHolder2.elementAt(0, DefinitionChecks.checkedClass(scope22, "$this$factory", parametersHolder2, "<destruct>", PaymentMethodSelection.class));
                // Java evaluates constructor arguments left to right, so the four scope lookups
                // run in the order written. If the container has no definition for one of them,
                // resolution fails there and the lookups after it are not attempted.
                return new PaymentScreenPM(paymentMethodSelection, (PartnerRepository2) scope22.get(Reflection.getOrCreateKotlinClass(PartnerRepository2.class), null, null), (GetAppStateUseCase) scope22.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null), (GetReceiptForPayment) scope22.get(Reflection.getOrCreateKotlinClass(GetReceiptForPayment.class), null, null), (GetPaymentCards) scope22.get(Reflection.getOrCreateKotlinClass(GetPaymentCards.class), null, null));
            case 2:
                Scope scope23 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                // The first definition parameter must be the item click callback.
                Function1 callback = (Function1) parametersHolder3.elementAt(0, DefinitionChecks.checkedClass(scope23, "$this$factory", parametersHolder3, "<destruct>", Function1.class));
                // No scope lookup is made, so the adapter depends only on the callback the caller
                // supplied.
                return new ItemClickAdapter(callback);
            case 3:
                Scope scope24 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                // Same shape as the previous body, with a required callback at position 0, but it
                // builds a ProductListAdapter instead.
                Function1 callback2 = (Function1) parametersHolder4.elementAt(0, DefinitionChecks.checkedClass(scope24, "$this$factory", parametersHolder4, "<destruct>", Function1.class));
                return new ProductListAdapter(callback2);
            case 4:
                Scope scope25 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                // This is a scoped definition, and it needs the Fragment as its first parameter.
                Fragment fragment = (Fragment) parametersHolder5.elementAt(0, DefinitionChecks.checkedClass(scope25, "$this$scoped", parametersHolder5, "<destruct>", Fragment.class));
                // The fragment comes from the caller. CreateFile and CompressBitmap are resolved
                // without a qualifier or parameters and are passed in that order after it.
                return new FragmentNavigator(fragment, (CreateFile) scope25.get(Reflection.getOrCreateKotlinClass(CreateFile.class), null, null), (CompressBitmap) scope25.get(Reflection.getOrCreateKotlinClass(CompressBitmap.class), null, null));
            case 5:
                Scope scope26 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                // A Fragment must be passed at position 0. No other parameter is read here.
                Fragment fragment2 = (Fragment) parametersHolder6.elementAt(0, DefinitionChecks.checkedClass(scope26, "$this$factory", parametersHolder6, "<destruct>", Fragment.class));
                // The following lookups run top to bottom, so a missing definition stops
                // resolution at the first type the container cannot supply.
                DataStoreSource dataStoreSource = (DataStoreSource) scope26.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null);
                IUserInteractor jobsInteractor = (IUserInteractor) scope26.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null);
                ICheckInteractor operationRepository2 = (ICheckInteractor) scope26.get(Reflection.getOrCreateKotlinClass(ICheckInteractor.class), null, null);
                PartnerRepository2 partnerRepository2 = (PartnerRepository2) scope26.get(Reflection.getOrCreateKotlinClass(PartnerRepository2.class), null, null);
                Logger6 logger6 = (Logger6) scope26.get(Reflection.getOrCreateKotlinClass(Logger6.class), null, null);
                OpenNotificationsSettings openNotificationsSettings = (OpenNotificationsSettings) scope26.get(Reflection.getOrCreateKotlinClass(OpenNotificationsSettings.class), null, null);
                UpdateAvatar updateAvatar = (UpdateAvatar) scope26.get(Reflection.getOrCreateKotlinClass(UpdateAvatar.class), null, null);
                GetAppStateUseCase getAppStateUseCase = (GetAppStateUseCase) scope26.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                // The fragment is passed on as parameters only when resolving AnalyzeFaceSession.
                // Every other dependency here is resolved without parameters.
                FragmentArgs fragmentArgs = new FragmentArgs(1, fragment2);
                // AnalyzeFaceSession is resolved last, after all the plain lookups, and it is the
                // only type here that receives parameters from this body.
                AnalyzeFaceSession analyzeFaceSession = (AnalyzeFaceSession) scope26.get(Reflection.getOrCreateKotlinClass(AnalyzeFaceSession.class), null, fragmentArgs);
                // Resolution order and constructor order differ: analyzeFaceSession goes sixth and
                // getAppStateUseCase eighth. Keep the positions when editing.
                return new ProfilePM(dataStoreSource, jobsInteractor, operationRepository2, partnerRepository2, logger6, analyzeFaceSession, openNotificationsSettings, getAppStateUseCase, updateAvatar);
            case 6:
                // Only the labelled null check touches the parameters. Every value this body uses
                // comes from the scope.
                Scope scope27 = (Scope) obj;
                // Options are resolved from the scope rather than taken from the parameters. Case
                // 11 builds them as Options(false).
                InvoiceItem.Options options = (InvoiceItem.Options) scope27.get(DefinitionChecks.checkedClass(scope27, "$this$factory", (ParametersHolder) obj2, "it", InvoiceItem.Options.class), null, null);
                // These five lookups run in the order written before the constructor call, so
                // their order only affects which missing definition is reported first.
                ICheckInteractor operationRepository22 = (ICheckInteractor) scope27.get(Reflection.getOrCreateKotlinClass(ICheckInteractor.class), null, null);
                IUserInteractor jobsInteractor2 = (IUserInteractor) scope27.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null);
                PartnerRepository2 partnerRepository22 = (PartnerRepository2) scope27.get(Reflection.getOrCreateKotlinClass(PartnerRepository2.class), null, null);
                Logger6 logger62 = (Logger6) scope27.get(Reflection.getOrCreateKotlinClass(Logger6.class), null, null);
                ReceiptStore receiptStore = (ReceiptStore) scope27.get(Reflection.getOrCreateKotlinClass(ReceiptStore.class), null, null);
                GetAppStateUseCase getAppStateUseCase2 = (GetAppStateUseCase) scope27.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                // receiptStore is resolved before getAppStateUseCase but goes last in the
                // constructor.
                return new ReceiptListPM(options, operationRepository22, jobsInteractor2, partnerRepository22, logger62, getAppStateUseCase2, receiptStore);
            case 7:
                Scope scope28 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                // Three UnaryFunction parameters are required, at positions 0, 1 and 2, and they
                // are forwarded in that order.
                Function1 callback3 = (Function1) parametersHolder8.elementAt(0, DefinitionChecks.checkedClass(scope28, "$this$factory", parametersHolder8, "<destruct>", Function1.class));
                // Positions 1 and 2 get their class straight from Reflection. Only the lookup at
                // position 0 goes through DefinitionChecks, which also receives the scope and the
                // parameters.
                Function1 callback4 = (Function1) parametersHolder8.elementAt(1, Reflection.getOrCreateKotlinClass(Function1.class));
                Function1 callback5 = (Function1) parametersHolder8.elementAt(2, Reflection.getOrCreateKotlinClass(Function1.class));
                // The SwipeManager is looked up rather than created, so the instance the
                // controller shares depends on how the container registered that type.
                SwipeManager swipeManager = (SwipeManager) scope28.get(Reflection.getOrCreateKotlinClass(SwipeManager.class), null, null);
                // The first argument is always true for this controller.
                return new SwipeListController(true, swipeManager, callback3, callback4, callback5);
            case 8:
                Scope scope29 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                // The checks run even though neither argument is used, so a null scope or null
                // parameters throws before the ListState is created.
                Intrinsics.checkNotNullParameter(scope29, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // Each call returns a new, separate ListState.
                return new ListState<>();
            case 9:
                Scope scope210 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope210, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                // getDimensionPixelOffset converts the dimension to pixels and truncates the
                // result. For example, 6dp at density 2.75 gives 16.5, which becomes 16. Case 13
                // differs only in using margin_6.
                return new MarginPageTransformer(((Context) scope210.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getResources().getDimensionPixelOffset(com.gnivts.selfemployed.R.dimen.margin_16));
            case 10:
                Scope scope211 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope211, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                // The Context comes from the scope, so this body needs a Context definition in the
                // container.
                Context context = (Context) scope211.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Module moduleDefinition = ThemeHolder.themeModule;
                // The decoration gets a MarkwonContext built from the AppTheme_M2_NoActionBar
                // style and the resolved context, not the bare context.
                return new DividerDecoration(new MarkwonContext(com.gnivts.selfemployed.R.style.AppTheme_M2_NoActionBar, context), false);
            case 11:
                Scope scope212 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope212, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                // Each call builds a new Options with the flag false. The ReceiptListPM body
                // receives this value whenever the scope resolves Options through this definition.
                return new InvoiceItem.Options(false);
            case 12:
                Scope scope213 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope213, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                // Cases 12 and 15 are identical, and each call returns a new SwipeManager.
                return new SwipeManager();
            case 13:
                Scope scope214 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope214, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                // The same pixel conversion and truncation applies here, with the margin_6
                // dimension read through the Context resolved from the scope.
                return new MarginPageTransformer(((Context) scope214.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getResources().getDimensionPixelOffset(com.gnivts.selfemployed.R.dimen.margin_6));
            case 14:
                Scope scope215 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope215, "$this$scoped");
                Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                // "HH:mm" uses the 24-hour clock, so a quarter past two in the afternoon shows as
                // 14:15.
                return new OperationItemMapper((Context) scope215.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "HH:mm");
            case 15:
                Scope scope216 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope216, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                return new SwipeManager();
            case 16:
                Scope scope217 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                // An AccrualRecord must be passed at position 0. The formatter and the remaining
                // dependencies are not taken from the parameters.
                AccrualRecord accrualRecord = (AccrualRecord) parametersHolder17.elementAt(0, DefinitionChecks.checkedClass(scope217, "$this$factory", parametersHolder17, "<destruct>", AccrualRecord.class));
                Module dateModule = DateModule.INSTANCE;
                // The qualifier string must match the name the formatter was registered under
                // exactly.
                StringQualifier qualifier = new StringQualifier("periodYearMonthFormatter");
                // The lookup is keyed by both the class and the qualifier, so an unqualified
                // DateTimeFormatter definition would not satisfy it and resolution would fail.
                Object objResolve2 = scope217.get(Reflection.getOrCreateKotlinClass(DateTimeFormatter.class), qualifier, null);
                // The accrual record must be the first parameter. The formatter and five
                // dependencies come from the scope.
                return new ReceiptsForAccrualsPM((DateTimeFormatter) objResolve2, accrualRecord, (PartnerRepository2) scope217.get(Reflection.getOrCreateKotlinClass(PartnerRepository2.class), null, null), (ReceiptStore) scope217.get(Reflection.getOrCreateKotlinClass(ReceiptStore.class), null, null), (GetAppStateUseCase) scope217.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null), (ICheckInteractor) scope217.get(Reflection.getOrCreateKotlinClass(ICheckInteractor.class), null, null), (Logger6) scope217.get(Reflection.getOrCreateKotlinClass(Logger6.class), null, null));
            case 17:
                Scope scope218 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope218, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                // No scope lookup is made here. Each call constructs a new adapter from its
                // no-argument constructor.
                return new ItemSelectionAdapter();
            case 18:
                Scope scope219 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope219, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                // Like the ItemSelectionAdapter body, this one ignores the scope and parameters
                // beyond the null checks and returns a new instance each call.
                return new PairItemAdapter();
            case 19:
                Scope scope220 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope220, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                // Each call returns a new mapper, and nothing is resolved from the scope.
                return new SelectableItemMapper();
            case 20:
                Scope scope221 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                // A RegistrationMethod must be passed at position 0.
                RegistrationMethod registrationMethod = (RegistrationMethod) parametersHolder21.elementAt(0, DefinitionChecks.checkedClass(scope221, "$this$factory", parametersHolder21, "<destruct>", RegistrationMethod.class));
                // These six lookups run in the same order as the constructor arguments below,
                // unlike the ProfilePM body, so the local names line up one to one with the
                // positions.
                PartnerRepository2 partnerRepository23 = (PartnerRepository2) scope221.get(Reflection.getOrCreateKotlinClass(PartnerRepository2.class), null, null);
                IUserInteractor jobsInteractor3 = (IUserInteractor) scope221.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null);
                DataStoreSource dataStoreSource2 = (DataStoreSource) scope221.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null);
                SaveAvatarUseCase saveAvatarUseCase = (SaveAvatarUseCase) scope221.get(Reflection.getOrCreateKotlinClass(SaveAvatarUseCase.class), null, null);
                SearchInnForPassportMetadata searchInnForPassportMetadata = (SearchInnForPassportMetadata) scope221.get(Reflection.getOrCreateKotlinClass(SearchInnForPassportMetadata.class), null, null);
                TerminateRegistration terminateRegistration = (TerminateRegistration) scope221.get(Reflection.getOrCreateKotlinClass(TerminateRegistration.class), null, null);
                // The registration method leads, followed by the six resolved collaborators in
                // lookup order.
                return new AprooveRegistrationPM(registrationMethod, partnerRepository23, jobsInteractor3, dataStoreSource2, saveAvatarUseCase, searchInnForPassportMetadata, terminateRegistration);
            // case 21 (the configuration repositories' map) stands in LaunchDefinitions.REMOTE_CONFIGURATION_REPOSITORIES.
            // case 24 (SupportRepository) stands in RegistryHolder2.
            // case 25 (the CardStore PaymentRepository) stands in di/PaymentDefinitions.
            case 28:
                Scope scope229 = (Scope) obj;
                ParametersHolder parametersHolder27 = (ParametersHolder) obj2;
                // The single label marks this body as defining one shared instance for the
                // container, unlike the factory bodies above.
                Intrinsics.checkNotNullParameter(scope229, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder27, "it");
                // The four lookups run left to right, as Context, HealthApi, AppStateSource and
                // then DispatcherProvider, so the first one missing stops the rest.
                return new DefaultAppStateRepository((Context) scope229.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (HealthApi) scope229.get(Reflection.getOrCreateKotlinClass(HealthApi.class), null, null), (AppStateSource) scope229.get(Reflection.getOrCreateKotlinClass(AppStateSource.class), null, null), (DispatcherProvider) scope229.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            // For example, actions 0, 21 through 27, 29, and any negative number all run this
            // branch.
            default:
                Scope scope230 = (Scope) obj;
                ParametersHolder parametersHolder28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope230, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder28, "it");
                // Every action not listed above ends here.
                return new AgreementRepository((ProfileApi) scope230.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null), (DispatcherProvider) scope230.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
        }
    }
}
