/*
 * Carries out one of twelve deferred tasks chosen by type, each reading the two object fields as
 * its operands and casting them to the types that task expects. The tasks fall into these groups:
 * stopping an activity by reflection (0), updating a biometric result (1), calling D with pub and
 * Unit (2), completing or cancelling a latch-guarded callback (3, 4), running continuations and
 * callables against a TaskImpl (5, 10, default), delivering task outcomes to listeners (7, 8), and
 * handling a MessengerConnection on connect and on request timeout (6, 9). Nothing changes between
 * runs, so running the same instance again repeats its task.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;

public final class IpcTaskRunnable implements Runnable {
        /**
         * type selects the task; the two object fields are that task's operands, and their
         * concrete types depend on type.
         */
        public final int type;
        public final Object pub;
        public final Object yandexPay;

        public IpcTaskRunnable(int type, Object pub, Object yandexPay) {
            this.type = type;
            this.pub = pub;
            this.yandexPay = yandexPay;
        }

        /**
         * Takes the same values as the first constructor in another order; marker only
         * distinguishes this signature and is not stored.
         */
        public IpcTaskRunnable(Object yandexPay, Object pub, int type, boolean marker) {
            this.type = type;
            this.yandexPay = yandexPay;
            this.pub = pub;
        }

        /**
         * Cancels the LatchCallback and then counts the latch down, both under the LatchTask's
         * lock, so a thread waiting on the latch resumes only after cancel() has returned.
         */
        private void finishLatch() {
            synchronized (((LatchTask) yandexPay).lock) {
                LatchHolder latchHolder = ((LatchTask) yandexPay).latchHolder;
                ((LatchCallback) pub).cancel();
                ((CountDownLatch) latchHolder.latch).countDown();
            }
        }

        private void onServiceConnected() {
            MessengerConnection connection = (MessengerConnection) pub;
            IBinder iBinder = (IBinder) yandexPay;
            // Holding the connection's monitor keeps the messenger, state and failure changes
            // atomic with respect to other code that synchronizes on the same connection, such as
            // timeoutRequest.
            synchronized (connection) {
                if (iBinder == null) {
                    connection.fail("Null service connection");
                    return;
                }
                try {
                    // MessengerWrapper may throw RemoteException while wrapping the binder; the
                    // connection then fails with that exception's message, and this method leaves
                    // state untouched.
                    connection.messenger = new MessengerWrapper(iBinder);
                } catch (RemoteException e) {
                    connection.fail(e.getMessage());
                    return;
                }
                // State 2 is set only after the messenger exists. ConnectionTask type 0 is then
                // queued on the client's executor rather than run on this thread.
                connection.state = 2;
                connection.client.executor.execute(new ConnectionTask(connection, 0));
            }
        }

        private void deliverTaskFailure() {
            synchronized (((FailureCallbackTask) yandexPay).lock) {
                FailureListener listener = ((FailureCallbackTask) yandexPay).listener;
                // The listener is called while the callback's lock is held, and
                // Preconditions3.checkNotNull guards the value from task.g() before onError
                // receives it.
                Exception exception = ((Task) pub).g();
                Preconditions3.checkNotNull(exception);
                listener.onError(exception);
            }
        }

        private void deliverTaskSuccess() {
            synchronized (((SuccessCallbackTask) yandexPay).lock) {
                ((SuccessCallbackTask) yandexPay).listener.onSuccess(((Task) pub).h());
            }
        }

        private void timeoutRequest() {
            MessengerConnection connection = (MessengerConnection) pub;
            int requestId = ((CloudMessageRequest) yandexPay).requestId;
            synchronized (connection) {
                // A missing entry means the request is no longer pending, so the timeout does
                // nothing.
                CloudMessageRequest cloudMessageRequest = (CloudMessageRequest) connection.pendingRequests.get(requestId);
                if (cloudMessageRequest == null) {
                    return;
                }
                Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                // Removing the request before failing it means releaseIfIdle runs with one fewer
                // pending request in the map.
                connection.pendingRequests.remove(requestId);
                cloudMessageRequest.failWith(new zzt("Timed out waiting for response", null));
                connection.releaseIfIdle();
            }
        }

        @Override
        public final void run() {
            switch (this.type) {
                case 0: {
                    Object obj = this.yandexPay;
                    Object obj2 = this.pub;
                    try {
                        // Prefers the three-argument performStopActivity with the reason text when
                        // ActivityRecreatorHelper holds it, otherwise the two-argument form. Both
                        // are invoked reflectively on pub, with the other field and false as
                        // arguments.
                        Method method = ActivityRecreatorHelper.performStopActivity3Params;
                        if (method != null) {
                            method.invoke(obj2, obj, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            ActivityRecreatorHelper.performStopActivity2Params.invoke(obj2, obj, Boolean.FALSE);
                        }
                    } catch (RuntimeException e) {
                        // Only a RuntimeException of exactly that class whose message starts with
                        // Unable to stop is rethrown. Subclasses and other messages are dropped
                        // without logging, while other throwables, such as reflection errors, are
                        // logged.
                        if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                    } catch (Throwable th) {
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    }
                    return;
                }
                case 1: {
                    FingerprintViewModel fingerprintViewModel = ((BiometricScreen) this.yandexPay).viewModel;
                    // Creates the LiveData holder on first use, so update always has a target.
                    if (fingerprintViewModel.authenticationResult == null) {
                        fingerprintViewModel.authenticationResult = new AuthResultLiveData();
                    }
                    fingerprintViewModel.authenticationResult.update((AuthResult) this.pub);
                    return;
                }
                case 2:
                    ((kotlinx.coroutines.c) this.yandexPay).D((DispatcherContext) this.pub, Unit.INSTANCE);
                    return;
                case 3:
                    synchronized (((LatchTask) yandexPay).lock) {
                        // Same order as finishLatch, except that the callback is completed instead
                        // of cancelled.
                        LatchHolder latchHolder = ((LatchTask) yandexPay).latchHolder;
                        ((LatchCallback) pub).complete();
                        ((CountDownLatch) latchHolder.latch).countDown();
                    }
                    return;
                case 4:
                    finishLatch();
                    return;
                case 5: {
                    ContinuationTask continuationTask = (ContinuationTask) yandexPay;
                    TaskImpl completionSource = continuationTask.completionSource;
                    Task task = (Task) pub;
                    // When task.j() returns true the continuation never runs and the completion
                    // source is only cancelled.
                    if (task.j()) {
                        completionSource.setCanceled();
                    } else {
                        Object result;
                        try {
                            result = ((TaskContinuation) continuationTask.continuation).then(task);
                        } catch (RuntimeExecutionException e2) {
                            // RuntimeExecutionException is unwrapped so the completion source gets
                            // the original Exception; a cause that is not an Exception, or a null
                            // cause, keeps the wrapper.
                            if (e2.getCause() instanceof Exception) {
                                completionSource.setException((Exception) e2.getCause());
                                return;
                            }
                            completionSource.setException(e2);
                            return;
                        } catch (Exception e3) {
                            completionSource.setException(e3);
                            return;
                        }
                        completionSource.setResult(result);
                    }
                    return;
                }
                case 6:
                    onServiceConnected();
                    return;
                case 7:
                    deliverTaskFailure();
                    return;
                case 8:
                    deliverTaskSuccess();
                    return;
                case 9:
                    timeoutRequest();
                    return;
                case 10: {
                    ContinuationTask continuationTask2 = (ContinuationTask) yandexPay;
                    TaskImpl d;
                    try {
                        // Feeds the value from task.h() into the ResultContinuation. Failures go
                        // to onFailure, with RuntimeExecutionException unwrapped as in case 5, and
                        // a CancellationException goes to onCanceled.
                        d = ((ResultContinuation) continuationTask2.continuation).then(((Task) pub).h());
                    } catch (RuntimeExecutionException e6) {
                        if (e6.getCause() instanceof Exception) {
                            continuationTask2.onFailure((Exception) e6.getCause());
                            return;
                        }
                        continuationTask2.onFailure(e6);
                        return;
                    } catch (CancellationException unused) {
                        continuationTask2.onCanceled();
                        return;
                    } catch (Exception e7) {
                        continuationTask2.onFailure(e7);
                        return;
                    }
                    // On success continuationTask2 is passed three times to the returned TaskImpl,
                    // through its methods d, c and a, each time with ExecutorProvider.IMMEDIATE.
                    ImmediateExecutor executor = ExecutorProvider.IMMEDIATE;
                    d.d(executor, continuationTask2);
                    d.c(executor, continuationTask2);
                    d.a(executor, continuationTask2);
                    return;
                }
                default: {
                    TaskImpl completionSource2 = (TaskImpl) pub;
                    try {
                        // Errors that are not Exceptions are wrapped in RuntimeException, so
                        // setException always receives an Exception.
                        completionSource2.setResult(((Callable) yandexPay).call());
                    } catch (Exception e5) {
                        completionSource2.setException(e5);
                    } catch (Throwable th2) {
                        completionSource2.setException(new RuntimeException(th2));
                    }
                    return;
                }
            }
        }
    }
