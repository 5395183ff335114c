/*
 * Collects unrelated static helpers for camera configuration, surface-config lists, Koin class
 * lookup, string building and an OpenSSL provider. It also has one instance form that implements
 * several callback interfaces. On an instance, apply and onEvent choose their branch from the int
 * kind given at construction, and the other callbacks ignore it. Apart from kind, instances hold
 * no state, and the static helpers use none.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraCharacteristics;
import android.telephony.CellSignalStrengthNr;
import android.view.autofill.AutofillManager;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SurfaceConfig;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.onboarding.RedesignedHomeOnboardingScreen;
import com.cyrabex.samoz.samozan.paging.Paging;
import com.cyrabex.samoz.samozan.view.main.pfr.PayCustomPfrActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import org.conscrypt.OpenSSLProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;

public final class MultiPurposeHandler
        implements io.reactivex.functions.Function, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, MetricsStore.Observer, EventSink.Listener, InstanceFactory {
    /**
     * Values that matter: in apply, 9 and 11 select branches and any other value runs the database
     * query; in onEvent, 24 selects a branch and any other value resets the writer.
     */
    public final int kind;

    public MultiPurposeHandler(int kind) {
        this.kind = kind;
    }

    public static boolean hasOption(androidx.camera.core.impl.w config, Config.a option) {
        // Each config helper below first gets the inner config from getConfig() and passes the
        // arguments straight to it, adding no checks of its own.
        return config.getConfig().g(option);
    }

    public static void insertOption(androidx.camera.core.impl.w config, MultiTaskHandler multiTaskHandler) {
        config.getConfig().a(multiTaskHandler);
    }

    public static TargetClassOption getTargetClass(androidx.camera.core.impl.A config) {
        // TargetClassOption.DEFAULT_VALUE is supplied as the fallback value to the lookup.
        TargetClassOption targetClass = config.n(androidx.camera.core.impl.q.k, TargetClassOption.DEFAULT_VALUE);
        return targetClass;
    }

    public static Config.OptionPriority getOptionPriority(androidx.camera.core.impl.w config, Config.a option) {
        return config.getConfig().v(option);
    }

    public static Set getOptionPriorities(androidx.camera.core.impl.w config, Config.a option) {
        return config.getConfig().w(option);
    }

    public static String getTargetName(androidx.camera.core.impl.A config) {
        return (String) config.c(TargetOptions.NAME);
    }

    /**
     * The caller's defaultName is handed to the lookup as its fallback value.
     */
    public static String getTargetNameOrDefault(androidx.camera.core.impl.A config, String defaultName) {
        return config.n(TargetOptions.NAME, defaultName);
    }

    public static Set listOptions(androidx.camera.core.impl.w config) {
        return config.getConfig().k();
    }

    public static Object getOptionValue(androidx.camera.core.impl.w config, Config.a option) {
        return config.getConfig().c(option);
    }

    public static Object retrieveOption(androidx.camera.core.impl.w config, Config.a option, Object defaultValue) {
        return config.getConfig().n(option, defaultValue);
    }

    public static Object getOptionWithPriority(androidx.camera.core.impl.w config, Config.a option, Config.OptionPriority optionPriority) {
        return config.getConfig().j(option, optionPriority);
    }

    public static KClass kotlinClassOf(DependencyScope scope, String scopeName, ParametersHolder parametersHolder, String parametersName, Class cls) {
        // The string arguments are the parameter names reported if the check fails. scope and
        // parametersHolder are only null-checked, and the result depends on cls alone.
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parametersHolder, parametersName);
        return Reflection.getOrCreateKotlinClass(cls);
    }

    /**
     * Adds one config built from the type and size to the first matcher, appends the second
     * matcher to the list, then returns a fresh matcher for the caller to fill next.
     */
    public static SurfaceConfigMatcher addSurfaceConfig(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceConfigMatcher surfaceConfigMatcher, ArrayList arrayList, SurfaceConfigMatcher surfaceConfigMatcher2) {
        surfaceConfigMatcher.addSurfaceConfig(SurfaceConfig.a(configType, configSize));
        arrayList.add(surfaceConfigMatcher2);
        return new SurfaceConfigMatcher();
    }

    public static CameraCharacteristics.Key getStreamUseCasesKey() {
        return CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
    }

    public static CellSignalStrengthNr castToCellSignal(Object obj) {
        return (CellSignalStrengthNr) obj;
    }

    public static Class getAutofillManagerClass() {
        return AutofillManager.class;
    }

    /**
     * Example: (3, "page", ",") gives a builder holding "page3,", which is returned so the caller
     * can keep appending.
     */
    public static StringBuilder appendWithNumber(int number, String prefix, String separator) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(number);
        stringBuilder.append(separator);
        return stringBuilder;
    }

    /**
     * OpenSSLProvider is a java.security.Provider, so put stores the pairs as map entries; the
     * returned empty builder has nothing to do with the provider.
     */
    public static StringBuilder putEntriesAndReset(OpenSSLProvider provider, String key1, String value1, String key2, String value2) {
        provider.put(key1, value1);
        provider.put(key2, value2);
        return new StringBuilder();
    }

    public static void addTwoSurfaceConfigs(
            SurfaceConfig.ConfigType configType1,
            SurfaceConfig.ConfigSize configSize1,
            SurfaceConfigMatcher surfaceConfigMatcher,
            SurfaceConfig.ConfigType configType2,
            SurfaceConfig.ConfigSize configSize2) {
        // Both configs go into the same matcher, in argument order.
        surfaceConfigMatcher.addSurfaceConfig(SurfaceConfig.a(configType1, configSize1));
        surfaceConfigMatcher.addSurfaceConfig(SurfaceConfig.a(configType2, configSize2));
    }

    @Override
    public void onActivityResult(Object result) {
        ((Boolean) result).booleanValue();
        ValueProvider<Object>[] delegatedProperties = PayCustomPfrActivity.delegatedProperties;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 9: {
                Paging.PageSnapshot snapshot = (Paging.PageSnapshot) input;
                Intrinsics.checkNotNullParameter(snapshot, "p0");
                Throwable error = snapshot.throwable;
                List items = snapshot.items;
                boolean endReached = snapshot.endReached;
                // Example: a snapshot with items and endReached true gives NotLoading, NotLoading
                // and Loading in the third position, even if error is set, because this check runs
                // first.
                if (items != null && endReached) {
                    return new LoadStates(LoadState.NotLoading.INSTANCE, LoadState.NotLoading.INSTANCE, LoadState.Loading.INSTANCE);
                }
                // Items together with an error put LoadState.Error in the third position. Null
                // items, or items with no error and the end not reached, give NotLoading in all
                // three.
                if (items != null && error != null) {
                    return new LoadStates(LoadState.NotLoading.INSTANCE, LoadState.NotLoading.INSTANCE, new LoadState.Error(error));
                }
                LoadState.NotLoading notLoading = LoadState.NotLoading.INSTANCE;
                return new LoadStates(notLoading, notLoading, notLoading);
            }

            case 11: {
                Throwable it = (Throwable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // Any throwable turns into an empty list, so callers get no items instead of an
                // error.
                return EmptyList.INSTANCE;
            }

            default: {
                // Every kind other than 9 and 11 expects a SQLiteDatabase here; any other input
                // throws ClassCastException.
                SQLiteDatabase db = (SQLiteDatabase) input;
                // DISTINCT returns each transport context once, even if many events refer to it,
                // and only contexts with at least one event are returned because of the join.
                return (List) MetricsStore.queryAll(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new MultiCallbackAdapter(17));
            }
        }
    }

    @Override
    public void onEvent(EventSink.Writer writer, EventSink eventSink, boolean reverse) {
        switch (this.kind) {
            // Only kind 24 passes the sink to the writer; reverse is ignored in both branches.
            case 24:
                writer.handle(eventSink);
                return;
            default:
                writer.reset();
                return;
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        return TransportRegistrar.b(container);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        RedesignedHomeOnboardingScreen.Companion companion = RedesignedHomeOnboardingScreen.Companion;
    }
}
