package com.cyrabex.samoz.samozan.new_arch.domain.lifecycle

import android.app.Activity
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppLifecycleObserverTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theAppIsToldWhenItComesToTheFrontAndWhenItLeavesIt() {
        // App has started Koin and put AppStartObserver on the process lifecycle.
        val modes = GlobalContext.get().get<IAppLifecycle>().getAppLifecycleObservable().test()
        // Robolectric installs no manifest providers: the manifest's androidx.startup provider is
        // created here, as a device creates it, and attaches ProcessLifecycleOwner to the app.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.gnivts.selfemployed.androidx-startup")
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        activity.pause().stop()
        // ProcessLifecycleOwner reports the stop after a short delay.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        modes.assertValues(AppLifecycleMode.FOREGROUND, AppLifecycleMode.BACKGROUND)
        activity.destroy()
    }
}
