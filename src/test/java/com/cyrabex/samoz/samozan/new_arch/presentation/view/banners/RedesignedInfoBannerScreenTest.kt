/*
 * Checks the info banner inside the redesigned home. A RED info banner with an icon and a text but
 * no header must show only its text on the redesigned red background. After sign-in, the redesign
 * feature is configured on through the remote configuration resolver. The home that the navigation
 * handler starts is then built as the redesigned screen. The banner's view is drawn into a bitmap
 * under native graphics so its colour can be read.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.domain.usecase.internal.RemoteConfigurationRepositoryResolver
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.RedesignedBottomNavigationScreen
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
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

    /**
     * Depth-first walk of the fragment tree, so the banner is found under nested child managers.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the banner's style is told by its drawn colour
    fun redesignedHomeShowsTheInfoBannerInItsDesign() {
        server.addTaxpayer("500100732282", "secret", "Анна Кузнецова", "79990001142")
        // Turns the feature on at the server; the local RedesignFeature is configured separately
        // below.
        server.setFeature("android_main_screen_redesign", true)
        val data = JsonObject()
        data.addProperty("informerType", "NONE")
        data.addProperty("bannerStyle", "RED")
        data.addProperty("bannerIcon", "WARNING")
        data.addProperty("bannerText", "Проверьте свои доходы")
        server.addBanner("INFO", "info", false, data)
        val koin = GlobalContext.get()
        StandIn.signIn("500100732282")
        // runBlocking waits for the configuration to finish before the handler starts the home, so
        // the redesign setting is already in place when the screen is chosen.
        runBlocking { koin.get<RemoteConfigurationRepositoryResolver>().resolveFor(RedesignFeature::class.java).configure(RedesignFeature(true, true)) }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        // Built as the redesigned screen from the intent the handler started.
        val activity = Robolectric.buildActivity(RedesignedBottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Waits for a laid-out banner with a non-zero height, because the bitmap below is sized
        // from the view and createBitmap rejects a zero width or height.
        waitFor { fragments(activity.supportFragmentManager).any { it is RedesignedInfoBannerScreen && (it.view?.height ?: 0) > 0 } }
        // single fails the test if more than one redesigned info banner is present.
        val view = fragments(activity.supportFragmentManager).filterIsInstance<RedesignedInfoBannerScreen>().single().requireView()
        // Without a header, only the text shows, on the red style's background.
        assertEquals(listOf("Проверьте свои доходы"), shownTexts(view))
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Samples one pixel near the bottom-left corner, where the background rather than the text
        // is expected, and compares it with the redesigned red colour resource.
        assertEquals(view.context.getColor(com.gnivts.selfemployed.R.color.redesigned_info_banner_bg_red), drawn.getPixel(1, view.height - 1))
    }
}
