/*
 * Runs one of several unrelated callbacks, picked by the interface method the caller invokes and,
 * for some of those methods, by `kind`. Each method casts `primary` and `secondary` to the pair of
 * types it expects, so an instance works only through the method that matches the constructor
 * arguments it was built with. The database path loads a batch of persisted events, tops it up
 * with events of other priorities, then reads their metadata rows and rebuilds each event with
 * them. The other paths run camera capture and surface steps, hand a future's completer to camera
 * code, launch a coroutine for an emitter, or forward a finished task's result.
 */
package unnamed

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import android.view.Surface
import androidx.camera.camera2.internal.CaptureSession
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.view.TextureViewImplementation
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen
import com.gnivts.selfemployed.R
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart

/**
 * `kind` chooses the branch inside execute, apply and attachCompleter; `primary` and `secondary`
 * are untyped and cast per branch, so a mismatched kind throws ClassCastException.
 */
class EventQueryTask(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    ) :
    ValueMapper, CallbackToFutureAdapter.Resolver<Any?>, ComponentCreator, Callback2,
    Continuation2, ValueEmitter, EventDatabaseStore.DatabaseFunction, SyncGuard.Section {

    /**
     * Runs on an open SQLiteDatabase and returns a mutable list of PersistedEvent, which has at
     * most maxBatchSize entries unless the target's own load returns more.
     */
    override fun applyOnDatabase(o: Any?): Any? {
        val db = o as SQLiteDatabase
        var j2: Long
        val store = primary as EventDatabaseStore
        val target = secondary as TransportTarget

        val config = store.config

        // The target's own priority is loaded first, so those events come first in the returned
        // list and get the most of the batch.
        val events = store.loadEvents(db, target, config.maxBatchSize())
        for (p in enumValues<Priority>()) {
            if (p !== target.priority) {
                // Room left after earlier loads; for example, with a batch size of 200 and 150
                // events already loaded, the next priority may add at most 50.
                val max = config.maxBatchSize() - events.size
                // Stops scanning priorities once the batch is full, so later priorities get
                // nothing in this pass.
                if (max <= 0) {
                    break
                }
                val backendName: String = target.backendName() ?: throw NullPointerException("Null backendName")
                if (p == null) {
                    throw NullPointerException("Null priority")
                }
                val extras = target.extras()
                // Same backend and extras as the target, but with this loop's priority.
                val otherTarget = TransportTarget(backendName, extras, p)
                events.addAll(store.loadEvents(db, otherTarget, max))
            }
        }
        val map = HashMap<Long, MutableSet<EventDatabaseStore.Metadata>>()
        // Builds a literal IN list from event ids; for ids 3, 7 and 9 it becomes "event_id IN
        // (3,7,9)".
        val builder = StringBuilder("event_id IN (")
        for (i in events.indices) {
            builder.append((events[i] as PersistedEvent).id())
            if (i < events.size - 1) {
                builder.append(',')
            }
        }
        builder.append(')')
        val cursor: Cursor = db.query("event_metadata", arrayOf("event_id", "name", "value"), builder.toString(), null, null, null, null)
        try {
            while (cursor.moveToNext()) {
                // Column 0 is event_id, per the projection order in the query above.
                j2 = cursor.getLong(0)
                var hashSet = map.get(j2)
                if (hashSet == null) {
                    hashSet = HashSet<EventDatabaseStore.Metadata>()
                    map.put(j2, hashSet)
                }
                // Columns 1 and 2 are name and value; rows for the same event are gathered into
                // one set.
                hashSet.add(EventDatabaseStore.Metadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close()
        }
        // Attach the loaded metadata to each event that has any
        val listIterator = events.listIterator()
        while (listIterator.hasNext()) {
            val event = listIterator.next() as PersistedEvent
            // Events with no metadata rows are left exactly as loaded.
            if (!map.containsKey(event.id())) {
                continue
            }
            val payloadBuilder = event.event().toBuilder()
            for (metadata in map.get(event.id())!!) {
                payloadBuilder.addMetadata(metadata.key, metadata.value)
            }
            // The iterator's set keeps list order; the rebuilt event keeps the same id and context
            // and only gains metadata.
            listIterator.set(PersistedEventImpl(event.id(), event.context(), payloadBuilder.build()))
        }
        return events
    }

    /**
     * Kind 12 returns the store's pending events for a target, kind 13 marks a list as sent and
     * returns null, and any other kind records drop counts and returns null.
     */
    override fun execute(): Any? {
        when (kind) {
            12 -> {
                val uploader = primary as EventUploader
                val target = secondary as TransportTarget
                return uploader.eventStore.loadPending(target)
            }
            13 -> {
                val uploader = primary as EventUploader
                val list = secondary as Iterable<*>
                uploader.eventStore.markSent(list)
                return null
            }
            else -> {
                val uploader = primary as EventUploader
                val map = secondary as HashMap<*, *>
                for (entry in map.entries) {
                    val metrics = uploader.healthMetrics
                    // Each map entry is a key with an Int count; every count is recorded as
                    // dropped with the invalid-payload reason under that key.
                    val count = (entry.value as Int).toLong()
                    val key = entry.key as String
                    metrics.recordDropped(count, LogEventDropped.Reason.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    /**
     * Kind 0 tears down a capture session; any other kind starts a still capture from the first
     * CaptureConfig in the list.
     */
    override fun apply(o: Any?): ListenableResult {
        when (kind) {
            0 -> {
                val session = primary as CaptureSession
                val surface: DeferrableSurface = secondary as PlaceholderSurface
                // The session is closed and the placeholder surface's a() is called before
                // release, whose result is returned.
                session.close()
                surface.a()
                return session.release()
            }
            else -> {
                val manager = primary as PictureCaptureManager
                val configs = secondary as ArrayList<*>
                val holder = manager.captureHolder
                val qualityOptions = (configs.get(0) as CaptureConfig).implementationOptions
                val jpegQualityOption = CaptureConfig.OPTION_JPEG_QUALITY
                // Defaults to 100; retrieveOption throws IllegalArgumentException when the option
                // is absent, and the empty catch keeps the default.
                var quality: Any? = 100
                try {
                    quality = qualityOptions.retrieveOption(jpegQualityOption)
                } catch (e: IllegalArgumentException) {
                }
                // Throws if the option is present but holds null.
                val jpegQuality: Int = Objects.requireNonNull(quality as Int?)
                val rotationOptions = (configs.get(0) as CaptureConfig).implementationOptions
                val rotationOption = CaptureConfig.OPTION_ROTATION
                // Rotation defaults to 0 degrees when the config has no rotation option.
                var rotation: Any? = 0
                try {
                    rotation = rotationOptions.retrieveOption(rotationOption)
                } catch (e: IllegalArgumentException) {
                }
                val rotationDegrees: Int = Objects.requireNonNull(rotation as Int?)
                val node: SurfaceProcessorNode? = (holder.target as CapturePipeline).surfaceProcessorNode
                val result: ListenableResult
                // Without a processor node the result is an already-failed future, so the caller
                // gets an error instead of waiting.
                if (node != null) {
                    val processor = node.a
                    // The processor, quality and rotation go into a SnapshotRequest resolver, and
                    // the future it produces is passed to FutureWrappers.nonCancelling.
                    result = FutureWrappers.nonCancelling(CallbackToFutureAdapter.getFuture(SnapshotRequest(processor, jpegQuality, rotationDegrees)))
                } else {
                    val error = Exception("Failed to take picture: pipeline is not ready.")
                    result = ImmediateResults.Failed<Any?>(error)
                }
                return result
            }
        }
    }

    /**
     * The returned string serves as the future's debug label; every branch also routes the
     * completer somewhere that completes it later.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            1 -> {
                val flashTask = primary as ScreenFlashHelper.FlashTask
                val atomicReference = secondary as AtomicReference<*>
                // The flash task, reference and completer are handed to a runnable on the
                // main-thread executor, so this call returns before the flash starts.
                CameraExecutors.mainThreadExecutor().execute(QueuedRunnable(flashTask, atomicReference, completer, 1))
                return "OnScreenFlashStart"
            }
            5 -> {
                val camera = primary as CameraHandle
                val waiters = secondary as ArrayList<Any?>
                val waiter = CaptureResultWaiter(completer, camera)
                // The waiter is added to the shared list and registered as a capture callback on
                // the direct executor, so it runs on the camera's callback thread.
                waiters.add(waiter)
                (camera as CameraCallbackRegistry).addCaptureCallback(CameraExecutors.directExecutor(), waiter)
                return "waitForCaptureResult"
            }
            9 -> {
                val request = primary as SurfaceRequest
                (secondary as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(${request.hashCode()})"
            }
            10 -> {
                val atomicReference2 = primary as AtomicReference<Any?>
                val name = secondary as String
                // Like kind 9, only stores the completer; the label is the given name plus
                // "-status".
                atomicReference2.set(completer)
                return name + "-status"
            }
            else -> {
                val implementation = primary as TextureViewImplementation
                val surface = secondary as Surface
                CameraLog.debug("TextureViewImpl", "Surface set on Preview.")
                // The surface goes to the view's current SurfaceRequest; its result is delivered
                // on the direct executor to the completer, wrapped as CompleterConsumer of kind 3.
                implementation.mSurfaceRequest.provideSurface(surface, CameraExecutors.directExecutor(), CompleterConsumer(3, completer))
                return "provideSurface[request=${implementation.mSurfaceRequest} surface=$surface]"
            }
        }
    }

    /**
     * Starts the suspend block as a coroutine whose cancellation is bound to the emitter.
     */
    override fun subscribe(p: EmitterHandle) {
        val context: CoroutineContext = primary as CoroutineContext
        val block: SuspendBlock = secondary as SuspendBlock
        val combined = CoroutineContexts.foldCopies(EmptyCoroutineContext, context, true)
        val dispatcher = CoroutineDispatchers.defaultDispatcher
        // The default dispatcher is added only when the merged context has no interceptor and is
        // not that dispatcher itself, so an explicit dispatcher is kept.
        val finalContext = if (combined != dispatcher && combined.get(ContinuationInterceptor.Key) == null) {
            combined.plus(dispatcher)
        } else {
            combined
        }
        val coroutine = EmitterCoroutine(finalContext, p)
        // The cancellable is set before start, so the emitter can cancel the coroutine from its
        // first moment.
        p.setCancellable(CoroutineCancellable(coroutine))
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    }

    // onConfigureTab (kind 4, OperationsAndInvoicesScreen's tab titles) stands in
    // OperationsAndInvoicesScreen.onViewCreated.

    override fun then(task: Task<*>): Any {
        // Removes the key under the deduplicator's monitor, so later requests with that key are no
        // longer matched, and returns the same task unchanged.
        val deduplicator: RequestDeduplicator = primary as RequestDeduplicator
        val key = secondary as String
        synchronized(deduplicator) {
            deduplicator.requests.remove(key)
            return task
        }
    }

    override fun create(o: ComponentLookup): Any? {
        val sectionName = primary as String
        val component = secondary as ComponentSpec
        try {
            // The trace section is named by `primary`; finally ends it even when the creator
            // throws, keeping begin and end paired on this thread.
            Trace.beginSection(sectionName)
            return component.creator.create(o)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Kind 7 is the coroutine-emitter form used by subscribe.
     */
    constructor(context: CoroutineContext, block: SuspendBlock): this(7, context, block)
    /**
     * Kind 5 stores only the camera and the waiter list; the view argument is not kept.
     */
    constructor(camera: CameraHandle, view: androidx.camera.view.a, waiters: ArrayList<*>): this(5, camera, waiters)


    /**
     * Passes the intent on whether the task succeeded or failed.
     */
    override fun onComplete(task: Task<*>) {
        val processor = primary as IntentProcessor
        val intent = secondary as Intent
        processor.process(intent)
    }
}
