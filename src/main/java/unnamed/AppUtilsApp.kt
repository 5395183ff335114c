/*
 * Holds standalone helpers used across the app's screens. They load the user's avatar into an
 * ImageView with Glide and raise the last two characters of a text as a superscript. They also
 * build an HMAC-SHA256 Mac, check that a context is still usable, and attach a mail badge to a
 * toolbar's menu item. The extensions at the end register fragment result listeners and turn a
 * failed Retrofit call into a BusinessException carrying the server's error code and message.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentResultListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey as CacheSignature
import com.cyrabex.samoz.samozan.domain.BusinessException
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.view.VerticalAlignSuperscriptSpan
import com.gnivts.selfemployed.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import java.lang.reflect.Field
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import retrofit2.HttpException

/**
 * The app's own helpers of AppUtils (avatar, superscript amounts, HMAC, toolbar badge); the rest of
 * src/pending/java/unnamed/AppUtils.kt is copies of library internals, whose callers use the libraries.
 */
class AppUtils {
    companion object {
        @JvmStatic
        fun loadAvatar(imageView: ImageView) {
            // A null context or a finishing or destroyed activity stops the load before Glide is
            // touched.
            if (!imageView.context.isContextAlive()) {
                return
            }
            val taxPayerJson = imageView.context
                .getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
                .getString("taxPayer", "")
            // A stored empty string means no taxpayer, so the server avatar is not tried.
            val taxPayer = if (taxPayerJson != null && taxPayerJson.isEmpty()) {
                null
            } else {
                Gson().fromJson(taxPayerJson, TaxPayer::class.java)
            }
            val useAvatar = taxPayer?.isAvatarExists ?: false
            val localImage = imageView.context
                .getSharedPreferences("selfemployed", Context.MODE_PRIVATE)
                .getString("uriphoto", null)
            // A locally chosen photo takes precedence over the server avatar.
            if (localImage != null) {
                Glide.with(imageView)
                    .load(localImage)
                    .apply(RequestOptions.circleCropTransform())
                    .error(R.drawable.ic_avatar_placeholder)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .into(imageView)
            } else if (useAvatar) {
                // The INN is the cache signature, so one taxpayer's cached avatar is reused.
                // Without an INN, a random UUID makes each load a new cache key.
                val signature = taxPayer?.inn ?: UUID.randomUUID()
                Glide
                    .with(imageView)
                    .load("https://lknpd.nalog.ru/api/v1/taxpayer/avatar")
                    .apply(RequestOptions.circleCropTransform())
                    .signature(CacheSignature(signature))
                    .error(R.drawable.ic_avatar_placeholder)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .into(imageView)
            } else {
                // With neither image available, the placeholder itself is shown circle-cropped.
                Glide
                    .with(imageView)
                    .load(R.drawable.ic_avatar_placeholder)
                    .error(R.drawable.ic_avatar_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(imageView)
            }
        }

        @JvmStatic
        fun superscript(text: String, multiplier: Float): SpannableString {
            val spannableString = SpannableString(text)
            // The span covers the last two characters, so for "1 250,00" only "00" is raised. Text
            // shorter than two characters gives a negative start, which setSpan rejects.
            spannableString.setSpan(VerticalAlignSuperscriptSpan(multiplier), text.length - 2, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            return spannableString
        }

        @JvmStatic
        fun createHmacSha256(key: ByteArray): Mac {
            // Both checked exceptions are rethrown as RuntimeException, so callers get a ready Mac
            // or an unchecked failure.
            try {
                val mac = Mac.getInstance("HmacSHA256")
                mac.init(SecretKeySpec(key, "HmacSHA256"))
                return mac
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            } catch (e: InvalidKeyException) {
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        fun Context?.isContextAlive(): Boolean {
            if (this == null) {
                return false
            }
            if (this is Activity) {
                val activity: Activity = this
                if (activity.isDestroyed || activity.isFinishing) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun findMenuView(toolbar: Toolbar): View = try {
            // Reads the private menu view field of the toolbar's superclass by reflection. Any
            // failure, including a missing field or a wrong type, falls back to the toolbar.
            val menuViewField: Field = toolbar.javaClass.superclass.getDeclaredField("mMenuView")
            menuViewField.isAccessible = true
            val mMenuView = menuViewField.get(toolbar) as ActionMenuView
            // Without an action_mail item, the badge is anchored to the whole toolbar.
            mMenuView.findViewById(R.id.action_mail) ?: toolbar
        } catch (t: Throwable) {
            toolbar
        }

        @JvmStatic
        fun getOrCreateBadge(toolbar: MaterialToolbar): com.google.android.material.badge.BadgeDrawable {
            // The badge is kept as a view tag, so repeated calls return the same badge and add it
            // to the overlay only once.
            val existing = toolbar.getTag(R.id.action_mail)
            if (existing is com.google.android.material.badge.BadgeDrawable) return existing
            val badge = com.google.android.material.badge.BadgeDrawable.create(toolbar.context)
            // Posted so the menu view exists after layout before the badge is attached.
            toolbar.post { findMenuView(toolbar).overlay.add(badge) }
            toolbar.setTag(R.id.action_mail, badge)
            return badge
        }

    }
}

        fun Screen<*>.setFragmentResultListener(key: String, listener: (String, Bundle) -> Unit) {
            // Uses the screen as lifecycle owner, so results are delivered only while the screen
            // is started.
            childFragmentManager.setFragmentResultListener(
                key,
                this,
                FragmentResultListener { requestKey, bundle -> listener(requestKey, bundle) }
            )
        }

        /**
         * A body that fails to parse, or a non-HTTP error, is returned unchanged. The error body
         * is consumed by string(), so it cannot be read again afterwards.
         */
        fun Throwable.toBusinessException(): Throwable =
            if (this is HttpException) {
                val error = response()?.errorBody()
                    ?.let { errorBody ->
                        runCatching {
                            Gson().fromJson(errorBody.string(), ApiError::class.java)
                        }.getOrNull()
                    } as ApiError?
                if (error != null) {
                    // The original exception stays as the cause.
                    BusinessException(error.code, error.message, this)
                } else {
                    this
                }
            } else {
                this
            }

        val Throwable.isUnprocessable: Boolean get() =
            this is HttpException && code() == 422
