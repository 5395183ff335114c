/*
 * Static array helpers modeled on Kotlin collection functions: dropping nulls, bounds-checked
 * reads, joining to a string, taking the sole element, copying into a set and converting to a
 * list. toList picks a list form by length and hands two or more elements to toArrayList. Most
 * helpers reject a null array through checkNotNullParameter before touching it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public class ArrayExtensionsKt extends CipherUtil {
    public static ArrayList filterNotNull(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static Object getOrNull(int i, Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        // An index outside 0 to length-1 gives null, e.g. 3 or -1 on a three-element array; a null
        // element also gives null, so the two cases look alike.
        if (i >= 0 && i < objArr.length) {
            return objArr[i];
        }
        return null;
    }

    public static String joinToString(Object[] objArr, String str, io.appmetrica.analytics.impl.z5 transform) {
        try {
            Intrinsics.checkNotNullParameter(objArr, "<this>");
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int count = 0;
            for (Object obj : objArr) {
                count++;
                // The separator goes before every element except the first: a, b, c with ", "
                // gives "a, b, c", and an empty array gives an empty string.
                if (count > 1) {
                    sb.append((CharSequence) str);
                }
                AppUtils.appendValue(sb, obj, transform);
            }
            sb.append((CharSequence) "");
            return sb.toString();
        } catch (Throwable th) {
            throw th;
        }
    }

    public static char single(char[] cArr) {
        int length = cArr.length;
        // Exactly one element is returned; none throws NoSuchElementException, and two or more
        // throw IllegalArgumentException.
        if (length != 0) {
            if (length == 1) {
                return cArr[0];
            }
            throw new IllegalArgumentException("Array has more than one element.");
        }
        throw new NoSuchElementException("Array is empty.");
    }

    public static final void addAllTo(Object[] objArr, AbstractSet abstractSet) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        for (Object obj : objArr) {
            // Elements the set already holds are not added again, as the set's add decides.
            abstractSet.add(obj);
        }
    }

    public static List toList(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        int length = objArr.length;
        // Length 0 returns the shared EmptyList.INSTANCE, 1 wraps the element with listOf, and 2
        // or more build a new ArrayList.
        if (length != 0) {
            if (length != 1) {
                return toArrayList(objArr);
            }
            return CollectionsKt.listOf(objArr[0]);
        }
        return EmptyList.INSTANCE;
    }

    public static ArrayList toArrayList(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        return new ArrayList(new ArrayCollection(objArr, false));
    }
}
