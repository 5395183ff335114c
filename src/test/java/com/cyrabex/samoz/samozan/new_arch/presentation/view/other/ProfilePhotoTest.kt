/*
 * Checks the whole profile-photo path. The edit icon on the "other" tab offers a gallery choice,
 * the picked picture goes through the cropper, the server keeps the cropped upload, and a fresh
 * "other" tab shows it again. Native graphics mode makes real bitmaps get encoded, decoded and
 * cropped. The test plays every outside step itself: it answers the gallery request with a file it
 * wrote, builds CropImageActivity from the recorded intent, presses OK and hands the cropper's
 * result back to the bottom navigation activity.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.server.RxApiService
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.NavigationHandler

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhotoTest : StandInTest() {

    /** Opens the bottom navigation, as the PIN sign-in does, and taps its "other" tab; returns the tab's photo. */
    private fun otherTab(): Pair<BottomNavigationScreen, ImageView> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GlobalContext.get().get<NavigationHandler> { parametersOf(host) }.handleMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
        val activity = Robolectric.buildActivity(BottomNavigationScreen::class.java, shadowOf(host).nextStartedActivity).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_settings
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().singleOrNull()?.view != null }
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<OtherScreen>().single().requireView().findViewById(R.id.edit_photo_icon)
    }

    @Test
    fun photoPickedAndCroppedIsKeptOnTheServerAndShownAgainAfterARestart() {
        server.addTaxpayer("500100732281", "secret", "Олег Иванов", "79990001181")
        StandIn.signIn("500100732281")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A red picture of 40 × 30 in the phone's gallery.
        val picture = File(app.cacheDir, "gallery.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The photo's edit icon: the picture is taken from the gallery and cropped (the frame keeps 32 × 24 of it).
        val (activity, photo) = otherTab()
        photo.performClick()
        waitFor { "Галерея" in StandIn.texts(ShadowDialog.getLatestDialog()?.window?.decorView) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sequence ends when the queue returns null. Each intent taken is removed from the
        // queue, so intents skipped by one search are gone for the next.
        fun started() = generateSequence { shadowOf(activity).nextStartedActivityForResult }
        val gallery = started().first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // The gallery's answer is a file URI of the picture written above, returned with RESULT_OK
        // as a picker would.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        shadowOf(Looper.getMainLooper()).idle()
        val cropping = started().first { it.intent.component?.className == CropImageActivity::class.java.name }
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, cropping.intent).setup().get()
        val ok = ArrayList<View>()
        cropper.window.decorView.findViewsWithText(ok, app.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT)
        ok.single().performClick()
        // Robolectric does not route a finished activity's result back, so the cropper's result
        // code and intent are handed to the bottom navigation activity by hand.
        shadowOf(activity).receiveResult(cropping.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        // The server keeps the cropped picture.
        val api = GlobalContext.get().get<RxApiService>()
        // Returns null while the server has no avatar or the request fails, so waitFor can poll
        // it; the bytes are decoded to check size and colour.
        fun kept(): Bitmap? = runCatching { api.getAvatar().blockingGet().bytes() }.getOrNull()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        waitFor { kept() != null }
        val cropped = kept()!!
        assertEquals(32 to 24, cropped.width to cropped.height)
        // (16, 12) is the centre of a 32 × 24 picture; the bounds allow for encoding drift while
        // still telling red from other colours.
        assertTrue(Color.red(cropped.getPixel(16, 12)) > 200 && Color.green(cropped.getPixel(16, 12)) < 60)

        // A restart: the "other" tab shows the server's picture.
        activity.finish()
        // otherTab builds a new host and bottom navigation, so the photo shown must be fetched
        // again rather than kept from the first screen.
        val (_, shown) = otherTab()
        waitFor { shown.drawable is BitmapDrawable }
        val bitmap = (shown.drawable as BitmapDrawable).bitmap
        assertEquals(32 to 24, bitmap.width to bitmap.height)
    }
}
