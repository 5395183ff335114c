/*
 * Closed set of complaint-screen states. Each state is a final subclass with one shared static
 * instance, so states can be compared by identity.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint;

/**
 * Has no members of its own. The four nested final classes are its only shown subtypes.
 */
public abstract class ComplaintState {

    /**
     * Carries no data, so the single shared instance stands for every use of this state.
     */
    public static final class ComplaintStateFirst extends ComplaintState {
        public static final ComplaintState.ComplaintStateFirst instance = new ComplaintState.ComplaintStateFirst();
    }

    public static final class ComplaintStateSecond extends ComplaintState {
        public static final ComplaintState.ComplaintStateSecond instance = new ComplaintState.ComplaintStateSecond();
    }

    public static final class ComplaintStateThird extends ComplaintState {
        public static final ComplaintState.ComplaintStateThird instance = new ComplaintState.ComplaintStateThird();
    }

    public static final class ComplaintStateFourth extends ComplaintState {
        public static final ComplaintState.ComplaintStateFourth instance = new ComplaintState.ComplaintStateFourth();
    }

    /** The picker a reply's file is taken from. */
    public enum Action {
        OPEN_PHOTO,
        OPEN_DOCUMENT
    }
}
