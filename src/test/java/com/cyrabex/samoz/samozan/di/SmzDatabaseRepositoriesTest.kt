/*
 * Stores a stop-word dictionary and a bill template through the DAOs Koin provides. It then reads
 * them back through the two repositories, built by hand, and checks that each result matches what
 * was inserted.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.DefaultBillTemplateRepository
import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.DefaultStopWordsRepository
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.StopWordDictionary
import com.cyrabex.samoz.samozan.server.RxApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class SmzDatabaseRepositoriesTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theStopWordsAndBillTemplateRepositoriesReadWhatTheAppsDatabaseStores() = runBlocking {
        // App has started Koin: the database, its DAOs and the normalizer come from there, as the
        // repositories' definitions take them. The server is not called.
        val koin = GlobalContext.get()
        // The repositories' constructors require an RxApiService, so one is built with a local
        // base URL and no port; the assertions below rely only on data put into the database.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(RxApiService::class.java)
        koin.get<unnamed.DatabaseDao>().insert(StopWordDictionary.create(listOf("казино", "ставки")))
        // getStopWords yields an Rx result that blockingGet waits for on this thread; the list
        // must come back in insertion order.
        assertEquals(listOf("казино", "ставки"), DefaultStopWordsRepository(koin.get(), api, koin.get()).getStopWords().blockingGet())

        val template = BillTemplate.create("Фотограф", true, false, true, false, "Спасибо за заказ")
        koin.get<unnamed.BillTemplateDao>().insertTemplate(template)
        // Passes only if BillTemplate's equals holds between the inserted template and the one the
        // repository returns.
        assertEquals(template, DefaultBillTemplateRepository(api, koin.get()).obtainBillTemplate().blockingGet())
    }
}
