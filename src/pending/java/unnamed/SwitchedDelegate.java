/*
 * One class serves as several single-method callbacks: collection factory, activity result
 * callback, component creator, version extractor and three function types. The int given to the
 * constructor picks the branch inside each method that switches on it. Any code that matches no
 * case falls to that method's default branch, so an instance built with 2 and used as an extractor
 * takes the installer-package path. Methods with no switch ignore the code. The class also holds
 * unrelated static helpers for insets, string building, bitmap color space and one Rx chain.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Insets;

import com.cyrabex.samoz.samozan.view.main.pfr.ControlIncomingActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.reflect.KProperty;

public final class SwitchedDelegate implements CollectionFactory, ActivityResultCallback, ComponentCreator, Continuation2, VersionComponent.Extractor, FunctionWithThrowable, io.reactivex.functions.Function {
    // selects which behaviour each implemented callback uses
    public final int type;

    public SwitchedDelegate(int i) {
        this.type = i;
    }

    public static int getInsetLeft(Insets insets) {
        return insets.left;
    }

    public static int getInsetTop(Insets insets) {
        return insets.top;
    }

    /**
     * Nothing runs until the result is subscribed; the settings Single's success value is passed
     * to the wrapped toggle action, which serves as the Maybe-returning mapper.
     */
    public static SingleFlatMapMaybe createSingleFlatMap(SessionStore store) {
        io.reactivex.Single create = store.getSettings().load();
        AutopayToggleAction autopayToggleAction = new AutopayToggleAction(store, 0);
        ActionWrapper actionWrapper = new ActionWrapper(7, autopayToggleAction);
        return new SingleFlatMapMaybe(create, actionWrapper);
    }

    public static ColorSpace.Named getSrgb() {
        return ColorSpace.Named.SRGB;
    }

    /**
     * The prefix comes first even though it is the second argument: concat(5, "id=") gives "id=5".
     */
    public static String concat(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder in place and returns the whole accumulated text, not only
     * the two appended pieces.
     */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void registerHandler(ResultHandler handler, HandlerRegistry registry) {
        // The handler is wrapped in an adapter built with code 0 before it is registered.
        registry.register(new HandlerAdapter<>(handler, 0));
    }

    /**
     * The inPreferredColorSpace field on BitmapFactory.Options exists only from API 26.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static int getInsetBottom(Insets insets) {
        return insets.bottom;
    }

    @Override
    public void onActivityResult(Object result) {
        ((Boolean) result).booleanValue();
        KProperty<Object>[] properties = ControlIncomingActivity.bindingProperties;
    }

    @Override
    public Object apply(Object value) {
        // Code 26 treats the input as an ActivityManager; every other code treats it as a
        // Throwable and wraps it in a failure outcome, throwing ClassCastException for anything
        // else.
        switch (this.type) {
            case 26:
                return io.appmetrica.analytics.impl.G2.c((ActivityManager) value);
            default:
                return new Outcome.Failure((Throwable) value);
        }
    }

    @Override
    public String extract(Context context) {
        // Code 23 delegates the whole extraction; all other codes report the installing store's
        // package.
        switch (this.type) {
            case 23:
                return FirebaseCommonRegistrar.a(context);
            default:
                {
                    String installerPackageName = context.getPackageManager()
                            .getInstallerPackageName(context.getPackageName());
                    // The installer package name is null for apps installed outside a store, and
                    // that case yields an empty string instead of passing null on.
                    return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
                }
        }
    }

    @Override
    public Object create(ComponentScope container) {
        // Code 9 builds the user-agent publisher; code 20 and every other code hand out one of two
        // shared scheduled executors.
        switch (this.type) {
            case 9:
                {
                    // Collects every VersionInfo registered in the container, so the publisher
                    // sees all version components together.
                    Set set = container.getSet(VersionInfo.class);
                    // lazily creates the shared registry
                    VersionRegistry registry = VersionRegistry.instance;
                    if (registry == null) {
                        synchronized (VersionRegistry.class) {
                            // Reread under the lock so two threads that both saw null create only
                            // one registry, and both then get the same instance.
                            registry = VersionRegistry.instance;
                            if (registry == null) {
                                registry = new VersionRegistry();
                                VersionRegistry.instance = registry;
                            }
                        }
                    }
                    return new UserAgentPublisher(set, registry);
                }
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
    }

    @Override
    public Object getErrorCode(Task task) {

        // Returns a boxed 403 for every task; the task itself is never read.
        return 403;
    }


    @Override
    public Object createCollection() {
        // 2 gives an insertion-ordered map, 3 a thread-safe map that rejects null keys and values,
        // 4 an insertion-ordered set, and any other code an ArrayDeque, which rejects null
        // elements.
        switch (this.type) {
            case 2:
                return new LinkedHashMap();
            case 3:
                return new ConcurrentHashMap();
            case 4:
                return new LinkedHashSet();
            default:
                return new ArrayDeque();
        }
    }
}
