/*
 * Onboarding counts as suitable only when the activity's default display is taller than 1600
 * pixels.
 */
package com.cyrabex.samoz.samozan.utils

import android.app.Activity
import android.util.DisplayMetrics

fun isOnboardingSuitable(activity: Activity): Boolean {

    val metrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(metrics)

    return metrics.heightPixels > 1600
}
