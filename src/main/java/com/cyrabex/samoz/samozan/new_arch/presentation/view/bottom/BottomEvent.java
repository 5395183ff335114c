/*
 * Closed set of events a bottom dialog sends back; each subtype is a stateless singleton reached
 * through INSTANCE.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom;

public abstract class BottomEvent {

    public static final class Acknowledge extends BottomEvent {
        public static final Acknowledge INSTANCE = new Acknowledge();
    }

    public static final class Select extends BottomEvent {
        public static final Select INSTANCE = new Select();
    }
}
