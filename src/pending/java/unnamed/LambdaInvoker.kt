/*
 * Another switch-based Function0, where switchId picks the body and receiver and argument are cast
 * to that body's types. The bodies open something through a_2 and set it to query-only, pass new
 * HTTP/2 streams and merged settings to the connection's listener, add a card through
 * PaymentMethodPM, or produce a ViewBinding. Any id not matched, 4 included, falls to the last
 * case, which binds a fragment's view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodPM
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.platform.Platform

class LambdaInvoker(val switchId: Int, val receiver: Any?, val argument: Any?) : Function0<Any?> {

    /** Dispatches to each lambda's `invoke` function for Arity 0 lambdas */
    override fun invoke(): Any? = when (switchId) {
        0 -> {
            val n = receiver as androidx.room.a.a_2
            val number = argument as String
            val v = n.a(number)
            ByteUtils.execSql(v, "PRAGMA query_only = 1")
            v
        }
        1 -> {
            val b = receiver as H2Connection
            val stream = argument as H2Stream
            try {
                b.start.onStream(stream)
            } catch (e: IOException) {
                Platform.a_4.log("Http2Connection.Listener failure for ${b.connectionName}", 4, e)
                try {
                    stream.close(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            Unit
        }
        2 -> {
            val b = receiver as H2Connection
            val ref = argument as Ref.ObjectRef<*>
            // ref is the holder that DispatchingLambda2 case 1 filled with the merged settings
            // before it queued this task.
            b.start.onSettings(b, ref.element as H2Settings)
            Unit
        }
        3 -> {
            val b = receiver as PaymentMethodPM
            val cookieId = argument as Long
            b.addCardUseCase.execute(cookieId, b.purpose)
        }
        // case 4 (the redesigned home onboarding's previous income page) moved into unnamed/OnboardingAmountTips.kt.
        5 -> {
            val b = receiver as Function1<LayoutInflater, ViewBinding>
            // Case 5 inflates a new binding with the activity's LayoutInflater.
            val inflater = (argument as BaseActivity).getLayoutInflater()
            b.invoke(inflater)
        }
        else -> {
            val b = receiver as Function1<Any?, ViewBinding>
            // The fallback binds the fragment's existing root view, and requireView throws if the
            // fragment has no view yet.
            val view = (argument as Fragment).requireView()
            b.invoke(view)
        }
    }
}
