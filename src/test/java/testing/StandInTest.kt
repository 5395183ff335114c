package testing

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import server.StandInServer

/** The base of the tests that talk to the stand-in server: it runs for the test class, and Koin stops after each test. */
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
    fun stop() = stopKoin()
}
