/*
 * Koin factory lambda that builds one kind of use case per instance. factoryId, fixed at
 * construction, picks the switch branch. That branch resolves each constructor dependency from the
 * Scope by Kotlin class, adding a qualifier where one type has several bindings, and returns a new
 * object on every call. The ParametersHolder is only null-checked and never passed on. Ids 5, 8,
 * 10, 15 and 24, any id above 26 and any negative id all reach the default branch.
 */
package unnamed;

import com.cyrabex.samoz.samozan.domain.usecase.AnalyzePassportPhotoQuality;
import com.cyrabex.samoz.samozan.domain.usecase.ApprovePartnerRequest;
import com.cyrabex.samoz.samozan.domain.usecase.CreateFile;
import com.cyrabex.samoz.samozan.domain.usecase.DisableAppRateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.EnableBiometricLoginUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableFeaturesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetBankItems;
import com.cyrabex.samoz.samozan.domain.usecase.GetBanners;
import com.cyrabex.samoz.samozan.domain.usecase.GetBillTemplate;
import com.cyrabex.samoz.samozan.domain.usecase.GetConfigForProductCatalog;
import com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentSummary;
import com.cyrabex.samoz.samozan.domain.usecase.GetOtherTaxRegimeOrder;
import com.cyrabex.samoz.samozan.domain.usecase.GetReceiptForPayment;
import com.cyrabex.samoz.samozan.domain.usecase.GetRegionsOfActivity;
import com.cyrabex.samoz.samozan.domain.usecase.GetRegionsWithAccruals;
import com.cyrabex.samoz.samozan.domain.usecase.LoadAvatar;
import com.cyrabex.samoz.samozan.domain.usecase.LoadBillTemplate;
import com.cyrabex.samoz.samozan.domain.usecase.OpenNotificationsSettings;
import com.cyrabex.samoz.samozan.domain.usecase.ProtectedAuthByPhoneUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.RequestDossRegistrationInfoUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SaveBillTemplateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SetPinCode;
import com.cyrabex.samoz.samozan.domain.usecase.ShareData;
import com.cyrabex.samoz.samozan.domain.usecase.SubmitOtherTaxRegimeOrder;
import com.cyrabex.samoz.samozan.domain.usecase.SubmitPhone;
import com.cyrabex.samoz.samozan.domain.usecase.UpdateHideableBanners;
import com.cyrabex.samoz.samozan.domain.usecase.ValidatePinCode;
import com.cyrabex.samoz.samozan.domain.usecase.VerifyAuthByPhone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

public final class UseCaseFactory implements Function2 {
    /**
     * Chooses the use case; it is stored once, so one instance always builds the same type.
     */
    public final int factoryId;

