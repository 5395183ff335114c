/*
 * Gathers unrelated helpers, mostly static in the companion object. They cover OpenGL
 * texture-matrix transforms, locating a table inside a memory-mapped file, socket and stream
 * wrappers, string and array formatting, a run-length score over a byte grid, thread checks, a
 * permission check that also consults AppOpsManager, key-based string encryption wrappers, UUID
 * generation and analytics event submission. The class itself implements TimeSource with the
 * boot-time clock and converts camera postview packets into rotated Bitmaps. The analytics entry
 * points need AnalyticsRegistry to have a context and the user to be unlocked, and otherwise
 * return without doing anything.
 */
package unnamed
import io.reactivex.Observer
import io.reactivex.internal.functions.Functions

import android.app.Activity
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.opengl.Matrix
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProcessingUtil
import androidx.camera.core.internal.utils.ImageUtil
import androidx.fragment.app.FragmentResultListener
import com.bumptech.glide.Glide
import com.cyrabex.samoz.samozan.domain.BusinessException
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.view.VerticalAlignSuperscriptSpan
import com.gnivts.selfemployed.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Implements TimeSource with SystemClock and converts postview packets; every companion helper is
 * JvmStatic, so Java callers reach it as AppUtils.method without going through the companion.
 */
class AppUtils : TimeSource {
    companion object {
        @JvmField
        var instance: AppUtils? = null

        /**
         * The varargs arrive as an array, which ArrayExtensions.asList turns into a list before
         * ObjectList is built with the fixed second argument 2.
         */
        @JvmStatic
        fun toObjectList(vararg elements: Any?): ObjectList<*> {
            return ObjectList(ArrayExtensions.asList(elements), 2)
        }

        /**
         * Rotates the texture-coordinate matrix in place by theta degrees about the centre (0.5,
         * 0.5) rather than the origin. Matrix calls post-multiply, so the last translate acts on
         * coordinates first. Example with theta 90: (1, 0.5) moves to (0.5, 0), rotates to (0,
         * 0.5), then moves back to (0.5, 1).
         */
        @JvmStatic
        fun rotateTexCoords(theta: Float, mTempMatrix: FloatArray) {
            Matrix.translateM(mTempMatrix, 0, 0.5f, 0.5f, 0.0f)
            Matrix.rotateM(mTempMatrix, 0, theta, 0.0f, 0.0f, 1.0f)
            Matrix.translateM(mTempMatrix, 0, -0.5f, -0.5f, 0.0f)
        }

        /**
         * Mirrors v around 0.5 in place, so v becomes 1 - v and u is unchanged: 0.2 goes to -0.3,
         * flips to 0.3, then returns as 0.8.
         */
        @JvmStatic
        fun flipTexCoordsVertically(mTempMatrix: FloatArray) {
            Matrix.translateM(mTempMatrix, 0, 0.0f, 0.5f, 0.0f)
            Matrix.scaleM(mTempMatrix, 0, 1.0f, -1.0f, 1.0f)
            Matrix.translateM(mTempMatrix, 0, -0.0f, -0.5f, 0.0f)
        }

        /**
         * Works on a duplicate, so the caller's buffer keeps its own position and byte order. A
         * big-endian header table gives a position, then a second table gives an offset from that
         * position to a little-endian root. The result shares the copy's content and records the
         * root position plus the vtable start and size read there. A count over 100, no matching
         * tag or no matching type throws IOException. Positions or reads past the limit surface as
         * the buffer's own runtime exceptions instead.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun findBoxInfo(buffer: MappedByteBuffer): EmptyGi {
            val copy = buffer.duplicate().apply {
                order(ByteOrder.BIG_ENDIAN)
            }

            // Skip the first 4 header bytes.
            copy.position(copy.position() + 4)
            // Read as unsigned, so a set top bit gives a count of at least 32768, which fails the
            // limit of 100 instead of becoming a negative loop bound.
            val numBrands = copy.short.toUShort()
            if (numBrands > 100.toUShort()) {
                throw IOException("Cannot read metadata.")
            }

            // Skip the remaining 6 header bytes.
            copy.position(copy.position() + 6)
            var metaSize: Long = -1
            // Each entry is 16 bytes: a 4-byte tag, 4 skipped bytes, a 4-byte unsigned value, then
            // 4 more skipped bytes.
            for (i in 0 until numBrands.toInt()) {
                val brand: Int = copy.int
                copy.position(copy.position() + 4)
                val size = copy.int.toUInt().toLong()
                copy.position(copy.position() + 4)
                // The first entry with this tag wins and later entries are not read; its value is
                // used below as an absolute position.
                if (1835365473 == brand) {
                    metaSize = size
                    break
                }
            }

            // metaSize stays -1 when no tag matched, so control falls through to the IOException.
            if (metaSize != -1L) {
                // Jump to the found entry.
                val dateSize: Int = (metaSize - copy.position()).toInt()
                copy.position(copy.position() + dateSize)
                // Skip 12 more header bytes.
                copy.position(copy.position() + 12)

                // Read box count.
                val numBoxes = copy.int.toUInt().toLong()
                // Read each box info.
                for (i in 0 until numBoxes) {
                    val type = copy.int
                    val offset = copy.int.toUInt().toLong()
                    copy.int // Skip size
                    // Either of two type constants is accepted, and the first matching entry ends
                    // the search.
                    if (1164798569 == type || 1701669481 == type) {
                        // The offset is relative to metaSize, so offset 16 with metaSize 200 moves
                        // to 216.
                        copy.position((offset + metaSize).toInt())
                        val boxInfo = EmptyGi()
                        // From here the copy reads little-endian, and the returned buffer keeps
                        // that order.
                        copy.order(ByteOrder.LITTLE_ENDIAN)
                        // The int at the current position is a forward offset to the root;
                        // position 216 holding 12 gives rootOffset 228.
                        val rootOffset = copy.position() + copy.getInt(copy.position())
                        boxInfo.buffer = copy
                        boxInfo.bufferPosition = rootOffset
                        // The root holds a signed back-offset to its vtable, so 228 holding 8
                        // gives vtableStart 220, whose first short is read as the vtable size.
                        boxInfo.vtableStart = rootOffset - copy.getInt(rootOffset)
                        boxInfo.vtableSize = copy.getShort(boxInfo.vtableStart).toInt()
                        return boxInfo
                    }
                }
            }

            throw IOException("Cannot read metadata.")
        }

        /**
         * Clears a range of elements in the specified array by setting them to null.
         *
         * @param A the objects
         * @param from the start index of the range to be cleared (inclusive)
         * @param to the end index of the range to be cleared (exclusive)
         */
        @JvmStatic
        fun clearRange(from: Int, to: Int, A: Array<Any?>) {
            // An empty range (from >= to) leaves the array untouched; indices outside the array
            // throw from the array access itself.
            for (i in from until to) {
                A[i] = null
            }
        }

        /**
         * Does nothing unless the background is an OffsetDrawable; a null background is ignored
         * too.
         */
        @JvmStatic
        fun setBackgroundCornerRadius(view: ViewGroup, radius: Float) {
            (view.background as? OffsetDrawable)?.setCornerRadius(radius)
        }

        /**
         * Stores in the drawable the summed elevation of every ancestor View and recomputes bounds
         * only when that sum changed, so repeated calls on an unchanged hierarchy cost one walk up
         * the tree. A null or disabled config returns early.
         */
        @JvmStatic
        fun updateDrawableOffset(view: View, drawable: OffsetDrawable) {
            if (drawable.state.config?.enabled != true) return

            // Sum the elevation of all parent views.
            var totalOffset = 0f
            var parent: ViewParent? = view.parent
            // Stops at the first parent that is not a View, such as the view root; the view's own
            // elevation is not counted.
            while (parent is View) {
                val parentView: View = parent
                totalOffset += ViewProps.impl.getElevation(parentView)
                parent = parentView.parent
            }

            // Exact float comparison, so any difference at all triggers updateBounds.
            if (drawable.state.offset != totalOffset) {
                drawable.state.offset = totalOffset
                drawable.updateBounds()
            }
        }

        /**
         * Applies updateDrawableOffset only when the background is an OffsetDrawable; any other
         * background is skipped.
         */
        @JvmStatic
        fun updateBackgroundOffset(view: ViewGroup) {
            (view.background as? OffsetDrawable)?.let { drawable ->
                updateDrawableOffset(view, drawable)
            }
        }

        /**
         * The writer and the returned sink share one TimeoutSocketCloser for this socket.
         * getOutputStream throws IOException on a closed or unconnected socket.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun Socket.createOutput(): AsyncTimeoutSink {
            val socketCloser = TimeoutSocketCloser(this)
            val writer = OutputWriter(getOutputStream(), socketCloser)
            return AsyncTimeoutSink(socketCloser, writer)
        }

        /**
         * Mirrors createOutput for reading: the ByteSource and SocketInput share one
         * TimeoutSocketCloser.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun Socket.createInput(): SocketInput {
            val socketCloser = TimeoutSocketCloser(this)
            val writer = ByteSource(getInputStream(), socketCloser)
            return SocketInput(socketCloser, writer)
        }

        /**
         * Uses a fresh StreamTimeout in place of the socket closer that createInput passes to
         * ByteSource.
         */
        @JvmStatic
        fun InputStream.wrapInputStream(): ByteSource {
            return ByteSource(this, StreamTimeout())
        }

        /**
         * printStackTrace writes causes and suppressed exceptions too; flush pushes the
         * PrintWriter's buffer into the StringWriter before it is read.
         */
        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }

