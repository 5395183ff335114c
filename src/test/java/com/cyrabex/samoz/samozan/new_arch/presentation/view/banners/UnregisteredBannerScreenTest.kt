/*
 * Checks the banner for a taxpayer the server reports as unregistered. The home shows only the
 * banner's text, and a tap opens a bottom sheet with a title, the text, and register and close
 * buttons. Pressing register must start RegistrationActivity from the home and leave TokenHolder
 * without an access token. StandIn.homeBanner finds the banner on the home, and StandIn.tap
 * presses a view by its text.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.shownTexts
import testing.StandIn.waitFor
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class UnregisteredBannerScreenTest : StandInTest() {

    @Test
    fun unregisteredTaxpayersBannerOffersToRegisterAgain() {
        server.addTaxpayer("500100732292", "secret", "Ирина Волкова", "79990001192")
        val data = JsonObject()
        data.addProperty("informerType", "NONE")
        data.addProperty("bannerText", "Вы сняты с учёта")
        server.addBanner("TAXPAYER_UNREGISTERED", "unregistered", false, data)
        StandIn.signIn("500100732292")

        // Home's banner tells that the taxpayer is unregistered; a tap offers to register again.
        val (home, banner) = StandIn.homeBanner(UnregisteredBannerScreen::class.java)
        assertEquals(listOf("Вы сняты с учёта"), shownTexts(banner))
        StandIn.tap(banner, "Вы сняты с учёта")
        // The safe cast gives null rather than failing while some other kind of dialog is the
        // latest one.
        waitFor { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        // The sheet's whole window is read, so its title and buttons are included in the shown
        // texts.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("Снятие с учёта", "Вы сняты с учёта", "Зарегистрироваться", "Закрыть"), shownTexts(sheet))

        // Its registration forgets the session and opens the registration.
        StandIn.tap(sheet, "Зарегистрироваться")
        // The returned intent is not used further here.
        StandIn.startedFrom(home, RegistrationActivity::class.java)
        // A null access token shows the session was dropped on the way to registration.
        assertEquals(null, GlobalContext.get().get<TokenHolder>().getAccessToken())
    }
}
