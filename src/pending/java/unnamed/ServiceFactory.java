/*
 * Holds the bodies of many Koin definitions in one Function2, with index choosing which object to
 * build from the Scope in p1 and the ParametersHolder in p2. Cases that read params.elementAt take
 * runtime arguments by position from whoever resolves the definition. Every dependency is fetched
 * by class through scope.get with no qualifier and no parameters. Cases 27, 28 and default create
 * Retrofit service interfaces from a Retrofit held in the scope. Indices 12, 15 and 22 have no
 * case and, like any index below 0 or above 28, fall to default and return a CommonApi.
 */
package unnamed;

import retrofit2.Retrofit;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor;

import android.content.Context;

import com.cyrabex.samoz.samozan.data.chiper.KeyStoreManager;
import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.domain.usecase.CompressBitmap;
import com.cyrabex.samoz.samozan.domain.usecase.CreateFile;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata;
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckInfo;
import com.cyrabex.samoz.samozan.new_arch.domain.acquirer.AcquirerRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.addCheckingAccount.AddCheckingAccountRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.checkingAccounts.CheckingAccountsRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.config.ConfigurationRepositoryImpl;
import com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo.MetadataRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler;
import com.cyrabex.samoz.samozan.new_arch.domain.handler.offline.OfflineStateHandler;
import com.cyrabex.samoz.samozan.new_arch.domain.invoice.InvoiceRepositoryImpl;
import com.cyrabex.samoz.samozan.new_arch.domain.messages.MessagesRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.phones.PhonesRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.taxes.TaxesRepositoryImpl;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.AcquirersListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnpaidBannerPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerPM;
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactory implements Function2 {
   /**
    * Fixed at construction; it is the only state, so a ServiceFactory with a given index always
    * builds the same kind of object.
    */
   public final int index;

   public ServiceFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int index = this.index;
      // Both casts run before the switch, so a wrong argument type fails for every index,
      // including branches that never use params.
      Scope scope = (Scope)p1;
      ParametersHolder params = (ParametersHolder)p2;
      switch (index) {
         case 0: {
            // The banner comes from runtime argument 0, and checkedClass supplies the type key in
            // place of Reflection.getOrCreateKotlinClass. The constructor takes the banners
            // interactor before the user interactor, the reverse of the lookup order.
            OnlineBanner.UnpaidBanner unpaidBannerDto = (OnlineBanner.UnpaidBanner)params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", OnlineBanner.UnpaidBanner.class));
            IUserInteractor jobsInteractor = (IUserInteractor)scope.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null);
            BannersInteractor bannersInteractor = (BannersInteractor)scope.get(Reflection.getOrCreateKotlinClass(BannersInteractor.class), null, null);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            return new UnpaidBannerPM(unpaidBannerDto, bannersInteractor, jobsInteractor, analyticsTracker);
         }
         case 1: {
            // Built the same way as case 0, but without the user interactor.
            OnlineBanner.SimpleBanner banner = (OnlineBanner.SimpleBanner)params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", OnlineBanner.SimpleBanner.class));
            BannersInteractor bannersInteractor = (BannersInteractor)scope.get(Reflection.getOrCreateKotlinClass(BannersInteractor.class), null, null);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            return new OnlineBannerScreen(banner, bannersInteractor, analyticsTracker);
         }
         case 2: {
            // Runtime argument 0 is unboxed with booleanValue, so the caller must pass a non-null
            // Boolean.
            boolean args = ((Boolean)params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", Boolean.class))).booleanValue();
            CheckingAccountsInteractor checkingAccountsInteractor = (CheckingAccountsInteractor)scope.get(Reflection.getOrCreateKotlinClass(CheckingAccountsInteractor.class), null, null);
            ResourceProvider2 resourceProvider = (ResourceProvider2)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
            return new CheckingAccountsPM(args, checkingAccountsInteractor, resourceProvider);
         }
         case 3: {
            // The only body whose null-check label is $this$scoped. Its argument is an
            // AcquirerInfoResponse, and analytics goes into the constructor before the metadata
            // even though the metadata is fetched first.
            AcquirerInfoResponse args1 = (AcquirerInfoResponse)params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$scoped", params, "<destruct>", AcquirerInfoResponse.class));
            GetSystemMetadata getSystemMetadata = (GetSystemMetadata)scope.get(Reflection.getOrCreateKotlinClass(GetSystemMetadata.class), null, null);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            return new AcquirerConnectPM(args1, analyticsTracker, getSystemMetadata);
         }
         case 4: {
            // The payment info is read first but passed last, after the data source and the
            // resource provider.
            PaymentInfoResponse paymentInfo = (PaymentInfoResponse)params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", PaymentInfoResponse.class));
            SingleDataSource dataSource = (SingleDataSource)scope.get(Reflection.getOrCreateKotlinClass(SingleDataSource.class), null, null);
            ResourceProvider2 resourceProvider = (ResourceProvider2)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
            return new PaymentInfoPM(dataSource, resourceProvider, paymentInfo);
         }
         case 5: {
            // There are two positional runtime arguments: index 0 is the check info and index 1 is
            // the pay operation id, so the caller must pass them in that order.
            NewCheckInfo checkData = (NewCheckInfo)params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", NewCheckInfo.class));
            String payOperationId = (String)params.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
            ResourceProvider2 resourceProvider = (ResourceProvider2)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
            CustomerInteractor customerInteractor = (CustomerInteractor)scope.get(Reflection.getOrCreateKotlinClass(CustomerInteractor.class), null, null);
            ReceiptSender receiptSender = (ReceiptSender)scope.get(Reflection.getOrCreateKotlinClass(ReceiptSender.class), null, null);
            GetSystemMetadata getSystemMetadata = (GetSystemMetadata)scope.get(Reflection.getOrCreateKotlinClass(GetSystemMetadata.class), null, null);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            GetAppStateUseCase getAppStateUseCase = (GetAppStateUseCase)scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
            // payOperationId sits fifth in the constructor, between receiptSender and
            // getSystemMetadata, rather than next to checkData.
            return new NewCustomerPM(checkData, resourceProvider, customerInteractor, receiptSender, payOperationId, getSystemMetadata, analyticsTracker, getAppStateUseCase);
         }
         case 6: {
            // This and the other bodies with plain Intrinsics checks take no runtime arguments;
            // params is only checked for null and is then ignored.
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            GetSystemMetadata getSystemMetadata = (GetSystemMetadata)scope.get(Reflection.getOrCreateKotlinClass(GetSystemMetadata.class), null, null);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            // Case 7 builds PfrErrorEventHandler from the same two dependencies, in the same
            // constructor order.
            return new OfflineStateHandler(analyticsTracker, getSystemMetadata);
         }
         case 7: {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            GetSystemMetadata getSystemMetadata = (GetSystemMetadata)scope.get(Reflection.getOrCreateKotlinClass(GetSystemMetadata.class), null, null);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            return new PfrErrorEventHandler(analyticsTracker, getSystemMetadata);
         }
         case 8: {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            FavoritesSource favoritesSource = (FavoritesSource)scope.get(Reflection.getOrCreateKotlinClass(FavoritesSource.class), null, null);
            BankApi bankApi = (BankApi)scope.get(Reflection.getOrCreateKotlinClass(BankApi.class), null, null);
            DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
            // The lookup order is favorites, bank API, dispatcher, but the constructor takes the
            // bank API first and the favorites source last.
            return new AddCheckingAccountRepository(bankApi, dispatcherProvider, favoritesSource);
         }
         case 9: {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            FavoritesSource favoritesSource = (FavoritesSource)scope.get(Reflection.getOrCreateKotlinClass(FavoritesSource.class), null, null);
            DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
            return new PhonesRepository(favoritesSource, dispatcherProvider);
         }
         case 10: {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            // Wraps the Context found in the scope; nothing else is resolved.
            return new AppContextHolder(context);
         }
         case 11: {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            InvoiceApi invoiceApi = (InvoiceApi)scope.get(Reflection.getOrCreateKotlinClass(InvoiceApi.class), null, null);
            DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
            // Pairs the Retrofit InvoiceApi, which case 28 can provide, with the dispatcher
            // provider.
            return new InvoiceRepositoryImpl(invoiceApi, dispatcherProvider);
         }
         case 13: {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            AcquirerApi acquirerApi = (AcquirerApi)scope.get(Reflection.getOrCreateKotlinClass(AcquirerApi.class), null, null);
            FavoritesSource favoritesSource = (FavoritesSource)scope.get(Reflection.getOrCreateKotlinClass(FavoritesSource.class), null, null);
            DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
            // The constructor order here matches the lookup order: acquirer API, favorites source,
            // dispatcher provider.
            return new AcquirerRepository(acquirerApi, favoritesSource, dispatcherProvider);
         }
         case 14: {
            // Reads three positional runtime arguments: 0 is the CheckResponse and 1 is a Boolean,
            // which must be non-null because it is unboxed. Argument 2 is a String that goes last
            // into CheckPM.
            CheckResponse checkResponse = (CheckResponse)params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", CheckResponse.class));
            boolean isOffline = ((Boolean)params.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
            String isCorrectionFromFailProcess = (String)params.elementAt(2, Reflection.getOrCreateKotlinClass(String.class));
            ICheckInteractor operationRepository = (ICheckInteractor)scope.get(Reflection.getOrCreateKotlinClass(ICheckInteractor.class), null, null);
            CheckActionsInteractor checkActionsInteractor = (CheckActionsInteractor)scope.get(Reflection.getOrCreateKotlinClass(CheckActionsInteractor.class), null, null);
            ResourceProvider2 resourceProvider = (ResourceProvider2)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
            DataStoreSource dataStoreSource = (DataStoreSource)scope.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            GetSystemMetadata getSystemMetadata = (GetSystemMetadata)scope.get(Reflection.getOrCreateKotlinClass(GetSystemMetadata.class), null, null);
            ValueSource2 valueSource = (ValueSource2)scope.get(Reflection.getOrCreateKotlinClass(ValueSource2.class), null, null);
            ReceiptInteractor receiptInteractor = (ReceiptInteractor)scope.get(Reflection.getOrCreateKotlinClass(ReceiptInteractor.class), null, null);
            // The constructor order differs from the lookup order: dataStoreSource comes before
            // resourceProvider, and valueSource and receiptInteractor come before metadata and
            // analytics.
            return new CheckPM(checkResponse, isOffline, operationRepository, checkActionsInteractor, dataStoreSource, resourceProvider, valueSource, receiptInteractor, getSystemMetadata, analyticsTracker, isCorrectionFromFailProcess);
         }
         // case 15 (MessagesRepository) moved into di/TicketsDefinitions.java.
         case 16: {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            // The Context is first paired with the AppTheme_M2_NoActionBar style in a Context2,
            // and that Context2, not the raw Context, backs the ResourceProvider.
            Context2 localizedContext = new Context2(com.gnivts.selfemployed.R.style.AppTheme_M2_NoActionBar, context);
            return new ResourceProvider(localizedContext);
         }
         case 17:
            // No wrapper is built: the value of this definition is the scope Context's own
            // ContentResolver.
            return ((Context)scope.get(DefinitionChecks.checkedClass(scope, "$this$single", params, "it", Context.class), null, null)).getContentResolver();
         case 18: {
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            ResourceProvider2 resourceProvider = (ResourceProvider2)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
            // Needs only a ResourceProvider2, so it depends on whatever definition supplies that
            // type, such as the ResourceProvider of case 16.
            return new SoftPosErrorMessages(resourceProvider);
         }
         case 19: {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            StorageProvider storageProvider = (StorageProvider)scope.get(Reflection.getOrCreateKotlinClass(StorageProvider.class), null, null);
            CheckRemoteSource checkRemoteSource = (CheckRemoteSource)scope.get(Reflection.getOrCreateKotlinClass(CheckRemoteSource.class), null, null);
            DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
            // Joins local storage, the remote check source and the dispatcher provider, in that
            // constructor order.
            return new TaxesRepositoryImpl(storageProvider, checkRemoteSource, dispatcherProvider);
         }
         case 20: {
            // The ResponseHolder is the only runtime argument; the file-creation and
            // bitmap-compression use cases come from the scope.
            ResponseHolder responseHolder = (ResponseHolder)params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", ResponseHolder.class));
            CreateFile createFile = (CreateFile)scope.get(Reflection.getOrCreateKotlinClass(CreateFile.class), null, null);
            CompressBitmap compressBitmap = (CompressBitmap)scope.get(Reflection.getOrCreateKotlinClass(CompressBitmap.class), null, null);
            return new FragmentNavigator(responseHolder, createFile, compressBitmap);
         }
         case 21: {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            KeyStoreCipher keyStoreCipher = (KeyStoreCipher)scope.get(Reflection.getOrCreateKotlinClass(KeyStoreCipher.class), null, null);
            PreferencesProvider preferencesProvider = (PreferencesProvider)scope.get(Reflection.getOrCreateKotlinClass(PreferencesProvider.class), null, null);
            // Needs a KeyStoreCipher, which case 23 builds from a KeyStoreManager, so a
            // KeyStoreCipher definition must be reachable from the scope for this lookup to
            // succeed.
            return new TokenHolder(context, keyStoreCipher, preferencesProvider);
         }
         case 23: {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            KeyStoreManager keyStoreManager = (KeyStoreManager)scope.get(Reflection.getOrCreateKotlinClass(KeyStoreManager.class), null, null);
            // Index 22 has no case, so only index 23 builds the KeyStoreCipher and index 22 yields
            // a CommonApi.
            return new KeyStoreCipher(keyStoreManager);
         }
         case 24: {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            FavoritesSource favoritesSource = (FavoritesSource)scope.get(Reflection.getOrCreateKotlinClass(FavoritesSource.class), null, null);
            DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
            // Takes the favorites source and the dispatcher provider in the same order as case 9's
            // PhonesRepository.
            return new CheckingAccountsRepository(favoritesSource, dispatcherProvider);
         }
         case 25: {
            // Here checkedClass supplies the type key for a scope lookup rather than for a
            // parameter read; this body takes no runtime arguments.
            ResourceProvider2 resourceProvider = (ResourceProvider2)scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", params, "it", ResourceProvider2.class), null, null);
            AcquirersInteractor acquirersInteractor = (AcquirersInteractor)scope.get(Reflection.getOrCreateKotlinClass(AcquirersInteractor.class), null, null);
            GetAppStateUseCase getAppStateUseCase = (GetAppStateUseCase)scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
            // The constructor order is resource provider, app state, acquirers interactor, while
            // the lookups fetch the interactor before the app state.
            return new AcquirersListPM(resourceProvider, getAppStateUseCase, acquirersInteractor);
         }
         case 26: {
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            LoadingController loadingController = (LoadingController)scope.get(Reflection.getOrCreateKotlinClass(LoadingController.class), null, null);
            // Needs only the LoadingController resolved from the scope.
            return new PaymentPickerModel(loadingController);
         }
         case 27: {
            // Retrofit.create returns an implementation of the interface backed by the scope's
            // Retrofit; cases 8, 9, 13 and 24 can receive this FavoritesSource.
            Object api = ((Retrofit)scope.get(DefinitionChecks.checkedClass(scope, "$this$single", params, "it", Retrofit.class), null, null)).create(FavoritesSource.class);
            Intrinsics.checkNotNullExpressionValue(api, "create(...)");
            return (FavoritesSource)api;
         }
         case 28: {
            // Same pattern for InvoiceApi, which case 11 can receive.
            Object api = ((Retrofit)scope.get(DefinitionChecks.checkedClass(scope, "$this$single", params, "it", Retrofit.class), null, null)).create(InvoiceApi.class);
            Intrinsics.checkNotNullExpressionValue(api, "create(...)");
            return (InvoiceApi)api;
         }
         default: {
            // Catches every index without its own case (12, 15, 22, negatives and anything above
            // 28) and returns a CommonApi built by Retrofit.
            Object api = ((Retrofit)scope.get(DefinitionChecks.checkedClass(scope, "$this$single", params, "it", Retrofit.class), null, null)).create(CommonApi.class);
            Intrinsics.checkNotNullExpressionValue(api, "create(...)");
            return (CommonApi)api;
         }
      }
   }
}
