/*
 * Decides per observer class whether it gets kind 2, with generated "_LifecycleAdapter"
 * constructors, or kind 1 otherwise, caching kinds and constructors in two static maps.
 * getObserverKind looks first for a generated adapter, then for @OnLifecycleEvent methods through
 * ClassesInfoCache, then combines the kinds of observer supertypes recursively. createAdapter
 * instantiates one of the cached constructors with the observer. A class's adapterCache entry
 * should be read only after getObserverKind returned 2 for it.
 */
package unnamed;

import androidx.lifecycle.ClassesInfoCache;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.text.StringsKt;

public final class LifecycleAdapterResolver {
    /**
     * Maps a class to its Integer kind; getObserverKind stores every result, so a later call for
     * the same class skips all reflection.
     */
    public static final HashMap kindCache = new HashMap<>();
    /**
     * Maps a class to a collection of adapter constructors; entries are written only where the
     * kind becomes 2.
     */
    public static final HashMap adapterCache = new HashMap<>();

    public static GeneratedAdapter createAdapter(Constructor constructor, LifecycleObserver observer) {
        try {
            // The constructor must accept the observer as its only argument; the three reflective
            // exceptions are rethrown wrapped in RuntimeException.
            Object instance = constructor.newInstance(observer);
            return (GeneratedAdapter) instance;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    // Returns 2 when generated adapter constructors were found for the class, 1 otherwise.
    public static int getObserverKind(Class klass) {
        HashMap hashMap = kindCache;
        Integer num = (Integer) hashMap.get(klass);
        if (num != null) {
            int intValue = num.intValue();
            return intValue;
        }
        // Classes without a canonical name, such as anonymous or local classes, skip every check
        // and get kind 1.
        String canonicalName = klass.getCanonicalName();
        int i = 1;
        if (canonicalName != null) {
            List list = null;
            Constructor constructor = null;
            try {
                Package pkg = klass.getPackage();
                String canonicalName2 = klass.getCanonicalName();
                String name;
                if (pkg != null) {
                    name = pkg.getName();
                } else {
                    name = "";
                }
                // Strips the package: for a.b.Outer.Inner in package a.b this leaves Outer.Inner,
                // which becomes Outer_Inner_LifecycleAdapter and is looked up as
                // a.b.Outer_Inner_LifecycleAdapter.
                if (name.length() != 0) {
                    canonicalName2 = canonicalName2.substring(name.length() + 1);
                }
                String adapterName = StringsKt.replace(canonicalName2, ".", "_", false) + "_LifecycleAdapter";
                // ClassNotFoundException means no adapter exists, but an adapter class lacking a
                // constructor that takes klass ends in a RuntimeException.
                Constructor declaredConstructor = Class.forName(name.length() != 0 ? name + "." + adapterName : adapterName).getDeclaredConstructor(klass);
                // Lets createAdapter call the constructor even if it is not public.
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
                constructor = declaredConstructor;
            } catch (ClassNotFoundException e) {
                constructor = null;
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException(e2);
            }
            HashMap hashMap2 = adapterCache;
            if (constructor != null) {
                // The single constructor is stored as a collection built by
                // CipherUtil.toCollection, which is how later lookups read it.
                hashMap2.put(klass, CipherUtil.toCollection(constructor));
                i = 2;
            } else {
                ClassesInfoCache infoCache = ClassesInfoCache.sInstance;
                HashMap hasLifecycleMethods = infoCache.mHasLifecycleMethods;
                Boolean cachedHasMethods = (Boolean) hasLifecycleMethods.get(klass);
                boolean hasMethods;
                // A false result is stored so later calls skip getDeclaredMethods; the true path
                // is left to createInfo.
                if (cachedHasMethods == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        // A method signature naming a class missing at runtime makes
                        // getDeclaredMethods fail, which is rethrown as IllegalArgumentException.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    hasMethods = false;
                    for (Method method : declaredMethods) {
                        // The first annotated method decides; createInfo gets all declared
                        // methods, and this class keeps kind 1.
                        if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                            infoCache.createInfo(klass, declaredMethods);
                            hasMethods = true;
                            break;
                        }
                    }
                    if (!hasMethods) {
                        hasLifecycleMethods.put(klass, Boolean.FALSE);
                    }
                } else {
                    hasMethods = cachedHasMethods;
                }
                if (!hasMethods) {
                    // With no annotated methods the kind comes from the observer supertypes.
                    Class superclass = klass.getSuperclass();
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        // The recursive call also fills adapterCache for a kind-2 superclass, so
                        // the lookup below finds a collection.
                        if (getObserverKind(superclass) == 1) {
                            // A kind-1 ancestor forces kind 1, cached before returning.
                            hashMap.put(klass, i);
                            return i;
                        }
                        Collection superAdapters = (Collection) hashMap2.get(superclass);
                        // Copies the list so adding interface constructors leaves the superclass's
                        // cached entry unchanged.
                        list = new ArrayList<>(superAdapters);
                    }
                    ArrayIterator interfaces = CipherUtil.toIterator(klass.getInterfaces());
                    while (interfaces.hasNext()) {
                        Class intrface = (Class) interfaces.next();
                        if (intrface == null || !LifecycleObserver.class.isAssignableFrom(intrface)) {
                            continue;
                        }
                        if (getObserverKind(intrface) == 1) {
                            hashMap.put(klass, i);
                            return i;
                        }
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.addAll((Collection) hashMap2.get(intrface));
                    }
                    // The list exists only if at least one observer supertype had kind 2; e.g. a
                    // class extending a kind-2 base with no observer interfaces reuses the base's
                    // constructors and gets kind 2.
                    if (list != null) {
                        hashMap2.put(klass, list);
                        i = 2;
                    }
                }
            }
        }
        hashMap.put(klass, i);
        return i;
    }
}
