package com.cyrabex.samoz.samozan.services.gms.messaging;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import unnamed.CommonUtils;
import unnamed.LatchHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.PushMessageHandler;
import kotlin.jvm.internal.Reflection;
import unnamed.StringMap;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    /**
     * The handler is fetched from the Koin scope the first time a message or token arrives.
     * SYNCHRONIZED mode makes concurrent first calls share one instance.
     */
    public final Object handlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(FirebaseMessagingService.this).get(Reflection.getOrCreateKotlinClass(PushMessageHandler.class), null, null);
        }
    });

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        PushMessageHandler pushMessageHandler = (PushMessageHandler) ((Lazy) this.handlerLazy).getValue();
        Bundle bundle = remoteMessage.a;
        // The notification is built from the raw bundle only when the bundle carries notification
        // keys. Otherwise it stays null, and the handler receives null for both title and body.
        if (remoteMessage.c == null && LatchHolder.isNotification(bundle)) {
            remoteMessage.c = new RemoteMessage.a(new LatchHolder(bundle));
        }
        RemoteMessage.a notification = remoteMessage.c;
        String string2 = null;
        String string = notification != null ? notification.a : null;
        if (notification == null && LatchHolder.isNotification(bundle)) {
            remoteMessage.c = new RemoteMessage.a(new LatchHolder(bundle));
        }
        RemoteMessage.a notification2 = remoteMessage.c;
        if (notification2 != null) {
            string2 = notification2.b;
        }
        // The data map is built once and cached on the message. Only String values are kept. Keys
        // starting with "google." or "gcm.", and the keys "from", "message_type" and
        // "collapse_key", are dropped, so the handler sees just the sender's own payload.
        if (remoteMessage.b == null) {
            StringMap stringMap = new StringMap();
            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                if (obj instanceof String) {
                    String str = (String) obj;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        stringMap.put(key, str);
                    }
                }
            }
            remoteMessage.b = stringMap;
        }
        pushMessageHandler.handleMessage(string, string2, remoteMessage.b);
    }

    /**
     * Passes a new token straight to the shared handler.
     */
    @Override
    public final void onNewToken(String s) {
        Intrinsics.checkNotNullParameter(s, "p0");
        ((PushMessageHandler) ((Lazy) this.handlerLazy).getValue()).handleNewToken(s);
    }
}
