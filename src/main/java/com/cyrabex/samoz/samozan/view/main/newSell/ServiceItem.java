/*
 * Mutable state of one service row: its cost, name, editing flag and validation error, which every
 * constructor leaves null.
 */
package com.cyrabex.samoz.samozan.view.main.newSell;

public final class ServiceItem {
    public boolean editing;
    public ServiceItemError error;

    public Double cost;
    public String name;

    public ServiceItem(final Double cost, final String name, final int defaultsMask) {
        // Set bits pick the defaults: 1 = no cost, 2 = empty name, 4 = editing mode
        this.cost = (defaultsMask & 1) != 0 ? null : cost;
        this.name = (defaultsMask & 2) != 0 ? "" : name;
        this.editing = (defaultsMask & 4) != 0;
        this.error = null;
    }

    public ServiceItem() {
        // 15 sets all three mask bits: no cost, empty name, editing mode.
        this(null, null, 15);
    }
}
