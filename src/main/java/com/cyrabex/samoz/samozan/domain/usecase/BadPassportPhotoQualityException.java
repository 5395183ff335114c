/*
 * Unchecked failure that records the measured photo quality. Its message stays null.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

public final class BadPassportPhotoQualityException extends IllegalStateException {

    public final double quality;

    public BadPassportPhotoQualityException(double quality) {
        this.quality = quality;
    }
}
