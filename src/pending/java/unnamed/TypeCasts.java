/*
 * Checked casts for Kotlin collection and function types, used from Java. Each call either
 * returns, or throws a ClassCastException whose message names the runtime class and the wanted
 * type. Frames from this class are stripped from that exception's stack trace.
 */
package unnamed;

import java.util.Map;

public final class TypeCasts {
    public static Map asMutableMap(Object obj) {
        // An object marked as a read-only Kotlin map is refused unless it is also marked mutable.
        // Anything else, plain Java maps included, is cast directly, and null comes back as null.
        if (!(obj instanceof KMappedMarker) || (obj instanceof KMutableMap)) {
            try {
                return (Map) obj;
            } catch (ClassCastException e) {
                Intrinsics.sanitizeStackTrace(e, TypeCasts.class.getName());
                throw e;
            }
        }
        throwCastException(obj, "kotlin.collections.MutableMap");
        // Never reached, because throwCastException always throws; it only marks the end of the
        // method for the compiler.
        throw null;
    }

    public static void checkFunctionArity(int i, Object obj) {
        // Null passes, just as a null reference casts to any type.
        if (obj == null || isFunctionOfArity(i, obj)) {
            return;
        }
        throwCastException(obj, "kotlin.jvm.functions.Function" + i);
        throw null;
    }

    public static boolean isFunctionOfArity(int i, Object obj) {
        // FunctionBase lambdas report their own arity. Other objects are tested against Function0
        // to Function22 in order, and the first match wins. An object that is none of these gets
        // -1, which matches no arity of 0 or more.
        return obj instanceof Function && (obj instanceof FunctionBase ? ((FunctionBase) obj).getArity() : obj instanceof Function0 ? 0 : obj instanceof Function1 ? 1 : obj instanceof Function2 ? 2 : obj instanceof Function3 ? 3 : obj instanceof Function4 ? 4 : obj instanceof Function5 ? 5 : obj instanceof Function6 ? 6 : obj instanceof Function7 ? 7 : obj instanceof Function8 ? 8 : obj instanceof Function9 ? 9 : obj instanceof Function10 ? 10 : obj instanceof Function11 ? 11 : obj instanceof Function12 ? 12 : obj instanceof Function13 ? 13 : obj instanceof Function14 ? 14 : obj instanceof Function15 ? 15 : obj instanceof Function16 ? 16 : obj instanceof Function17 ? 17 : obj instanceof Function18 ? 18 : obj instanceof Function19 ? 19 : obj instanceof Function20 ? 20 : obj instanceof Function21 ? 21 : obj instanceof Function22 ? 22 : -1) == i;
    }

    public static void throwCastException(Object obj, String str) {
        // A String checked against Function2 gives "java.lang.String cannot be cast to
        // kotlin.jvm.functions.Function2".
        String str2 = (obj == null ? "null" : obj.getClass().getName()) + " cannot be cast to " + str;
        ClassCastException classCastException = new ClassCastException(str2);
        Intrinsics.sanitizeStackTrace(classCastException, TypeCasts.class.getName());
        throw classCastException;
    }
}
