package testing

import androidx.core.content.FileProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import server.StandInServer

/**
 * The base of the tests that talk to the stand-in server: it runs for the test class, and Koin stops
 * after each test. FileProvider keeps the roots it first found in a static map, a test's own
 * directories that are gone for the next test: they are forgotten after each test.
 */
abstract class StandInTest {

    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandIn.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun stop() {
        stopKoin()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}
