package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.domain.usecase.internal.RemoteConfigurationRepositoryResolver
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.RedesignedBottomNavigationScreen
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler
import unnamed.RedesignFeature
import testing.StandIn.shownTexts

@RunWith(RobolectricTestRunner::class)
class RedesignedInfoBannerScreenTest : StandInTest() {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun redesignedHomeShowsTheInfoBannerInItsDesign() {
        server.addTaxpayer("500100732282", "secret", "Анна Кузнецова", "79990001142")
        server.setFeature("android_main_screen_redesign", true)
        val data = JsonObject()
        data.addProperty("informerType", "NONE")
        data.addProperty("bannerStyle", "RED")
        data.addProperty("bannerIcon", "WARNING")
        data.addProperty("bannerText", "Проверьте свои доходы")
        server.addBanner("INFO", "info", false, data)
        val koin = GlobalContext.get()
        StandIn.signIn("500100732282")
        runBlocking { koin.get<RemoteConfigurationRepositoryResolver>().resolveFor(RedesignFeature::class.java).configure(RedesignFeature(true, true)) }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(RedesignedBottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor { fragments(activity.supportFragmentManager).any { it is RedesignedInfoBannerScreen && it.view != null } }
        val banner = fragments(activity.supportFragmentManager).filterIsInstance<RedesignedInfoBannerScreen>().single()
        assertTrue(shownTexts(banner.requireView()).toString(), shownTexts(banner.requireView()).contains("Проверьте свои доходы"))
        // Without a header, only the text shows.
        assertTrue(!banner.requireView().findViewById<View>(com.gnivts.selfemployed.R.id.info_banner_group).isShown)
    }
}
