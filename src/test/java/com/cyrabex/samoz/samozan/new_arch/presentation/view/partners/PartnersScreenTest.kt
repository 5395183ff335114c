package com.cyrabex.samoz.samozan.new_arch.presentation.view.partners

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.domain.usecase.LoadPartnersPermissions
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoScreen
import com.gnivts.selfemployed.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import testing.StandIn.texts

@RunWith(RobolectricTestRunner::class)
class PartnersScreenTest : StandInTest() {

    /** Idles the main looper until [shown] holds the texts (of the screen [on]), then checks them. */
    private fun waitFor(activity: AppCompatActivity, on: Class<*>, vararg shown: String) {
        fun texts() = texts(activity.supportFragmentManager.fragments.firstOrNull { on.isInstance(it) }?.view)
        StandIn.waitFor { texts().containsAll(shown.toList()) }
        assertTrue(texts().toString(), texts().containsAll(shown.toList()))
    }

    @Test
    fun partnerAskingForRightsIsListedAndShowsItsDetails() {
        server.addTaxpayer("500100732262", "secret", "Анна Смирнова", "79990001125")
        server.addPartner("youdo", "YouDo").addProperty("connectable", true)
        server.addGrant("INCOME_LIST", "COMMON", "Просмотр доходов", "Партнёр видит ваши доходы")
        server.requestBind("500100732262", "youdo", "INCOME_LIST")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732262")
        // As the PIN sign-in does, the rights partners may ask for are loaded.
        koin.get<LoadPartnersPermissions>().execute().blockingAwait()

        // The partners' banner sends this message: the partners open in MainActivity.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.NavigateBack(NavOptions(13)))
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor(activity, PartnersScreen::class.java, "YouDo", "Запрос на подключение")

        // Tapping the partner shows its details: the right it asks for.
        activity.window.decorView.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(0).performClick()
        waitFor(activity, PartnerInfoScreen::class.java, "YouDo", "Запрос партнёра", "Просмотр доходов")
    }
}
