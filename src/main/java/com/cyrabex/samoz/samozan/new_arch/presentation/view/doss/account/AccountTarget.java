/*
 * A closed set of two account targets. Each one is a stateless singleton with no fields, so
 * callers tell them apart by identity or by type.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account;

public interface AccountTarget {

    public final class FirstAccountTarget implements AccountTarget {
        public static final FirstAccountTarget instance = new FirstAccountTarget();
    }

    public final class SecondAccountTarget implements AccountTarget {
        public static final SecondAccountTarget instance = new SecondAccountTarget();
    }
}
