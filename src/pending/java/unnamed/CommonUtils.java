/*
 * Gathers unrelated static helpers and one shared instance type that acts as a pair combiner, an
 * acquirer-list diff callback, a no-op cache and flow, and a bundle filter. The static helpers
 * cover device feature checks cached in static Booleans, stream copying, byte-range checks, key
 * derivation through PBKDF2, rotation arithmetic, lookup of a Koin container or scope, a lock-free
 * segment walk that uses the shared Marker sentinels, and dispatch of coroutine exceptions.
 * command wraps a PresentationModel in a LifecycleState, and bindTo later casts that state's owner
 * back to PresentationModel when it subscribes.
 */
package unnamed;
import kotlin.Unit;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservablePublish;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommonUtils implements ResponseHolderConsumer, FlowSource, Ta, ResultContinuation, CacheStore, ItemDiffCallback {

    /**
     * This field and isCnGoogleCache stay null until isWatchOrCnGoogleDevice first asks the
     * package manager. After that the stored answer is reused and never cleared.
     */
    public static Boolean isWatchCache;

    public static Boolean isCnGoogleCache;

    public static Boolean cachedFeatureFlag;

    public static Boolean secondCachedFeatureFlag;

    /**
     * One of four separate CommonUtils instances. The class has no instance fields, so each
     * instance behaves the same.
     */
    public static final CommonUtils INSTANCE = new CommonUtils();

    /**
     * Marker sentinels are compared by reference, as findSegment does with closedToken, so each
     * one must stay a single shared object.
     */
    public static final Marker resumeToken = new Marker("RESUME_TOKEN", 1);

    public static final Marker closedToken = new Marker("CLOSED", 1);

    public static final CommonUtils SECOND_INSTANCE = new CommonUtils();

    public static final SharedState sharedState = new SharedState();

    public static final Marker noOwnerToken = new Marker("NO_OWNER", 1);

    public static final CommonUtils THIRD_INSTANCE = new CommonUtils();

    public static final Marker noValueToken = new Marker("NO_VALUE", 1);

    public static final Marker noneToken = new Marker("NONE", 1);

    public static final Marker pendingToken = new Marker("PENDING", 1);

    public static final CommonUtils FOURTH_INSTANCE = new CommonUtils();

    /**
     * True for watches below API 24 and for devices with the "cn.google" feature,
     * unless the platform flag is set below API 30.
     */
    @TargetApi(26)
    public static boolean isWatchOrCnGoogleDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isWatchCache == null) {
            isWatchCache = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        if (isWatchCache.booleanValue() && Build.VERSION.SDK_INT < 24) {
            return true;
        }
        if (isCnGoogleCache == null) {
            isCnGoogleCache = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
        }
        // Because && binds tighter than ||, this returns false when the feature is absent, and
        // also when PlatformFlags.isEnabled() holds below SDK 30. For example, a cn.google device
        // on SDK 29 with the flag on gets false, and on SDK 30 it gets true.
        if (!isCnGoogleCache.booleanValue() || PlatformFlags.isEnabled() && Build.VERSION.SDK_INT < 30) {
            return false;
        }
        return true;
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        // Starts with at least 8192 bytes, or available() if that is larger, and lets the buffer
        // grow from there. The input is read to its end but not closed here.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    public static final ObservableMap singleCheckedChanges(ChipGroup chipGroup) {
        // Throws unless chipGroup is single-selection. The message directs multi-selection groups to
        // checkedChanges.
        if (chipGroup.isSingleSelection()) {
            // ChipGroupCheckedObservable produces the events, and each one passes through the
            // IndexedMapper before subscribers see it.
            return new ObservableMap<>(new ChipGroupCheckedObservable(chipGroup), new IndexedMapper(23, new ModuleDispatcher(6)));
        }
        throw new IllegalStateException("use checkedChanges for multiply selections");
    }

    /**
     * Maps rotation codes 0 to 3 onto 0, 90, 180 and 270 degrees. Any other value, such as -1 or
     * 4, throws.
     */
    public static int surfaceRotationToDegrees(int rotation) {
        if (rotation == 0) {
            return 0;
        }
        if (rotation == 1) {
            return 90;
        }
        if (rotation == 2) {
            return 180;
        }
        if (rotation == 3) {
            return 270;
        }
        throw new IllegalArgumentException(MultiCallbackAdapter.appendInt(rotation, "Unsupported surface rotation: "));
    }

    /**
     * Splits value into eight 4-bit groups, most significant first, and maps each group through
     * Globals.hexDigits. The & 15 mask keeps every index in 0 to 15 even for negative values,
     * whose sign bits the >> shift copies down. Zero is answered directly with "0".
     */
    public static final String ceil(int value) {
        if (value == 0) {
            return "0";
        }
        char[] buffer = new char[8];
        buffer[0] = Globals.hexDigits[(value >> 28) & 15];
        buffer[1] = Globals.hexDigits[(value >> 24) & 15];
        buffer[2] = Globals.hexDigits[(value >> 20) & 15];
        buffer[3] = Globals.hexDigits[(value >> 16) & 15];
        buffer[4] = Globals.hexDigits[(value >> 12) & 15];
        buffer[5] = Globals.hexDigits[(value >> 8) & 15];
        buffer[6] = Globals.hexDigits[(value >> 4) & 15];
        buffer[7] = Globals.hexDigits[value & 15];
        int start = 0;
        // start counts the leading '0' entries and stops at 8, so the string built from start to 8
        // holds everything after them.
        while (start < 8 && buffer[start] == '0') {
            start++;
        }
        if (start >= 0) {
            if (start > 8) {
                throw new IllegalArgumentException(Formatter.concat(start, "startIndex: ", " > endIndex: 8"));
            }
            return new String(buffer, start, 8 - start);
        }
        throw new IndexOutOfBoundsException(Formatter.concat(start, "startIndex: ", ", endIndex: 8, size: 8"));
    }

    /**
     * extraBufferCapacity is read here as a bit mask: bit 1 forces replay to 0, and bit 4 switches
     * overflow from DROP_OLDEST to SUSPEND. For example, (2, 0) gives replay 2, capacity 2 and
     * DROP_OLDEST. (2, 1) leaves replay 0 with DROP_OLDEST and throws. (2, 5) gives replay 0,
     * SUSPEND and capacity 0.
     */
    public static kotlinx.coroutines.flow.SharedFlowImpl createSharedFlow(int replay, int extraBufferCapacity) {
        BufferOverflow bufferOverflow = BufferOverflow.DROP_OLDEST;
        if ((extraBufferCapacity & 1) != 0) {
            replay = 0;
        }
        if ((extraBufferCapacity & 4) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if (replay < 0) {
            throw new IllegalArgumentException(MultiCallbackAdapter.appendInt(replay, "replay cannot be negative, but was ").toString());
        }
        if (replay <= 0 && bufferOverflow != BufferOverflow.SUSPEND) {
            throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + bufferOverflow).toString());
        }
        int bufferCapacity = replay < 0 ? Integer.MAX_VALUE : replay;
        return new kotlinx.coroutines.flow.SharedFlowImpl(replay, bufferCapacity, bufferOverflow);
    }

    /**
     * Masking with length - 1 equals index modulo length only when the length is a power of two.
     * With length 8, index 10 lands in slot 2. The int cast keeps the low bits, so large long
     * indices still wrap the same way.
     */
    public static final void setBufferAt(Object[] getBufferAt, long index, Object obj) {
        getBufferAt[((int) index) & (getBufferAt.length - 1)] = obj;
    }

    /**
     * Keeps every existing filter in order and appends one new TextInputFilter at the end. Each
     * call adds another filter, so calling twice installs two.
     */
    public static final void dispose(TextInputEditText textInputEditText) {
        TextInputFilter inputFilter = new TextInputFilter();
        InputFilter[] filters = textInputEditText.getFilters();
        Intrinsics.checkNotNullExpressionValue(filters, "getFilters(...)");
        ArrayList filterList = ArrayExtensionsKt.toArrayList(filters);
        filterList.add(inputFilter);
        textInputEditText.setFilters((InputFilter[]) filterList.toArray(new InputFilter[0]));
    }

    /**
     * Compares byteCount bytes pairwise from the two offsets and stops at the first mismatch. A
     * byteCount of 0 returns true. No bounds are checked, so a range running past either array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void bindTo(LifecycleState lifecycleState, Function1 action) {
        Intrinsics.checkNotNullParameter(lifecycleState, "$this$bindTo");
        // The owner must be a PresentationModel and the source an ObservablePublish, or these
        // casts throw ClassCastException. action is wrapped in ResultConsumer3, and errors go to
        // Functions.ERROR_CONSUMER.
        PresentationModel presentationModel = (PresentationModel) lifecycleState.owner;
        LambdaObserver observer = ((ObservablePublish) lifecycleState.source).u(new ResultConsumer3(0, action), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        presentationModel.b_3.a(observer);
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative number when either one is negative, so a
        // single test covers both signs. Writing size - offset avoids overflowing offset +
        // byteCount. For example, with size 10, offset 4 and byteCount 7, 10 - 4 = 6 is less than
        // 7, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Creates a new LifecycleState on every call, so two calls give two separate states.
     */
    public static LifecycleState command(PresentationModel presentationModel) {
        Intrinsics.checkNotNullParameter(presentationModel, "$this$command");
        return new LifecycleState(presentationModel);
    }

    /**
     * Reads 8192-byte chunks until read returns -1, writing each chunk and adding its size to the
     * returned total. Neither stream is flushed or closed here.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int read = inputStream.read(buffer);
        long total = 0;
        while (read >= 0) {
            outputStream.write(buffer, 0, read);
            total += read;
            read = inputStream.read(buffer);
        }
        return total;
    }

    @SuppressLint({"NewApi"})
    public static byte[] deriveRootKey(String s1, String s2, String s3, byte[] salt, int encryptedLength, boolean useSha256) {
        byte[] firstPart = ByteUtils.toByteArray(s1);
        byte[] secondPart = ByteUtils.toByteArray(s2);
        byte[] thirdPart = ByteUtils.toByteArray(s3);
        int length = firstPart.length;
        int length2 = secondPart.length;
        int length3 = thirdPart.length;
        if (length2 < length) {
            length = length2;
        }
        if (length3 < length) {
            length = length3;
        }
        int keyLongEnough = length >= 16 ? 1 : 0;
        if (((salt.length >= 16 ? 1 : 0) & keyLongEnough) == 0) {
            throw new IllegalArgumentException("key length must be more than 128bit.");
        }
        char[] password = new char[length];
        for (int i = 0; i < length; i++) {
            password[i] = (char) (firstPart[i] ^ secondPart[i] ^ thirdPart[i]);
        }
        if (useSha256) {
            PushSelfShowHelper.logInfo("BaseKeyUtil", "exportRootKey: sha256");
            // encryptedLength counts bytes while the derivation takes bits, so 32 bytes asks for
            // 256 bits.
            int keyBits = encryptedLength * 8;
            byte[] empty = new byte[0];
            if (Build.VERSION.SDK_INT < 26) {
                PushSelfShowHelper.logError("PBKDF2", "system version not high than 26");
                // Below API 26 the SHA-256 path returns a zero-length array instead of throwing,
                // so callers must check the length.
                return empty;
            }
            return Pbkdf2Utils.deriveKey(password, salt, keyBits, true);
        }
        PushSelfShowHelper.logInfo("BaseKeyUtil", "exportRootKey: sha1");
        // Passing false selects the path that the log line labels sha1.
        return Pbkdf2Utils.deriveKey(password, salt, encryptedLength * 8, false);
    }

    public static HttpErrorReader openGetConnection(String url) throws IOException {
        // The connection is already connected when it is wrapped, so a failure to connect surfaces
        // here as an IOException.
        HttpURLConnection httpURLClientConn = (HttpURLConnection) new URL(url).openConnection();
        httpURLClientConn.setRequestMethod("GET");
        httpURLClientConn.connect();
        return new HttpErrorReader(httpURLClientConn);
    }

    /**
     * Walks forward from the node until one with at least the given id that is not removed,
     * creating missing nodes on the way; returns closedToken once the list is closed.
     */
    public static final Object findSegment(Node node, long id, lz createSegment) {
        while (node.id < id || node.isRemoved()) {
            AtomicReferenceFieldUpdater nextUpdater = ListNode.NEXT_UPDATER;
            Object next = nextUpdater.get(node);
            Marker closed = CommonUtils.closedToken;
            if (next == closed) {
                return closed;
            }
            Node nextNode = (Node) next;
            installed:
            {
                if (nextNode == null) {
                    // The new node gets the next id and node as its predecessor. It is built
                    // before this thread knows whether its link will win.
                    nextNode = (Node) createSegment.invoke(Long.valueOf(node.id + 1), node);
                    do {
                        // Links only while next is still null. The loop retries as long as next
                        // stays null and stops once another thread has set it.
                        if (nextUpdater.compareAndSet(node, null, nextNode)) {
                            // If node was marked removed by the time the link succeeds,
                            // node.remove() is called now that it has a successor.
                            if (node.isRemoved()) {
                                node.remove();
                            }
                            break installed;
                        }
                    } while (nextUpdater.get(node) == null);
                    // Another thread linked a node first: read it again.
                    continue;
                }
            }
            node = nextNode;
        }
        return node;
    }

    /**
     * A ContainerOwner's own container wins over the global Globals.koinContainer. With neither
     * available, the call throws.
     */
    public static final Container getKoinApplication(ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        if (componentCallbacks instanceof ContainerOwner) {
            return ((ContainerOwner) componentCallbacks).getContainer();
        }
        Container container = Globals.koinContainer;
        if (container != null) {
            return container;
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }

    /**
     * Checks run in this order: ScopeOwner, ScopedProvider, a ContainerOwner's root scope, then
     * the global container's root scope. An object that implements several of these gets the first
     * match.
     */
    public static final Scope2 getKoinScope(ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        if (componentCallbacks instanceof ScopeOwner) {
            return ((ScopeOwner) componentCallbacks).getScope();
        }
        if (componentCallbacks instanceof ScopedProvider) {
            return ((ScopedProvider) componentCallbacks).getScope();
        }
        if (componentCallbacks instanceof ContainerOwner) {
            return ((ContainerOwner) componentCallbacks).getContainer().registry.rootScope;
        }
        Container container = Globals.koinContainer;
        if (container != null) {
            return container.registry.rootScope;
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }

    /**
     * When facing is opposite, the code subtracts and adds 360 so the sum stays non-negative for
     * angles from 0 to 359. For example, dest 90 and source 270 give (270 - 90 + 360) % 360 = 180
     * when opposite, and (270 + 90) % 360 = 0 otherwise. The log message is built only when level
     * 2 is loggable.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int sum;
        if (isOppositeFacing) {
            sum = (sourceRotationDegrees - destRotationDegrees) + 360;
        } else {
            sum = sourceRotationDegrees + destRotationDegrees;
        }
        int result = sum % 360;
        if (Logger5.isLoggable(2, Logger5.tagFor("CameraOrientationUtil"))) {
            StringBuilder message = Formatter.builderOf(destRotationDegrees, sourceRotationDegrees, "getRelativeImageRotation: destRotationDegrees=", ", sourceRotationDegrees=", ", isOppositeFacing=");
            message.append(isOppositeFacing);
            message.append(", result=");
            message.append(result);
            Logger5.log("CameraOrientationUtil", message.toString());
        }
        return result;
    }

    /**
     * Each registered handler gets the exception in turn. A handler that throws
     * ExceptionSuccessfullyProcessed ends all handling at once. A handler that throws anything
     * else has its failure reported, and the loop moves on to the next handler. If nothing stops
     * the loop, the context is attached as a suppressed DiagnosticCoroutineContextException and
     * the exception goes to the thread's uncaught-exception handler.
     */
    public static final void handleCoroutineException(Throwable exception, CoroutineContext context) {
        for (ExceptionHandler exceptionHandler : ExceptionHandlers.handlers) {
            try {
                // Lets the checked ExceptionSuccessfullyProcessed be caught below.
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                exceptionHandler.onFailure(exception);
            } catch (ExceptionSuccessfullyProcessed unused) {
                return;
            } catch (Throwable handlerError) {
                Throwable reported;
                // A handler that rethrows the same exception has it reported as it is. Any other
                // handler error is wrapped, with the original exception added as suppressed.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    AppUtils.addSuppressed(reported, exception);
                }
                Thread currentThread = Thread.currentThread();
                // Thread.getUncaughtExceptionHandler falls back to the thread's group when no
                // handler is set, so this call always has a target.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        try {
            AppUtils.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
            // The context is only attached for diagnostics.
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }

    @Override // unnamed.Ta
    public Object apply(Object t1, Object t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        return new Pair(t1, t2);
    }

    @Override // unnamed.ItemDiffCallback
    public Object getChangePayload(Object obj, Object obj2) {
        AcquirerItem oldItem = (AcquirerItem) obj;
        AcquirerItem newItem = (AcquirerItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem.acquirerInfo.getStatus() != newItem.acquirerInfo.getStatus()) {
            return "AcquirerItem::STATUS_CHANGED_PAYLOAD";
        }
        return null;
    }

    @Override // unnamed.ResponseHolderConsumer
    public void accept(ResponseHolder key) {
    }

    @Override // unnamed.CacheStore
    public File getCacheFile(Key2 key) {
        return null;
    }

    @Override // unnamed.FlowSource
    public Object collect(Collector collector, fm continuation) {
        return Unit.INSTANCE;
    }

    @Override // unnamed.ItemDiffCallback
    public boolean areItemsTheSame(Object obj, Object obj2) {
        AcquirerItem oldItem = (AcquirerItem) obj;
        AcquirerItem newItem = (AcquirerItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.acquirerInfo.getId(), newItem.acquirerInfo.getId());
    }

    @Override // unnamed.ItemDiffCallback
    public boolean areContentsTheSame(Object obj, Object obj2) {
        AcquirerItem oldItem = (AcquirerItem) obj;
        AcquirerItem newItem = (AcquirerItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.acquirerInfo.getName(), newItem.acquirerInfo.getName()) && Intrinsics.areEqual(oldItem.acquirerInfo.getTariff(), newItem.acquirerInfo.getTariff()) && oldItem.acquirerInfo.getStatus() == newItem.acquirerInfo.getStatus();
    }

    @Override // unnamed.CacheStore
    public void store(Key2 key, CacheWriter value) {
    }

    @Override // unnamed.ResultContinuation
    public ResultTask then(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Touches MessengerConstants so that the class is initialised.
        int code = MessengerConstants.code;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            bundle = null;
        }
        return ResultTasks.ofResult(bundle);
    }
}
