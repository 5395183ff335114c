/*
 * Checks the state that App's start leaves behind once Robolectric has created it: a Koin context
 * whose start observer sits on the process lifecycle, whose logger is the one App holds and is
 * planted in Timber, and which can resolve a dispatcher provider.
 */
package com.cyrabex.samoz.samozan

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import unnamed.AbstractLogger
import unnamed.AppStartObserver

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun startsKoinRegistersTheStartObserverAndPlantsTheLogger() {
        val app = RuntimeEnvironment.getApplication() as App
        val koin = GlobalContext.get()
        val observer = koin.get<AppStartObserver>()
        assertSame(ProcessLifecycleOwner.get().lifecycle, observer.registry)
        // The process lifecycle outlives the test's App, so the observer is found by removing it.
        val registry = observer.registry as LifecycleRegistry
        val observers = registry.observerCount
        registry.removeObserver(observer)
        // The count drops by exactly one only if this observer was registered.
        assertEquals(observers - 1, registry.observerCount)
        val logger = koin.get<AbstractLogger>()
        // The same instance proves the logger is shared between Koin and App's lazy field.
        assertSame(logger, (app.logger as Lazy<*>).value)
        assertTrue(Timber.forest().contains(logger))
        // Resolving it fails if no definition is declared, so the bare call is the check.
        koin.get<unnamed.DispatcherProvider>()
    }
}
