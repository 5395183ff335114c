/*
 * Groups values under keys and keeps the keys in a circular doubly linked list with a sentinel
 * head. get moves a key's node to the front, put appends a new key at the back, and removeLast
 * takes values starting from the back. Each node holds a stack of values, so the value put last
 * under a key comes out first. When a node already exists, the stored key is kept and the caller's
 * key is handed to its offer method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel node: head.next is the front of the list and head.prev the back, and an empty map
     * has head linked to itself.
     */
    public final Node<K, V> head = new Node<>();
    public final HashMap keyToEntry = new HashMap<>();

    public final V get(K key) {
        HashMap keyToEntry = this.keyToEntry;
        Node node = (Node) keyToEntry.get(key);
        if (node == null) {
            // get on an unseen key still creates and links a node with no values, and then returns
            // null.
            node = new Node<>(key);
            keyToEntry.put(key, node);
        } else {
            key.offer();
        }
        // Unlink the node and move it to the front of the list.
        Node prev = node.prev;
        // A newly created node is linked to itself, so for it this unlink step changes nothing
        // before the move to the front.
        prev.next = node.next;
        node.next.prev = prev;
        node.prev = this.head;
        node.next = this.head.next;
        node.next.prev = node;
        node.prev.next = node;
        ArrayList values = node.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            // Values are taken from the end of the list, so they come out in reverse order of put:
            // after put a and put b, get returns b, then a, then null.
            return (V) node.values.remove(size - 1);
        }
        return null;
    }

    public final void put(K key, V value) {
        HashMap keyToEntry = this.keyToEntry;
        Node node = (Node) keyToEntry.get(key);
        if (node == null) {
            node = new Node<>(key);
            node.next = node;
            node.prev = node;
            // Append the new node to the end of the list.
            Node<K, V> head = this.head;
            node.prev = head.prev;
            node.next = head;
            head.prev = node;
            node.prev.next = node;
            keyToEntry.put(key, node);
        } else {
            // The node already exists, so the stored key is kept and the caller's key goes to
            // offer.
            key.offer();
        }
        if (node.values == null) {
            node.values = new ArrayList<>();
        }
        node.values.add(value);
    }

    public final V removeLast() {
        Node<K, V> head = this.head;
        Node last = head.prev;
        while (true) {
            // Reaching the sentinel means every node from the back forward had no value, so null
            // is returned.
            if (last.equals(head)) {
                return null;
            }
            Object key = last.key;
            Object value = null;
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                value = last.values.remove(size - 1);
            }
            if (value != null) {
                return (V) value;
            }
            // Drop the empty node and release its key.
            Node prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            this.keyToEntry.remove(key);
            ((Poolable) key).offer();
            // last.prev still points to the previous node after unlinking, so the scan continues
            // toward the front.
            last = last.prev;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        Node<K, V> head = this.head;
        Node node = head.next;
        boolean found = false;
        while (!node.equals(head)) {
            sb.append('{');
            sb.append(node.key);
            sb.append(':');
            ArrayList values = node.values;
            sb.append(values != null ? values.size() : 0);
            sb.append("}, ");
            node = node.next;
            found = true;
        }
        if (found) {
            // Trims the comma and space after the last entry, giving for example GroupedLinkedMap(
            // {k:2} ).
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    public static final class Node<K, V> {
        public ArrayList values;
        /**
         * A node starts linked to itself, which also makes the head sentinel an empty circular
         * list.
         */
        public Node<K, V> prev = this;
        public Node<K, V> next = this;
        public final K key;

        public Node() {
            this(null);
        }

        public Node(Poolable key) {
            this.key = (K) key;
        }
    }
}
