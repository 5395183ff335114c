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

import j$.time.format.DateTimeFormatter;

import kotlin.Pair;

/**
 * Holds the definition bodies for the dependency container, one per action value. Every case casts
 * obj to the scope and obj2 to the definition parameters. The "$this$factory", "$this$single" and
 * "$this$scoped" strings only label null-check messages. Any action above 28 builds an
 * AgreementRepository.
 */
public final class AppDefinitions implements BinaryFunction {
    public final int action;

    public AppDefinitions(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                Scope2 scope2 = (Scope2) obj;
                DefinitionParams parametersHolder = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope2, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder, "it");
                return new PaymentMethodsAdapter();
            case 1:
                Scope2 scope22 = (Scope2) obj;
                DefinitionParams parametersHolder2 = (DefinitionParams) obj2;
                // Callers must pass a PaymentMethodSelection as the first definition parameter.
                // The other four dependencies come from the scope.
                PaymentMethodSelection paymentMethodSelection = (PaymentMethodSelection) parametersHolder2.elementAt(0, KTracker4.checkedClassOf(scope22, "$this$factory", parametersHolder2, "<destruct>", PaymentMethodSelection.class));
                return new PaymentScreenPM(paymentMethodSelection, (PartnerRepository2) scope22.resolve(ClassReferenceHelper.kotlinClassOf(PartnerRepository2.class), null, null), (GetAppStateUseCase) scope22.resolve(ClassReferenceHelper.kotlinClassOf(GetAppStateUseCase.class), null, null), (GetReceiptForPayment) scope22.resolve(ClassReferenceHelper.kotlinClassOf(GetReceiptForPayment.class), null, null), (GetPaymentCards) scope22.resolve(ClassReferenceHelper.kotlinClassOf(GetPaymentCards.class), null, null));
            case 2:
                Scope2 scope23 = (Scope2) obj;
                DefinitionParams parametersHolder3 = (DefinitionParams) obj2;
                // The first definition parameter must be the item click callback.
                UnaryFunction callback = (UnaryFunction) parametersHolder3.elementAt(0, KTracker4.checkedClassOf(scope23, "$this$factory", parametersHolder3, "<destruct>", UnaryFunction.class));
                return new ItemClickAdapter(callback);
            case 3:
                Scope2 scope24 = (Scope2) obj;
                DefinitionParams parametersHolder4 = (DefinitionParams) obj2;
                UnaryFunction callback2 = (UnaryFunction) parametersHolder4.elementAt(0, KTracker4.checkedClassOf(scope24, "$this$factory", parametersHolder4, "<destruct>", UnaryFunction.class));
                return new ProductListAdapter(callback2);
            case 4:
                Scope2 scope25 = (Scope2) obj;
                DefinitionParams parametersHolder5 = (DefinitionParams) obj2;
                // This is a scoped definition, and it needs the Fragment as its first parameter.
                Fragment fragment = (Fragment) parametersHolder5.elementAt(0, KTracker4.checkedClassOf(scope25, "$this$scoped", parametersHolder5, "<destruct>", Fragment.class));
                return new FragmentNavigator(fragment, (CreateFile) scope25.resolve(ClassReferenceHelper.kotlinClassOf(CreateFile.class), null, null), (CompressBitmap) scope25.resolve(ClassReferenceHelper.kotlinClassOf(CompressBitmap.class), null, null));
            case 5:
                Scope2 scope26 = (Scope2) obj;
                DefinitionParams parametersHolder6 = (DefinitionParams) obj2;
                Fragment fragment2 = (Fragment) parametersHolder6.elementAt(0, KTracker4.checkedClassOf(scope26, "$this$factory", parametersHolder6, "<destruct>", Fragment.class));
                DataStoreSource dataStoreSource = (DataStoreSource) scope26.resolve(ClassReferenceHelper.kotlinClassOf(DataStoreSource.class), null, null);
                IUserInteractor jobsInteractor = (IUserInteractor) scope26.resolve(ClassReferenceHelper.kotlinClassOf(IUserInteractor.class), null, null);
                ICheckInteractor operationRepository2 = (ICheckInteractor) scope26.resolve(ClassReferenceHelper.kotlinClassOf(ICheckInteractor.class), null, null);
                PartnerRepository2 partnerRepository2 = (PartnerRepository2) scope26.resolve(ClassReferenceHelper.kotlinClassOf(PartnerRepository2.class), null, null);
                Logger6 logger6 = (Logger6) scope26.resolve(ClassReferenceHelper.kotlinClassOf(Logger6.class), null, null);
                OpenNotificationsSettings openNotificationsSettings = (OpenNotificationsSettings) scope26.resolve(ClassReferenceHelper.kotlinClassOf(OpenNotificationsSettings.class), null, null);
                UpdateAvatar updateAvatar = (UpdateAvatar) scope26.resolve(ClassReferenceHelper.kotlinClassOf(UpdateAvatar.class), null, null);
                GetAppStateUseCase getAppStateUseCase = (GetAppStateUseCase) scope26.resolve(ClassReferenceHelper.kotlinClassOf(GetAppStateUseCase.class), null, null);
                // The fragment is passed on as parameters only when resolving AnalyzeFaceSession.
                // Every other dependency here is resolved without parameters.
                FragmentArgs fragmentArgs = new FragmentArgs(1, fragment2);
                AnalyzeFaceSession analyzeFaceSession = (AnalyzeFaceSession) scope26.resolve(ClassReferenceHelper.kotlinClassOf(AnalyzeFaceSession.class), null, fragmentArgs);
                // Resolution order and constructor order differ: analyzeFaceSession goes sixth and
                // getAppStateUseCase eighth. Keep the positions when editing.
                return new ProfilePM(dataStoreSource, jobsInteractor, operationRepository2, partnerRepository2, logger6, analyzeFaceSession, openNotificationsSettings, getAppStateUseCase, updateAvatar);
            case 6:
                Scope2 scope27 = (Scope2) obj;
                // Options are resolved from the scope rather than taken from the parameters. Case
                // 11 builds them as Options(false).
                InvoiceItem.Options options = (InvoiceItem.Options) scope27.resolve(KTracker4.checkedClassOf(scope27, "$this$factory", (DefinitionParams) obj2, "it", InvoiceItem.Options.class), null, null);
                ICheckInteractor operationRepository22 = (ICheckInteractor) scope27.resolve(ClassReferenceHelper.kotlinClassOf(ICheckInteractor.class), null, null);
                IUserInteractor jobsInteractor2 = (IUserInteractor) scope27.resolve(ClassReferenceHelper.kotlinClassOf(IUserInteractor.class), null, null);
                PartnerRepository2 partnerRepository22 = (PartnerRepository2) scope27.resolve(ClassReferenceHelper.kotlinClassOf(PartnerRepository2.class), null, null);
                Logger6 logger62 = (Logger6) scope27.resolve(ClassReferenceHelper.kotlinClassOf(Logger6.class), null, null);
                ReceiptStore receiptStore = (ReceiptStore) scope27.resolve(ClassReferenceHelper.kotlinClassOf(ReceiptStore.class), null, null);
                GetAppStateUseCase getAppStateUseCase2 = (GetAppStateUseCase) scope27.resolve(ClassReferenceHelper.kotlinClassOf(GetAppStateUseCase.class), null, null);
                // receiptStore is resolved before getAppStateUseCase but goes last in the
                // constructor.
                return new ReceiptListPM(options, operationRepository22, jobsInteractor2, partnerRepository22, logger62, getAppStateUseCase2, receiptStore);
            case 7:
                Scope2 scope28 = (Scope2) obj;
                DefinitionParams parametersHolder8 = (DefinitionParams) obj2;
                // Three UnaryFunction parameters are required, at positions 0, 1 and 2, and they
                // are forwarded in that order.
                UnaryFunction callback3 = (UnaryFunction) parametersHolder8.elementAt(0, KTracker4.checkedClassOf(scope28, "$this$factory", parametersHolder8, "<destruct>", UnaryFunction.class));
                UnaryFunction callback4 = (UnaryFunction) parametersHolder8.elementAt(1, ClassReferenceHelper.kotlinClassOf(UnaryFunction.class));
                UnaryFunction callback5 = (UnaryFunction) parametersHolder8.elementAt(2, ClassReferenceHelper.kotlinClassOf(UnaryFunction.class));
                SwipeManager swipeManager = (SwipeManager) scope28.resolve(ClassReferenceHelper.kotlinClassOf(SwipeManager.class), null, null);
                // The first argument is always true for this controller.
                return new SwipeListController(true, swipeManager, callback3, callback4, callback5);
            case 8:
                Scope2 scope29 = (Scope2) obj;
                DefinitionParams parametersHolder9 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope29, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder9, "it");
                return new ListState<>();
            case 9:
                Scope2 scope210 = (Scope2) obj;
                DefinitionParams parametersHolder10 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope210, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder10, "it");
                // getDimensionPixelOffset converts the dimension to pixels and truncates the
                // result. For example, 6dp at density 2.75 gives 16.5, which becomes 16. Case 13
                // differs only in using margin_6.
                return new MarginPageTransformer(((Context) scope210.resolve(ClassReferenceHelper.kotlinClassOf(Context.class), null, null)).getResources().getDimensionPixelOffset(com.gnivts.selfemployed.R.dimen.margin_16));
            case 10:
                Scope2 scope211 = (Scope2) obj;
                DefinitionParams parametersHolder11 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope211, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder11, "it");
                Context context = (Context) scope211.resolve(ClassReferenceHelper.kotlinClassOf(Context.class), null, null);
                ModuleDefinition moduleDefinition = ThemeHolder.themeModule;
                // The decoration gets a MarkwonContext built from the AppTheme_M2_NoActionBar
                // style and the resolved context, not the bare context.
                return new DividerDecoration(new MarkwonContext(com.gnivts.selfemployed.R.style.AppTheme_M2_NoActionBar, context), false);
            case 11:
                Scope2 scope212 = (Scope2) obj;
                DefinitionParams parametersHolder12 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope212, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder12, "it");
                return new InvoiceItem.Options(false);
            case 12:
                Scope2 scope213 = (Scope2) obj;
                DefinitionParams parametersHolder13 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope213, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder13, "it");
                // Cases 12 and 15 are identical, and each call returns a new SwipeManager.
                return new SwipeManager();
            case 13:
                Scope2 scope214 = (Scope2) obj;
                DefinitionParams parametersHolder14 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope214, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder14, "it");
                return new MarginPageTransformer(((Context) scope214.resolve(ClassReferenceHelper.kotlinClassOf(Context.class), null, null)).getResources().getDimensionPixelOffset(com.gnivts.selfemployed.R.dimen.margin_6));
            case 14:
                Scope2 scope215 = (Scope2) obj;
                DefinitionParams parametersHolder15 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope215, "$this$scoped");
                Checks.checkNotNullParameter(parametersHolder15, "it");
                // "HH:mm" uses the 24-hour clock, so a quarter past two in the afternoon shows as
                // 14:15.
                return new OperationItemMapper((Context) scope215.resolve(ClassReferenceHelper.kotlinClassOf(Context.class), null, null), "HH:mm");
            case 15:
                Scope2 scope216 = (Scope2) obj;
                DefinitionParams parametersHolder16 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope216, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder16, "it");
                return new SwipeManager();
            case 16:
                Scope2 scope217 = (Scope2) obj;
                DefinitionParams parametersHolder17 = (DefinitionParams) obj2;
                AccrualRecord accrualRecord = (AccrualRecord) parametersHolder17.elementAt(0, KTracker4.checkedClassOf(scope217, "$this$factory", parametersHolder17, "<destruct>", AccrualRecord.class));
                ModuleDefinition dateModule = DateModule.INSTANCE;
                // The qualifier string must match the name the formatter was registered under
                // exactly.
                NamedQualifier qualifier = new NamedQualifier("periodYearMonthFormatter");
                Object objResolve2 = scope217.resolve(ClassReferenceHelper.kotlinClassOf(DateTimeFormatter.class), qualifier, null);
                // The accrual record must be the first parameter. The formatter and five
                // dependencies come from the scope.
                return new ReceiptsForAccrualsPM((DateTimeFormatter) objResolve2, accrualRecord, (PartnerRepository2) scope217.resolve(ClassReferenceHelper.kotlinClassOf(PartnerRepository2.class), null, null), (ReceiptStore) scope217.resolve(ClassReferenceHelper.kotlinClassOf(ReceiptStore.class), null, null), (GetAppStateUseCase) scope217.resolve(ClassReferenceHelper.kotlinClassOf(GetAppStateUseCase.class), null, null), (ICheckInteractor) scope217.resolve(ClassReferenceHelper.kotlinClassOf(ICheckInteractor.class), null, null), (Logger6) scope217.resolve(ClassReferenceHelper.kotlinClassOf(Logger6.class), null, null));
            case 17:
                Scope2 scope218 = (Scope2) obj;
                DefinitionParams parametersHolder18 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope218, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder18, "it");
                return new ItemSelectionAdapter();
            case 18:
                Scope2 scope219 = (Scope2) obj;
                DefinitionParams parametersHolder19 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope219, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder19, "it");
                return new PairItemAdapter();
            case 19:
                Scope2 scope220 = (Scope2) obj;
                DefinitionParams parametersHolder20 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope220, "$this$factory");
                Checks.checkNotNullParameter(parametersHolder20, "it");
                return new SelectableItemMapper();
            case 20:
                Scope2 scope221 = (Scope2) obj;
                DefinitionParams parametersHolder21 = (DefinitionParams) obj2;
                RegistrationMethod registrationMethod = (RegistrationMethod) parametersHolder21.elementAt(0, KTracker4.checkedClassOf(scope221, "$this$factory", parametersHolder21, "<destruct>", RegistrationMethod.class));
                PartnerRepository2 partnerRepository23 = (PartnerRepository2) scope221.resolve(ClassReferenceHelper.kotlinClassOf(PartnerRepository2.class), null, null);
                IUserInteractor jobsInteractor3 = (IUserInteractor) scope221.resolve(ClassReferenceHelper.kotlinClassOf(IUserInteractor.class), null, null);
                DataStoreSource dataStoreSource2 = (DataStoreSource) scope221.resolve(ClassReferenceHelper.kotlinClassOf(DataStoreSource.class), null, null);
                SaveAvatarUseCase saveAvatarUseCase = (SaveAvatarUseCase) scope221.resolve(ClassReferenceHelper.kotlinClassOf(SaveAvatarUseCase.class), null, null);
                SearchInnForPassportMetadata searchInnForPassportMetadata = (SearchInnForPassportMetadata) scope221.resolve(ClassReferenceHelper.kotlinClassOf(SearchInnForPassportMetadata.class), null, null);
                TerminateRegistration terminateRegistration = (TerminateRegistration) scope221.resolve(ClassReferenceHelper.kotlinClassOf(TerminateRegistration.class), null, null);
                return new AprooveRegistrationPM(registrationMethod, partnerRepository23, jobsInteractor3, dataStoreSource2, saveAvatarUseCase, searchInnForPassportMetadata, terminateRegistration);
            case 21:
                Scope2 scope222 = (Scope2) obj;
                // Each key class is paired with an instance resolved under a different type:
                // DataSourceKey with SuspendDataSource, EnabledState with DeviceInfo, DsConfig
                // with DsHandler, LoggerConfig with KeyProvider. Swapping a key pairs it with the
                // wrong instance.
                Object dataSource = scope222.resolve(KTracker4.checkedClassOf(scope222, "$this$single", (DefinitionParams) obj2, "it", SuspendDataSource.class), null, null);
                Pair pair = new Pair(DataSourceKey.class, dataSource);
                Object deviceInfo = scope222.resolve(ClassReferenceHelper.kotlinClassOf(DeviceInfo.class), null, null);
                Pair pair2 = new Pair(EnabledState.class, deviceInfo);
                Object dsHandler = scope222.resolve(ClassReferenceHelper.kotlinClassOf(DsHandler.class), null, null);
                Pair pair3 = new Pair(DsConfig.class, dsHandler);
                Object keyProvider = scope222.resolve(ClassReferenceHelper.kotlinClassOf(KeyProvider.class), null, null);
                return kotlin.collections.a.R(pair, pair2, pair3, new Pair(LoggerConfig.class, keyProvider));
            case 22:
                Scope2 scope223 = (Scope2) obj;
                DefinitionParams parametersHolder22 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope223, "$this$single");
                Checks.checkNotNullParameter(parametersHolder22, "it");
                // Case 28 builds the same repository from the same four dependencies. Keep both in
                // step when the constructor changes.
                return new DefaultAppStateRepository((Context) scope223.resolve(ClassReferenceHelper.kotlinClassOf(Context.class), null, null), (HealthApi) scope223.resolve(ClassReferenceHelper.kotlinClassOf(HealthApi.class), null, null), (AppStateSource) scope223.resolve(ClassReferenceHelper.kotlinClassOf(AppStateSource.class), null, null), (DispatcherProvider) scope223.resolve(ClassReferenceHelper.kotlinClassOf(DispatcherProvider.class), null, null));
            case 23:
                Scope2 scope224 = (Scope2) obj;
                CatalogApi catalogApi = (CatalogApi) scope224.resolve(KTracker4.checkedClassOf(scope224, "$this$single", (DefinitionParams) obj2, "it", CatalogApi.class), null, null);
                ItemStore2 itemStore2 = (ItemStore2) scope224.resolve(ClassReferenceHelper.kotlinClassOf(ItemStore2.class), null, null);
                BankApi bankApi = (BankApi) scope224.resolve(ClassReferenceHelper.kotlinClassOf(BankApi.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) scope224.resolve(ClassReferenceHelper.kotlinClassOf(DispatcherProvider.class), null, null);
                // The constructor takes catalogApi, bankApi, itemStore2, dispatcherProvider, which
                // is not the order they are resolved in.
                return new PartnersRepository(catalogApi, bankApi, itemStore2, dispatcherProvider);
            case 24:
                Scope2 scope225 = (Scope2) obj;
                DefinitionParams parametersHolder23 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope225, "$this$single");
                Checks.checkNotNullParameter(parametersHolder23, "it");
                return new SupportRepository((DictionaryApi) scope225.resolve(ClassReferenceHelper.kotlinClassOf(DictionaryApi.class), null, null), (DispatcherProvider) scope225.resolve(ClassReferenceHelper.kotlinClassOf(DispatcherProvider.class), null, null));
            case 25:
                Scope2 scope226 = (Scope2) obj;
                DefinitionParams parametersHolder24 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope226, "$this$single");
                Checks.checkNotNullParameter(parametersHolder24, "it");
                return new PaymentRepository((NotificationApi) scope226.resolve(ClassReferenceHelper.kotlinClassOf(NotificationApi.class), null, null), (PaymentGateway) scope226.resolve(ClassReferenceHelper.kotlinClassOf(PaymentGateway.class), null, null), (DispatcherProvider) scope226.resolve(ClassReferenceHelper.kotlinClassOf(DispatcherProvider.class), null, null));
            case 26:
                Scope2 scope227 = (Scope2) obj;
                DefinitionParams parametersHolder25 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope227, "$this$single");
                Checks.checkNotNullParameter(parametersHolder25, "it");
                // Needs nothing from the scope.
                return new PinCodeCipherProvider();
            case 27:
                Scope2 scope228 = (Scope2) obj;
                DefinitionParams parametersHolder26 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope228, "$this$single");
                Checks.checkNotNullParameter(parametersHolder26, "it");
                return new UserRepository((SessionStorage) scope228.resolve(ClassReferenceHelper.kotlinClassOf(SessionStorage.class), null, null), (DispatcherProvider) scope228.resolve(ClassReferenceHelper.kotlinClassOf(DispatcherProvider.class), null, null));
            case 28:
                Scope2 scope229 = (Scope2) obj;
                DefinitionParams parametersHolder27 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope229, "$this$single");
                Checks.checkNotNullParameter(parametersHolder27, "it");
                return new DefaultAppStateRepository((Context) scope229.resolve(ClassReferenceHelper.kotlinClassOf(Context.class), null, null), (HealthApi) scope229.resolve(ClassReferenceHelper.kotlinClassOf(HealthApi.class), null, null), (AppStateSource) scope229.resolve(ClassReferenceHelper.kotlinClassOf(AppStateSource.class), null, null), (DispatcherProvider) scope229.resolve(ClassReferenceHelper.kotlinClassOf(DispatcherProvider.class), null, null));
            default:
                Scope2 scope230 = (Scope2) obj;
                DefinitionParams parametersHolder28 = (DefinitionParams) obj2;
                Checks.checkNotNullParameter(scope230, "$this$single");
                Checks.checkNotNullParameter(parametersHolder28, "it");
                // Every action not listed above ends here.
                return new AgreementRepository((ProfileApi) scope230.resolve(ClassReferenceHelper.kotlinClassOf(ProfileApi.class), null, null), (DispatcherProvider) scope230.resolve(ClassReferenceHelper.kotlinClassOf(DispatcherProvider.class), null, null));
        }
    }
}
