/*
 * Turns text into a square black-and-white QR bitmap. The text is encoded with low error
 * correction and no margin, and each module is scaled by the largest whole factor that fits the
 * requested size and centred. Dark modules are painted into a bit-packed matrix, which is then
 * expanded into one colour per pixel for Bitmap.createBitmap. Empty text or a negative size throws
 * instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeEncoder {
    public static Bitmap createQrBitmap(int i2, String str) {
        ErrorCorrectionLevel valueOf;
        int parseInt;
        Intrinsics.checkNotNullParameter(str, "qrCodeText");
        HashMap hashMap = new HashMap();
        EncodeHintType encodeHintType = EncodeHintType.ERROR_CORRECTION;
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        hashMap.put(encodeHintType, errorCorrectionLevel);
        Integer num = 0;
        EncodeHintType encodeHintType2 = EncodeHintType.MARGIN;
        hashMap.put(encodeHintType2, num);
        if (!str.isEmpty()) {
            if (i2 < 0 || i2 < 0) {
                throw new IllegalArgumentException("Requested dimensions are too small: " + i2 + 'x' + i2);
            }
            // Both hints are put just above, so this reads back L and 0; the fallbacks apply only
            // when a hint is absent.
            if (hashMap.containsKey(encodeHintType)) {
                valueOf = ErrorCorrectionLevel.valueOf(hashMap.get(encodeHintType).toString());
            } else {
                valueOf = errorCorrectionLevel;
            }
            if (hashMap.containsKey(encodeHintType2)) {
                parseInt = Integer.parseInt(hashMap.get(encodeHintType2).toString());
            } else {
                parseInt = 4;
            }
            ByteMatrix byteMatrix = (ByteMatrix) com.google.zxing.qrcode.encoder.Encoder.encode(str, valueOf, hashMap).matrix;
            if (byteMatrix != null) {
                int i3 = byteMatrix.width;
                int i4 = byteMatrix.height;
                int i5 = parseInt * 2;
                int i6 = i3 + i5;
                int i7 = i4 + i5;
                // Example, size 200 and a 21x21 matrix: scale min = 200 / 21 = 9 and offset (200 -
                // 189) / 2 = 5, so the code spans pixels 5 to 193. A size below the code's own
                // gives scale 1 and no padding.
                int max = Math.max(i2, i6);
                int max2 = Math.max(i2, i7);
                int min = Math.min(max / i6, max2 / i7);
                int i8 = (max - (i3 * min)) / 2;
                int i9 = (max2 - (i4 * min)) / 2;
                if (max < 1 || max2 < 1) {
                    throw new IllegalArgumentException("Both dimensions must be greater than 0");
                }
                // Packed bit matrix, 32 pixels per int
                int i10 = (max + 31) / 32;
                // Each row takes i10 ints, rounded up; for width 200 that is 7.
                int[] iArr = new int[max2 * i10];
                int i11 = i9;
                for (int i12 = 0; i12 < i4; i12++) {
                    int i13 = i8;
                    for (int i14 = 0; i14 < i3; i14++) {
                        if (byteMatrix.get(i14, i12) == 1) {
                            if (i11 < 0 || i13 < 0) {
                                throw new IllegalArgumentException("Left and top must be nonnegative");
                            }
                            if (min < 1 || min < 1) {
                                throw new IllegalArgumentException("Height and width must be at least 1");
                            }
                            int i15 = i13 + min;
                            int i16 = i11 + min;
                            if (i16 > max2 || i15 > max) {
                                throw new IllegalArgumentException("The region must fit inside the matrix");
                            }
                            // Fills the min by min block of a dark module; pixel x goes to int x /
                            // 32 of its row at bit x & 31, so x = 37 in row 10 is bit 5 of
                            // iArr[71].
                            for (int i17 = i11; i17 < i16; i17++) {
                                int i18 = i17 * i10;
                                for (int i19 = i13; i19 < i15; i19++) {
                                    int i20 = (i19 / 32) + i18;
                                    iArr[i20] = (1 << (i19 & 31)) | iArr[i20];
                                }
                            }
                        }
                        // The origin advances for light modules too, which keeps later modules
                        // aligned.
                        i13 += min;
                    }
                    i11 += min;
                }
                int[] iArr2 = new int[max * max];
                for (int i21 = 0; i21 < max; i21++) {
                    for (int i22 = 0; i22 < max; i22++) {
                        // i21 is the column and i22 the row; set bits become black and clear ones
                        // white.
                        if (((iArr[(i21 / 32) + (i22 * i10)] >>> (i21 & 31)) & 1) != 0) {
                            iArr2[(i22 * max) + i21] = Color.rgb(0, 0, 0);
                        } else {
                            iArr2[(i22 * max) + i21] = Color.rgb(255, 255, 255);
                        }
                    }
                }
                Bitmap createBitmap = Bitmap.createBitmap(iArr2, max, max, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                return createBitmap;
            }
            throw new IllegalStateException();
        }
        throw new IllegalArgumentException("Found empty contents");
    }
}
