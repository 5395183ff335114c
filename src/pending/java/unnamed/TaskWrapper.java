/*
 * Holds three untyped objects and an int kind, and implements several single-method callback
 * interfaces so that one small class can carry the captured values for each of them. Each
 * interface method casts first, second and third to the types it expects, so the constructor used
 * has to match the method that will later be called. The kind-4 path stores a pending transport
 * event in SQLite, inlining or chunking its payload. The other methods tear down a camera preview
 * stream observer, start a GL renderer, persist and schedule an event, apply window insets as
 * padding, and save a refreshed messaging token.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Rect;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.messaging.FirebaseMessaging;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.util.Collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskWrapper implements StoreFunctions.Function, CallbackToFutureAdapter.Resolver, TaskContinuation,
        androidx.camera.view.c.a, MetricsStore.GuardedBlock, InsetsListener, FunctionWithThrowable {
    /**
     * Only apply_2 reads kind: 4 selects the event insert, and any other value selects the
     * ActivityManager delegate.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Detaches the stream observer held in second from the preview's active-observer reference. It
     * then cancels that observer's pending future and passes the observer to b on the object
     * returned by cameraInternal.g().
     */
    public void a() {
        PreviewView$a listener = (PreviewView$a) this.first;
        androidx.camera.view.a streamObserver = (androidx.camera.view.a) this.second;
        CameraInternal cameraInternal = (CameraInternal) this.third;
        AtomicReference<androidx.camera.view.a> activeObserver = listener.this$0.g;
        // Clears the reference only while it still points at this observer, and then reports IDLE.
        // If another observer has taken its place, the loop exits without touching it; it retries
        // only while the reference still holds this observer.
        while (true) {
            if (activeObserver.compareAndSet(streamObserver, null)) {
                streamObserver.b(PreviewView.StreamState.IDLE);
                break;
            } else if (activeObserver.get() != streamObserver) {
                break;
            }
        }
        Future<?> future = streamObserver.e;
        // Cancelling with false lets a task that is already running finish. The field is then
        // nulled so that a later call skips this step.
        if (future != null) {
            future.cancel(false);
            streamObserver.e = null;
        }
        cameraInternal.g().b(streamObserver);
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.kind) {
            case 4:
                MetricsStore metricsStore = (MetricsStore) this.first;
                PendingEvent event = (PendingEvent) this.third;
                EventPayload eventPayload = (EventPayload) this.second;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Storage use is page count times page size; for example, 1000 pages of 4096 bytes
                // gives 4,096,000 bytes. Both statements are closed in finally, even if a query
                // throws.
                SQLiteStatement pageCountStatement = metricsStore.getDatabase().compileStatement("PRAGMA page_count");
                SQLiteStatement pageSizeStatement = metricsStore.getDatabase().compileStatement("PRAGMA page_size");
                long usedBytes;
                try {
                    usedBytes = pageCountStatement.simpleQueryForLong() * pageSizeStatement.simpleQueryForLong();
                } finally {
                    pageCountStatement.close();
                    pageSizeStatement.close();
                }
                StoreConfig config = metricsStore.config;
                long result = -1;
                // At or over the configured limit the event is not stored. A CACHE_FULL drop is
                // recorded for its transport, and -1 is returned instead of a row id.
                if (usedBytes >= config.maxStorageSizeBytes()) {
                    metricsStore.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.transportName());
                    return result;
                }
                // Reuses the transport context row that matches this payload. Otherwise it inserts
                // one with the priority code, next_request_ms set to 0, and the extras
                // Base64-encoded when they exist.
                Long existingContextId = MetricsStore.getTransportContextId(database, eventPayload);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId.longValue();
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", eventPayload.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityCodes.toValue(eventPayload.priority)));
                    contentValues.put("next_request_ms", (Integer) 0);
                    byte[] extras = eventPayload.payload;
                    if (extras != null) {
                        contentValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = database.insert("transport_contexts", null, contentValues);
                }
                int maxBlobSize = config.maxBlobByteSize();
                byte[] payloadBytes = event.encodedPayload().bytes;
                // A payload no larger than maxBlobByteSize is stored in the events row itself. A
                // larger payload leaves an empty payload in that row and is written to
                // event_payloads instead.
                boolean inline = payloadBytes.length <= maxBlobSize;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", event.transportName());
                eventValues.put("timestamp_ms", Long.valueOf(event.eventMillis()));
                eventValues.put("uptime_ms", Long.valueOf(event.uptimeMillis()));
                eventValues.put("payload_encoding", event.encodedPayload().encoding.name);
                eventValues.put("code", event.code());
                eventValues.put("num_attempts", (Integer) 0);
                eventValues.put("inline", Boolean.valueOf(inline));
                eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                long eventId = database.insert("events", null, eventValues);
                if (!inline) {
                    // Oversized payloads are stored in chunks of at most maxBlobSize bytes.
                    int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
                    // With a 250-byte payload and a 100-byte limit, chunkCount is 3. The chunks
                    // cover bytes 0–100, 100–200 and 200–250, with sequence_num 1, 2 and 3.
                    int i = 1;
                    while (i <= chunkCount) {
                        byte[] chunk = Arrays.copyOfRange(payloadBytes, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, payloadBytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventId));
                        chunkValues.put("sequence_num", Integer.valueOf(i));
                        chunkValues.put("bytes", chunk);
                        database.insert("event_payloads", null, chunkValues);
                        i++;
                    }
                }
                // Writes one event_metadata row per metadata entry, each linked to the new event
                // id.
                for (Map.Entry entry : Collections.unmodifiableMap(event.metadata()).entrySet()) {
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                result = eventId;
                // Both exits of this case return a Long: the new events row id here, or -1 when
                // the cache is full.
                return Long.valueOf(result);
            // Any other kind hands the three captured objects and the ActivityManager argument to
            // the screenshot helper.
            default:
                return io.appmetrica.analytics.screenshot.impl.a0.a((io.appmetrica.analytics.screenshot.impl.d0) this.first,
                        (io.appmetrica.analytics.screenshot.impl.a0) this.second,
                        (io.appmetrica.analytics.screenshot.impl.m) this.third, (ActivityManager) obj);
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        GlRendererHost glRendererHost = (GlRendererHost) this.first;
        RendererSettings rendererSettings = (RendererSettings) this.second;
        Map map = Collections.EMPTY_MAP;
        glRendererHost.submit(new RendererInitTask(glRendererHost, rendererSettings, completer), new FlashAeModeRunnable(1));
        return "Init GlRenderer";
    }

    @Override
    public final Object execute() {
        EventScheduler scheduler = (EventScheduler) this.first;
        EventPayload eventPayload = (EventPayload) this.second;
        PendingEvent event = (PendingEvent) this.third;
        scheduler.eventStore.persist(eventPayload, event);
        scheduler.workScheduler.schedule(eventPayload, 1);
        return null;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets2) {
        InsetsPaddingHandler paddingHandler = (InsetsPaddingHandler) this.first;
        Rect rect = (Rect) this.second;
        Rect rect2 = (Rect) this.third;
        ParamChecks.requireNonNull(view, "v");
        paddingHandler.applyInsets(view, windowInsets2, rect, rect2);
        return windowInsets2;
    }

    @Override
    public final PendingTask onTokenRefresh(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String senderId = (String) this.second;
        com.google.firebase.messaging.a.a_2 previousToken = (com.google.firebase.messaging.a.a_2) this.third;
        String token = (String) obj;
        Context context = firebaseMessaging.c;
        com.google.firebase.messaging.a store = FirebaseMessaging.c(context);
        AppInstance app = firebaseMessaging.a_4;
        app.ensureNotDeleted();
        // The default app uses an empty key prefix, so for sender 123 the preference key is
        // |T|123|*. Other apps prefix the key with their persistence key.
        String persistenceKey = "[DEFAULT]".equals(app.name) ? "" : app.persistenceKey();
        String appVersion = firebaseMessaging.i.a();
        // Writing under the store's lock keeps concurrent refreshes from interleaving. commit
        // writes synchronously, and a null JSON result skips the write.
        synchronized (store) {
            String tokenJson = com.google.firebase.messaging.a.a_2.a(token, System.currentTimeMillis(), appVersion);
            if (tokenJson != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(persistenceKey + "|T|" + senderId + "|*", tokenJson);
                edit.commit();
            }
        }
        // A missing previous token, or a different one, counts as a change. Only the default app
        // then dispatches the NEW_TOKEN intent carrying the token.
        if (previousToken == null || !token.equals(previousToken.a)) {
            AppInstance currentApp = firebaseMessaging.a_4;
            currentApp.ensureNotDeleted();
            if ("[DEFAULT]".equals(currentApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    currentApp.ensureNotDeleted();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + currentApp.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new MessageDispatcher(context).dispatch(intent);
            }
        }
        // Returns a task that is already completed with the token.
        return TaskResults.forValue(token);
    }

    /**
     * General constructor: the caller picks the kind and decides what each slot holds.
     */
    public TaskWrapper(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 1 wraps a renderer host and its settings for attachCompleter. The third slot holds an
     * empty map.
     */
    public TaskWrapper(GlRendererHost glRendererHost, RendererSettings rendererSettings) {
        this.kind = 1;
        Map map = Collections.EMPTY_MAP;
        this.first = glRendererHost;
        this.second = rendererSettings;
        this.third = map;
    }

    /**
     * Kind 4 is for apply_2. The event goes in third and the payload in second, which are the
     * slots apply_2 reads them from.
     */
    public TaskWrapper(MetricsStore metricsStore, PendingEvent event, EventPayload eventPayload) {
        this.kind = 4;
        this.first = metricsStore;
        this.third = event;
        this.second = eventPayload;
    }
}
