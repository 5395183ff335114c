/*
 * Checks that the home's info banner shows only its text, with no header, on the red style's
 * background. The server gives it a RED style, a WARNING icon and a text. StandIn.homeBanner
 * returns the banner's view, which is drawn into a bitmap under native graphics so its actual
 * pixels can be read.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.graphics.Bitmap
import android.graphics.Canvas
import com.gnivts.selfemployed.R
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.StandIn
import testing.StandIn.shownTexts
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class InfoBannerScreenTest : StandInTest() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the banner's style is told by its drawn colour
    fun homeShowsTheInfoBannersTextOnItsStylesColour() {
        server.addTaxpayer("500100732293", "secret", "Анна Кузнецова", "79990001193")
        val data = JsonObject()
        data.addProperty("informerType", "NONE")
        data.addProperty("bannerStyle", "RED")
        data.addProperty("bannerIcon", "WARNING")
        data.addProperty("bannerText", "Проверьте свои доходы")
        server.addBanner("INFO", "info", false, data)
        StandIn.signIn("500100732293")

        // Without a header, only the text shows, on the red style's background.
        val (_, banner) = StandIn.homeBanner(InfoBannerScreen::class.java)
        assertEquals(listOf("Проверьте свои доходы"), shownTexts(banner))
        val drawn = Bitmap.createBitmap(banner.width, banner.height, Bitmap.Config.ARGB_8888).also { banner.draw(Canvas(it)) }
        // Samples one pixel near the bottom-left corner, where the background rather than the text
        // is expected, and compares it with the red colour resource.
        assertEquals(banner.context.getColor(R.color.info_banner_bg_red), drawn.getPixel(1, banner.height - 1))
    }
}
