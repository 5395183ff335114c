/*
 * Unchecked failure with no fields or message, so only its type signals the cause.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

public final class DescriptorNotFoundException extends IllegalStateException {}
