/*
 * Multipurpose callback that implements several single-method interfaces. It stores a kind and two
 * untyped slots, primary and secondary, which each method casts to the types it needs. Only apply
 * and onImageAvailable branch on kind. The other methods always use the same pair of types, so the
 * caller must fill primary and secondary to match the interface through which the object will be
 * called. The jobs range from choosing a GL renderer input format and CameraX futures to a
 * contacts lookup, an event-store fetch and a version entry.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;

import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.util.GLUtils;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.contacts.ContactsInteractor;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CompositeCallback implements AsyncTransform, CallbackToFutureAdapter.b, GuardedBlock, SurfaceRequest.d, DependencyFactory, ImageSource.Listener, DeferredResult.Producer, ActivationBarrierCallback {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public CompositeCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public void a(SurfaceRequest.c info) {
        GlRendererHost glRendererHost = (GlRendererHost) this.primary;
        // YUV is picked only when both checks return true; otherwise DEFAULT is used.
        GLUtils.InputFormat inputFormat = (((SurfaceRequest) this.secondary).c.a() && info.e()) ? GLUtils.InputFormat.YUV : GLUtils.InputFormat.DEFAULT;
        GlRenderer glRenderer = glRendererHost.renderer;
        GLUtils.d(glRenderer.initialized, true);
        GLUtils.c(glRenderer.glThread);
        // The renderer is reconfigured with its current surface only when the format changes. For
        // example, if it is already YUV and YUV is picked again, nothing is redone.
        if (glRenderer.inputFormat != inputFormat) {
            glRenderer.inputFormat = inputFormat;
            glRenderer.reconfigure(glRenderer.currentSurface);
        }
    }

    @Override
    public AnalysisFuture apply(Object obj) {
        switch (this.kind) {
            case 0:
                CapturePipeline.CameraControls controls = (CapturePipeline.CameraControls) this.primary;
                CallbackToFutureAdapter.c completer = (CallbackToFutureAdapter.c) this.secondary;
                // Three seconds converts to 3000 ms, the timeout given to the TimeoutCompleter
                // along with the scheduler from the camera controls.
                long timeoutMillis = TimeUnit.SECONDS.toMillis(3L);
                ScheduledExecutorService scheduler = controls.scheduler;
                return CallbackToFutureAdapter.a(new TimeoutCompleter(completer, scheduler, timeoutMillis, 1));
            default:
                androidx.camera.camera2.internal.p session = (androidx.camera.camera2.internal.p) this.primary;
                ArrayList surfaces = (ArrayList) this.secondary;
                List list2 = (List) obj;
                Logger5.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + list2);
                // An empty result list fails. A list holding any null fails with
                // SurfaceClosedException, naming the surface at the index of the first null. For
                // results [s0, null, s2] that is surfaces.get(1). This needs surfaces in the same
                // order as the results. Otherwise the list is returned as an immediate result.
                if (list2.isEmpty()) {
                    return new ImmediateFuture.Failure<>(new IllegalArgumentException("Unable to open capture session without surfaces"));
                }
                if (!list2.contains(null)) {
                    return FutureUtils.immediateResult(list2);
                }
                return new ImmediateFuture.Failure<>(new DeferrableSurface.SurfaceClosedException("Surface closed", (DeferrableSurface) surfaces.get(list2.indexOf(null))));
        }
    }

    @Override
    public Object b(CallbackToFutureAdapter.a completer) {
        CameraX cameraX = (CameraX) this.primary;
        Context context = (Context) this.secondary;
        Executor executor = cameraX.d;
        // The elapsed-realtime timestamp is read on the calling thread before the task is handed
        // to the executor, and passed into that task.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        executor.execute(new androidx.camera.core.f(1, elapsedRealtime, context, cameraX, completer, executor));
        // A fixed string is returned no matter how initialisation turns out.
        return "CameraX initInternal";
    }

    @Override
    public Object create(DependencyContainer container) {
        String str = (String) this.primary;
        // The version is extracted from the Context that the container supplies, and it is paired
        // with the primary string.
        String version = ((VersionComponents.Extractor) this.secondary).extract(container.get(Context.class));
        return new VersionEntry(str, version);
    }

    @Override
    public void onImageAvailable(ImageSource source) {
        switch (this.kind) {
            // The incoming source is not forwarded. The listener receives primary instead, cast as
            // ForwardingImageSource for kind 6 and as m for every other kind.
            case 6:
                ((ImageSource.Listener) this.secondary).onImageAvailable((ForwardingImageSource) this.primary);
                return;
            default:
                ((ImageSource.Listener) this.secondary).onImageAvailable((androidx.camera.core.m) this.primary);
                return;
        }
    }

    @Override
    public void produce(ResultEmitter emitter) {
        ContactsInteractor contactsInteractor = (ContactsInteractor) this.primary;
        Uri uri = (Uri) this.secondary;
        ContentResolver contentResolver = contactsInteractor.contentResolver;
        // A cursor with no rows is closed and set to null, so a null cursor and an empty cursor
        // both reach the onError at the end.
        Cursor query = contentResolver.query(uri, ContactsInteractor.projection, null, null, null);
        if (query != null && !query.moveToFirst()) {
            query.close();
            query = null;
        }
        Unit unit = null;
        if (query != null) {
            // A null display name becomes "".
            String string = query.getString(query.getColumnIndex("display_name"));
            if (string == null) {
                string = "";
            } else if (string.length() <= 0) {
                string = "";
            }
            String string2 = query.getString(query.getColumnIndex("_id"));
            // Throws if the contact row has a null _id.
            Intrinsics.checkNotNull(string2);
            // Asks for data1 of phone rows of this contact where data2 is 2, the mobile type.
            Cursor query2 = contactsInteractor.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, "contact_id = ? AND data2 = 2", new String[]{string2}, null);
            if (query2 != null) {
                if (query2.moveToFirst()) {
                    String string3 = query2.getString(query2.getColumnIndex("data1"));
                    // A null or empty number becomes "" and skips the regex.
                    String phone = (string3 != null && string3.length() > 0) ? new Regex("\\s+").c(string3) : "";
                    Contact contact = new Contact(string, phone);
                    query2.close();
                    // Both cursors are closed before onSuccess is called.
                    query.close();
                    emitter.onSuccess(contact);
                    // unit is set only when a mobile number was found and emitted. Otherwise the
                    // onError below runs.
                    unit = Unit.INSTANCE;
                } else {
                    query2.close();
                }
            }
            // Without a mobile number the first cursor is closed here and control reaches onError.
            // So onError covers a null or empty contact cursor, a null phone cursor and a contact
            // with no mobile row.
            if (unit != null) {
                return;
            }
            query.close();
        }
        emitter.onError(new ContactsInteractor.ContactNotFoundException("query result empty"));
    }

    @Override
    public Object execute() {
        // Returns whatever the upload scheduler's event store gives back for the payload held in
        // secondary.
        return ((UploadScheduler) this.primary).eventStore.fetch((EventPayload) this.secondary);
    }

    @Override
    public void onWaitFinished() {
        io.appmetrica.analytics.impl.Ye.a((io.appmetrica.analytics.impl.Ye) this.primary, (io.appmetrica.analytics.impl.M9) this.secondary);
    }
}
