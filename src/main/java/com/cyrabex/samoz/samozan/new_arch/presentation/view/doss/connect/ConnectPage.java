/*
 * Formats the application page's address from the taxpayer's SNILS, INN, registration date and
 * authority code, and pairs it with a one-entry bearer header for the token.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NamedAttributes;
import unnamed.TaxPayerResponse;

/**
 * The fund's DOSS application page for a token and the taxpayer: its address and the header with
 * the token (moved from ModuleDefinitionLambda, case 24, which DossConnectPM maps its state by).
 */
public final class ConnectPage {
    private ConnectPage() {
    }

    /**
     * The pair must not be null, and the taxpayer's legal registration date must be ISO offset
     * date-time text, or parsing throws.
     */
    public static NamedAttributes of(Pair<String, TaxPayerResponse> arg) {
        NamedAttributes valueOf;
            Pair pair = arg;
            Intrinsics.checkNotNullParameter(pair, "<destruct>");
            String token = (String) pair.getFirst();
            TaxPayerResponse taxPayer = (TaxPayerResponse) pair.getSecond();
            String urlFormat = "https://%1$s/fns/se-dss-appl?snils=%2$s&inn=%3$s&taxDate=%4$s&taxCode=%5$s";
            // The taxDate keeps the registration's local date and time as written, formatted by
            // DossConnectPM.DATE_FORMATTER.
            Object[] urlArgs = new Object[]{"es.pfrf.ru", taxPayer.getSnils(), taxPayer.getInn(), DossConnectPM.DATE_FORMATTER.format(OffsetDateTime.parse(taxPayer.getLegalRegistrationDate(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)), taxPayer.getAuthorityCode()};
            String url = String.format(urlFormat, Arrays.copyOf(urlArgs, 5));
            // The only header is Authorization, valued "Bearer " followed by the token.
            Map headers = kotlin.collections.MapsKt.mapOf(new Pair<>("Authorization", String.format("Bearer %1$s", Arrays.copyOf(new Object[]{token}, 1))));
            valueOf = (new NamedAttributes(url, headers));
        return valueOf;
    }
}
