/*
 * Prepares the native face SDK. init checks the CPU architecture and loads the native libraries.
 * On the IO dispatcher it then recreates a vl folder under the app's files directory, copies each
 * asset from the vlf asset folder into vl/data and passes that path to LunaSDK.initialize on the
 * default dispatcher. run wraps this in a small state machine, and each failure is reported as its
 * own ExecutorState rather than thrown.
 */
package com.cyrabex.samoz.samozan.liveness.luna.executors

import android.content.Context

import java.io.File
import java.io.FileOutputStream

import com.cyrabex.samoz.samozan.liveness.luna.bindings.LunaSDK

import kotlinx.coroutines.withContext

import unnamed.DispatcherProvider
import unnamed.ExecutorState
import timber.log.Timber
import unnamed.SuspendRunnable

class LunaSDKInitializationExecutor(
    private val context: Context,
    private val dispatchers: DispatcherProvider
) : SuspendRunnable {

    companion object {
        /**
         * Returns true when the folder was just created or already existed as a directory; any
         * thrown error is logged and turned into false.
         */
        fun createDirectory(path: String): Boolean = try {
            // Timber.tag applies only to the next log call, which is why the tag is set again
            // before each log.
            Timber.tag("LunaSDKInitializer")
            Timber.d("create folder: $path")
            val folder = File(path)
            (folder.mkdirs() || folder.isDirectory).also { result ->
                Timber.tag("LunaSDKInitializer")
                if (result) {
                    Timber.d("directory $path created or existed")
                } else {
                    Timber.d("couldn't create directory: $path")
                }
            }
        } catch (th: Throwable) {
            Timber.tag("LunaSDKInitializer")
            Timber.e(th, "unable to create directory: $path")
            false
        }
    }

    /**
     * Holds the outcome of the last run; it starts Uninitialized and each run overwrites it.
     */
    private var state: ExecutorState = ExecutorState.Uninitialized

    /**
     * Only an Uninitialized executor runs init. A run after Failed reports Ready without retrying,
     * and every other state, error states included, is returned unchanged.
     */
    override suspend fun run() = when (state) {
        is ExecutorState.Uninitialized -> init()
        is ExecutorState.Failed -> ExecutorState.Ready
        else -> state
    }.also {
        state = it
    }

    private suspend fun init(): ExecutorState {
        val arch = System.getProperty("os.arch")
        // A missing os.arch, or an x86_64 or i686 device, gets Unsupported before any library is
        // loaded.
        if (arch == null || arch == "x86_64" || arch == "i686") {
            return ExecutorState.Unsupported
        }
        val loaded = try {
            // Libraries load in this order; the first one that throws stops the rest and yields
            // LibraryLoadFailed.
            System.loadLibrary("c++_shared")
            System.loadLibrary("wrapper")
            System.loadLibrary("flower")
            System.loadLibrary("vlTracker")
            System.loadLibrary("MatchingKernel")
            System.loadLibrary("FaceEngineSDK")
            System.loadLibrary("TrackEngineSDK")
            true
        } catch (th: Throwable) {
            Timber.tag("LunaSDKInitializer")
            Timber.e(th, "unable to load library")
            false
        }
        if (!loaded) return ExecutorState.LibraryLoadFailed

        return withContext(dispatchers.io()) {
            val path = context.filesDir.path + "/vl"
            val folder = File(path)

            // The whole vl folder is deleted first, so the data copied below starts fresh; if
            // deletion fails, the result is DirectoryCleanFailed and nothing is created.
            val result = folder.deleteRecursively()
            if (!result) return@withContext ExecutorState.DirectoryCleanFailed


            if (createDirectory(path)) {
                val dataDir = context.filesDir.path + "/vl/data"
                if (createDirectory(dataDir)) {
                    val assets = context.assets
                    val assetsLoaded = try {
                        Timber.tag("LunaSDKInitializer")
                        Timber.d("copy assets from vlf directory to $dataDir")
                        val files = assets.list("vlf")
                        // A null or empty vlf listing counts as failure, so the SDK is never
                        // initialized without data files.
                        if (!files.isNullOrEmpty()) {
                            files.forEach { name ->
                                val stream = assets.open("vlf/$name")
                                // Both streams are closed by use even when a copy throws; such an
                                // error ends the loop, and the outer catch turns it into
                                // AssetCopyFailed.
                                stream.use { source ->
                                    FileOutputStream(File("$dataDir/$name")).use { destination ->
                                        val inputStream = source.buffered()
                                        inputStream.copyTo(destination)
                                    }
                                }
                            }
                            Timber.tag("LunaSDKInitializer")
                            Timber.d("assets files successfully copied")
                            true
                        } else {
                            Timber.tag("LunaSDKInitializer")
                            Timber.d("assets directory is empty or not exist")
                            false
                        }
                    } catch (th: Throwable) {
                        Timber.tag("LunaSDKInitializer")
                        Timber.e(th, "unable to copy assets file")
                        false
                    }

                    if (assetsLoaded) {
                        withContext(dispatchers.default) {
                            // 1: initialized, 2: already initialized, anything else: failure
                            when (LunaSDK.initialize(dataDir)) {
                                1 -> ExecutorState.Initialized
                                2 -> ExecutorState.AlreadyInitialized
                                else -> ExecutorState.Failed
                            }
                        }
                    } else {
                        ExecutorState.AssetCopyFailed
                    }
                } else {
                    ExecutorState.DirectoryCreateFailed
                }
            } else {
                ExecutorState.DirectoryCreateFailed
            }
        }.also { status ->
            Timber.tag("LunaSDKInitializer")
            Timber.d("initialization status is $status")
        }
    }
}
