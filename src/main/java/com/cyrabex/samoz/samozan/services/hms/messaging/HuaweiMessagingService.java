/*
 * Receives Huawei Push Kit callbacks and hands them to a PushMessageHandler taken from the Koin
 * scope. The handler is resolved lazily and shared by both callbacks. It mirrors the Firebase
 * service, with one difference: Huawei delivers the data payload as a JSON string. That string is
 * flattened into a String-to-String map before the handler sees it, so both push providers give
 * the handler the same shape of input.
 */
package com.cyrabex.samoz.samozan.services.hms.messaging;

import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.support.log.HMSLog;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonUtils;
import kotlin.Lazy;
import unnamed.PushMessageHandler;
import com.huawei.hms.push.HmsMessageService;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class HuaweiMessagingService extends HmsMessageService {
    /**
     * SYNCHRONIZED mode resolves the handler at most once across concurrent first calls.
     */
    public final Object handlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(HuaweiMessagingService.this).get(Reflection.getOrCreateKotlinClass(PushMessageHandler.class), null, null);
        }
    });

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        PushMessageHandler pushMessageHandler = (PushMessageHandler) ((Lazy) this.handlerLazy).getValue();
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String body = null;
        String title = notification != null ? notification.getTitle() : null;
        RemoteMessage.Notification notification2 = remoteMessage.getNotification();
        if (notification2 != null) {
            body = notification2.getBody();
        }
        // The handler always gets a non-null map, which stays empty when data is null, blank or
        // unparseable.
        HashMap<String, String> map = new HashMap<>();
        String data = remoteMessage.getData();
        if (data != null && !data.trim().isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = String.valueOf(iterator.next());
                    // Each value is turned into text with String.valueOf. A payload such as
                    // {"a":1,"b":{"c":2}} becomes a→"1" and b→"{\"c\":2}", so nested objects reach
                    // the handler as JSON text.
                    map.put(key, String.valueOf(jsonObject.get(key)));
                }
            } catch (JSONException e) {
                // A malformed string makes the JSONObject constructor throw before any entry is
                // added. The message is still delivered with title, body and an empty map, and
                // only a warning is logged.
                HMSLog.w("RemoteMessage", "JSONException: get data from map failed");
            }
        }
        pushMessageHandler.handleMessage(title, body, map);
    }

    @Override
    public final void onNewToken(String token) {
        // A null token is dropped quietly here, whereas the Firebase service throws on one.
        if (token == null) {
            return;
        }
        PushMessageHandler pushMessageHandler = (PushMessageHandler) ((Lazy) this.handlerLazy).getValue();
        pushMessageHandler.handleNewToken(token);
    }
}
