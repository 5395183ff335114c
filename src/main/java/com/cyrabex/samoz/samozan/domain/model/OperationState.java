/*
 * A closed set of states for an operation's data. Empty is a shared singleton, Snapshot holds a
 * timestamp with items and a lookup map, and ItemsLoaded holds only items.
 */
package com.cyrabex.samoz.samozan.domain.model;

import java.util.List;

import java.util.Map;

public interface OperationState {

    public static final class Empty implements OperationState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Snapshot implements OperationState {
        public final long timestamp;
        public final List items;
        public final Map lookup;
        /**
         * The map argument is stored as lookup, and the lists and maps are kept as passed.
         */
        public Snapshot(long timestamp, List items, Map map) {
            this.timestamp = timestamp;
            this.items = items;
            this.lookup = map;
        }
    }

    public static final class ItemsLoaded implements OperationState {
        public final List items;
        public ItemsLoaded(List items) {
            this.items = items;
        }
    }
}
