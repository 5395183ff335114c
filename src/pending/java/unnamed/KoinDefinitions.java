/*
 * Builds objects for Koin dependency injection. A single Function2 class serves many definitions,
 * and the index given at construction picks which switch branch runs each time invoke receives the
 * resolving Scope and the request's ParametersHolder. Each branch fetches its collaborators from
 * the scope by Kotlin class, passing a qualifier only for BytesCipher, and returns a newly
 * constructed object. Indexes without a case of their own, such as 6, 8, 10 to 17 and 26, fall to
 * the default branch, which builds a HuaweiDeviceChecker.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.data.executors.FilesExecutor;
import com.cyrabex.samoz.samozan.data.executors.PreQFilesExecutor;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.DisplayEnabledVPNUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentHistory;
import com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentSummary;
import com.cyrabex.samoz.samozan.domain.usecase.GetDossRegistrationInfo;
import com.cyrabex.samoz.samozan.domain.usecase.GetEncryptionStatusForBiometricLogin;
import com.cyrabex.samoz.samozan.domain.usecase.GetSavedPassportPhoto;
import com.cyrabex.samoz.samozan.domain.usecase.MatchPersonsSimilarity;
import com.cyrabex.samoz.samozan.domain.usecase.OpenLink;
import com.cyrabex.samoz.samozan.domain.usecase.PayDossUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.PayWithBankCardUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SaveAcceptedPassportMetaDataUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SaveAvatarUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SearchInnForPassportMetadata;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.DossPaymentManagementPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsPM;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitions implements Function2 {
  /**
   * Chooses the branch invoke runs; it is set once at construction.
   */
  public final int index;

  public KoinDefinitions(int i) {
    this.index = i;
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    int index = this.index;
    // These casts throw ClassCastException if invoke is called with anything other than a Scope
    // and a ParametersHolder.
    Scope scope = (Scope)o;
    ParametersHolder params = (ParametersHolder)o2;
    switch (index) {
      case 0: {
        // DefinitionChecks.checkedClass receives the same receiver and parameter names the other cases pass to
        // checkNotNullParameter, together with the class to look up.
        DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", params, "it", DispatcherProvider.class), null, null);
        // apiClient is fetched second but passed last; the constructor's parameter order, not the
        // order of the lookups, decides where each dependency goes.
        TaxPayerRepository apiClient = (TaxPayerRepository)scope.get(Reflection.getOrCreateKotlinClass(TaxPayerRepository.class), null, null);
        // BytesCipher is looked up under the qualifier from ViewFinder.bytesCipherQualifier(), so
        // it must be registered with that qualifier for this lookup to find it.
        BytesCipher bytesCipher = (BytesCipher)scope.get(Reflection.getOrCreateKotlinClass(BytesCipher.class), ViewFinder.bytesCipherQualifier(), null);
        AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null);
        return new SaveAcceptedPassportMetaDataUseCase(dispatcherProvider, bytesCipher, analyticsTracker, apiClient);
      }
      case 1: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        PaymentSettingsRepository repository = (PaymentSettingsRepository)scope.get(Reflection.getOrCreateKotlinClass(PaymentSettingsRepository.class), null, null);
        ViewModelHost viewModelHost = (ViewModelHost)scope.get(Reflection.getOrCreateKotlinClass(ViewModelHost.class), null, null);
        DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
        // viewModelHost goes first and the repository last, the reverse of the order in which they
        // were fetched.
        return new GetPaymentSettingsUseCase(viewModelHost, dispatcherProvider, repository);
      }
      case 2: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        RegistrationStore registrationStore = (RegistrationStore)scope.get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null);
        DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
        return new GetSavedPassportPhoto(registrationStore, dispatcherProvider);
      }
      case 3: {
        InnSearchRepository innSearchRepository = (InnSearchRepository)scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", params, "it", InnSearchRepository.class), null, null);
        TaxPayerRepository apiClient = (TaxPayerRepository)scope.get(Reflection.getOrCreateKotlinClass(TaxPayerRepository.class), null, null);
        DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
        BytesCipher bytesCipher = (BytesCipher)scope.get(Reflection.getOrCreateKotlinClass(BytesCipher.class), ViewFinder.bytesCipherQualifier(), null);
        AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null);
        // dispatcherProvider is fetched third but passed last, after bytesCipher and
        // analyticsTracker.
        return new SearchInnForPassportMetadata(innSearchRepository, apiClient, bytesCipher, analyticsTracker, dispatcherProvider);
      }
      case 4: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        RegistrationStore registrationStore = (RegistrationStore)scope.get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null);
        DossRepository dossRepository = (DossRepository)scope.get(Reflection.getOrCreateKotlinClass(DossRepository.class), null, null);
        ConnectionRepository connectionRepository = (ConnectionRepository)scope.get(Reflection.getOrCreateKotlinClass(ConnectionRepository.class), null, null);
        // As in cases 0 and 3, the cipher comes from the qualified lookup and not from an
        // unqualified BytesCipher definition.
        BytesCipher bytesCipher = (BytesCipher)scope.get(Reflection.getOrCreateKotlinClass(BytesCipher.class), ViewFinder.bytesCipherQualifier(), null);
        DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
        return new MatchPersonsSimilarity(registrationStore, dossRepository, connectionRepository, bytesCipher, dispatcherProvider);
      }
      case 5: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        TaxPayerRepository apiClient = (TaxPayerRepository)scope.get(Reflection.getOrCreateKotlinClass(TaxPayerRepository.class), null, null);
        FileStore fileStore = (FileStore)scope.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null);
        DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
        return new SaveAvatarUseCase(apiClient, fileStore, dispatcherProvider);
      }
      case 7: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        PaymentSettingsRepository repository = (PaymentSettingsRepository)scope.get(Reflection.getOrCreateKotlinClass(PaymentSettingsRepository.class), null, null);
        DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
        return new GetEncryptionStatusForBiometricLogin(repository, dispatcherProvider);
      }
      // case 8 (PayWithBankCardUseCase) moved into paymentMethod/di/PaymentMethodModule.java.
      case 9: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // VpnPreferences depends only on the Context registered in the scope.
        return new VpnPreferences(context);
      }
      // case 10 (DossPaymentsPM) stands in com.cyrabex.samoz.samozan.di.DossDefinitions.
      // case 11 (DossPaymentManagementPM) stands in com.cyrabex.samoz.samozan.di.DossDefinitions.
      // case 12 (DossMainScreenPM) stands in com.cyrabex.samoz.samozan.di.DossDefinitions.
      // case 13 (DossAccountPM) stands in com.cyrabex.samoz.samozan.di.DossDefinitions.
      // case 14 (DossConnectPM) stands in com.cyrabex.samoz.samozan.di.DossDefinitions.
      case 18:
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Needs nothing from the scope and is built from the constant argument 2.
        return new RetryPolicy2(2);
      case 19: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        Gson gson = (Gson)scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        // Wraps whichever Gson instance the scope provides, so JSON settings come from that Gson
        // definition.
        return new JsonMapper(gson);
      }
      case 20:
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new AesSymmetricCipher();
      case 21: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new NotificationChannels(context);
      }
      case 22: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new PreferenceStore3(context);
      }
      case 23: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        PreQFilesExecutor filesExecutor;
        // API level 29 is Android 10. Devices below it get PreQFilesExecutor and newer ones get
        // FilesExecutor, both built from the same Context and DispatcherProvider. The
        // FilesExecutor assignment compiles only because FilesExecutor is a subtype of
        // PreQFilesExecutor.
        if (Build.VERSION.SDK_INT < 29) {
          Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
          DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
          filesExecutor = new PreQFilesExecutor(context, dispatcherProvider);
        } else {
          Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
          DispatcherProvider dispatcherProvider = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
          filesExecutor = new FilesExecutor(context, dispatcherProvider);
        }
        return filesExecutor;
      }
      case 24:
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Like cases 18, 20 and 25, this branch resolves nothing from the scope.
        return new AesKeyCipher();
      case 25:
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new PermissionChecker();
      case 27: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // reading the static field initializes FirebaseMessaging
        com.google.firebase.messaging.a messagingState = FirebaseMessaging.l;
        FirebaseMessaging firebaseMessaging;
        // getInstance runs while holding the FirebaseMessaging class lock and is given the app
        // that ConnectionStateMonitor.defaultApp() returns.
        synchronized (FirebaseMessaging.class) {
          firebaseMessaging = FirebaseMessaging.getInstance(ConnectionStateMonitor.defaultApp());
        }
        // Throws if getInstance returned null, so PushTokenProvider2 never receives a null
        // instance.
        Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "getInstance(...)");
        return new PushTokenProvider2(firebaseMessaging);
      }
      case 28: {
        // Reads the first definition parameter as a ResponseHolder, so anyone requesting this
        // definition must pass one at position 0; "<destruct>" is the name used for the parameter
        // holder in this branch's check.
        ResponseHolder request = (ResponseHolder)params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", ResponseHolder.class));
        // The same holder fills two constructor slots, with its context field passed between them.
        return new SmsRetrieverHelper(request, request.context, request);
      }
      default: {
        // Checks the receiver under the name $this$single instead of $this$factory; this branch
        // handles every index not listed above, and any of them yields a HuaweiDeviceChecker.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new HuaweiDeviceChecker(context);
      }
    }
  }
}
