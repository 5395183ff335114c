package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.welcome.WelcomeScreen
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.server.request.InnRequest
import com.cyrabex.samoz.samozan.view.authorization.FingerprintAllowToUseActivity
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.OffsetDateTime
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import org.robolectric.RuntimeEnvironment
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

    /** Signs the taxpayer in through the app's own API, keeps the session's tokens and returns its token. */
    fun signIn(inn: String): String {
        val koin = GlobalContext.get()
        val session = koin.get<ServerApiService>().authLkFl(InnRequest(inn, "secret")).execute().body()!!
        koin.get<TokenHolder>().update(session.token, session.refreshToken)
        return session.token
    }

    /** Opens home as the sign-in does, taps the "other" tab's entry [id] and returns the MainActivity that it starts. */
    fun openFromOtherTab(id: Int): FragmentActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val home = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        waitFor { home.supportFragmentManager.fragments.any { it is OtherScreen && it.view != null } }
        home.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().single().requireView().findViewById<View>(id).performClick()
        var next: Intent? = null
        waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.hasExtra("ARG_START_MODE") }.also { next = it } != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Opens home as the sign-in does and waits until it pages to a banner of [screen]: returns home and that banner's view. */
    fun homeBanner(screen: Class<out Fragment>): Pair<FragmentActivity, View> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val home = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        fun banner() = all(home.supportFragmentManager).firstOrNull { screen.isInstance(it) && it.view?.isShown == true && it.requireView().height > 0 }?.view
        waitFor { banner() != null }
        return home to (banner() ?: throw AssertionError("no ${screen.simpleName} on home"))
    }

    /** A finger's tap on the middle of the shown [text] in [view], handed down from its window as the screen does. */
    fun tap(view: View, text: String) {
        fun find(at: View): View? = when (at) {
            is TextView -> at.takeIf { it.isShown && it.text.toString() == text }
            is ViewGroup -> (0 until at.childCount).firstNotNullOfOrNull { find(at.getChildAt(it)) }
            else -> null
        }
        val target = find(view) ?: throw AssertionError("\"$text\" not shown")
        val place = IntArray(2).also { target.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            target.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, place[0] + target.width / 2f, place[1] + target.height / 2f, 0))
        }
    }

    /** Starts MainActivity on a PIN screen (making the PIN or entering it) and waits for its keys. */
    fun startPin(mode: MainActivity.StartMode): FragmentActivity {
        val intent = MainActivity.StartIntentFactory.createIntent(RuntimeEnvironment.getApplication(), mode, null, 12)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<View>(R.id.pin_1) != null }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return activity
    }

    /** Types the PIN on the PIN screen's keys. */
    fun typePin(activity: Activity, pin: String) {
        val keys = listOf(R.id.pin_0, R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4, R.id.pin_5, R.id.pin_6, R.id.pin_7, R.id.pin_8, R.id.pin_9)
        pin.forEach { activity.findViewById<View>(keys[it - '0']).performClick() }
    }

    /**
     * From the program's start, signed in: the PIN made (its screen loads the service-name dictionary), the fingerprint
     * offer skipped, and once home shows [shown], its "Новая продажа" pressed: the sale form, with the income still available this year.
     */
    fun newSellFromHome(shown: String): ActivityController<NewSellActivity> {
        typePin(startPin(MainActivity.StartMode.PinAuth.INSTANCE), "1357")
        Robolectric.buildActivity(FingerprintAllowToUseActivity::class.java, nextStartedActivity()).setup().get()
            .findViewById<View>(R.id.tv_btn_fingerprint_skip).performClick()
        val home = Robolectric.buildActivity(BottomNavigationScreen::class.java, nextStartedActivity()).setup().get()
        waitFor { shownTexts(home.window.decorView).contains(shown) && home.findViewById<View>(R.id.new_sell).isEnabled }
        home.findViewById<View>(R.id.new_sell).performClick()
        val form = Robolectric.buildActivity(NewSellActivity::class.java, startedFrom(home, NewSellActivity::class.java)).setup()
        waitFor { form.get().availableLimit > 0.0 }
        return form
    }

    /** Posts a cash income of one service to the server, at the given time; [client] adds the buyer's JSON fields. */
    fun addIncome(token: String, service: String, amount: Int, time: OffsetDateTime = OffsetDateTime.now(), client: String = "") {
        val connection = URL(BuildConfig.BASE_URL + "api/v1/income").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        val at = time.withNano(0).toString()
        connection.outputStream.write("""{"operationTime":"$at","requestTime":"$at","paymentType":"CASH","totalAmount":"$amount",
            "services":[{"name":"$service","amount":$amount,"quantity":1}]$client}""".toByteArray())
        check(connection.responseCode == 200) { connection.responseMessage }
    }

    /** Posts JSON to the server's [path] with the signed-in session's token and returns the answer's body. */
    fun post(path: String, body: String): String {
        val connection = URL(BuildConfig.BASE_URL + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<TokenHolder>().getAccessToken())
        connection.setRequestProperty("Content-Type", "application/json")
        connection.doOutput = true
        connection.outputStream.write(body.toByteArray())
        return connection.inputStream.readBytes().toString(Charsets.UTF_8)
    }

    /** Gets the server's [path] with the signed-in session's token and returns the answer's body. */
    fun get(path: String): String {
        val connection = URL(BuildConfig.BASE_URL + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<TokenHolder>().getAccessToken())
        return connection.inputStream.readBytes().toString(Charsets.UTF_8)
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until the app starts an activity (ten seconds at most) and returns its intent. */
    fun nextStartedActivity(): Intent {
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { next = it } != null }
        return next ?: throw AssertionError("no activity started")
    }

    /** Runs the main looper until [from] starts an activity of [type] (ten seconds at most) and returns its intent; other starts are passed over. */
    fun startedFrom(from: Activity, type: Class<*>): Intent {
        var next: Intent? = null
        waitFor { next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }; next != null }
        return next ?: throw AssertionError("no ${type.simpleName} started")
    }

    /** The texts of every TextView in the view's tree, in layout order. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** From the start as a new user goes it (the splash, the welcome, both agreements accepted): the phone step's intent. */
    fun phoneStepFromTheStart(): Intent {
        // A new process: no registration left from an earlier run in this one.
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun screen() = main.supportFragmentManager.fragments.singleOrNull()
        waitFor { screen() is WelcomeScreen }
        (screen() as WelcomeScreen).binding.actionButton.performClick()
        waitFor { screen() is AgreementsScreen }
        with((screen() as AgreementsScreen).binding) {
            ivAgreementArrow.performClick()
            ivRulesArrow.performClick()
            waitFor { agree.isEnabled }
            agree.performClick()
        }
        return nextStartedActivity()
    }

    /** The texts of the TextViews in the view's tree that are shown. */
    fun shownTexts(view: View?): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
