/*
 * Asks for one Android runtime permission at a time and reports the outcome through RxJava, tied
 * to an activity's lifecycle. The constructor subscribes to the lifecycle. On create, a permission
 * launcher is registered whose callback maps the answer to GRANTED, DENY or DENY_FOREVER and
 * pushes it into the current result subject. requestPermission stores the permission and a fresh
 * subject, then waits on a one-shot lifecycle signal before launching. The callback reads the
 * fields set by the latest request only.
 */
package com.cyrabex.samoz.samozan.utils.permission

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import com.cyrabex.samoz.samozan.new_arch.data.PermissionResult
import io.reactivex.Observable
import io.reactivex.subjects.AsyncSubject
import io.reactivex.subjects.ReplaySubject

class PermissionHelper(
        private val activity: AppCompatActivity,
        private val lifecycle: Lifecycle
) : IPermissionHelper, DefaultLifecycleObserver {

    private var launcher: ActivityResultLauncher<String>? = null
    /**
     * Replaced on every request; the launcher callback emits into whichever subject is stored here
     * when the answer arrives.
     */
    private var result: ReplaySubject<PermissionResult>? = null
    private var permission: String? = null
    /**
     * An AsyncSubject gives its last value to subscribers once it completes, including ones that
     * subscribe later, so requests made after onCreate get ON_CREATE at once.
     */
    private val lifecycleEventObservable = AsyncSubject.create<Event>()

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        launcher = activity.registerForActivityResult(RequestPermission()) {
            // If no permission has been requested, the answer is ignored and nothing is emitted.
            val permission = permission ?: return@registerForActivityResult
            result?.onNext(
                    when {
                        it -> PermissionResult.GRANTED
                        // Below API 23 a refusal is always DENY. Otherwise a refusal with
                        // rationale still allowed is DENY, and one without rationale is
                        // DENY_FOREVER; for example, false plus rationale false gives
                        // DENY_FOREVER.
                        SDK_INT < Build.VERSION_CODES.M || activity.shouldShowRequestPermissionRationale(permission) -> PermissionResult.DENY
                        else -> PermissionResult.DENY_FOREVER
                    },
            )
            result?.onComplete()
        }
        // Emitting and then completing is what makes the AsyncSubject release ON_CREATE to the
        // pending requests.
        lifecycleEventObservable.onNext(Event.ON_CREATE)
        lifecycleEventObservable.onComplete()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregisters the launcher and stops observing, so this helper is not reused after the
        // activity is destroyed.
        launcher?.unregister()
        lifecycle.removeObserver(this)
    }

    @MainThread
    override fun requestPermission(permission: String): Observable<PermissionResult> {
        this.permission = permission
        // A replay size of 1 keeps the answer, so it still reaches the caller if it arrives before
        // flatMap subscribes.
        result = ReplaySubject.createWithSize(1)
        // The launcher is only registered once ON_CREATE has been emitted
        return lifecycleEventObservable
                .doOnNext { kotlin.runCatching { launcher?.launch(permission) } }
                .flatMap { result }
    }
}
