package testing

import android.os.Looper
import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.InnRequest
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** What the tests that talk to the stand-in server share: starting it, signing in, waiting for the app. */
object StandIn {

    /** The stand-in server, listening where the app's address points (it is read once per test run). */
    fun start(): StandInServer {
        var server = StandInServer.start()
        if (System.getProperty("samozan.server") == null) System.setProperty("samozan.server", server.url())
        if (BuildConfig.BASE_URL != server.url()) {
            server.stop()
            server = StandInServer.start(java.net.URI(BuildConfig.BASE_URL).port)
        }
        return server
    }

    /** Signs the taxpayer in through the app's own API and keeps the session's tokens. */
    fun signIn(inn: String) {
        val koin = GlobalContext.get()
        val session = koin.get<ServerApiService>().authLkFl(InnRequest(inn, "secret")).execute().body()!!
        koin.get<TokenHolder>().update(session.token, session.refreshToken)
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
