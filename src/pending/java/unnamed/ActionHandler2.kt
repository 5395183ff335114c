/*
 * A single two-argument function object whose branch is picked by arity, with rf as that branch's
 * receiver. Each branch casts rf, first and second to the types it expects, so other types throw a
 * cast exception. Branches 0–3, 6 and 7 forward a check update or a message to a screen or adapter
 * and return Unit. Branch 4 returns rf as the Application. Arity 5, or any other unlisted value,
 * runs a delimiter search.
 */
package unnamed
import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsPagingTransform
import com.cyrabex.samoz.samozan.view.authorization.registration.ChooseRegionActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerESIAPendingActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.RegistrationResultActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity

import io.reactivex.internal.operators.single.SingleObserveOn
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Two-argument callback whose behaviour is selected by [arity]
public class ActionHandler(
    public val arity: Int,
    public val rf: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (arity) {
            0 -> {
                // first is only type-checked. If the bundle holds a CheckResponse under
                // GET_UPDATED_CHECK_BUNDLE_KEY, it goes to the check model's checkUpdated
                // consumer; anything else there is ignored.
                val screen = rf as CheckScreen
                first as String
                val bundle = second as Bundle

                val parcelable = bundle.getParcelable<Parcelable>("GET_UPDATED_CHECK_BUNDLE_KEY")
                val response = parcelable as? CheckResponse
                if (response != null) {
                    (screen.presentationModel as CheckPM).checkUpdated.consumer.accept(response)
                }
                Unit
            }

            1 -> {
                val activity = rf as ChooseRegionActivity
                val message = first as String
                // second is cast only to enforce its type; only the message is shown.
                second as String

                activity.showError(message)
                Unit
            }

            2 -> {
                val activity = rf as EnterSmsActivity
                val message = first as String
                second as String

                activity.showError(message)
                Unit
            }

            3 -> {
                // Progress is hidden before the message appears, and CallbackAction(14, activity)
                // is handed over with it.
                val activity: BaseActivity = rf as ExternalServerESIAPendingActivity
                val message = first as String
                second as String

                activity.hideProgress()
                activity.showMessage(message, CallbackAction(14, activity))
                Unit
            }

            4 -> {
                val context = rf as Context
                // Scope and ParametersHolder are only type-checked, which matches Koin's
                // definition shape; the context itself is returned as the Application.
                first as Scope
                second as ParametersHolder

                (context as Application)
            }

            6 -> {
                val adapter = rf as PartnerPermissionsAdapter
                val position = first as Int
                val checked = second as Boolean

                // The row at position must hold a UniquePermission. Its new checked state goes to
                // the adapter's onPermissionChecked callback.
                val permission =
                    adapter.itemAt(position) as PartnerDetailContent.UniquePermission

                adapter.onPermissionChecked.invoke(permission, checked)
                Unit
            }

            7 -> {
                val activity = rf as RegistrationResultActivity
                val message = first as String
                second as String

                activity.hideProgress()
                activity.showErrorDialog(message)
                Unit
            }

            else -> {
                // Finds the first delimiter at or after the start index, as (index, delimiter length)
                @Suppress("UNCHECKED_CAST")
                val delimiters = rf as List<String>
                val text = first as CharSequence
                val startIndex = second as Int

                // With exactly one delimiter, a plain indexOf runs from startIndex. For [";"] on
                // "a;b" from 0 it finds index 1.
                val found: Pair<Int, String>? = if (delimiters.size == 1) {
                    val single = delimiters.single()
                    val idx = text.indexOf(single, startIndex)
                    if (idx >= 0) idx to single else null
                } else {
                    // Otherwise every index from max(startIndex, 0) up to and including
                    // text.length is tried. A start past the end gives null at once.
                    val range = startIndex.coerceAtLeast(0)..text.length

                    val step = range.step
                    val progress = range.first
                    val end = range.last

                    when {
                        step > 0 && progress > end -> null
                        step < 0 && end > progress -> null

                        text is String -> {
                            var i = progress
                            var result: Pair<Int, String>? = null
                            while (true) {
                                // At each index the delimiters are tried in list order,
                                // case-sensitively, and the first that matches there wins. For
                                // [",", ";"] on "a;b,c" from 0, the scan stops at index 1 with
                                // ";".
                                val match = delimiters.firstOrNull { s ->
                                    s.regionMatches(0, text, i, s.length, false)
                                }
                                if (match != null) {
                                    result = i to match
                                    break
                                }
                                // The scan stops after the last index. Only an empty delimiter can
                                // match at text.length.
                                if (i == end) {
                                    break
                                }
                                i += step
                            }
                            result
                        }

                        else -> {
                            var i = progress
                            var result: Pair<Int, String>? = null
                            while (true) {
                                val match = delimiters.firstOrNull { s ->
                                    s.regionMatches(0, text, i, s.length, false)
                                }
                                if (match != null) {
                                    result = i to match
                                    break
                                }
                                if (i == end) {
                                    break
                                }
                                i += step
                            }
                            result
                        }
                    }
                }

                // A match becomes (index, delimiter length), for example (1, 1) for the ";" above;
                // no match gives null.
                found?.let { (idx, match) ->
                    idx to match.length
                }
            }
        }
    }
}
