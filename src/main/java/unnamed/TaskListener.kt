package unnamed

import com.google.android.gms.tasks.Task

/** Told when a task completes (the listeners that GetAppStateUseCase's state flow queues). */
interface TaskListener {
    fun onComplete(task: Task<*>)
}
