/*
 * Packs several zero-argument lambdas into one Function0: switchId picks which body runs, and
 * receiver and argument are cast to the types that body expects. Case 0 passes a string to a_2.a.
 * Case 1 applies a peer's HTTP/2 settings to its connection and resizes open streams. Case 4 calls
 * payViaELK with the prepay id and the PaymentMethodPM's purpose. Every other id throws
 * NoWhenBranchMatchedException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.navArgs.StartPageArgs
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodPM
import java.io.IOException
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode

class DispatchingLambda2(val switchId: Int, val receiver: Any?, val argument: Any?) : Function0<Any?> {

    /** Dispatches to each lambda's `invoke` function for Arity 0 lambdas */
    override fun invoke(): Any? = when (switchId) {
        0 -> {
            val b = receiver as androidx.room.a.a_2
            val s = argument as String
            b.a(s)
        }
        1 -> {
            val b = (receiver as H2Connection.Reader)
            val c = (argument as H2Settings)
            val ref = Ref.ObjectRef<H2Settings>()
            val sc = b.connection
            val delta: Long
            val streamsToUpdate: Array<H2Stream>?
            synchronized(sc.writer) {
                // The writer lock is held around the connection lock, so the settings swap and
                // their acknowledgement happen before any other frame can be written.
                synchronized(sc) {
                    val previous = sc.peerSettings
                    val merged = H2Settings()
                    // merged starts empty, takes previous first and then c, and afterwards
                    // replaces peerSettings as a whole.
                    merged.merge(previous)
                    merged.merge(c)
                    ref.element = merged
                    // If the initial window size goes from 65535 to 131070, delta is 65535, and
                    // each open stream's writeLimit rises by that much.
                    delta = merged.initialWindowSize().toLong() - previous.initialWindowSize()
                    // Streams are copied to an array only when the window changed and some exist.
                    // Otherwise streamsToUpdate is null and the later loop is skipped.
                    streamsToUpdate = if (delta != 0L && !sc.streams.isEmpty()) {
                        sc.streams.values.toTypedArray()
                    } else {
                        null
                    }
                    sc.peerSettings = ref.element
                    // The listener is told through LambdaInvoker case 2, which reads ref.element,
                    // so ref must be filled before this task is queued.
                    TaskQueues.execute(sc.taskQueue, sc.connectionName + " onSettings", LambdaInvoker(2, sc, ref))
                }
                try {
                    // If sending the acknowledgement fails with IOException, the connection closes
                    // with PROTOCOL_ERROR as both codes.
                    sc.writer.ackSettings(ref.element)
                } catch (e: IOException) {
                    val code = ErrorCode.PROTOCOL_ERROR
                    sc.close(code, code, e)
                }
            }
            // Limits are changed after both connection locks are released, each one under its own
            // stream's monitor.
            if (streamsToUpdate != null) {
                for (stream in streamsToUpdate) {
                    synchronized(stream) {
                        stream.writeLimit += delta
                        // Only a larger window wakes the threads waiting on the stream, since a
                        // smaller one frees no room for them.
                        if (delta > 0L) {
                            (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
            }
            Unit
        }
        // case 2 (the redesigned home onboarding's income page) moved into unnamed/OnboardingAmountTips.kt.
        // case 3 (the invoices tab's screen, both designs) moved into unnamed/InvoicesTabScreen.kt.
        4 -> {
            val b = receiver as PaymentMethodPM
            val prepayId = argument as String
            b.paySpecUseCase.payViaELK(prepayId, b.purpose)
        }
        // case 5 and else (the redesigned home onboarding's preliminary and previous tax pages) moved into
        // unnamed/OnboardingAmountTips.kt.
        else -> throw NoWhenBranchMatchedException()
    }
}
