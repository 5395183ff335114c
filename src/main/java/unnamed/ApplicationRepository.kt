package unnamed

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The application as a whole (RestartApplicationUseCase): restarting it starts MainActivity anew
 * as the root of a new task, in place of every screen open, so the start picks its screens again.
 */
class ApplicationRepository(private val context: Context) {

    suspend fun restartApplication() = withContext(Dispatchers.Main) {
        // 10: no start mode and no extras; the task flags clear the back stack.
        context.startActivity(MainActivity.StartIntentFactory.createIntent(context, null, null, 10))
    }
}
