package com.cyrabex.samoz.samozan.new_arch.domain.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLifecycleObserverTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theProcessLifecycleTellsTheAppWhenItComesToTheFrontAndLeavesIt() {
        // App has started Koin and put AppStartObserver on the process lifecycle. Robolectric
        // installs no manifest providers, so androidx.startup does not attach ProcessLifecycleOwner
        // to the activities here: the test moves the process lifecycle as the first activity's
        // start and the last one's stop would.
        val modes = GlobalContext.get().get<IAppLifecycle>().getAppLifecycleObservable().test()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        modes.assertValues(AppLifecycleMode.FOREGROUND, AppLifecycleMode.BACKGROUND)
    }
}
