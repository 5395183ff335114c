/*
 * Turns one service-interface call into a request and adapts it to what the method returns. invoke
 * builds a fresh HttpServiceCall from the request factory, call factory, response converter and
 * the call's instance and arguments, then hands it to adapt. CallReturnAdapter returns its call
 * adapter's result directly. SuspendCallAdapter and SuspendResponseAdapter adapt the call and then
 * complete the coroutine whose continuation is the last argument. Both catch a failure thrown
 * during adapt and route it to that continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

abstract class ServiceMethodAdapter<ResponseT, ReturnT>(
    val requestFactory: HttpRequestFactory,
    val callFactory: RawCall.Factory,
    val responseConverter: BodyConverter<ReportsResponse, ResponseT>) : BaseServiceMethod<ReturnT>() {

    override fun invoke(instance: Any, args: Array<Any?>): ReturnT? {
        val serviceMethod = HttpServiceCall(requestFactory, instance, args, callFactory, responseConverter)
        // adapt returns Any?, so the cast to ReturnT is unchecked and a mismatch surfaces only
        // where the caller uses the value.
        return adapt(serviceMethod, args) as ReturnT?
    }

    abstract fun adapt(serviceMethod: HttpServiceCall<ResponseT>, args: Array<Any?>): Any?

    class CallReturnAdapter<ResponseT, ReturnT>(
        requestFactory: HttpRequestFactory,
        callFactory: RawCall.Factory,
        responseConverter: BodyConverter<ReportsResponse, ResponseT>,
        val callAdapter: ServiceCallAdapter<ResponseT, ReturnT>,) : ServiceMethodAdapter<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {
        override fun adapt(serviceMethod: HttpServiceCall<ResponseT>, args: Array<Any?>): Any? {
            // No suspension here: the adapted object is the method's return value.
            return callAdapter.adapt(serviceMethod)
        }
    }

    class SuspendCallAdapter<ResponseT>(
        requestFactory: HttpRequestFactory,
        callFactory: RawCall.Factory,
        responseConverter: BodyConverter<ReportsResponse, ResponseT>,
        val callAdapter: ServiceCallAdapter<ResponseT, ServiceCall<ResponseT>>,
        val isNullable: Boolean) : ServiceMethodAdapter<ResponseT, Any>(requestFactory, callFactory, responseConverter) {

        override fun adapt(serviceMethod: HttpServiceCall<ResponseT>, args: Array<Any?>): Any? {
            val call = callAdapter.adapt(serviceMethod)
            // A suspend function receives its Continuation as the final argument, so args is never
            // expected to be empty.
            val continuation = args[args.size - 1] as Continuation<ResponseT>
            return try {
                // isNullable chooses which of the two retrofit2.a helpers receives the call and
                // continuation.
                if (isNullable) retrofit2.a.b(call, continuation)  else retrofit2.a.a(call, continuation)
            } catch (e: VirtualMachineError) {
                throw e
            } catch (e: ThreadDeath) {
                throw e
            } catch (e: LinkageError) {
                throw e
            } catch (e: Throwable) {
                retrofit2.a.c(e, continuation)
                COROUTINE_SUSPENDED
            }
        }
    }

    class SuspendResponseAdapter<ResponseT>(
        requestFactory: HttpRequestFactory,
        callFactory: RawCall.Factory,
        responseConverter: BodyConverter<ReportsResponse, ResponseT>,
        val callAdapter: ServiceCallAdapter<ResponseT, ServiceCall<ResponseT>>) : ServiceMethodAdapter<ResponseT, Any>(requestFactory, callFactory, responseConverter) {

        // Suspends until the call completes; cancelling the coroutine cancels the call.
        override fun adapt(serviceMethod: HttpServiceCall<ResponseT>, args: Array<Any?>): Any? {
            val call = callAdapter.adapt(serviceMethod)
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                val cancellable = kotlinx.coroutines.c<Any?>(1, continuation.intercepted())
                cancellable.u()
                // The call canceller is attached before the call is enqueued.
                cancellable.w(CallCanceller(call))
                call.enqueue(ContinuationCallback(16, cancellable))
                cancellable.t()
            } catch (e: Exception) {
                // Only Exceptions are routed to the continuation here; Errors leave adapt
                // unchanged, unlike the Throwable handling in SuspendCallAdapter.
                retrofit2.a.c(e, continuation)
                COROUTINE_SUSPENDED
            }
        }
    }
}
