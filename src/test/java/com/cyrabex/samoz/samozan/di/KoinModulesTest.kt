/*
 * Checks that the Koin graph started by the application resolves each central definition by type,
 * and that the named year-month formatter renders a month from the resources. It also checks that
 * the database's DAO properties are the same objects Koin hands out for the DAO types. A second
 * test only asks Glide for its registry. stopKoin after each test lets the next test's application
 * start Koin without one already running.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.data.storage.SmzDatabase
import com.cyrabex.samoz.samozan.domain.usecase.CreateFile
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun resolvesTheCentralDefinitionsOfTheStartModules() {
        // App (the manifest's application) has started Koin with its modules.
        val koin = GlobalContext.get()
        // These bare get calls assert nothing themselves: Koin throws if a definition or any of
        // its dependencies cannot be built, and that fails the test.
        koin.get<IConfigManager>()
        koin.get<unnamed.ResourceProvider2>()
        koin.get<unnamed.DispatcherProvider>()
        // assertSame, not assertEquals: the object bound for DatabaseDao must be the very
        // stopWordDao instance the database exposes, not just an equal one.
        assertSame(koin.get<SmzDatabase>().stopWordDao, koin.get<unnamed.DatabaseDao>())
        assertSame(koin.get<SmzDatabase>().billTemplateDao, koin.get<unnamed.BillTemplateDao>())
        koin.get<ILegacySharedPrefsHelper>()
        koin.get<CreateFile>()
        koin.get<unnamed.Mapper2>()
        koin.get<com.cyrabex.samoz.samozan.new_arch.domain.session.ISessionRepository>()
        koin.get<com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder.IPreferredPushTokenProviderHolder>()
        koin.get<com.cyrabex.samoz.samozan.new_arch.storage.migration.IReactiveTokenMigrationHelper>()
        koin.get<unnamed.ErrorMapper>()
        // The month names of the resources, then the year.
        assertEquals("Март 2024", koin.get<java.time.format.DateTimeFormatter>(named("periodYearMonthFormatter")).format(java.time.YearMonth.of(2024, 3)))
    }

    /**
     * There is no assertion: Glide.get builds Glide on first use, running the app's Glide module,
     * so the test fails only if that throws.
     */
    @Test
    fun glideTakesTheImageClientTheModulesRegister() {
        // The app's Glide module fetches images with the OkHttp client the network module registers for it.
        com.bumptech.glide.Glide.get(org.robolectric.RuntimeEnvironment.getApplication()).registry
    }
}
