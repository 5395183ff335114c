/*
 * Turns an ActivityResult permission request into an Rx Observable. The launcher can be registered
 * only in onCreate, which the host's lifecycle delivers to this observer. requestPermission waits
 * on the created subject, so a request made earlier launches once the launcher exists. Each
 * request replaces permission and result, and the callback answers only the latest one.
 */
package unnamed

import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.cyrabex.samoz.samozan.new_arch.data.PermissionResult
import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import io.reactivex.Observable
import io.reactivex.subjects.AsyncSubject
import io.reactivex.subjects.ReplaySubject

/**
 * Asks for one runtime permission at a time through the launcher its host (an activity or a
 * fragment) registers on creation, and answers GRANTED, DENY or, when the system will not ask
 * again, DENY_FOREVER.
 */
abstract class PermissionHost(private val lifecycle: Lifecycle) : IPermissionHelper, DefaultLifecycleObserver {

    var launcher: ActivityResultLauncher<String>? = null
    var result: ReplaySubject<PermissionResult>? = null
    private var permission: String? = null
    /**
     * An AsyncSubject hands its single value, on completion, to late subscribers too, so requests
     * made after onCreate launch at once.
     */
    private val created = AsyncSubject.create<Unit>()

    abstract fun launch(callback: ActivityResultCallback<Boolean>, contract: ActivityResultContract<String, Boolean>): ActivityResultLauncher<String>

    abstract fun shouldShowRationale(permission: String): Boolean

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        launcher = launch({ granted ->
            val permission = permission ?: return@launch
            result?.onNext(
                when {
                    granted -> PermissionResult.GRANTED
                    // Below API 23 any refusal is DENY. From M on, a refusal with no rationale to
                    // show becomes DENY_FOREVER.
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M || shouldShowRationale(permission) -> PermissionResult.DENY
                    else -> PermissionResult.DENY_FOREVER
                }
            )
            // Completing the subject ends the Observable after exactly one answer.
            result?.onComplete()
        }, RequestPermission())
        created.onNext(Unit)
        created.onComplete()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        launcher?.unregister()
        lifecycle.removeObserver(this)
    }

    override fun requestPermission(permission: String): Observable<PermissionResult> {
        this.permission = permission
        result = ReplaySubject.createWithSize(1)
        val answer = result!!
        // runCatching drops any launch exception, which leaves the answer subject with no value.
        // ReplaySubject of size 1 keeps an answer that arrives before flatMap subscribes.
        return created.doOnNext { runCatching { launcher?.launch(permission) } }.flatMap { answer }
    }
}
