/*
 * Holds two untyped slots, `first` and `second`, whose meaning depends on which constructor filled
 * them and on `kind`; every method casts them to the types it needs, so it only works on an
 * instance built for that use. The uses cover emoji support for an EditText, merging window insets
 * over a ViewPager's children, saving and restoring a saved-state registry, holding an exclusive
 * file lock, sending cached events in chunks, reading a JSON response body, encoding bitmaps and
 * providing store or component instances. Some methods keep state across calls: lockFile stores
 * the opened channel in `first`, and onApplyWindowInsets reuses the same Rect on every pass.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.EncodeStrategy
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.jakewharton.rxrelay2.PublishRelay
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Reader
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.flow.`FlowKt__LimitKt$dropWhile$1$1`
import kotlinx.coroutines.flow.`FlowKt__LimitKt$takeWhile$$inlined$unsafeFlow$1`
import me.soldavio.rxpm.PresentationModel
import kotlin.jvm.internal.Intrinsics

@Deprecated("")
class ValueHolder4 : InstanceProvider, FlowSource, BodyConverter, FileEncoder, ItemListener, InsetsListener, Callback2 {
    /**
     * Which use this instance was built for; only get and toString branch on it directly, while
     * other methods rely on the slot contents.
     */
    val kind: Int
    var first: Any? = null
    var second: Any? = null

    /**
     * The boolean is ignored, and both slots stay null.
     */
    constructor(kind: Int, boolean: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 22, read by onComplete: `first` is the publisher and `second` the relay it is removed
     * from.
     */
    constructor(relay: EventRelay, publisher: Publisher) {
        this.kind = 22
        this.second = relay
        this.first = publisher
    }

    /**
     * Kind 16: `first` is the registry and `second` wraps the same registry.
     */
    constructor(registry: SavedStateRegistry) {
        this.kind = 16
        this.first = registry
        this.second = ClockSingletonHolder(registry)
    }

    constructor(container: Container) {
        this.kind = 8
        this.first = container
        this.second = HashMap<Any, Any>()
    }

    /**
     * Kind 9: `second` is the lock path with ".lck" appended; `first` stays null until lockFile
     * stores a channel.
     */
    constructor(filename: String) {
        this.kind = 9
        this.second = filename + ".lck"
    }

    /**
     * Kind 1: a new relay is wrapped in a RelayAction kept in `first`, which asConsumer returns.
     */
    constructor(pm: PresentationModel) {
        this.kind = 1
        this.second = pm
        val uiMessages = PublishRelay.create<Any>()
        this.first = RelayAction(uiMessages)
    }

    /**
     * Kind 3: used by the emoji methods, with `second` built over the same EditText.
     */
    constructor(editText: EditText) {
        this.kind = 3
        this.first = editText
        this.second = EmojiEditTextHelper(editText)
    }

    /**
     * Kind 18: the Rect in `first` is reused by each onApplyWindowInsets call as scratch space.
     */
    constructor(viewPager: ViewPager) {
        this.kind = 18
        this.second = viewPager
        this.first = Rect()
    }

    /**
     * Kind 20 leaves both slots null; every other kind gets a ConcurrentHashMap with initial
     * capacity 16 in `first`.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                this.second = null
            }
            else -> {
                this.first = ConcurrentHashMap<Any, Any>(16)
            }
        }
    }

    /**
     * Reads the boolean at index 14 of the EditText style array, defaulting to true when it is
     * unset; the array is recycled before the value is applied.
     */
    fun applyStyleAttributes(set: AttributeSet?, defStyleAttr: Int) {
        val array: TypedArray = ((this.first as EditText).getContext()).obtainStyledAttributes(set, StyleableIds3.editTextAttrs, defStyleAttr, 0)
        val z: Boolean = try {
            if (array.hasValue(14)) {
                array.getBoolean(14, true)
            } else {
                true
            }
        } finally {
            array.recycle()
        }
        setEmojiCompatEnabled(z)
    }

    fun asConsumer(): RelayAction<*> {
        return this.first as RelayAction<*>
    }

    /**
     * The BooleanRef is shared with the dropWhile collector; COROUTINE_SUSPENDED is passed through
     * so the caller suspends, and otherwise Unit is returned.
     */
    override fun collect(rv: Collector, continuation: SuspendCallback): Any? {
        val ref = Ref.BooleanRef()
        val result = (this.first as `FlowKt__LimitKt$takeWhile$$inlined$unsafeFlow$1`)
            .collect(`FlowKt__LimitKt$dropWhile$1$1`<Any?>(ref, rv, this.second as SuspendBlock), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Parses the body with LEGACY_STRICT leniency and throws JsonIOException if any token follows
     * the value; the body is closed in finally, even on error.
     */
    override fun deserialize(o: Any?): Any? {
        val v: CommonStatusResult = o as CommonStatusResult
        val gson = this.first as Gson
        val reader: Reader = v.charStream()
        val k = JsonReader(reader)
        k.strictness = Strictness.LEGACY_STRICT
        try {
            val result = (this.second as TypeAdapter<*>).read(k)
            if (k.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            v.close()
        }
    }

    /**
     * Unsubscribes the publisher once the task finishes, whatever its outcome.
     */
    override fun onComplete(task: Task<*>) {
        (this.second as EventRelay).subscribers.remove(this.first as Publisher)
    }

    /**
     * A null connection stays null, and one that is already an EmojiInputConnection is returned
     * unwrapped, so wrapping never stacks.
     */
    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo): EmojiInputConnection? {
        var connection = connection
        val emojiHelper: EmojiEditTextHelper = this.second as EmojiEditTextHelper
        if (connection == null) {
            connection = null
        } else {
            val helper = emojiHelper.helper
            if (connection !is EmojiInputConnection) {
                connection = EmojiInputConnection(helper.editText, connection, info)
            }
        }
        return connection as EmojiInputConnection?
    }

    /**
     * If the parent's own pass consumed the insets, they are returned as is; otherwise each child
     * is sent the insets and the Rect keeps, per side, the smallest value seen.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val c: ViewGroup = this.second as ViewPager
        val applied: InsetsSnapshot = ViewInsets.onApplyWindowInsets(view, insets)
        if (applied.impl.isConsumed()) return applied
        val rect = this.first as Rect
        rect.left = applied.insetLeft()
        rect.top = applied.insetTop()
        rect.right = applied.insetRight()
        rect.bottom = applied.insetBottom()
        var i = 0
        val childCount: Int = c.getChildCount()
        while (i < childCount) {
            val childInsets: InsetsSnapshot = ViewInsets.dispatchApplyWindowInsets(c.getChildAt(i), applied)
            // For example, an applied top of 40 with children reporting 40 and 0 leaves a top of 0
            // in what is returned.
            rect.left = Math.min(childInsets.insetLeft(), rect.left)
            rect.top = Math.min(childInsets.insetTop(), rect.top)
            rect.right = Math.min(childInsets.insetRight(), rect.right)
            rect.bottom = Math.min(childInsets.insetBottom(), rect.bottom)
            i++
        }
        return applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Kind 14 builds a ContextComponent from two factories; any other kind builds an event store
     * from two providers.
     */
    override fun get(): Any {
        val result: Any
        when (kind) {
            14 -> {
                val contextFactory: InstanceFactory = first as InstanceFactory
                val context = contextFactory.instance as Context
                val dependencyFactory = second as InstanceFactory
                result = ContextComponent(context, dependencyFactory.get() as ComponentDependency)
            }
            else -> {
                // Throws NullPointerException with the given message if EventStoreConfig.DEFAULT
                // is null.
                result = EventDatabaseStore(TimeSource(1), SystemClockSource(), EventStoreConfig.DEFAULT ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method"), (this.first as DependencyProvider).get() as DatabaseSchema, this.second as DependencyProvider)
            }
        }
        return result
    }

    /**
     * Every resource is reported as TRANSFORMED, regardless of the options.
     */
    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy? {
        return EncodeStrategy.TRANSFORMED
    }

    /**
     * Takes the bitmap out of the cached BitmapDrawable, wraps it with the store, and returns the
     * bitmap encoder's result.
     */
    override fun process(o: Any?, file: File?, options: EncodeOptions?): Boolean {
        val resource = o as CachedResource<*>
        val encoder = second as BitmapFileEncoder
        val bitmap: Bitmap = (resource.get() as BitmapDrawable).bitmap
        val store = first as BitmapStore
        return encoder.process(BitmapStoreResource(store, bitmap), file, options)
    }

    override fun handleItem(provider: ItemProvider, item: AdapterItem, position: Int): Boolean {
        if ((this.first as ItemCollection).contains(item)) {
            (second as ItemClickHandler).handle(item, position)
        }
        // Always returns false, whether or not the item was handled.
        return false
    }

    /**
     * Does nothing once a channel is held, so repeated calls keep the one lock; parent directories
     * are created first.
     */
    @Throws(IOException::class)
    fun lockFile() {
        var channel: FileChannel?
        var th: Throwable?
        val str: String = second as String
        if (first as FileChannel? == null) {
            try {
                val file = File(str)
                val parentFile = file.parentFile
                parentFile?.mkdirs()
                val fileOutputStream = FileOutputStream(file)
                channel = fileOutputStream.channel
                first = channel
                th = null
                channel?.lock()
            } catch (e: Throwable) {
                // Release a half-opened channel before reporting the failure
                val previous: FileChannel? = first as FileChannel?
                previous?.close()
                first = null
                th = e
            }
            if (th != null) {
                // Any failure, including one from opening the stream, is rethrown as
                // IllegalStateException naming the path, with `first` reset so a later call can
                // retry.
                throw IllegalStateException("Unable to lock file: '" + str + "'.", th)
            }
        }
    }

    /**
     * Must run before the owner reaches STARTED and only once, and attaches the registry first if
     * needed.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = first as SavedStateRegistry
        val owner = registry.owner
        if (!registry.attached) {
            registry.performAttach()
        }
        if (owner.getLifecycle().state.compareTo(Lifecycle.State.STARTED) >= 0) {
            throw IllegalStateException("performRestore cannot be called when owner is ${owner.getLifecycle().state}".toString())
        }
        if (registry.restored) {
            throw IllegalStateException("SavedStateRegistry was already restored.".toString())
        }
        // Restored state comes only from the fixed registry key; a null bundle or a missing key
        // leaves it null.
        registry.restoredState = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            SystemClockSource.readBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key")
        } else {
            null
        }
        registry.restored = true
    }

    /**
     * Puts any restored state not yet consumed in first, then each provider's current bundle, so a
     * provider overwrites restored data under the same key.
     */
    fun performSave(bundle: Bundle) {
        val registry = first as SavedStateRegistry
        kotlin.collections.a.Q()
        val bundle2: Bundle = Bundles.bundleOf(*emptyArray<Pair<String, Any?>>())
        val restored = registry.restoredState
        if (restored != null) {
            bundle2.putAll(restored)
        }
        // Providers are read under the registry's lock, so the map does not change during the
        // walk.
        synchronized(registry.lock) {
            for (entry in registry.providers.entries) {
                val str: String = entry.key as String
                val saved = (entry.value as ClockSingletonHolder.SavedStateProvider).saveState()
                bundle2.putBundle(str, saved)
            }
        }
        // An empty result writes nothing, and the caller's bundle gets no registry key.
        if (!bundle2.isEmpty) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2)
        }
    }

    /**
     * Chunk count is size/500 + 1; for 1200 events the ranges are 0–500, 500–1000 and 1000–1200,
     * and for exactly 1000 the third range is empty and only logs.
     */
    fun reportCachedEvents(type: String, tag: String, list: List<*>) {
        if (!list.isEmpty()) {
            // Events are sent in chunks of 500; stale ones are skipped
            val size = (list.size / 500) + 1
            for (i1 in 0..<size) {
                val subList = list.subList(i1 * 500, min(list.size, (i1 * 500) + 500))
                // Each chunk gets its own 32-character hex id, a random UUID with its hyphens
                // removed.
                val replace = UUID.randomUUID().toString().replace("-", "")
                val currentTimeMillis = System.currentTimeMillis()
                // The age limit is cacheDays in milliseconds; with the 7-day default that is
                // 604,800,000 ms.
                val maxAgeMillis = (24 * 60 * 60 * 1000) * ((ReportConfigs.find(tag, type)?.cacheDays
                    ?: 7).toLong())
                val arrayList = ArrayList<Any>()
                for (event in subList as List<CachedEvent>) {
                    val timestamp = event.timestamp
                    // Events with empty timestamps are dropped silently, and events with
                    // unparsable ones are logged and dropped.
                    if (!TextUtils.isEmpty(timestamp)) {
                        try {
                            if (currentTimeMillis - timestamp.toLong() <= maxAgeMillis) {
                                arrayList.add(event)
                            }
                        } catch (e: NumberFormatException) {
                            SdkLog.e("hmsSdk", "isTimeExpired(): Data type conversion error : number format !")
                        }
                    }
                }
                if (arrayList.size > 0) {
                    EventReportTask(tag, type, second as String?, arrayList, replace).send()
                } else {
                    val logAdapter: LogAdapter = SdkLog.adapter
                    LogAdapter.log(5, "hmsSdk", "No data to report handler")
                }
            }
        }
    }

    /**
     * Only attaches the registry; the bundle itself is read in performRestore.
     */
    fun restoreState() {
        (first as SavedStateRegistry).performAttach()
    }

    /**
     * Does nothing when the state is unchanged; a pending init callback is removed under
     * EmojiCompat's write lock, so it cannot fire after the toggle.
     */
    fun setEmojiCompatEnabled(enabled: Boolean) {
        val watcher: EmojiTextWatcher = (second as EmojiEditTextHelper).helper.textWatcher
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val emojiCompat = EmojiCompat.get()
                val callback = watcher.initCallback
                Intrinsics.checkNotNull(callback, "initCallback cannot be null")
                val lock = emojiCompat.mInitLock
                lock.writeLock().lock()
                try {
                    emojiCompat.mInitCallbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                // On enabling, the current text is processed again using EmojiCompat's current
                // load state.
                EmojiTextWatcher.processTextOnEnablingEvent(watcher.editText, EmojiCompat.get().getLoadState())
            }
        }
    }

    /**
     * Kind 7 prints `second` as the key and `first` as the value, for example
     * CssProperty{key='color', value='red'}; other kinds use the default form.
     */
    override fun toString(): String {
        when (this.kind) {
            7 -> {
                val sb = StringBuilder("CssProperty{key='").append(this.second as String).append("', value='")
                return sb.append(first as String).append("'}").toString()
            }
        }
        return super.toString()
    }

    /**
     * Number listeners and already-wrapped emoji listeners are returned as they are, null stays
     * null, and any other listener is wrapped in an EmojiKeyListener.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener is NumberKeyListener) {
            return listener
        }
        if (listener is EmojiKeyListener) {
            return listener
        }
        if (listener == null) {
            return null
        }
        if (listener is NumberKeyListener) {
            return listener
        }
        return EmojiKeyListener(listener)
    }
}
