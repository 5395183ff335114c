/*
 * Grows a sequence of bits packed into an int array, appended one bit or up to 32 bits at a time;
 * bit i sits in words[i / 32] at position i & 31. size counts appended bits, while words.length *
 * 32 is capacity that ensureCapacity raises before each append.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public static final int[] EMPTY_WORDS = new int[0];
    public int size;
    public int[] words;

    public BitVector() {
        this.size = 0;
        this.words = EMPTY_WORDS;
    }

    public final void appendBit(boolean bit) {
        // A false bit needs no write, since grown words start zeroed; only size advances.
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] words = this.words;
            int size = this.size;
            int index = size / 32;
            words[index] = (1 << (size & 31)) | words[index];
        }
        this.size++;
    }

    @Override
    public final Object clone() {
        int[] newArray = (int[]) this.words.clone();
        int newSize = this.size;
        BitVector vector = new BitVector(0);
        vector.words = newArray;
        vector.size = newSize;
        return vector;
    }

    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int nextBit = this.size;
        ensureCapacity(nextBit + numBits);
        // Takes the low numBits of value from the highest down, so appendBits(5, 3) on an empty
        // vector sets bits 0 and 2 and leaves bit 1 clear.
        for (int numBitsLeft = numBits - 1; numBitsLeft >= 0; numBitsLeft--) {
            if (((1 << numBitsLeft) & value) != 0) {
                this.words[nextBit / 32] |= 1 << (nextBit & 31);
            }
            nextBit++;
        }
        this.size = nextBit;
    }

    public final void ensureCapacity(int i) {
        if (i > this.words.length * 32) {
            // Grows to a third more than asked, in whole words: 33 bits over one word gives
            // ceil(33 / 0.75) = 44, so (44 + 31) / 32 = 2 words; old words are copied over.
            int[] newWords = new int[((((int) Math.ceil(((float) i) / 0.75f)) + 31) / 32)];
            int[] words = this.words;
            System.arraycopy(words, 0, newWords, 0, words.length);
            this.words = newWords;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitVector)) {
            return false;
        }
        BitVector other = (BitVector) obj;
        if (this.size == other.size && Arrays.equals(this.words, other.words)) {
            return true;
        }
        return false;
    }

    public final boolean getBit(int i) {
        return (this.words[i / 32] & (1 << (i & 31))) != 0;
    }

    public final int getByteSize() {
        return (this.size + 7) / 8;
    }

    @Override
    public final int hashCode() {
        return (this.size * 31) + Arrays.hashCode(this.words);
    }

    @Override
    public final String toString() {
        // One char per bit plus a space before each group of eight, so ten set bits print "
        // XXXXXXXX XX".
        StringBuilder sb = new StringBuilder((this.size / 8) + this.size + 1);
        for (int i = 0; i < this.size; i++) {
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves both fields unset; the caller assigns them.
    public BitVector(int i) {
    }
}
