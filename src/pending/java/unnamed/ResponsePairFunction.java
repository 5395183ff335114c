/*
 * Pairs the stored CheckResponse with each incoming ConfigResponse; both caseId branches do the
 * same thing, so the id never changes the result.
 */
package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ResponsePairFunction implements Function1 {
    public final int caseId;
    public final CheckResponse response;

    public ResponsePairFunction(CheckResponse checkResponse, int i) {
        this.caseId = i;
        this.response = checkResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes first, so an argument of another type fails with ClassCastException, and
        // a null one then fails the not-null check.
        ConfigResponse config = (ConfigResponse) obj;
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(config, "it");
                return new Pair(this.response, config);
            default:
                Intrinsics.checkNotNullParameter(config, "it");
                return new Pair(this.response, config);
        }
    }
}
