/*
 * Comparator whose ordering is chosen at construction: byte arrays, camera sizes by area, or
 * Config.a values by what b() returns.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.Config;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int switching_field;

    public MultiComparator(int i) {
        this.switching_field = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // A shorter array sorts first, so arrays of length 2 and 3 give -1. Arrays of
                // equal length are compared byte by byte as signed values, so {1,2} against {1,5}
                // gives -3.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 1:
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                // Width times height is computed in long so large sizes cannot overflow int, and
                // signum reduces the result to -1, 0 or 1. For example, 640x480 against 1280x720
                // is 307200 - 921600, giving -1.
                return Long.signum(((long) size.getWidth() * size.getHeight()) - ((long) size2.getWidth() * size2.getHeight()));
            default:
                // Any index other than 0 or 1 compares by b().
                return ((Config.a) obj).b().compareTo(((Config.a) obj2).b());
        }
    }
}
