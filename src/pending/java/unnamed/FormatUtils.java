/*
 * Combines static helpers (arithmetic, string joining, insets, color space, and merging two camera
 * configurations) with one class that implements several single-method interfaces. For most of
 * those methods, classId chooses the variant at run time: device type or target SDK text, an
 * executor, a registration id parsed from a task result, or a new empty collection. Instances
 * built from an Owner get classId 27, which reaches the default branch of every switch.
 * mergeConfigs seeds a bundle from the second config and passes each option of the first config
 * through mergeOption, so the first config's entries take precedence.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.ColorSpace;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.faq.FaqScreen;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class FormatUtils implements ValueMapper, DependencyFactory, ResultCallback, Continuation2, PlatformInfo.Extractor, InstanceFactory {

    // Selects which of the implemented behaviours this instance performs.
    public final int classId;

    public FormatUtils(int i) {
        this.classId = i;
    }

    /**
     * Subtracts inMin, multiplies by inMax, then adds outMin. For example, value 5, inMin 2, inMax
     * 3 and outMin 1 give (5-2)*3+1 = 10.
     */
    public static float scaleFrom(float value, float inMin, float inMax, float outMin) {
        return ((value - inMin) * inMax) + outMin;
    }

    public static ColorSpace.Named displayP3Space() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static int getRightInset(Insets insets) {
        return insets.right;
    }

    public static String concat(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * With both configs null, the shared OptionsBundle.I is returned. Otherwise the result starts
     * as a copy of config2, or as an empty bundle, and every option of config is layered on top.
     */
    public static OptionsBundle mergeConfigs(Config config, Config config2) {
        if (config == null && config2 == null) {
            return OptionsBundle.I;
        }
        MutableOptionsBundle mutableOptionsBundle = config2 != null ? MutableOptionsBundle.L(config2) : MutableOptionsBundle.K();
        if (config != null) {
            for (Config.a option : config.k()) {
                mergeOption(mutableOptionsBundle, config2, config, option);
            }
        }
        return OptionsBundle.J(mutableOptionsBundle);
    }

    /**
     * Here config is the base, which is the second config in mergeConfigs, and config2 is the
     * overriding one. Every option except r.t is copied as it is, keeping config2's priority. For
     * r.t the values are OutputSelector objects, and they are merged field by field.
     */
    public static void mergeOption(MutableOptionsBundle mutableOptionsBundle, Config config, Config config2, Config.a option) {
        if (!Objects.equals(option, androidx.camera.core.impl.r.t)) {
            mutableOptionsBundle.M(option, config2.v(option), config2.c(option));
            return;
        }
        OutputSelector selector = (OutputSelector) config2.n(option, null);
        OutputSelector baseSelector = (OutputSelector) config.n(option, null);
        Config.OptionPriority v = config2.v(option);
        // If the overriding config has no selector, the base one is used unchanged. If both exist,
        // each non-null setting of the overriding selector replaces the base setting. For example,
        // a base with aspect A and size S, merged with an override that has only size S2, gives
        // aspect A and size S2.
        if (selector == null) {
            selector = baseSelector;
        } else if (baseSelector != null) {
            // Settings of the extended selector override those of the base one.
            OutputSelector.Builder builder = new OutputSelector.Builder();
            builder.aspectSetting = baseSelector.aspectSetting;
            builder.sizeSetting = baseSelector.sizeSetting;
            AspectSetting aspectSetting = selector.aspectSetting;
            if (aspectSetting != null) {
                builder.aspectSetting = aspectSetting;
            }
            SizeSetting sizeSetting = selector.sizeSetting;
            if (sizeSetting != null) {
                builder.sizeSetting = sizeSetting;
            }
            selector = new OutputSelector(builder.aspectSetting, builder.sizeSetting, null);
        }
        // The merged selector is stored with the overriding config's priority, even when the value
        // itself came from the base.
        mutableOptionsBundle.M(option, v, selector);
    }

    /**
     * The fragment is appended through StringBuilder.append(Object), so its toString text is used,
     * or "null" when it is null.
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(fragment);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The Owner argument is ignored. classId 27 matches no case label below, so every switch takes
     * its default branch.
     */
    public FormatUtils(Owner qa) {
        this.classId = 27;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        FaqScreen.Companion companion = FaqScreen.companion;
        // Throws when the value is null, through Kotlin's parameter check; a non-Boolean argument
        // fails at the cast first.
        Intrinsics.checkNotNullParameter(bool, "it");
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        ListHolder.Companion companion = ListHolder.companion;
        return null;
    }

    @Override
    public final String getDeviceType(Context context) {
        // Case 22 returns the app's target SDK version as text, or "" when no ApplicationInfo is
        // available. Every other classId detects the device form factor.
        switch (this.classId) {
            case 22:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            default:
                int i = Build.VERSION.SDK_INT;
                // Features are checked in the order television, watch, automotive, then embedded,
                // and the first match wins. A device that reports both television and watch gives
                // "tv". Embedded is checked only from SDK 26 up. A device with none of these
                // features gives "".
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
        }
    }

    @Override
    public final Object provideExecutor(DependencyContainer container) {
        // 18 returns the scheduled executor taken from ExecutorsRegistrar.c, 19 returns the
        // UiExecutor singleton, and any other id delegates to FirebaseInstallationsRegistrar.a
        // with the container.
        switch (this.classId) {
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 19:
                LazyValue<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public final Object parseRegistrationId(Task task) throws IOException {
        // Case 21 returns the boxed integer -1 without reading the task. All other ids parse the
        // task's Bundle.
        switch (this.classId) {
            case 21:
                return -1;
            default:
                Bundle bundle = (Bundle) task.i();
                // A missing bundle is reported as SERVICE_NOT_AVAILABLE.
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Lookup order: "registration_id", then "unregistered", then "error". The first
                // non-null string found among the first two is returned.
                String string = bundle.getString("registration_id");
                if (string == null) {
                    string = bundle.getString("unregistered");
                    if (string == null) {
                        String string2 = bundle.getString("error");
                        // Error "RST" becomes INSTANCE_ID_RESET, and any other error text becomes
                        // the exception message. With no error either, the whole bundle is logged
                        // with a stack trace and SERVICE_NOT_AVAILABLE is thrown.
                        if ("RST".equals(string2)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string2 != null) {
                            throw new IOException(string2);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return string;
        }
    }


    @Override
    public final Object createCollection() {
        // Each call returns a new empty container: 3 gives a LinkedTreeMap, 4 a TreeMap, 5 a
        // ConcurrentSkipListMap, 6 an ArrayList, and any other id a TreeSet.
        switch (this.classId) {
            case 3:
                return new LinkedTreeMap();
            case 4:
                return new TreeMap();
            case 5:
                return new ConcurrentSkipListMap();
            case 6:
                return new ArrayList();
            default:
                return new TreeSet();
        }
    }
}
