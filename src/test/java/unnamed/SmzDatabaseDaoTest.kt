/*
 * Checks, against an in-memory SmzDatabase under Robolectric, that both DAOs read null when empty,
 * that the latest stop-word list takes the place of the earlier one, and that a bill template
 * reads back equal.
 */
package unnamed

import androidx.room.Room
import com.cyrabex.samoz.samozan.data.storage.SmzDatabase
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.StopWordDictionary
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmzDatabaseDaoTest {

    // App starts Koin for every test.
    @After
    fun stop() = stopKoin()

    @Test
    fun storesTheStopWordsAndTheBillTemplateAndReadsThemBack() = runBlocking {
        // Built in memory, so each run starts from an empty database and nothing outlives
        // db.close().
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SmzDatabase::class.java).build()
        assertNull(db.stopWordDao.getState())
        assertNull(db.billTemplateDao.getTemplate())

        db.stopWordDao.insert(StopWordDictionary.create(listOf("казино", "ставки")))
        db.stopWordDao.insert(StopWordDictionary.create(listOf("лотерея", "прогноз")))
        // Expects id 0 holding only the second list, so the second insert must overwrite the first
        // row rather than add another.
        assertEquals(StopWordDictionary(0, listOf("лотерея", "прогноз")), db.stopWordDao.getState())

        val template = BillTemplate.create(null, true, false, true, false, "Спасибо за заказ")
        db.billTemplateDao.insertTemplate(template)
        assertEquals(template, db.billTemplateDao.getTemplate())
        db.close()
    }
}
