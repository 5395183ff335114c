/*
 * Tests the product catalog against a server seeded with one category and one partner product,
 * with the product_catalog feature on. The first test walks the route by hand. A NavigationHandler
 * bound to a bare host activity starts BottomNavigationScreen; the settings item shows
 * OtherScreen; its catalog entry starts MainActivity with ProductCatalogScreen; and the partners'
 * tab and first row lead to PartnerProductsScreen. Each step builds the next activity from the
 * intent the previous one started, read through Robolectric's shadow, and waits on the shown texts
 * before asserting. The second test opens the catalog through `StandIn.openFromOtherTab`, stops
 * the server and goes back, expecting the connection error dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableFeaturesUseCase
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsScreen
import androidx.recyclerview.widget.RecyclerView
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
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
import testing.StandIn.shownTexts

@RunWith(RobolectricTestRunner::class)
class ProductCatalogScreenTest : StandInTest() {

    @Test
    fun hubOpensTheCatalogAndAPartnersProducts() {
        server.addTaxpayer("500100732262", "secret", "Олег Иванов", "79990001125")
        // Turns the product_catalog feature on at the server; the features loaded below report it.
        server.setFeature("product_catalog", true)
        server.addProductCategory("food", "Еда")
        server.addProduct("bakery", "Пекарня у дома", "food", "Хлеб", "Свежий хлеб")
        val koin = GlobalContext.get()
        StandIn.signIn("500100732262")
        // The features the server turned on, as the PIN sign-in loads them.
        koin.get<GetAvailableFeaturesUseCase>().getAvailableFeatures().blockingAwait()

        // A bare AppCompatActivity only gives the NavigationHandler something to start activities
        // from; the intent it starts is read just below.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        koin.get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        // BottomNavigationScreen is built from the intent the handler's command made `host` start.
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Runs pending main-looper work so the bottom navigation is ready before an item is
        // chosen.
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the settings item is what shows OtherScreen here.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        // Gives null until OtherScreen is added and its view holds the product_catalog entry, so
        // polling it earlier throws nothing.
        fun entry() = activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view?.findViewById<View>(R.id.product_catalog)
        waitFor { entry()?.isShown == true }
        // The click's pending work is run by the `idle` after it, before the started intent is
        // read.
        entry()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // MainActivity is built from the intent the catalog entry made BottomNavigationScreen
        // start.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        fun catalog() = main.supportFragmentManager.fragments.filterIsInstance<ProductCatalogScreen>().singleOrNull()?.view
        // 'Еда' is the category added on the server, so seeing it means the catalog's list has
        // loaded.
        waitFor { shownTexts(catalog()).contains("Еда") }
        assertTrue(shownTexts(catalog()).toString(), shownTexts(catalog()).contains("Еда"))

        // The partners' tab lists the partner of the product.
        catalog()!!.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor { shownTexts(catalog()).contains("Пекарня у дома") }
        assertTrue(shownTexts(catalog()).toString(), shownTexts(catalog()).contains("Пекарня у дома"))

        // The partner's entry opens the partner's products.
        catalog()!!.findViewById<RecyclerView>(R.id.recycler).getChildAt(0).performClick()
        fun products() = main.supportFragmentManager.fragments.filterIsInstance<PartnerProductsScreen>().singleOrNull()?.view
        waitFor { shownTexts(products()).contains("Свежий хлеб") }
        // Both the partner's name and the product's description must be on PartnerProductsScreen.
        assertTrue(shownTexts(products()).toString(), shownTexts(products()).containsAll(listOf("Пекарня у дома", "Свежий хлеб")))
    }

    @Test
    fun catalogShownAgainWithTheConnectionLostTellsTheConnectionError() {
        server.addTaxpayer("500100732264", "secret", "Олег Иванов", "79990001127")
        server.setFeature("product_catalog", true)
        server.addProductCategory("food", "Еда")
        server.addProduct("bakery", "Пекарня у дома", "food", "Хлеб", "Свежий хлеб")
        StandIn.signIn("500100732264")
        GlobalContext.get().get<GetAvailableFeaturesUseCase>().getAvailableFeatures().blockingAwait()
        // Same start as the first test, done by `StandIn.openFromOtherTab` with the catalog
        // entry's id.
        val main = StandIn.openFromOtherTab(R.id.product_catalog)
        fun catalog() = main.supportFragmentManager.fragments.filterIsInstance<ProductCatalogScreen>().singleOrNull()?.view
        waitFor { shownTexts(catalog()).contains("Еда") }

        // A category's products are opened; the connection is lost, and the person goes back to the catalog, which loads again.
        catalog()!!.findViewById<RecyclerView>(R.id.recycler).getChildAt(0).performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is PartnerProductsScreen && it.view != null } }
        // From here on, requests to the server fail, so the catalog's reload on the way back
        // cannot succeed.
        server.stop()
        try {
            main.onBackPressedDispatcher.onBackPressed()
            // Message of the latest dialog, only when it is a showing AlertDialog; an empty text
            // counts as none, so the wait goes on.
            fun message() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.ifEmpty { null }
            waitFor { message() != null }
            // The error must be the app's connection error string, not some other failure message.
            assertEquals(main.getString(R.string.error_connection_error_message), message())
        } finally {
            // Runs even when the assertion fails, putting a started server back into the `server`
            // field.
            server = StandIn.start()
        }
    }
}