        /**
         * Prints `to` elements starting at A[from] as a bracketed, comma-separated list, so from 2
         * and to 3 prints A[2], A[3] and A[4]. An element that is C itself prints as (this
         * Collection) instead of recursing into it. The capacity 2 + 3 * to is only an initial
         * size.
         */
        @JvmStatic
        fun joinElements(A: Array<Any?>, from: Int, to: Int, C: IndexedList<Any?>?): String {
            val sb = StringBuilder(2 + (to) * 3)
            sb.append("[")
            for (i in 0 until to) {
                if (i > 0) sb.append(", ")
                val element: Any? = A[from + i]
                if (element === C) sb.append("(this Collection)") else sb.append(element)
            }
            sb.append("]")
            return sb.toString()
        }

        @JvmStatic
        fun addSuppressed(e: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects adding an exception to itself with
            // IllegalArgumentException, so that case is skipped; every other pair goes to
            // PlatformSupport.
            if (e !== exception) {
                PlatformSupport.instance.addSuppressed(e, exception)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(to: StringBuilder, value: Any?, transform: ((Any?) -> CharSequence?)?) {
            // A transform wins over the type checks. CharSequence? also matches null, so a null
            // value without a transform appends the text null.
            when {
                transform != null -> to.append(transform(value))
                value is CharSequence? -> to.append(value)
                value is Char -> to.append(value)
                else -> to.append(value.toString())
            }
        }

        /**
         * Calculates the run-length penalty for only one orientation of the matrix.
         */
        @JvmStatic
        fun computeRunPenalty(matrix: ByteGrid, isHorizontal: Boolean): Int {
            var points = 0
            val directIterCount = matrix.width
            val transposedIterCount = matrix.height
            val outerCount = if (isHorizontal) transposedIterCount else directIterCount
            val innerCount = if (isHorizontal) directIterCount else transposedIterCount
            // Needs bytes to be an array of rows; any other type throws ClassCastException here.
            val cells = matrix.bytes as Array<ByteArray>

            // Oriented rule 1: iterate rows (if isHorizontal) or columns (if !isHorizontal).
            for (i in 0 until outerCount) {
                var numSameBitCells = 0
                // Since the count starts at 0, the first cell yields a run length of 1 whether or
                // not it equals -1.
                var prevBit: Byte = -1
                for (j in 0 until innerCount) {
                    val bit = if (isHorizontal) cells[i][j] else cells[j][i]
                    if (bit == prevBit) {
                        numSameBitCells += 1
                    } else {
                        if (numSameBitCells >= 5) {
                            points += numSameBitCells - 2
                        }
                        numSameBitCells = 1 // Include the cell itself in the run length.
                        prevBit = bit
                    }
                }
                // Scores the run that reaches the end of the line, which the inner loop never
                // closes.
                if (numSameBitCells >= 5) {
                    points += numSameBitCells - 2
                }
            }
            return points
        }

        /**
         * Подписывается на [Awaitable] и дожидается результата. Не предназначен для выполнения на главном
         * (UI) потоке; в этом случае бросает [IllegalStateException]. Может быть заблокирован, пока
         * [Awaitable] не завершится.
         *
         * @throws ExecutionException если [Awaitable] завершился ошибкой
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitResult(awaitable: Awaitable): Any? {
            // The main-thread check comes first, so even an already completed awaitable throws
            // there.
            if (Looper.myLooper() == Looper.getMainLooper()) throw IllegalStateException(
                "await must not be called on the UI thread"
            )

            // A completed awaitable is answered at once, without creating a latch or registering
            // listeners.
            if (awaitable.isCompleted) {
                if (awaitable.isSuccessful) {
                    return awaitable.value
                }
                throw ExecutionException(awaitable.error)
            }

            // Both listeners get the same holder whose latch has count 1, so one countDown is
            // enough to end the wait; they differ only in the last argument, 1 or 0.
            val latchHolder = LatchHolder()
            latchHolder.latch = CountDownLatch(1)
            // awaitable must be a FutureImpl here, otherwise a ClassCastException is thrown.
            val future = awaitable as FutureImpl
            val scheduler = ListenerExecutors.scheduler
            future.addListener(
                ResultListener(scheduler.priority, latchHolder, 1)
            )
            future.addListener(
                ResultListener(scheduler.priority, latchHolder, 0)
            )
            (latchHolder.latch as CountDownLatch).await()
            // The state is read again after waking, because the await only signals that the latch
            // reached zero.
            if (awaitable.isSuccessful) {
                return awaitable.value
            }
            throw ExecutionException(awaitable.error)
        }

        @JvmStatic
        fun checkMainThread(observer: Observer<*>): Boolean {
            // On the main thread this returns true and never touches the observer.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // The Observer contract requires onSubscribe before onError, so a disposable
                // wrapping an empty runnable is handed over first.
                observer.onSubscribe(io.reactivex.disposables.Disposables.fromRunnable(Functions.EMPTY_RUNNABLE))
                observer.onError(
                    IllegalStateException(
                        "Expected to be called on the main thread but was " + Thread.currentThread().name
                    )
                )
                // false tells the caller to stop, since the observer has already received its
                // terminal error.
                return false
            }
            return true
        }

        /**
         * Метод проверяет, имеется ли у приложения указанное разрешение. Дополнительно проверяет режим
         * [AppOpsManager] для соответствующей операции, если таковая имеется.
         * Возвращаемые значения:
         *  * [PackageManager.PERMISSION_GRANTED]: приложение имеет указанное разрешение и (если это вообще
         * применимо) режим [AppOpsManager.MODE_ALLOWED].
         *  * [PackageManager.PERMISSION_DENIED]: приложение не имеет указанное разрешение и, следовательно,
         * проверка [AppOpsManager] не выполнялась.
         *  * -2: приложение имеет указанное разрешение, но не имеет
         * соответствующего [AppOpsManager] режима `MODE_ALLOWED`.
         *
         * @param permission Имя разрешения, которое нужно проверить.
         *
         * @return [PackageManager.PERMISSION_GRANTED], [PackageManager.PERMISSION_DENIED] или -2
         */
        @JvmStatic
        fun Context.checkPermissionStatus(permission: String): Int {
            // Uses this process's own pid and uid, so the check concerns the app itself, not a
            // binder caller.
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var resolvedPackageName: String? = packageName

            // A denial here ends the check before AppOpsManager is consulted.
            val result = checkPermission(permission, pid, uid)
            if (result == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }

            // Разрешение без операции AppOps достаточно проверить обычным способом.
            val op = AppOpsManager.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED

            // Без имени пакета берётся первый пакет с этим uid.
            if (resolvedPackageName == null) {
                val packagesForUid = packageManager.getPackagesForUid(uid)
                if (packagesForUid.isNullOrEmpty()) {
                    return PackageManager.PERMISSION_DENIED
                }
                resolvedPackageName = packagesForUid[0]
            }

            val isSelfCall = android.os.Process.myUid() == uid && packageName == resolvedPackageName
            val mode: Int = if (isSelfCall) {
                // From Q on, the op is only checked, not noted: first for Binder.getCallingUid,
                // then, only if that is allowed, for this uid with the op package name. A missing
                // AppOpsManager counts as MODE_IGNORED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOpsManager = getSystemService(AppOpsManager::class.java)
                    var mode = appOpsManager?.checkOpNoThrow(op, Binder.getCallingUid(), resolvedPackageName)
                        ?: AppOpsManager.MODE_IGNORED
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        mode = appOpsManager?.checkOpNoThrow(op, uid, ContextApi29.getOpPackageName(this))
                            ?: AppOpsManager.MODE_IGNORED
                    }
                    mode
                } else {
                    // Before Q, noteProxyOpNoThrow both checks and records the op, and !! throws
                    // if the service is unavailable.
                    getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, resolvedPackageName)
                }
            } else {
                getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, resolvedPackageName)
            }

            // Any mode except MODE_ALLOWED, including MODE_DEFAULT and MODE_ERRORED, maps to -2.
            return when (mode) {
                AppOpsManager.MODE_ALLOWED -> PackageManager.PERMISSION_GRANTED
                else -> -2
            }
        }

        @JvmStatic
        fun createStrategy(strategyNumber: Int): CoroutineUtils {
            // Only 1 gives ArcShape; 0 and every other number give OvalPathBuilder.
            return when(strategyNumber) {
                0 -> OvalPathBuilder()
                1 -> ArcShape()
                else -> OvalPathBuilder()
            }
        }

        /**
         * Returns an empty string for null or empty input, for an empty key from KeyProvider, or
         * for a key that decodes to fewer than 16 bytes. The last two cases are logged under the
         * CBC tag. Otherwise CipherUtil.decrypt gets the decoded key bytes.
         */
        @JvmStatic
        fun Context.decryptString(pwd: String?): String? {
            return if (TextUtils.isEmpty(pwd)) {
                ""
            } else {
                val key = KeyProvider.getKey(this)
                if (TextUtils.isEmpty(pwd)) {
                    SdkLog.logError("CBC", "decrypt 1 content is null")
                    return ""
                } else {
                    if (TextUtils.isEmpty(key)) {
                        SdkLog.logError("CBC", "decrypt 1 key is null")
                        return ""
                    } else {
                        val keyInBytes = ByteUtils.hexToBytes(key)
                        // Keys of 16 or more decoded bytes are passed on unchanged; only shorter
                        // ones are rejected.
                        return if (keyInBytes.size < 16) {
                            SdkLog.logError("CBC", "decrypt 1 key length is not right")
                            ""
                        } else {
                            CipherUtil.decrypt(pwd, keyInBytes)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun initLog() {
            // Changes the shared HmsLogger printer, so every later log call through it uses level
            // 3 with printing enabled.
            val printer = HmsLogger.printer
            Log.i(
                "FormalHASDK",
                System.lineSeparator() + "======================================= " + System.lineSeparator()
                        + "FormalHASDK_2.2.0.313" + System.lineSeparator() + "======================================="
            )
            printer.level = 3
            printer.enabled = true
        }

        /**
         * Same checks and empty-string results as decryptString, but the valid case goes to
         * CipherUtil.encrypt.
         */
        @JvmStatic
        fun Context.encryptString(pwd: String?): String? {
            return if (TextUtils.isEmpty(pwd)) {
                ""
            } else {
                val key = KeyProvider.getKey(this)
                if (TextUtils.isEmpty(pwd)) {
                    SdkLog.logError("CBC", "encrypt 1 content is null")
                    return ""
                } else {
                    if (TextUtils.isEmpty(key)) {
                        SdkLog.logError("CBC", "encrypt 1 key is null")
                        return ""
                    } else {
                        val keyInBytes = ByteUtils.hexToBytes(key)
                        return if (keyInBytes.size < 16) {
                            SdkLog.logError("CBC", "encrypt 1 key length is not right")
                            ""
                        } else {
                            CipherUtil.encrypt(pwd, keyInBytes)
                        }
                    }
                }
            }
        }

        @OptIn(ExperimentalUuidApi::class)
        @JvmStatic
        fun generateUuid(): String {
            // Builds a random UUID by hand from 16 bytes of SecureRandomHolder2 instead of calling
            // UUID.randomUUID.
            val rndBytes = ByteArray(16)
            SecureRandomHolder2.random.nextBytes(rndBytes)

            // Версия 4
            rndBytes[6] = (rndBytes[6].toInt() and 0x0F or 0x40).toByte()
            // Тип 1
            rndBytes[8] = (rndBytes[8].toInt() and 0x3F or 0x80).toByte()

            // The version nibble was set above by keeping the low nibble of byte 6 and forcing 4
            // on top, so 0xA7 becomes 0x47. high comes from bytes 0 to 7 and low from bytes 8 to
            // 15.
            val high = ByteUtils.bytesToLong(0, rndBytes)
            val low = ByteUtils.bytesToLong(8, rndBytes)

            val uuid: Uuid = if (high == 0L && low == 0L) {
                Uuid.NIL
            } else {
                Uuid.fromLongs(high, low)
            }
            // toString gives the 36-character form with hyphens.
            return uuid.toString()
        }

        @JvmStatic
        fun requireBundle(stateBundle: Bundle, key: String): Bundle {
            // getBundle returns null both for a missing key and for a value of another type, and
            // both become IllegalArgumentException.
            return stateBundle.getBundle(key)
                ?: throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
        }

        /**
         * Возвращает поток нажатий на кнопку навигации тулбара.
         */
        @JvmStatic
        fun Toolbar.navigationClicks(): NavigationClickObservable {
            return NavigationClickObservable(this)
        }

        /**
         * Returns silently without a registry context or before user unlock. Types other than 0
         * and 1 are logged and dropped, as is any event whose eventId fails
         * EventValidator.validate with limit 256 or whose type fails verifyUrl. An invalid map
         * does not stop the event: it is replaced by null and the event is still submitted.
         */
        @JvmStatic
        fun onEvent2(mapValue: LinkedHashMap<String, Any>?, eventId: String?, type: Int) {
            if (AnalyticsRegistry.getContext() == null || !UserUnlockCache.INSTANCE.isUserUnlocked()) {
                return
            }
            if (type != 1 && type != 0) {
                HmsLogger.info("Data type no longer collects range.type: $type")
                return
            }
            HmsLogger.info("onEvent. TAG: _hms_config_tag, TYPE: " + type + ", eventId : " + eventId)
            if (!EventValidator.validate(256, "eventId", eventId) || !AnalyticsRegistry.instance.verifyUrl(type)) {
                HmsLogger.warn(
                    "hmsSdk",
                    "onEvent() parameters check fail. Nothing will be recorded.TAG: _hms_config_tag, TYPE: " + type
                )
                return
            }
            val mapValue = if (!EventValidator.isValidMap(mapValue)) {
                HmsLogger.warn(
                    "hmsSdk",
                    "onEvent() parameter mapValue will be cleared.TAG: _hms_config_tag, TYPE: " + type
                )
                null
            } else {
                mapValue
            }
            JsonConverter.getInstance()
            // With a null map, the body is whatever toJsonObject builds from null, and it is
            // submitted all the same.
            val body: JSONObject = JsonConverter.toJsonObject(mapValue)
            EventRunner.getInstance()
            EventRunner.submit(type, eventId, body)
        }

        @JvmStatic
        fun onReport2() {
            // Starts the reporting task instead of recording an event; it needs the same context
            // and unlock state as onEvent2.
            if (AnalyticsRegistry.getContext() == null || !UserUnlockCache.INSTANCE.isUserUnlocked()) return
            HmsLogger.info("onReport. TAG: _hms_config_tag, TYPE: -1")

            JsonConverter.getInstance()
            val eventRunner: EventRunner = EventRunner.getInstance()
            // A runner without a context means the SDK has no context, so the report is skipped
            // after a log entry.
            if (eventRunner.context == null) {
                LogPrinter.log(5, "hmsSdk", "onReport() null context or SDK was not init.")
                return
            }
            HmsLogger.debug("hmsSdk", "onReport: Before calling runtaskhandler()")

            // setDataFlag maps -1 to the flag passed to runTask along with the tag and the
            // configured app id.
            val dataFlag = AnalyticsRegistry.setDataFlag(-1)
            val serviceConfig = ServiceConfigRegistry.getInstance().config
            eventRunner.runTask("_hms_config_tag", dataFlag, serviceConfig.appID)
        }

        /**
         * Runs the same checks as onEvent2, then uploads the event at once as a one-element batch
         * through EventUploadTask instead of submitting it to EventRunner.
         */
        @JvmStatic
        fun onStreamEvent2(mapValue: LinkedHashMap<String, Any>?, eventId: String?, type: Int) {
            if (AnalyticsRegistry.getContext() == null || !UserUnlockCache.INSTANCE.isUserUnlocked()) {
                return
            }

            if (type != 1 && type != 0) {
                HmsLogger.info("Data type no longer collects range.type: $type")
                return
            }

            HmsLogger.info("onStreamEvent. TAG: _hms_config_tag, TYPE: " + type + ", eventId : " + eventId)
            if (!EventValidator.validate(256, "eventId", eventId) || !AnalyticsRegistry.instance.verifyUrl(type)) {
                HmsLogger.warn(
                    "hmsSdk",
                    "onStreamEvent() parameters check fail. Nothing will be recorded.TAG: _hms_config_tag, TYPE: " + type
                )
                return
            }

            val mapValue = if (!EventValidator.isValidMap(mapValue)) {
                HmsLogger.warn(
                    "hmsSdk",
                    "onStreamEvent() parameter mapValue will be cleared.TAG: _hms_config_tag, TYPE: " + type
                )
                null
            } else {
                mapValue
            }

            JsonConverter.getInstance()
            val body: JSONObject = JsonConverter.toJsonObject(mapValue)
            EventRunner.getInstance()
            // The timestamp is stored as decimal milliseconds text, taken just before the event is
            // built.
            val currentTimeMillis = System.currentTimeMillis()
            val eventType = AnalyticsRegistry.setDataFlag(type)
            val content = body.toString()
            HmsLogger.debug("StreamEventHandler", "Begin to handle stream events...")
            val event = StreamEvent()
            event.eventId = eventId
            event.type = eventType
            event.content = content
            event.timestamp = currentTimeMillis.toString()
            // For the oper flag, the handler registered under _hms_config_tag is told the type
            // before upload; a missing handler is skipped.
            if ("oper" == eventType) {
                ServiceConfigRegistry.getInstance()
                val handler = ServiceConfigRegistry.tagHandlers["_hms_config_tag"] as TagHandler?
                handler?.handleType("oper")
            }
            // Removing the hyphens leaves a 32-character hexadecimal upload id.
            val uploadId = UUID.randomUUID().toString().replace("-", "")
            val events = ArrayList<StreamEvent>()
            events.add(event)
            EventUploadTask("_hms_config_tag", eventType, ServiceConfigRegistry.getInstance().config.appID, events, uploadId)
                .execute()
        }
    }

    /**
     * Time since boot including deep sleep, so intervals are not affected by wall-clock changes.
     */
    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * YUV_420_888 packets are converted with the rotation applied during conversion, JPEG packets
     * are rotated afterwards with a Matrix, and any other format throws IllegalArgumentException.
     * Each image is closed and nulled as soon as it is used, so the catch block never closes it
     * twice. The finally block closes yuvBitmap on every path.
     */
    @Throws(Exception::class)
    fun convertToBitmap(packet: Any): Any {
        val input = packet as PostviewPacket
        var yuvImage: androidx.camera.core.j? = null
        var yuvBitmap: androidx.camera.core.m? = null
        try {
            if (input.getFormat() == ImageFormat.YUV_420_888) {
                yuvImage = input.getImage() as androidx.camera.core.j
                // At 0 or 180 degrees dstWidth takes h() and dstHeight takes f(); at 90 or 270
                // they swap, so the target matches the rotated orientation.
                val dstWidth = if (input.getRotationDegrees() % 180 == 0) yuvImage.h() else yuvImage.f()
                val dstHeight = if (input.getRotationDegrees() % 180 == 0) yuvImage.f() else yuvImage.h()

                // Получить RGBA-изображение из YUV.
                yuvBitmap = androidx.camera.core.m(
                    ByteUtils.createImageReader(dstWidth, dstHeight, PixelFormat.RGBA_8888, 2)
                )
                // Direct buffer of h() * f() * 4 bytes, so 640 and 480 give 1,228,800 bytes.
                val yuvBuffer = ByteBuffer.allocateDirect(yuvImage.h() * yuvImage.f() * 4)
                val bitmap = ImageProcessingUtil.d(
                    yuvImage, yuvBitmap, yuvBuffer, input.getRotationDegrees(),  /*onePixelShiftEnabled=*/false
                )
                yuvImage.close()
                yuvImage = null
                // A null result becomes ImageCaptureException; yuvBitmap is still closed in
                // finally.
                if (bitmap == null) {
                    throw ImageCaptureException("Can't covert YUV to RGB", null)
                }

                // Создать Bitmap из RGBA-изображения
                val rotatedBitmap = ImageUtil.a(bitmap)
                bitmap.close()
                return rotatedBitmap
            } else if (input.getFormat() == ImageFormat.JPEG) {
                yuvImage = input.getImage() as androidx.camera.core.j
                val bitmap: Bitmap = ImageUtil.a(yuvImage)
                yuvImage.close()
                yuvImage = null

                // Повернуть Bitmap
                val matrix: android.graphics.Matrix = android.graphics.Matrix()
                // postRotate on a fresh matrix gives a pure rotation by the packet's degrees; at 0
                // the matrix stays identity.
                matrix.postRotate(input.getRotationDegrees().toFloat())
                // filter true smooths the pixels when the rotation is not a multiple of 90.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)
            } else {
                throw IllegalArgumentException(
                    "Invalid postview image format : " + input.getFormat()
                )
            }
        } catch (e: UnsupportedOperationException) {
            // Only UnsupportedOperationException becomes ImageCaptureException; its message says
            // JPEG for any format that is not YUV.
            yuvImage?.close()
            val format = if (input.getFormat() == ImageFormat.YUV_420_888) "YUV" else "JPEG"
            throw ImageCaptureException("Can't convert $format to bitmap", e)
        } finally {
            yuvBitmap?.close()
        }
    }

}
