package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor.AgreementsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor.IAgreementsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreementOfProcessingPersonalData.AgreementOfProcessingPersonalDataPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.appUsageRules.AppUsageRulesPM
import org.koin.dsl.module

private const val COMMON_OKHTTP_NAME = "auth_okhttp"
const val GLIDE_OKHTTP_NAME = "glide_okhttp"
private const val INN_SEARCH_OKHTTP_NAME = "inn_search_okhttp"
private const val OK_HTTP_TIMEOUT = "okhttp_timeout"
const val PFR_OKHTTP_NAME = "pfr_okhttp"
private const val PIN_CRYPTO_MANAGER = "cr_mngr_pin"
private const val PRELOAD_OKHTTP_NAME = "preload_okhttp"
private const val REFRESH_RETROFIT_NAME = "refresh_retrofit"
private const val REFRESH_TOKEN_API_NAME = "refresh_token_api"

val vlModule = module {
}

val storageModule = module {
}

val appModule = module {
    // Each provider returns a (Scope, DefinitionParameters) lambda; single runs it once, on first
    // request, and reuses the result.
    single(definition = FirebaseMessagingProvider())
    single(definition = KeyStoreManagerProvider())
    single(definition = CryptoManagerProvider())
    single(definition = CryptographyManagerProvider())
    single(definition = PinCodeDaoProvider())
}

val networkModule = module {
}

val handlerModule = module {
}

val pmModule = module {
}

val executorModule = module {
}

val interactorModule = module {
}

val enterSmsModule = module {
}

val agreementsModule = module {
    // These definitions resolve only inside an AgreementsScreen scope. The interactor is shared
    // within one scope, while every request creates a new PM.
    scope<AgreementsScreen> {
        scoped<IAgreementsInteractor> { AgreementsInteractor() }
        factory { AgreementsPM(get(), get(), get()) }
        factory { AgreementOfProcessingPersonalDataPM(get()) }
        factory { AppUsageRulesPM(get(), get()) }
    }
}

val connectAcquirerModule = module {
}
