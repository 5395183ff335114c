/*
 * Declares two suspend-style HTTP calls: a GET that looks up by an inn query parameter, and a POST
 * that sends passport data in the body.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface IdentApi {
    @GetRequest("/api/v1/services/ident/by_inn")
    Object identByInn(@QueryParameter("inn") String str, Continuation<? super InnSearchResult> continuation);

    @PostRequest("/api/v1/services/search_inn")
    Object searchInn(@BodyAnnotation PassportPersonalData passportPersonalData, Continuation<? super SearchInnResponse> continuation);
}
