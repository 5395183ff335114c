package unnamed

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity

/**
 * Leaves the screen shown in the activity in front: exit() goes back in it as the system back key
 * does (the last screen of the activity closes it). The activity in front is followed through the
 * application's activity callbacks.
 */
class FragmentsRouter(application: Application) : ActivityCallbacksAdapter() {

    private var resumed: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed === activity) resumed = null
    }

    fun exit() {
        (resumed as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}
