package com.cyrabex.samoz.samozan;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import org.koin.core.context.GlobalContext;

import unnamed.AbstractLogger;
import kotlin.jvm.functions.Function0;
import unnamed.ActionDispatcher4;
import unnamed.AppStartObserver;
import unnamed.CommonUtils;
import timber.log.Timber;
import kotlin.jvm.internal.Reflection;
import unnamed.ValueSupplier2;
import kotlin.Lazy;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class App extends Application {

    public static final int INITIAL_STATE = 0;

    public String name = "";

    public String surname = "";

    public String fatherName = "";

    /**
     * The lookup sits in a callback because the container is only started in onCreate. Read this
     * value only after that.
     */
    public final Object logger = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(App.this).get(Reflection.getOrCreateKotlinClass(AbstractLogger.class), null, null);
        }
    });

    public final Object startObserver;

    public App() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Passed as the parameters argument of the AppStartObserver lookup.
        ValueSupplier2 valueSupplier2 = new ValueSupplier2(0);

        this.startObserver = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(App.this).get(Reflection.getOrCreateKotlinClass(AppStartObserver.class), null, valueSupplier2);
            }
        });
    }

    /**
     * Writes all three name fields through one editor. apply() returns before the write reaches
     * disk. Fields never set are written as empty strings.
     */
    public final void saveUserData(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE).edit();
        editor.putString("name", this.name);
        editor.putString("fatherName", this.fatherName);
        editor.putString("surname", this.surname);
        editor.apply();
    }

    /**
     * Reads the three name fields back from the preferences that saveUserData writes. A missing key
     * gives "".
     */
    public final void readUser(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE);
        this.name = preferences.getString("name", "");
        this.fatherName = preferences.getString("fatherName", "");
        this.surname = preferences.getString("surname", "");
    }

    // The screens written in Kotlin read and set the first name as firstName; it is the same value.
    public final String getFirstName() {
        return this.name;
    }

    public final void setFirstName(String firstName) {
        this.name = firstName;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public final void onCreate() {
        super.onCreate();
        ActionDispatcher4 actionDispatcher4 = new ActionDispatcher4(14, this);
        // Starts the dependency container; a second start is rejected
        // Koin's own start: under its lock it creates the KoinApplication, registers it globally
        // (rejecting a second start), runs the configuration callback, then creates the eager instances.
        GlobalContext.INSTANCE.startKoin(actionDispatcher4);
        // Resolved only now, after the container has started above.
        AppStartObserver observer = (AppStartObserver) ((Lazy) this.startObserver).getValue();
        observer.registry.addObserver(observer);
        Timber.plant((AbstractLogger) ((Lazy) this.logger).getValue());
    }

}
