/*
 * An append-only list stored as a chain of five-slot arrays, each holding four elements and a link
 * to the next array in its last slot. Appends go to the tail array, and iteration walks the chain
 * from the head until the predicate returns true.
 */
package unnamed;

public final class ChunkedList<T> {
    // Each chunk holds four elements; the last slot links to the next chunk.
    private static final int NEXT_CHUNK_INDEX = 4;
    public Object[] tail;
    public final Object[] head = new Object[5];
    /**
     * Counts only the elements in the tail chunk, not the total: after the first add it runs from
     * 1 to 4 and restarts at 1 when a new chunk starts.
     */
    public int size = 0;

    public ChunkedList() {
        Object[] chunk = this.head;
        this.tail = chunk;
    }

    public final void add(T element) {
        Object[] chunk;
        int i = this.size;
        // The tail chunk is full, so a new chunk is chained on. For example, the fifth add links a
        // new chunk from slot 4 of the head and stores the element in that chunk's slot 0.
        if (i == 4) {
            Object[] newChunk = new Object[5];
            this.tail[NEXT_CHUNK_INDEX] = newChunk;
            chunk = newChunk;
            i = 0;
        } else {
            chunk = this.tail;
        }
        chunk[i] = element;
        this.tail = chunk;
        this.size = i + 1;
    }

    public final void forEachUntilTrue(ElementPredicate<? super T> predicate) {
        Object[] chunk = this.head;
        while (chunk != null) {
            for (int i = 0; i < 4; i++) {
                Object element = chunk[i];
                // A null slot ends the scan of that chunk, so a null added as an element hides any
                // later elements in the same chunk.
                if (element == null) {
                    break;
                }
                if (predicate.test((T) element)) {
                    return;
                }
            }
            chunk = (Object[]) chunk[NEXT_CHUNK_INDEX];
        }
    }

    public interface ElementPredicate<T> extends ItemPredicate<T> {
    }
}
