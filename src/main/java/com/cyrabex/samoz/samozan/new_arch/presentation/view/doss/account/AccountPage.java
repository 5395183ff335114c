package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account;

import java.util.Arrays;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NamedAttributes;
import unnamed.RegistrationInfo;

/**
 * The DOSS account page of a registration: its address and the header with the registration's
 * token (moved from ModuleDefinitionLambda, case 22, which DossAccountPM maps its registration by).
 */
public final class AccountPage {
    private AccountPage() {
    }

    public static NamedAttributes of(RegistrationInfo request) {
        NamedAttributes valueOf;
            Intrinsics.checkNotNullParameter(request, "it");
            // The single positional slot after the host takes the registration number as the only
            // query parameter.
            String urlFormat = "https://%1$s/fns/se-dss-pay?singleRegNumber=%2$s";
            Object[] urlArgs = new Object[]{"es.pfrf.ru", request.getRegNum()};
            String url = String.format(urlFormat, Arrays.copyOf(urlArgs, 2));
            // The token travels only in the Authorization header, in the same bearer form used for
            // the application URL in case 24.
            Map headers = kotlin.collections.MapsKt.mapOf(new Pair<>("Authorization", String.format("Bearer %1$s", Arrays.copyOf(new Object[]{request.getToken()}, 1))));
            valueOf = new NamedAttributes(url, headers);
        return valueOf;
    }
}
