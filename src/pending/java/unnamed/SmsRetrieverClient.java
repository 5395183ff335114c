/*
 * Abstract client whose static API descriptor is created when the class loads. The descriptor is
 * named "SmsRetriever.API" and pairs a ClientFactory with a new client key. The constructor passes
 * the context, API, options and settings unchanged to the superclass.
 */
package unnamed;

import android.content.Context;

public abstract class SmsRetrieverClient extends com.google.android.gms.common.api.b<com.google.android.gms.common.api.a.d.c> {

    public static final com.google.android.gms.common.api.a API;

    static {
        com.google.android.gms.common.api.a.g clientKey = new com.google.android.gms.common.api.a.g<>();
        ClientFactory clientFactory = new ClientFactory();
        API = new com.google.android.gms.common.api.a<>("SmsRetriever.API", clientFactory, clientKey);
    }

    public SmsRetrieverClient(Context context, com.google.android.gms.common.api.a api, com.google.android.gms.common.api.a.d options,
            com.google.android.gms.common.api.b.a settings) {
        super(context, api, options, settings);
    }
}
