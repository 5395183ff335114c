package com.cyrabex.samoz.samozan.api

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.welcome.WelcomeScreen
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.StandIn
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

/** The session's end: a token the server no longer takes, a refused refresh, and signing out. */
@RunWith(RobolectricTestRunner::class)
class SessionRulesTest : StandInTest() {

    @Test
    fun aTokenTheServerNoLongerTakesIsRefreshedAndTheCallGoesThrough() {
        server.addTaxpayer("500100732266", "secret", "Олег Смирнов", "79990001127")
        StandIn.signIn("500100732266")
        val tokens = GlobalContext.get().get<TokenHolder>()
        val refreshToken = tokens.getRefreshToken()
        // Only the access token is spoiled and the real refresh token is kept, so the call below
        // has to go through a refresh.
        tokens.update("expired", refreshToken)

        // execute runs the call synchronously, so the refresh and the retried call are finished
        // when it returns.
        val taxpayer = GlobalContext.get().get<ServerApiService>().getTaxPayerInfo().execute()
        assertEquals("500100732266", taxpayer.body()!!.inn)
        // The new pair is kept; the one used up is gone.
        assertNotEquals(refreshToken, tokens.getRefreshToken())
        assertNotEquals("expired", tokens.getAccessToken())
    }

    @Test
    fun aRefusedRefreshForgetsTheSessionAndOpensTheRegistration() {
        server.addTaxpayer("500100732267", "secret", "Ольга Смирнова", "79990001128")
        StandIn.signIn("500100732267")
        val tokens = GlobalContext.get().get<TokenHolder>()
        // With both tokens invalid, the refresh itself is refused.
        tokens.update("expired", "expired too")

        val answer = GlobalContext.get().get<ServerApiService>().getTaxPayerInfo().execute()
        // The refusal reaches the caller as a 401 and empties both tokens.
        assertEquals(401, answer.code())
        assertNull(tokens.getAccessToken())
        assertNull(tokens.getRefreshToken())
        val registration = StandIn.nextStartedActivity()
        assertEquals(RegistrationActivity::class.java.name, registration.component!!.className)
        // waitFor polls until a toast has been shown, and only then is its text compared.
        StandIn.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_api_forbidden_error_message), ShadowToast.getTextOfLatestToast())
        // Its choice names each way and the support, under its title.
        val choice = Robolectric.buildActivity(RegistrationActivity::class.java, registration).setup().get()
        // List equality is ordered, so exactly these texts must show, in this order.
        assertEquals(listOf("Регистрация", "Через Госуслуги", "По ИНН и паролю от личного кабинета", "Регистрация по паспорту", "Поддержка"), StandIn.shownTexts(choice.binding.root))
    }

    @Test
    fun signingOutOnTheOtherTabForgetsTheSessionAndWelcomesAlsoAtTheNextStart() {
        server.addTaxpayer("500100732268", "secret", "Игорь Смирнов", "79990001129")
        StandIn.signIn("500100732268")
        // The PIN made after sign-in.
        GlobalContext.get().get<IPinCodeRepository>().storePin("1357").blockingGet()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The handler comes from Koin with the plain host as its parameter, and the activity it
        // starts is built below from the host's recorded intent.
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Runs the posted main-looper work so the bottom navigation is ready before an item is
        // selected.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        // singleOrNull gives null while there is no OtherScreen, and also if there is more than
        // one.
        fun other() = activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view
        // Waits for the taxpayer's name to show, so the screen has loaded its data before quit is
        // clicked.
        StandIn.waitFor { other()?.findViewById<android.widget.TextView>(R.id.name)?.text?.toString() == "Игорь Смирнов" }

        other()!!.findViewById<android.view.View>(R.id.quit).performClick()
        // Gives the latest dialog only when it is an AlertDialog that asks the logout question,
        // and null otherwise.
        fun asked() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
            it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() == activity.getString(R.string.logout_question_text)
        }
        StandIn.waitFor { asked() != null }
        asked()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The start opens in a cleared task (the home and its tabs gone, Back leaves the app) and welcomes.
        val start = StandIn.startedFrom(activity, MainActivity::class.java)
        assertNull(GlobalContext.get().get<TokenHolder>().getAccessToken())
        // Masking keeps only the two flags. A start with only NEW_TASK would mask to NEW_TASK
        // alone and fail, so both flags must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, start.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(activity.supportFragmentManager.fragments.none { it is WelcomeScreen })
        val welcome = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        StandIn.waitFor { welcome.supportFragmentManager.fragments.any { it is WelcomeScreen } }
        // single throws unless exactly one fragment exists, and the fragment list becomes the
        // failure message.
        assertTrue(welcome.supportFragmentManager.fragments.toString(), welcome.supportFragmentManager.fragments.single() is WelcomeScreen)
        assertNull(welcome.findViewById<BottomNavigationView>(R.id.bottom_navigation))
        welcome.onBackPressedDispatcher.onBackPressed()
        assertTrue(welcome.isFinishing)

        // All screens closed, the app starts again in the same process: the welcome screen, no dialog and no sign-in screen.
        activity.finish()
        // Drops the starts recorded so far, so the final check sees only what the restart starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // Kept so that an unchanged latest dialog proves the restart showed none.
        val before = ShadowDialog.getLatestDialog()
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StandIn.waitFor { restarted.supportFragmentManager.fragments.any { it is WelcomeScreen } }
        assertTrue(restarted.supportFragmentManager.fragments.toString(), restarted.supportFragmentManager.fragments.single() is WelcomeScreen)
        assertSame(before, ShadowDialog.getLatestDialog())
        // Null means the restart started no other activity, such as the registration.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
