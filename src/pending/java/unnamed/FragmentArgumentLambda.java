/*
 * Maps an input to a value according to kind: kind 0 always gives null, and every other kind reads
 * a value from a Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentArgumentLambda extends BaseCollectionHolder {
    public final int kind;

    public FragmentArgumentLambda(int i, Object obj) {
        super(2, obj);
        this.kind = i;
    }

    @Override
    public final Object transform(Object p1) {
        switch (this.kind) {
            case 0:
                return null;
            default: {
                // Any input that is not a Fragment, null included, yields null instead of failing
                // a cast.
                if (!(p1 instanceof Fragment)) {
                    return null;
                }
                Fragment fragment = (Fragment) p1;
                Object value = fragment.x;
                // Fall back to the fragment's own lookup when the field is not set yet
                return value != null ? value : fragment.E();
            }
        }
    }
}
