package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

/**
 * Doubly linked map kept in insertion order, and key lookup is linear. Live iterators are told
 * about every removal so they can keep walking while nodes are removed.
 */
public class ObservableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    /**
     * Weak keys drop an iterator once its caller no longer references it, with no explicit
     * unregister. The Boolean value is never read.
     */
    public final WeakHashMap<ModificationListener<K, V>, Boolean> iterators;
    public int size;
    public Node<K, V> tail;

    public ObservableLinkedMap() {
        // Initialize WeakHashMap for listeners and set initial size to 0
        this.iterators = new WeakHashMap<>();
        this.size = 0;
    }

    /**
     * Returns the node stored under the given key, or null if there is none.
     *
     * @param key The key to look up.
     * @return The matching node, or null.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> node;
        // Compares with node.key.equals, so a node holding a null key throws once the scan reaches
        // it. A missing key walks the whole list and returns null.
        for (node = head; node != null && !node.key.equals(key); node = node.next) {}
        return node;
    }

    /**
     * Removes the node stored under the given key and notifies all live iterators.
     *
     * @param key The key to remove.
     * @return The removed value, or null if the key was absent.
     */
    public V remove(K key) {
        Node<K, V> toRemove = findNode(key);
        if (toRemove == null) {
            return null;
        }
        // Listeners run before the unlink while the node still points at its neighbours. Iterators
        // depend on those links to move off the node.
        size--;
        WeakHashMap<ModificationListener<K, V>, Boolean> listeners = iterators;
        if (!listeners.isEmpty()) {
            for (ModificationListener<K, V> listener : listeners.keySet()) {
                listener.onNodeRemoved(toRemove);
            }
        }
        // A null prev means the node was head and a null next means it was tail. Removing the only
        // node leaves both head and tail null.
        Node<K, V> prev = toRemove.prev;
        if (prev != null) {
            prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }
        Node<K, V> next = toRemove.next;
        if (next != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }
        // Detached links keep a stale node reference from walking back into the list.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    /**
     * Defines whether some other object is "equal to" this map.
     * Another map is considered equal to this map if it contains the same mappings,
     * i.e., both maps have the same size and contain the same entries in identical order.
     *
     * @param other The object to be compared for equality with this map.
     * @return true if the given object is equal to this map, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        // Check for reference equality
        if (other == this) {
            return true;
        }
        // Check if the other object is an instance of ObservableLinkedMap
        if (!(other instanceof ObservableLinkedMap)) {
            return false;
        }

        ObservableLinkedMap<?, ?> map = (ObservableLinkedMap<?, ?>) other;

        // Check for size equality
        if (size != map.size) {
            return false;
        }

        // Iterate over both maps and compare each corresponding entry
        Iterator<Entry<K, V>> iter1 = iterator();
        Iterator<? extends Entry<?, ?>> iter2 = map.iterator();

        while (iter1.hasNext() && iter2.hasNext()) {
            Entry<K, V> next1 = iter1.next();
            Object obj = iter2.next();

            // Check for null equality or value equality
            if (next1 == null && obj != null || (next1 != null && !next1.equals(obj))) {
                return false;
            }
        }

        // Return true only if both iterators have exhausted and all items were equal
        return !iter1.hasNext() && !iter2.hasNext();
    }

    @Override
    public int hashCode() {
        // Initialize the hash code to zero
        int hashCode = 0;

        // Iterate over each entry in the map
        Iterator<Entry<K, V>> it = iterator();
        // The hash is a sum, so it ignores order even though equals checks order. Maps that are
        // equal still always hash the same.
        while (it.hasNext()) {
            // Update the hash code by adding the individual entries' hash codes
            hashCode += it.next().hashCode();
        }

        // Return the total hash code
        return hashCode;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Create a new instance of AscendingIterator with the head and tail of the map
        AscendingIterator<K, V> iter = new AscendingIterator<K, V>(head, tail);

        // Insert the iterator into the `iterators` WeakHashMap
        iterators.put(iter, Boolean.FALSE);

        // Return the iterator
        return iter;
    }



    @Override
    public String toString() {
        // Initialize a new StringBuilder for constructing the String
        StringBuilder builder = new StringBuilder();

        // Append an opening square bracket to the String
        builder.append("[");

        // Create an iterator over the keys and values of the map
        Iterator<Map.Entry<K, V>> iterator = iterator();

        // Iterate through each key/value pair in the map
        while (iterator.hasNext()) {
            // Append the string representation of the current entry to the String
            builder.append(iterator.next().toString());

            // If there are more entries to process, append a comma and a space
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        // Finally, append a closing square bracket to the String
        builder.append("]");

        // Convert the StringBuilder to an actual String and return it
        return builder.toString();
    }

    /**
     * ModificationListener is an abstract class that provides an event-based notification
     * mechanism for changes in the linked map.
     * This is intended to be extended by any class that wants to observe changes
     * in the map, particularly node removals.
     *
     * @param <K> the type of keys in the linked map.
     * @param <V> the type of values in the linked map.
     */
    public static abstract class ModificationListener<K, V> {

        /**
         * This method is invoked when a node is removed from the linked map.
         * Any class extending ModificationListener should implement this method
         * to define what should happen when a node is removed.
         *
         * @param m the node that has been removed from the linked map.
         */
        public abstract void onNodeRemoved(Node<K, V> m);
    }


    /**
     * Node is a class that represents an individual element in the linked map.
     * It implements the Map.Entry interface to indicate that it stores a key-value pair.
     *
     * @param <K> The type of the key stored in the node.
     * @param <V> The type of the value stored in the node.
     */
    public static final class Node<K, V> implements Entry<K, V> {

        // The key for this node
        public final K key;
        // The value associated with this key
        public final V value;
        // Pointer to the next node in the linked structure
        public Node<K, V> next;
        // Pointer to the previous node in the linked structure
        public Node<K, V> prev;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Node)) {
                return false;
            }
            Node<?, ?> node = (Node<?, ?>) o;
            // key and value are dereferenced directly, so a null key or value throws here and in
            // hashCode.
            return key.equals(node.key) && value.equals(node.value);
        }


        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public V setValue(V value) {
            // Entries are read-only because value is final.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    /**
     * BidirectionalIterator walks the nodes from a start node to an end node in a direction
     * chosen by its subclasses.
     * This class extends from ModificationListener
     * to listen to changes in the underlying collection.
     *
     * @param <K> The type of keys maintained by this map.
     * @param <V> The type of mapped values.
     */
    public static abstract class BidirectionalIterator<K, V> extends ModificationListener<K, V>
            implements Iterator<Map.Entry<K, V>> {

        // Next node to be returned by the iteration
        public Node<K, V> cursor;
        // End node for the iteration
        public Node<K, V> end;

        public BidirectionalIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.cursor = start;
        }

        @Override
        public void onNodeRemoved(Node<K, V> m) {
            // Example with A-B-C, where the cursor is B and end is C. Removing B moves the cursor
            // to C. Removing C pulls end back to B. If the cursor and end are both the removed
            // node, iteration ends.
            if (end == m && m == cursor) {
                end = null;
                cursor = null;
            }
            if (end == m) {
                end = stepOpposite(end);
            }
            if (cursor == m) {
                cursor = cursor != end && end != null ? stepInDirection(cursor) : null;
            }
        }

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> current = cursor;
            // When the cursor reaches end, the next step is null. The iterator stops at end even
            // if later nodes exist.
            cursor = cursor != end && end != null ? stepInDirection(cursor) : null;
            return current;
        }

        /**
         * Step one node in the "opposite" direction as per the direction of traversal.
         * For example, if the traversal is moving from head to tail, this method
         * would move one step towards the head, and vice versa.
         *
         * @param m The current node
         * @return The next node in the "opposite" direction
         */
        public abstract Node<K, V> stepOpposite(Node<K, V> m);

        /**
         * Step one node in the natural direction of the iteration.
         * For example, if the traversal is moving from head to tail, this method
         * would move one step towards the tail.
         *
         * @param m The current node
         * @return The next node in the natural direction of the iteration
         */
        public abstract Node<K, V> stepInDirection(Node<K, V> m);
    }

    /**
     * AscendingIterator is a concrete iterator class extending BidirectionalIterator
     * for iterating in an ascending order.
     * It implements the abstract methods to navigate to the next and previous nodes in the map.
     *
     * @param <K> The type of keys maintained by this map.
     * @param <V> The type of mapped values.
     */
    public static final class AscendingIterator<K, V> extends BidirectionalIterator<K, V> {

        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> stepInDirection(Node<K, V> m) {
            return m.next;
        }

        @Override
        public Node<K, V> stepOpposite(Node<K, V> m) {
            return m.prev;
        }
    }


    /**
     * DescendingIterator is a concrete iterator class extending BidirectionalIterator
     * for iterating from the tail towards the head.
     *
     * @param <K> The type of keys maintained by this map.
     * @param <V> The type of mapped values.
     */
    public static final class DescendingIterator<K, V> extends BidirectionalIterator<K, V> {

        /**
         * Expects start on the tail side and end on the head side, the mirror of
         * AscendingIterator.
         */
        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> stepInDirection(Node<K, V> m) {
            return m.prev;
        }

        @Override
        public Node<K, V> stepOpposite(Node<K, V> m) {
            return m.next;
        }

    }


    /**
     * ForwardIterator walks the map's nodes from the head onwards and stays valid while nodes
     * are removed. It keeps a cursor on the current node and a flag telling whether
     * the iteration has not started yet.
     */
    public final class ForwardIterator extends ModificationListener<K, V> implements
            Iterator<Map.Entry<K, V>> {

        public Node<K, V> cursor;
        /**
         * The iterator stays before the first node until the first next call, and then reads head
         * as it is at that moment.
         */
        public boolean beforeFirst = true;

        @Override
        public void onNodeRemoved(Node<K, V> m) {
            if (m == cursor) {
                // Removing the cursor node moves the cursor back to its predecessor, so next then
                // yields the removed node's successor. With no predecessor it resets, and next
                // starts again at the current head. This relies on prev still being set when the
                // listener runs.
                beforeFirst = (cursor = cursor.prev) == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (beforeFirst) {
                return head != null;
            } else {
                return ((cursor != null) && (cursor.next != null));
            }
        }

        @Override
        public Entry<K, V> next() {
            if (beforeFirst) {
                beforeFirst = false;
                cursor = head;
            } else {
                // Calling next past the end returns null instead of throwing.
                cursor = cursor != null ? cursor.next : null;
            }
            return cursor;
        }


    }
}
