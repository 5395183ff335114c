/*
 * Helpers that make views visible with a fade-in, or hide them with a fade or slide animation.
 */
package com.cyrabex.samoz.samozan.view.utils

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.cyrabex.samoz.samozan.R

/**
 * Each view gets its own fade-in animation, loaded from that view's own context.
 */
fun showFadeIn(vararg views: View) {
    for (view in views) {
        view.visibility = View.VISIBLE
        view.startAnimation(
            AnimationUtils.loadAnimation(
                view.context,
                android.R.anim.fade_in
            )
        )
    }
}

/**
 * One animation instance is shared by all the views. They become INVISIBLE, so they keep their
 * layout space, while the fade runs.
 */
fun hideFadeOut(context: Context, vararg views: View) {
    val animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    for (view in views) {
        view.visibility = View.INVISIBLE
        view.startAnimation(animation)
    }
}

/**
 * Uses the app's own slide-out-left animation, unlike the right-hand variant below, which uses the
 * platform one.
 */
fun hideSlideLeft(context: Context, vararg views: View) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
    for (view in views) {
        view.visibility = View.INVISIBLE
        view.startAnimation(animation)
    }
}

fun hideSlideRight(context: Context, vararg views: View) {
    val animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
    for (view in views) {
        view.visibility = View.INVISIBLE
        view.startAnimation(animation)
    }
}
