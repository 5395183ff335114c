/*
 * Turns emoji handling on or off for a TextView by wrapping its transformation method and adding
 * or removing an emoji input filter. The public helper is an EmojiHelperGate. While
 * androidx.emoji2.text.d.k is null, the gate passes values through unchanged and only records the
 * requested enabled flag. Once d.k is non-null, every call goes to EmojiHelperImpl, which rewrites
 * the TextView's transformation method and filters array according to its enabled flag.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final EmojiHelperBase helper;

    /**
     * Base type whose methods all throw NullPointerException (throw null). Both subclasses
     * override every method.
     */
    public static class EmojiHelperBase {
        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public void updateEnabled(boolean emojiEnabled) {
            throw null;
        }

        public InputFilter[] applyInputFilters(InputFilter[] filters) {
            throw null;
        }

        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    /** Delegates to {@link EmojiHelperImpl} only once emoji support has been configured. */
    public static final class EmojiHelperGate extends EmojiHelperBase {
        public final EmojiHelperImpl impl;

        public EmojiHelperGate(TextView textView) {
            this.impl = new EmojiHelperImpl(textView);
        }

        @Override
        public final boolean isEnabled() {
            return this.impl.isEnabled();
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // While d.k is null this call does nothing at all, and the flag is not recorded
            // either.
            if (!(androidx.emoji2.text.d.k != null)) {
                return;
            }
            this.impl.setEnabled(enabled);
        }

        @Override
        public final void updateEnabled(boolean enabled) {
            boolean configured = androidx.emoji2.text.d.k != null;
            EmojiHelperImpl emojiHelperImpl = this.impl;
            if (!configured) {
                // Before configuration, only the flag is stored, without touching the TextView.
                // Later wrap and filter calls through the impl then honour it.
                emojiHelperImpl.enabled = enabled;
            } else {
                emojiHelperImpl.updateEnabled(enabled);
            }
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            return !(androidx.emoji2.text.d.k != null) ? transformationMethod : this.impl.wrapTransformationMethod(transformationMethod);
        }

        @Override
        public final InputFilter[] applyInputFilters(InputFilter[] filters) {
            return !(androidx.emoji2.text.d.k != null) ? filters : this.impl.applyInputFilters(filters);
        }
    }

    /**
     * Does the actual work on the TextView. The enabled flag, which starts as true, decides
     * whether wrapping and filtering add or remove emoji handling.
     */
    public static final class EmojiHelperImpl extends EmojiHelperBase {
        public final EmojiInputFilter filter;
        public boolean enabled = true;
        public final TextView textView;

        public EmojiHelperImpl(TextView textView) {
            this.textView = textView;
            this.filter = new EmojiInputFilter(textView);
        }

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // setEnabled(false) returns at once. setEnabled(true) only re-wraps the transformation
            // method: it neither changes the flag nor touches the filters.
            if (!enabled) {
                return;
            }
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        }

        @Override
        public final void updateEnabled(boolean enableEmoji) {
            // The flag must be set first, because wrapTransformationMethod and applyInputFilters
            // both read it to decide whether to add or strip emoji handling.
            this.enabled = enableEmoji;
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
            TextView textView2 = this.textView;
            textView2.setFilters(applyInputFilters(textView2.getFilters()));
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            if (!this.enabled) {
                // When disabled, an existing emoji wrapper is unwrapped one level, back to the
                // method it was holding.
                return transformationMethod instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) transformationMethod).originalMethod : transformationMethod;
            } else if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            } else {
                // Password transformations are left unwrapped so that masking stays in effect.
                if (transformationMethod instanceof PasswordTransformationMethod) {
                    return transformationMethod;
                }
                return new EmojiTransformationMethod(transformationMethod);
            }
        }

        @Override
        public final InputFilter[] applyInputFilters(InputFilter[] filters) {
            // When disabled, the loop records the index of every EmojiInputFilter, including ones
            // this helper did not create. All other filters are copied in their original order.
            // For example, [A, E, B] records {1: E} and returns [A, B].
            if (!this.enabled) {
                SparseArray sparseArray = new SparseArray(1);
                int index = 0;
                while (true) {
                    if (index >= filters.length) {
                        break;
                    } else if (filters[index] instanceof EmojiInputFilter) {
                        sparseArray.put(index, filters[index]);
                    }
                    index++;
                }
                if (sparseArray.size() == 0) {
                    // If there is no emoji filter, the caller gets the same array instance back.
                    return filters;
                }
                int length = filters.length;
                InputFilter[] remainingFilters = new InputFilter[filters.length - sparseArray.size()];
                int target = 0;
                for (int source = 0; source < length; source++) {
                    if (sparseArray.indexOfKey(source) < 0) {
                        remainingFilters[target] = filters[source];
                        target++;
                    }
                }
                return remainingFilters;
            }
            // When enabled, this helper's own filter is looked up by identity, so it is added at
            // most once. For example, [A, B] becomes [A, B, filter], and a second call returns
            // that array unchanged.
            int length = filters.length;
            for (int index = 0; index < length; index++) {
                if (filters[index] == this.filter) {
                    return filters;
                }
            }
            InputFilter[] extendedFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, extendedFilters, 0, length);
            extendedFilters[length] = this.filter;
            return extendedFilters;
        }
    }

    public EmojiTextViewHelper(TextView textView) {
        this.helper = new EmojiHelperGate(textView);
    }
}
