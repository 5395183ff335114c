/*
 * Table-based arithmetic over a finite field of the given size. The constructor fills exponent and
 * log tables by repeated doubling, reduced by the primitive value. multiply then adds logarithms
 * instead of multiplying polynomials. Only QR_CODE_FIELD is exposed, and each instance also holds
 * its own zero polynomial.
 */
package unnamed;

public final class GaloisField {

    public static final GaloisField QR_CODE_FIELD;
    public final GaloisPolynomial zero;
    public final int[] expTable;
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] logTable;

    // The other standard fields are built here but only the QR code field is kept.
    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        QR_CODE_FIELD = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // expTable[i] holds 2 to the power i in the field, so starting from 1 gives expTable[0] =
        // 1.
        int e = 1;
        int i;
        for (i = 0; i < size; ++i) {
            this.expTable[i] = e;
            int value = e;
            value = value * 2;
            e = value;
            // Once doubling reaches size or more, XOR with primitive and masking to size-1 bring
            // the value back below size.
            if (value >= size) {
                value = primitive;
                int reduced = value ^ e;
                e = size - 1;
                e = reduced & e;
            }
        }
        // Stops at size-2 because the powers repeat with period size-1. logTable[0] is left at
        // Java's default 0, and multiply never reads it for a zero operand.
        for (i = 0; i < size - 1; ++i) {
            this.logTable[this.expTable[i]] = i;
        }
        GaloisPolynomial zeroPolynomial = new GaloisPolynomial(this, new int[] { 0 });
        this.zero = zeroPolynomial;
    }

    public final int multiply(int x, int y) {
        int i;
        // Zero has no logarithm, so a zero operand on either side gives 0 directly.
        if (x != 0) {
            if (y == 0)
                i = 0;
            else {
                int[] exp = this.expTable;
                int[] log = this.logTable;
                int logX = log[x];
                int operand = log[y];
                int sum = logX + operand;
                operand = this.size - 1;
                // The modulus wraps the sum of logarithms: in the 256-element field, multiply(2,
                // 4) uses logs 1 and 2, sums to 3 and returns expTable[3] = 8.
                sum %= operand;
                i = exp[sum];
            }
        } else {
            i = 0;
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GF(0x");
        String hex = Integer.toHexString(this.primitive);
        builder.append(hex);
        builder.append(',');
        int fieldSize = this.size;
        builder.append(fieldSize);
        builder.append(')');
        return builder.toString();
    }
}
