/*
 * One class serves as an activity-result callback, an RxJava Predicate and Function, a Gson
 * ObjectConstructor and a CallbackToFutureAdapter resolver. The type code fixed at construction
 * decides which branch runs and how target is cast. onActivityResult and attachCompleter ignore
 * type and always cast target, to ChooseImageFlow and DeferrableSurface respectively. A mismatch
 * between type and target shows up as a ClassCastException when a method is called, not at
 * construction.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import android.net.Uri;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow;
import com.google.gson.JsonIOException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TypedCallback
    implements ActivityResultCallback, Predicate, io.reactivex.functions.Function, ObjectConstructor, CallbackToFutureAdapter.Resolver
{
    // selects which wrapped target and which branch each callback uses
    public final int type;
    /**
     * The class that target must have depends on both type and the interface method being called.
     */
    public final Object target;

    public TypedCallback(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The Type argument is ignored; type 15 makes construct return whatever the supplier yields.
     */
    public TypedCallback(final ValueSupplier valueSupplier, final Type type) {
        this.type = 15;
        this.target = valueSupplier;
    }

    @Override
    public void onActivityResult(final Object o) {
        final ChooseImageFlow flow = (ChooseImageFlow) this.target;
        final Uri uri = (Uri) o;
        // A null result launches nothing, and so does a flow whose nextLauncher is null.
        if (uri != null) {
            final ActivityResultLauncher<Uri> launcher = flow.nextLauncher;
            if (launcher != null) {
                launcher.launch(uri);
            }
        }
    }

    /**
     * Type codes without a case fall to default, which treats target as ModuleDefinitionLambda.
     * Every branch first rejects a null argument through a Kotlin parameter check.
     */
    @Override
    public Object apply(final Object o) {
        switch (this.type) {
            default: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((ModuleDefinitionLambda) this.target).invoke(o);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((ModuleDispatcher) this.target).invoke(o);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((EventFunction) this.target).invoke(o);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((SourceFunction) this.target).invoke(o);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((PairFunction) this.target).invoke(o);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((PairFunction) this.target).invoke(o);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((PairFunction) this.target).invoke(o);
            }
            case 10: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((ModuleDispatcher) this.target).invoke(o);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((ModuleDispatcher) this.target).invoke(o);
            }
            case 13: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((ModuleDefinitionLambda) this.target).invoke(o);
            }
            case 14: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((RequestFunction) this.target).invoke(o);
            }
            case 19: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((CreateAccessKeyAction) this.target).invoke(o);
            }
            case 20: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((CreateAccessKeyAction) this.target).invoke(o);
            }
            case 21: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((ModuleDispatcher) this.target).invoke(o);
            }
            case 23: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((ModuleDispatcher) this.target).invoke(o);
            }
            case 24: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((TipFunction) this.target).invoke(o);
            }
            case 25: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((StateFunction) this.target).invoke(o);
            }
            case 26: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return ((StateFunction) this.target).invoke(o);
            }
        }
    }

    /**
     * The completer is stored while holding the surface's mLock, so code that locks the same
     * monitor sees it. CallbackToFutureAdapter uses the returned string as the label in the
     * future's description.
     */
    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        final DeferrableSurface surface = (DeferrableSurface)this.target;
        synchronized (surface.mLock) {
            surface.mTerminationCompleter = completer;
        }
        return "DeferrableSurface-termination(" + surface + ")";
    }


    @Override
    public Object construct() {
        switch (this.type) {
            // Gson's UnsafeAllocator creates the instance without running any constructor, so
            // target must be a Class. Any failure is rethrown with advice on registering an
            // InstanceCreator or TypeAdapter.
            default: {
                try {
                    return UnsafeAllocator.INSTANCE.newInstance((Class<?>)this.target);
                }
                catch (Exception ex) {
                    throw new RuntimeException("Unable to create instance of " + this.target + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", ex);
                }
            }
            case 15: {
                return ((ValueSupplier)this.target).getValue();
            }
            // target must be a parameterized type whose first argument is a concrete class.
            // EnumSet<TimeUnit> yields an empty EnumSet of TimeUnit, while a type variable or
            // wildcard argument throws JsonIOException.
            case 16: {
                final Type type = (Type)this.target;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + ((Type)this.target).toString());
                }
                final Type type2 = ((ParameterizedType)type).getActualTypeArguments()[0];
                if (!(type2 instanceof Class)) {
                    throw new JsonIOException("Invalid EnumSet type: " + ((Type)this.target).toString());
                }
                return EnumSet.noneOf((Class<Enum>)type2);
            }
            // target is a no-argument Constructor. Failures are wrapped in RuntimeException with a
            // readable form of the constructor.
            case 17: {
                final Constructor<?> constructor = (Constructor<?>)this.target;
                try {
                    return constructor.newInstance((Object[])null);
                }
                catch (InstantiationException ex2) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", ex2);
                }
                catch (InvocationTargetException ex3) {
                    // The cause is unwrapped so that the constructor's own exception is attached
                    // instead of the reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", ex3.getCause());
                }
                catch (IllegalAccessException ex4) {
                    final ReflectionHelper.RecordHelper recordHelper = ReflectionHelper.RECORD_HELPER;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", ex4);
                }
            }
        }
    }

    /**
     * Type codes without a case fall to default and cast target to StateFunction. Each result is
     * unboxed to boolean, so a null or non-Boolean result throws.
     */
    @Override
    public boolean test(final Object o) {
        switch (this.type) {
            default: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return (boolean)((StateFunction) this.target).invoke(o);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return (boolean)((EventFunction) this.target).invoke(o);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return (boolean)((EventFunction) this.target).invoke(o);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return (boolean)((FlagFunction) this.target).invoke(o);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return (boolean)((CheckFunction) this.target).invoke(o);
            }
            case 22: {
                Intrinsics.checkNotNullParameter(o, "p0");
                return (boolean)((CreateAccessKeyAction) this.target).invoke(o);
            }
        }
    }
}
