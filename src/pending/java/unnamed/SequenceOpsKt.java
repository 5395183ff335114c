/*
 * Terminal and slicing helpers for Kotlin sequences: joining elements into a string, collecting
 * into a list or an insertion-ordered set, and taking or dropping a leading count. The collectors
 * inspect the iterator up front to return a shared empty or single-element collection when they
 * can, and build a growable one otherwise. take and drop merge into an existing DropTakeSequence
 * instead of stacking wrappers, and both reject negative counts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.TakeSequence;
import kotlin.sequences.DropSequence;
import kotlin.collections.CollectionsKt;

public class SequenceOpsKt extends SequenceBase {
    public static String joinToString(Sequence sequence, String separator) {
        try {
            Intrinsics.checkNotNullParameter(sequence, "<this>");
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int i = 0;
            Iterator<? extends Object> it = sequence.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // The element counter puts the separator before every element but the first: a, b,
                // c with ", " gives "a, b, c"; an empty sequence gives an empty string.
                i++;
                if (i > 1) {
                    sb.append((CharSequence) separator);
                }
                AppUtils.appendValue(sb, next, null);
            }
            sb.append((CharSequence) "");
            return sb.toString();
        } catch (Throwable th) {
            throw th;
        }
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Iterator<? extends T> it = sequence.iterator();
        // The empty and single-element results come from Kotlin and are read-only, unlike the
        // ArrayList built for two or more elements.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        T next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList<T> arrayList = new ArrayList<>();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static <T> Set<T> toSet(Sequence<? extends T> sequence) {
        Set<T> set;
        Iterator<? extends T> it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptySet.INSTANCE;
        }
        T next = it.next();
        if (!it.hasNext()) {
            set = Collections.singleton(next);
            Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
        } else {
            // Duplicates are kept once, in first-seen order: 2, 1, 2 yields [2, 1].
            LinkedHashSet<T> linkedHashSet = new LinkedHashSet<>();
            linkedHashSet.add(next);
            while (it.hasNext()) {
                linkedHashSet.add(it.next());
            }
            set = linkedHashSet;
        }
        return set;
    }

    public static <T> Sequence<T> take(Sequence<? extends T> sequence, int i) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        if (i >= 0) {
            // Zero yields the empty sequence without touching the source; otherwise the count is
            // applied lazily, folded into a DropTakeSequence when the source is one.
            return i == 0 ? EmptySequence.INSTANCE : sequence instanceof DropTakeSequence ? ((DropTakeSequence) sequence).take(i) : new TakeSequence(sequence, i);
        } else {
            // A negative count fails immediately, before any element is read.
            throw new IllegalArgumentException(Formatter.surround(i, "Requested element count ", " is less than zero.").toString());
        }
    }

    /**
     * Skips the first i elements, without null-checking the sequence. A count of 0 returns it as is.
     */
    public static <T> Sequence<T> drop(Sequence<? extends T> sequence, int i) {
        if (i >= 0) {
            if (i == 0) {
                return (Sequence<T>) sequence;
            }
            // Like take, this folds into an existing DropTakeSequence, otherwise wraps the source
            // so elements are skipped only when iterated.
            return sequence instanceof DropTakeSequence ? ((DropTakeSequence) sequence).drop(i) : new DropSequence(sequence, i);
        } else {
            throw new IllegalArgumentException(Formatter.surround(i, "Requested element count ", " is less than zero.").toString());
        }
    }
}