    public UseCaseFactory(int factoryType) {
        this.factoryId = factoryType;
    }

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        int id = factoryId;
        // Both casts run before any branch, so a wrong argument type throws ClassCastException
        // even in cases 16 and 23, which skip the null checks.
        Scope scope = (Scope) scopeObj;
        ParametersHolder params = (ParametersHolder) paramsObj;
        // Example: new UseCaseFactory(14) resolves RegistrationStore and the dispatcher and
        // returns a new SubmitPhone on each call, while new UseCaseFactory(5) reaches the default
        // branch.
        switch (id) {
            case 0:
                // Every branch except 16 and 23 first checks that scope and params are non-null
                // and throws if either is null, before resolving anything.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Eight dependencies are resolved left to right, so a missing binding throws from
                // scope.get after the earlier ones are already resolved; the BytesCipher here must
                // be bound under the "base64-nowrap" qualifier.
                return new ProtectedAuthByPhoneUseCase((RegistrationStore) scope.get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null), (Suspendable) scope.get(Reflection.getOrCreateKotlinClass(Suspendable.class), null, null), (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (BytesCipher) scope.get(Reflection.getOrCreateKotlinClass(BytesCipher.class), new StringQualifier("base64-nowrap"), null), (AesKeyProvider) scope.get(Reflection.getOrCreateKotlinClass(AesKeyProvider.class), null, null), (Encoder) scope.get(Reflection.getOrCreateKotlinClass(Encoder.class), null, null), (AnalyticsTracker2) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Like most two-argument cases here, the dispatcher provider comes last; cases 21,
                // 22 and 23 put it first, so argument order must be checked per constructor.
                return new DisableAppRateUseCase((AsyncDataSource) scope.get(Reflection.getOrCreateKotlinClass(AsyncDataSource.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Unqualified lookups like these match only the binding registered without a
                // qualifier for each class.
                return new ShareData((ShareStore) scope.get(Reflection.getOrCreateKotlinClass(ShareStore.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // GetBanners takes ItemStore, ViewModelHost, SuspendDataSource and the dispatcher;
                // ItemStore is also resolved by cases 4 and 22.
                return new GetBanners((ItemStore) scope.get(Reflection.getOrCreateKotlinClass(ItemStore.class), null, null), (ViewModelHost) scope.get(Reflection.getOrCreateKotlinClass(ViewModelHost.class), null, null), (SuspendDataSource) scope.get(Reflection.getOrCreateKotlinClass(SuspendDataSource.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 4:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new UpdateHideableBanners((ItemStore) scope.get(Reflection.getOrCreateKotlinClass(ItemStore.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            // case 5 (ApprovePartnerRequest) stands in partners/di/PartnersModules.
            case 6:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // NavigationGateway is resolved in this case only.
                return new OpenNotificationsSettings((NavigationGateway) scope.get(Reflection.getOrCreateKotlinClass(NavigationGateway.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 7:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // This case and case 20 are the only branches without a dispatcher provider, and
                // this is the only one with a single dependency.
                return new ViewModelUseCase((ViewModelHost) scope.get(Reflection.getOrCreateKotlinClass(ViewModelHost.class), null, null));
            // case 8 (GetAvailableFeaturesUseCase) stands in di/UseCaseDefinitions.
            case 9:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // SerializableSource is resolved in this case only.
                return new GetConfigForProductCatalog((SerializableSource) scope.get(Reflection.getOrCreateKotlinClass(SerializableSource.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            // case 10 (LoadBillTemplate) stands in di/UseCaseDefinitions.
            case 11:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Cases 11 and 12 both depend on RequestApi plus the dispatcher, in the same
                // order.
                return new SaveBillTemplateUseCase((RequestApi) scope.get(Reflection.getOrCreateKotlinClass(RequestApi.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 12:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new GetBillTemplate((RequestApi) scope.get(Reflection.getOrCreateKotlinClass(RequestApi.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 13:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Seven dependencies; two BytesCipher lookups differ only by qualifier, "SHA256"
                // in third place and ViewFinder.defaultQualifier() in fifth, so swapping them
                // would still compile because both have the same type.
                return new ValidatePinCode((ViewModelHost) scope.get(Reflection.getOrCreateKotlinClass(ViewModelHost.class), null, null), (PaymentSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentSettingsRepository.class), null, null), (BytesCipher) scope.get(Reflection.getOrCreateKotlinClass(BytesCipher.class), new StringQualifier("SHA256"), null), (KeyProvider) scope.get(Reflection.getOrCreateKotlinClass(KeyProvider.class), null, null), (BytesCipher) scope.get(Reflection.getOrCreateKotlinClass(BytesCipher.class), ViewFinder.defaultQualifier(), null), (PinCodeCipher) scope.get(Reflection.getOrCreateKotlinClass(PinCodeCipher.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 14:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Uses the same RegistrationStore class as cases 0, 17 and the default branch.
                return new SubmitPhone((RegistrationStore) scope.get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            // case 15 (LoadAvatar) stands in di/UseCaseDefinitions.
            case 16: {
                // With no null checks, a null scope fails here with a NullPointerException from
                // calling scope.get rather than through Intrinsics.
                ItemSource itemSource = (ItemSource) scope.get(Reflection.getOrCreateKotlinClass(ItemSource.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                BankGateway bankGateway = (BankGateway) scope.get(Reflection.getOrCreateKotlinClass(BankGateway.class), null, null);
                // Arguments go in the constructor's order, BankGateway, ItemSource, dispatcher,
                // which differs from the order resolved above; resolution order only decides which
                // missing binding is reported first.
                return new GetBankItems(bankGateway, itemSource, dispatcherProvider);
            }
            case 17:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Suspendable comes before RegistrationStore here, the reverse of their relative
                // order in case 0.
                return new VerifyAuthByPhone((Suspendable) scope.get(Reflection.getOrCreateKotlinClass(Suspendable.class), null, null), (RegistrationStore) scope.get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null), (SessionController) scope.get(Reflection.getOrCreateKotlinClass(SessionController.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 18:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // FileStore is resolved in this case only.
                return new CreateFile((FileStore) scope.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 19:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // PaymentSettingsRepository is also used by cases 13 and 25.
                return new EnableBiometricLoginUseCase((PaymentSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentSettingsRepository.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 20:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Case 20 gets no dispatcher provider; it takes a ViewModelHost and a Callback3.
                return new ResultUseCase((ViewModelHost) scope.get(Reflection.getOrCreateKotlinClass(ViewModelHost.class), null, null), (Callback3) scope.get(Reflection.getOrCreateKotlinClass(Callback3.class), null, null));
            case 21:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The dispatcher provider comes first, then TaxRegimeStore, unlike most cases.
                return new GetOtherTaxRegimeOrder((DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (TaxRegimeStore) scope.get(Reflection.getOrCreateKotlinClass(TaxRegimeStore.class), null, null));
            case 22:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Three dependencies with the dispatcher first and TaxRegimeStore last;
                // TaxRegimeStore is shared with case 21.
                return new SubmitOtherTaxRegimeOrder((DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (ItemStore) scope.get(Reflection.getOrCreateKotlinClass(ItemStore.class), null, null), (TaxRegimeStore) scope.get(Reflection.getOrCreateKotlinClass(TaxRegimeStore.class), null, null));
            case 23: {
                // This case also skips the null checks, and the repository is resolved before the
                // dispatcher although the constructor receives them the other way round.
                TaxPayerRepository apiClient = (TaxPayerRepository) scope.get(Reflection.getOrCreateKotlinClass(TaxPayerRepository.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                // Cases 23 and 24 both pass the dispatcher before the TaxPayerRepository. Cases 16 and 23
                // were built differently, so they must be kept in step by hand.
                return new GetRegionsOfActivity(dispatcherProvider, apiClient);
            }
            // case 24 (GetRegionsWithAccruals) stands in di/UseCaseDefinitions.
            case 25:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Resolves the same seven dependencies, in the same order and with the same
                // qualifiers, as case 13.
                return new SetPinCode((ViewModelHost) scope.get(Reflection.getOrCreateKotlinClass(ViewModelHost.class), null, null), (PaymentSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentSettingsRepository.class), null, null), (BytesCipher) scope.get(Reflection.getOrCreateKotlinClass(BytesCipher.class), new StringQualifier("SHA256"), null), (KeyProvider) scope.get(Reflection.getOrCreateKotlinClass(KeyProvider.class), null, null), (BytesCipher) scope.get(Reflection.getOrCreateKotlinClass(BytesCipher.class), ViewFinder.defaultQualifier(), null), (PinCodeCipher) scope.get(Reflection.getOrCreateKotlinClass(PinCodeCipher.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 26:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // OperationRemote is resolved in this case only.
                return new RequestDossRegistrationInfoUseCase((OperationRemote) scope.get(Reflection.getOrCreateKotlinClass(OperationRemote.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            // case 27 (GetReceiptForPayment) stands in di/PaymentDefinitions.
            // case 28 (GetDossPaymentSummary) stands in di/DossDefinitions.
            default:
                // Reached by every id without a case of its own, so an unlisted factoryId builds
                // AnalyzePassportPhotoQuality rather than throwing.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Six dependencies; its BytesCipher uses ViewFinder.defaultQualifier(), the same
                // lookup as the fifth argument of cases 13 and 25, and no "SHA256" cipher is
                // needed.
                return new AnalyzePassportPhotoQuality((PhotoRepository) scope.get(Reflection.getOrCreateKotlinClass(PhotoRepository.class), null, null), (QualityAnalyzer) scope.get(Reflection.getOrCreateKotlinClass(QualityAnalyzer.class), null, null), (DossRepository) scope.get(Reflection.getOrCreateKotlinClass(DossRepository.class), null, null), (RegistrationStore) scope.get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null), (BytesCipher) scope.get(Reflection.getOrCreateKotlinClass(BytesCipher.class), ViewFinder.defaultQualifier(), null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
        }
    }
}
