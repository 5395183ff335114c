/*
 * Sends the key as plain text through the system share chooser, reporting a share event first. If
 * any of these steps throws, a short toast saying sharing is unavailable is shown instead.
 */
package com.cyrabex.samoz.samozan.view.main.settings.accesskeys

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.cyrabex.samoz.samozan.R
import com.yandex.metrica.YandexMetrica

fun shareToken(activity: Activity, key: String){
    try {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, key)
        sendIntent.type = "text/plain"
        YandexMetrica.reportEvent("event_ShareApp")
        activity.startActivity(Intent.createChooser(sendIntent, null))
    } catch (ignored: java.lang.Exception) {
        Toast.makeText(
            activity,
            activity.getString(R.string.unable_to_share),
            Toast.LENGTH_SHORT
        )
            .show()
    }
}
