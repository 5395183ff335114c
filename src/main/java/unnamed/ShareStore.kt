package unnamed

import android.content.Context
import android.content.Intent

/** Hands a text to the apps that share it (the system's chooser), under a title. */
class ShareStore(private val context: Context) {
    fun share(title: String, text: String) {
        val send = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, text)
            .setType("text/plain")
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
