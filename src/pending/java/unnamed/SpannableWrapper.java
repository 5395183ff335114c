/*
 * Wraps a Spannable and forwards every read to it unchanged. Before the first span is set or
 * removed, it swaps a precomputed source for a SpannableString built from it. The swap is decided
 * at most once, guarded by copied, and later changes go straight to the current spannable. The
 * chars and codePoints streams are built as j$ IntStreams and converted to java.util.stream types.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import j$.util.stream.IntStream$Wrapper;

import java.util.stream.IntStream;

public final class SpannableWrapper implements Spannable {
    public Spannable spannable;
    /**
     * Becomes true after the first check, whether or not a copy was made, so the source is never
     * examined again.
     */
    public boolean copied;

    public SpannableWrapper(Spannable spannable) {
        this.copied = false;
        this.spannable = spannable;
    }

    @Override
    public final char charAt(int index) {
        return this.spannable.charAt(index);
    }

    // Replaces a precomputed source with a mutable copy before the first span change.
    public final void copyIfNeeded() {
        if (!this.copied) {
            boolean isPrecomputable;
            int sdk = Build.VERSION.SDK_INT;
            // PrecomputedText exists only from API 28, so older devices use the check that does
            // not refer to it.
            if (sdk < 28) {
                isPrecomputable = new SpanSupport().isPrecomputable(this.spannable);
            } else {
                isPrecomputable = new PrecomputedSpanSupport().isPrecomputable(this.spannable);
            }
            if (isPrecomputable) {
                this.spannable = new SpannableString(this.spannable);
            }
            this.copied = true;
        }
    }

    public final j$.util.stream.IntStream charsStream() {
        return SpanStreams.charStream(this.spannable);
    }

    public final j$.util.stream.IntStream codePointsStream() {
        return SpanStreams.codePointStream(this.spannable);
    }

    /**
     * Leaves spannable null, so the field must be assigned before any other method is called.
     */
    public SpannableWrapper() {}

    @Override
    public IntStream chars() {
        // Converts the j$ stream into the java.util.stream.IntStream that CharSequence declares.
        return IntStream$Wrapper.convert(charsStream());
    }

    @Override
    public IntStream codePoints() {
        return IntStream$Wrapper.convert(codePointsStream());
    }

    @Override
    public final int getSpanEnd(Object span) {
        return this.spannable.getSpanEnd(span);
    }

    @Override
    public final int getSpanFlags(Object span) {
        return this.spannable.getSpanFlags(span);
    }

    @Override
    public final int getSpanStart(Object span) {
        return this.spannable.getSpanStart(span);
    }

    @Override
    public final <T> T[] getSpans(int start, int end, Class<T> type) {
        return this.spannable.getSpans(start, end, type);
    }

    @Override
    public final int length() {
        return this.spannable.length();
    }

    @Override
    public final int nextSpanTransition(int start, int limit, Class type) {
        return this.spannable.nextSpanTransition(start, limit, type);
    }

    @Override
    public final void removeSpan(Object span) {
        // Copying first makes the change land on the mutable copy, not on the precomputed source.
        copyIfNeeded();
        this.spannable.removeSpan(span);
    }

    @Override
    public final void setSpan(Object span, int start, int end, int flag) {
        copyIfNeeded();
        this.spannable.setSpan(span, start, end, flag);
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return this.spannable.subSequence(start, end);
    }

    @Override
    public final String toString() {
        return this.spannable.toString();
    }

    public static class SpanSupport {
        public boolean isPrecomputable(CharSequence source) {
            // Below API 28, only TextLayoutBuilder counts as precomputed.
            return source instanceof TextLayoutBuilder;
        }
    }

    public static final class PrecomputedSpanSupport extends SpanSupport {
        @Override
        public final boolean isPrecomputable(CharSequence source) {
            // From API 28, PrecomputedText also counts as precomputed.
            return source instanceof PrecomputedText || source instanceof TextLayoutBuilder;
        }
    }

    public static final class SpanStreams {
        public static j$.util.stream.IntStream charStream(CharSequence charSequence) {
            return AppMetricaBridge.charsToStream(charSequence);
        }

        public static j$.util.stream.IntStream codePointStream(CharSequence charSequence) {
            return ImageRingBuffer.codePoints(charSequence);
        }
    }
}
