/*
 * Glide helpers. A guard skips loads for a null context or a finishing or destroyed Activity. Two
 * listener adapters turn Glide's RequestListener into lambdas. setAvatar picks the avatar source
 * from stored data: a saved photo URI first, then the server avatar endpoint if the tax payer
 * reports one, otherwise the placeholder drawable.
 */
package com.cyrabex.samoz.samozan.utils.main

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import java.util.UUID

/**
 * Non-Activity contexts always pass. Only an Activity is checked for its finishing or destroyed
 * state.
 */
fun Context?.isValidContextForGlide(): Boolean {
    if (this == null)
        return false
    if (this is Activity) {
        if (this.isDestroyed || this.isFinishing) {
            return false
        }
    }
    return true
}

/**
 * Runs the same callback on success and on failure, and passes false so that Glide still sets the
 * resource or the error drawable on the target.
 */
fun RequestBuilder<Drawable>.listener(
    onRequestCalled: () -> Unit
) = listener(false, { _, _, _, _, _ ->
    onRequestCalled()
}, { _, _, _, _ ->
    onRequestCalled()
})

/**
 * toPrevent is returned from both callbacks. If it is true, Glide treats the event as handled and
 * does not update the target itself. onError defaults to doing nothing.
 */
fun RequestBuilder<Drawable>.listener(
    toPrevent: Boolean,
    onSuccess: (resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean) -> Unit,
    onError: (e: Throwable?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) -> Unit = { _, _, _, _ -> }
) =
    listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            onError(e, model, target, isFirstResource)
            return toPrevent
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onSuccess(resource, model, target, dataSource, isFirstResource)
            return toPrevent
        }
    })

fun ImageView.setAvatar() {
    if (!context.isValidContextForGlide())
        return
    val taxPayer = SharedPrefsHellper.readTaxPayer(context)
    val avatarExists = taxPayer?.isAvatarExists ?: false
    val uriPhoto = SharedPrefsHellper.readUriPhoto(context)
    // A stored photo URI wins even when the tax payer has a server avatar.
    when {
        uriPhoto != null -> Glide.with(this)
            .load(uriPhoto)
            .apply(RequestOptions.centerInsideTransform())
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .into(this)
        // taxPayer is non-null in this branch. Keying the cache by INN stops one taxpayer's cached
        // image from being reused for another at the same URL. If the INN is null, a random UUID
        // gives each call a new key, so earlier cached copies are not reused.
        avatarExists -> Glide.with(this)
            .load("https://lknpd.nalog.ru/api/v1/taxpayer/avatar")
            .apply(RequestOptions.centerInsideTransform())
            .signature(ObjectKey(taxPayer?.inn ?: UUID.randomUUID()))
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .into(this)
        else -> Glide.with(this)
            .load(R.drawable.ic_avatar_placeholder)
            .apply(RequestOptions.centerInsideTransform())
            .into(this)
    }
}
