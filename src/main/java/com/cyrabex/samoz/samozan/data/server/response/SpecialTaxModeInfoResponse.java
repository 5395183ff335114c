package com.cyrabex.samoz.samozan.data.server.response;

/**
 * The taxpayer profile's "specialTaxModeInfo" object. Nothing reads its contents yet, so it keeps
 * none; EMPTY stands in for a profile that has none.
 */
public final class SpecialTaxModeInfoResponse {

    public static final SpecialTaxModeInfoResponse EMPTY = new SpecialTaxModeInfoResponse();

    @Override
    public final boolean equals(Object other) {
        return other instanceof SpecialTaxModeInfoResponse;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SpecialTaxModeInfoResponse()";
    }
}
