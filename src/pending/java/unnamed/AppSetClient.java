/*
 * Client class for the API descriptor named "AppSet.API", keeping a Context and AppSetSettings
 * beside what its base class holds; the static block builds that descriptor once at class load
 * from a new client key and an AppSetClientBuilder.
 */
package unnamed;

import android.content.Context;

public final class AppSetClient extends com.google.android.gms.common.api.b<com.google.android.gms.common.api.a.d.c> {
    public final Context context;
    public final AppSetSettings settings;

    public AppSetClient(Context context, AppSetSettings appSetSettings) {
        // API is set by the static initializer, which runs before any constructor, so the
        // descriptor passed here is never null.
        super(context, API, com.google.android.gms.common.api.a.d.U, com.google.android.gms.common.api.b.a.c);
        this.context = context;
        this.settings = appSetSettings;
    }

    public static final com.google.android.gms.common.api.a<com.google.android.gms.common.api.a.d.c> API;

    static {
        com.google.android.gms.common.api.a.g clientKey = new com.google.android.gms.common.api.a.g<>();
        AppSetClientBuilder builder = new AppSetClientBuilder();
        API = new com.google.android.gms.common.api.a<>("AppSet.API", builder, clientKey);
    }
}
