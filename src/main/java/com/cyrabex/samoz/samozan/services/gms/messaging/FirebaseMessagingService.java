/*
 * Receives Firebase Cloud Messaging callbacks and hands them to a PushMessageHandler taken from
 * the Koin scope. The handler is resolved the first time either callback needs it, and that one
 * instance is kept for both. Title and body come from the optional notification block and stay
 * null for data-only messages. They are passed together with the message's data map.
 */
package com.cyrabex.samoz.samozan.services.gms.messaging;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import unnamed.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.PushMessageHandler;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    /**
     * SYNCHRONIZED mode resolves the handler at most once, even if both callbacks race on first
     * use. The Koin lookup runs on first access, not when the service is constructed.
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
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Both title and body default to null, so a message without a notification block still
        // reaches the handler with its data.
        String body = null;
        String title = notification != null ? notification.getTitle() : null;
        RemoteMessage.Notification notification2 = remoteMessage.getNotification();
        if (notification2 != null) {
            body = notification2.getBody();
        }
        pushMessageHandler.handleMessage(title, body, remoteMessage.getData());
    }

    @Override
    public final void onNewToken(String token) {
        // Throws if the token is null, so a null token never reaches handleNewToken.
        Intrinsics.checkNotNullParameter(token, "p0");
        ((PushMessageHandler) ((Lazy) this.handlerLazy).getValue()).handleNewToken(token);
    }
}
