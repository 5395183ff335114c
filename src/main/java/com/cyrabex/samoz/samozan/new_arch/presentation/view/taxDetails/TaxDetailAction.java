/*
 * Models the entries of a tax details list as three subtypes of one abstract type, each reporting
 * a fixed integer from kind(): 0 for a region, 1 for a label, 2 for a hint. Callers can branch on
 * kind() instead of type checks. The numbers stay constant per subtype because the text variants
 * set them once in their constructors and the region variant returns a literal.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails;

import com.cyrabex.samoz.samozan.data.server.response.RegionTaxResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class TaxDetailAction {
    public abstract int kind();

    public static final class Hint extends TaxDetailAction {
        public final int kind;
        public final String text;

        public Hint(String text) {
            this.text = text;
            this.kind = 2;
        }

        @Override // com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailAction
        public final int kind() {
            return this.kind;
        }
    }

    public static final class Label extends TaxDetailAction {
        public final int kind;
        public final String text;

        public Label(String text) {
            this.text = text;
            this.kind = 1;
        }

        @Override // com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailAction
        public final int kind() {
            return this.kind;
        }
    }

    public static final class Region extends TaxDetailAction {
        public final RegionTaxResponse region;

        public Region(RegionTaxResponse regionTaxResponse) {
            // Only the region variant rejects a null argument here; Hint and Label accept a null
            // text.
            Intrinsics.checkNotNullParameter(regionTaxResponse, "region");
            this.region = regionTaxResponse;
        }

        @Override // com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailAction
        public final int kind() {
            return 0;
        }
    }
}
