/*
 * Shows the splash layout with a presentation model taken from the Koin scope. On creation it
 * copies the name parts stored in the "selfemployed" preferences onto the App object, so code that
 * reads App after this point sees them.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.splash.SplashPM
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import org.koin.android.ext.android.getKoinScope

@SuppressLint("CustomSplashScreen")
class SplashScreen : Screen() {
    override val layoutRes: Int = R.layout.fragment_splash

    override fun providePresentationModel(): PresentationModel {

        return getKoinScope().get<SplashPM>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The cast requires the activity's application to be App, otherwise it throws
        // ClassCastException before any name is copied.
        val application = requireActivity().application as App

        // Copies the stored name parts onto App. A missing key gives "", and `?: ""` keeps the
        // fields non-null for the emptiness checks that read them.
        requireContext().getSharedPreferences(
            "selfemployed",
            Context.MODE_PRIVATE
        ).let {
            application.firstName = it.getString("name", "") ?: ""
            application.fatherName = it.getString("fatherName", "") ?: ""
            application.surname = it.getString("surname", "") ?: ""
        }


    }
}
