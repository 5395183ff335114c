/*
 * Two MainActivity helpers: one turns the activity's launch intent into the definition parameters
 * for MainActivityPm, and the other shows the offline informer fragment for a connection state.
 * The parameters take their item key from the notification extras first and fall back to a VIEW
 * deep link on one fixed host. They then add a StartMode when the extras carry one. Either value
 * may be null, and both stay in the holder in that order.
 */
package com.cyrabex.samoz.samozan.new_arch

import android.os.Parcelable
import com.cyrabex.samoz.samozan.server.model.NotificationSourceType as NotificationSourceTypeResponse
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineInformerFragment
import org.koin.core.parameter.ParametersHolder
import unnamed.Checkpoint
import unnamed.ConnectionState
import unnamed.ItemKey
import unnamed.showFragment

// MainActivity's two lambdas, moved here from the shared dispatchers that held them.

/** The session key and the start mode that MainActivityPm takes (ScreenArgsProvider case 27). */
fun mainActivityPmParameters(elementHolder: MainActivity): ParametersHolder {
                val mainActivity = elementHolder as MainActivity
                val intent = mainActivity.intent
                val extras = intent.extras
                var itemKey: ItemKey? = if (extras != null && extras.containsKey("notificationId")) {
                    // The id may arrive as a String or as a Long. getString gives null for a Long,
                    // so getLong reads it instead: "42" and 42L both give 42. A non-numeric string
                    // also falls through to getLong, which yields 0 for a String entry.
                    val notificationId = extras.getString("notificationId")
                    val notificationIdAsLong = notificationId?.toLongOrNull()
                        ?: extras.getLong("notificationId")
                    val sourceId =
                        if (extras.getString("sourceType") == NotificationSourceTypeResponse.APPEAL.toString()) {
                            val id = extras.getString("sourceId")
                            val sourceIdAsLong = id?.toLongOrNull()
                                ?: extras.getLong("sourceId")
                            Checkpoint.Timestamped(sourceIdAsLong)
                        } else {
                            Checkpoint.Unset.INSTANCE
                        }
                    ItemKey.ById(notificationIdAsLong, sourceId)
                } else {
                    null
                }
                // A deep link is read only when there is no notificationId extra. It needs the
                // VIEW action and the expected host, and its path, such as "/a/b", becomes the
                // name key; any other link leaves the key null.
                if (itemKey == null) {
                    if (intent.action == "android.intent.action.VIEW") {
                        val data = intent.data
                        itemKey = if (data != null && data.host == "lknpd.nalog.ru") {
                            val path = data.path
                            if (path != null) {
                                ItemKey.ByName(path)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                }

                val extras2 = mainActivity.intent.extras
                var startMode: MainActivity.StartMode? = null
                if (extras2 != null) {
                    // Reading the entry as a Parcelable and then testing its type means another
                    // Parcelable under this key is ignored instead of failing a cast.
                    val modeAsParcelable = extras2.getParcelable<Parcelable>("ARG_START_MODE")
                    if (modeAsParcelable is MainActivity.StartMode) {
                        startMode = modeAsParcelable
                    }
                }

                // The list keeps null entries, so the key is always at position 0 and the start
                // mode at position 1.
                return ParametersHolder(arrayListOf(itemKey, startMode))
}

/** Shows the offline informer for the connection state (BannerActionFunction case 1). */
fun showConnectionInformer(arg: MainActivity, v: Any?): Any? {
                val activity = arg as MainActivity
                // Any value that is not a ConnectionState throws ClassCastException here.
                val state = v as ConnectionState
                when (state) {
                    is ConnectionState.OfflineNoInternet -> {
                        val fm = activity.supportFragmentManager
                        val fragment = OfflineInformerFragment()
                        fragment.setArguments(androidx.core.os.bundleOf(Pair("MODE KEY", 1)))
                        fm.showFragment(fragment)
                    }
                    is ConnectionState.OfflineServerError -> {
                        val fm = activity.supportFragmentManager
                        val msg = state.message
                        fm.showFragment(OfflineInformerFragment.newInstance(msg))
                    }
                    is ConnectionState.OfflineTimeout -> {
                        val fm = activity.supportFragmentManager
                        val fragment = OfflineInformerFragment()
                        fragment.setArguments(androidx.core.os.bundleOf(Pair("MODE KEY", 3)))
                        fm.showFragment(fragment)
                    }
                    else -> {}
                }
                // The function returns Unit so that it yields a value like a callback that returns
                // Any?.
                return Unit
}
