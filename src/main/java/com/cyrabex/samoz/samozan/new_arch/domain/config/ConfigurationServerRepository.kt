package com.cyrabex.samoz.samozan.new_arch.domain.config

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.Configuration
import com.cyrabex.samoz.samozan.server.response.GetKeysResponse
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import io.reactivex.Single
import java.util.Date

/**
 * The server's configuration (its time kept for the offline screens), the acquirers' settings and
 * the offline keys, each saved in the preferences once loaded. (ConfigurationRepositoryImpl is
 * another version's coroutine repository of the same calls.)
 */
class ConfigurationServerRepository(
    private val context: Context,
    private val service: RxApiService,
    private val prefsHelper: ILegacySharedPrefsHelper
) : IConfigurationRepository {

    override fun loadConfiguration(): Single<Configuration> =
        service.loadConfiguration().doOnSuccess { prefsHelper.saveServerDate(it.time) }

    // Only the first call can answer true: the onboarding counts as shown from then on.
    override fun canShowOperationsOnboarding(): Single<Boolean> = Single.fromCallable {
        prefsHelper.canShowOperationsOnboarding().also { prefsHelper.updateOperationsOnboardingVisibility(false) }
    }

    override fun getAcquirersConfigInfo(): Single<AcquirersConfigInfo> =
        service.getAcquirersConfigInfo().doOnSuccess(prefsHelper::saveAcquirersConfigInfo)

    // Before Android 13 notifications need no runtime permission, so they count as allowed.
    override fun isPostNotificationEnabled(): Single<Boolean> = Single.fromCallable {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    override fun getKeys(): Single<GetKeysResponse> =
        service.getKeys().doOnSuccess { prefsHelper.saveKeys(it.keys) }

    // Fails when no configuration was ever loaded.
    override fun getStoredServerDate(): Single<Date> = Single.fromCallable {
        DateHelper.parseServerDate(prefsHelper.readServerDate()!!)!!
    }
}
