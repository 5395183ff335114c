/*
 * Static helpers that run a use case only while a Lifecycle is not destroyed, bind its
 * ResultSource to that lifecycle and route data, errors, completion and no-internet failures to
 * caller callbacks. A static initializer resolves Gson, a PfrErrorEventHandler and a Context from
 * the dependency registry through synchronized lazies, and reads two error message strings from
 * Context resources. fetchAndDeliver runs a ValueLoader on the computation scheduler and hands the
 * result to a callback on the Android main thread.
 */
package unnamed;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler;
import com.google.gson.Gson;

import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class LifecycleHelper implements DependencyComponent {

    /**
     * Set to null and never assigned elsewhere in this class.
     */
    public static final Object INSTANCE = null;

    /**
     * Both delegates are kotlin Lazy objects stored as Object and cast back to Lazy when read, as
     * getGson does.
     */
    public static final Object pfrErrorEventHandler$delegate;

    public static final Object gson$delegate;

    /**
     * defaultErrorMessage and unknownErrorMessage are read once, during class initialization, from
     * string resources.
     */
    public static final String defaultErrorMessage;

    public static final String unknownErrorMessage;

    // Loads the value on the computation scheduler and delivers it on the main thread.
    public static final void fetchAndDeliver(String text, Function1 onResult) {
        ValueLoader loader = new ValueLoader();
        // CallableSingle wraps the loader with mode 1, and subscribeOn makes loading start on the
        // computation scheduler.
        SingleSubscribeOn subscribed = new CallableSingle(loader, 1).subscribeOn(RxSchedulers.COMPUTATION);
        RxScheduler mainScheduler = AndroidSchedulers.mainThread();
        BaseSingle observed = new SingleObserveOn<>(subscribed, mainScheduler);
        // The callback carries mode 19 together with the caller's onResult and text.
        SwitchCallback callback = new SwitchCallback(19, onResult, text);
        // Success goes through the switch callback to onResult; errors go to
        // Functions.ERROR_CONSUMER, not to onResult.
        observed.subscribe(new SwitchConsumer(20, callback), Functions.ERROR_CONSUMER);
    }

    /**
     * The complete callback is ModuleInvoker(22), built before the checks; a DESTROYED lifecycle
     * returns at once without calling useCase.
     */
    public static void observeNoFallback(Lifecycle lifecycle, Object input, Function1 useCase, Function1 data, Function1 error) {
        ModuleInvoker complete = new ModuleInvoker(22);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // useCase receives input, and its result is cast to ResultSource and bound to the
        // lifecycle; ResultObserver mode 1 passes data, complete and error.
        new LifecycleBoundCall<>(lifecycle, (ResultSource) useCase.invoke(input)).observe(new ResultObserver(data, complete, error, 1));
    }

    /**
     * Both lifecycle and path must be non-null; ModuleBuilder(12) goes to PathResultObserver as
     * the fallback.
     */
    public static void observePath(Lifecycle lifecycle, String path, Function1 useCase, Function1 data, Function1 error) {
        ModuleBuilder fallback = new ModuleBuilder(12);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(path, "path");
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        new LifecycleBoundCall<>(lifecycle, (ResultSource) useCase.invoke(path)).observe(new PathResultObserver(data, fallback, error));
    }

    /**
     * useCase takes no argument, and the caller supplies complete, which goes to ResultObserver
     * with mode 0.
     */
    public static void observeValue(Lifecycle lifecycle, Function0 useCase, Function1 data, Function1 error, Function1 complete) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        new LifecycleBoundCall<>(lifecycle, (ResultSource) useCase.invoke()).observe(new ResultObserver(data, complete, error, 0));
    }

    // Bit 0x20 of the mask selects the default handler for failedNoInternet.
    public static void observeWithFallback$default(Lifecycle lifecycle, Object input, Function1 useCase, Function1 data, Function1 error, Function1 failedNoInternet, int mask) {
        // With mask 32, ModuleBuilder(11) replaces failedNoInternet; with mask 0, the caller's
        // value must be non-null or the check in observeWithFallback throws. complete is always
        // passed as null.
        observeWithFallback(lifecycle, input, useCase, data, error, (mask & 32) != 0 ? new ModuleBuilder(11) : failedNoInternet, null);
    }

    /**
     * Same as observeValue, with ModuleInvoker(21) as the complete callback.
     */
    public static void observeValueSimple(Lifecycle lifecycle, Function0 useCase, Function1 data, Function1 error) {
        observeValue(lifecycle, useCase, data, error, new ModuleInvoker(21));
    }

    public static void observeWithFallback(Lifecycle lifecycle, Object input, Function1 useCase, Function1 data, Function1 error, Function1 failedNoInternet, Function1 complete) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // failedNoInternet must be non-null, but complete is not checked and may be null, as the
        // default overload passes.
        Intrinsics.checkNotNullParameter(failedNoInternet, "failedNoInternet");
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        new LifecycleBoundCall<>(lifecycle, (ResultSource) useCase.invoke(input)).observe(new FallbackResultObserver(data, failedNoInternet, complete, error));
    }

    static {
        // This instance serves as the dependency component that each lazy resolves through.
        LifecycleHelper helper = new LifecycleHelper();
        // SYNCHRONIZED lets only one thread run each initializer, and every later caller receives
        // the cached value.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        pfrErrorEventHandler$delegate = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override
            public final Object invoke() {
                LifecycleHelper self = helper;
                // Resolution uses the component's own scope when it is a ScopedComponent,
                // otherwise the registry's root scope, looking up the type with no qualifier or
                // parameters.
                return ((Object) self instanceof ScopedComponent ? ((ScopedComponent) (Object) self).getScope() : DependencyComponent.Registry.get().scopeRegistry.rootScope)
                        .get(Reflection.getOrCreateKotlinClass(PfrErrorEventHandler.class), null, null);
            }
        });
        gson$delegate = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override
            public final Object invoke() {
                LifecycleHelper self = helper;
                return ((Object) self instanceof ScopedComponent ? ((ScopedComponent) (Object) self).getScope() : DependencyComponent.Registry.get().scopeRegistry.rootScope)
                        .get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
            }
        });
        // Unlike the other two lazies, this one stays local and is forced just below, so it never
        // outlives class initialization.
        Lazy contextLazy = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override
            public final Object invoke() {
                LifecycleHelper self = helper;
                return ((Object) self instanceof ScopedComponent ? ((ScopedComponent) (Object) self).getScope() : DependencyComponent.Registry.get().scopeRegistry.rootScope)
                        .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            }
        });
        // Reading the Context here means the registry must already supply a Context when the class
        // first loads, or the static initializer fails.
        String string = ((Context) contextLazy.getValue()).getString(com.gnivts.selfemployed.R.string.new_sell_default_error_message);
        // checkNotNullExpressionValue throws if getString returns null, so both message fields are
        // never null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        defaultErrorMessage = string;
        String string2 = ((Context) contextLazy.getValue()).getString(com.gnivts.selfemployed.R.string.error_unknown_error_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        unknownErrorMessage = string2;
    }

    public static final Gson getGson() {
        // The first call resolves Gson from the registry, and later calls return that same cached
        // instance.
        return (Gson) ((Lazy) gson$delegate).getValue();
    }

    @Override
    public final DependencyContainer getContainer() {
        // The container is always taken from the registry rather than stored in this object.
        return DependencyComponent.Registry.get();
    }
}
