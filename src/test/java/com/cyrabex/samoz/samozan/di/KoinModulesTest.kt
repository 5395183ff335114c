package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.data.storage.SmzDatabase
import com.cyrabex.samoz.samozan.domain.usecase.CreateFile
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.di.accessModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.di.billEditorModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.di.billPreviewModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.biometric.di.biometricModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.di.bottomNavigationModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.di.confirmUpdatePhoneModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.di.innDetailModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.di.jobsModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.di.operationListModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.di.partnerInfoModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.di.profileModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.di.reportsModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.di.taxesModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.di.unregisterModule
import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.di.updatePhoneModule
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun resolvesTheCentralDefinitionsOfTheStartModules() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(appModule, networkModule, storageModule, vlModule, handlerModule, pmModule, executorModule,
                interactorModule, enterSmsModule, agreementsModule, connectAcquirerModule, taxesModule,
                unregisterModule, jobsModule, confirmUpdatePhoneModule, updatePhoneModule, billPreviewModule,
                profileModule, biometricModule, partnerInfoModule, accessModule, innDetailModule, billEditorModule,
                reportsModule, operationListModule, bottomNavigationModule)
        }.koin
        koin.get<IConfigManager>()
        koin.get<unnamed.ResourceProvider2>()
        koin.get<unnamed.DispatcherProvider>()
        assertSame(koin.get<SmzDatabase>().stopWordDao, koin.get<unnamed.DatabaseDao>())
        assertSame(koin.get<SmzDatabase>().billTemplateDao, koin.get<unnamed.BillTemplateDao>())
        koin.get<ILegacySharedPrefsHelper>()
        koin.get<CreateFile>()
        koin.get<unnamed.Mapper2>()
        koin.get<com.cyrabex.samoz.samozan.new_arch.domain.session.ISessionRepository>()
        koin.get<com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder.IPreferredPushTokenProviderHolder>()
        koin.get<com.cyrabex.samoz.samozan.new_arch.storage.migration.IReactiveTokenMigrationHelper>()
    }
}
