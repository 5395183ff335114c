/*
 * Unchecked failure that records the measured similarity value. Its message stays null.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

public final class BadSimilarityException extends IllegalStateException {
    public final double similarity;

    public BadSimilarityException(double similarity) {
        this.similarity = similarity;
    }
}
