/*
 * Groups static helpers of a push and network stack: building an analytics map for one network
 * request, opening an HTTPS connection with timeouts and a User-Agent, writing a UTF-8 body to it,
 * and handling self-show push broadcasts. handleSelfShowIntent screens the broadcast and passes
 * its raw byte extras to processSelfShowMessage. That method parses the JSON message and then
 * shows it now on a SelfShowThread, reschedules the same intent with an alarm until an allowed
 * half-hour slot, or, for a user event, cancels alarms or notifications and launches the target.
 * The animation callbacks do nothing, and the two log helpers prefix the tag.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.ExceptionCode;
import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.common.hianalytics.LinkedHashMapPack;
import com.huawei.hms.support.log.HMSLog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class PushSelfShowHelper implements AnimationListener2 {
    /**
     * Fills the map in insertion order: error fields, domain, then timings. An exception, when
     * present, supplies the error code, its simple class name and an anonymized message; otherwise
     * the stored code and name are used and no message is added.
     */
    public static LinkedHashMap buildHaReport(HaReportData haReportData) {
        LinkedHashMapPack reportParams = new LinkedHashMapPack();
        IOException exception = haReportData.exception;
        if (exception != null) {
            reportParams.put("error_code", ExceptionCode.getErrorCodeFromException(exception));
            reportParams.put("exception_name", exception.getClass().getSimpleName());
            reportParams.put("message", StringUtils.anonymizeMessage(exception.getMessage()));
        } else {
            reportParams.put("error_code", haReportData.errorCode);
            reportParams.put("exception_name", haReportData.exceptionName);
        }
        try {
            // An unparsable URL only logs a warning and leaves the domain out of the report.
            reportParams.put("domain", new URL(haReportData.url).getHost());
        } catch (MalformedURLException e) {
            Logger.w("HaReportHelper", "report host MalformedURLException", e);
        }
        reportParams.put("req_start_time", haReportData.startTime);
        reportParams.put("req_end_time", haReportData.endTime);
        reportParams.put("req_total_time", haReportData.totalTime);
        return reportParams.getAll();
    }

    @Override
    public void onAnimationEnd() {
    }

    @Override
    public void onAnimationStart() {
    }

    /**
     * Returns null for an empty URL or a connection that is not HTTPS; an IOException from parsing
     * or opening the URL propagates to the caller.
     */
    public static HttpsURLConnection openGrsConnection(Context context, String url, String serviceName) throws IOException {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        URLConnection openConnection = new URL(url).openConnection();
        if (openConnection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) openConnection;
            try {
                httpsURLConnection.setSSLSocketFactory(CipherUtil.getSslSocketFactory(context));
                httpsURLConnection.setHostnameVerifier(CipherUtil.hostnameVerifier);
            } catch (IllegalArgumentException e) {
                Logger.w("URLConnectionHelper", "init https ssl socket failed.");
            }
            // Both timeouts are 10 seconds, and output is enabled so that sendHttpBody can write a
            // request body to this connection.
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setDoOutput(true);
            httpsURLConnection.setUseCaches(false);
            String userAgent;
            // Without a context, the header is only the library token. With one, it is
            // package/version (Linux; Android release; model) followed by the token and the
            // service name. For example, package app.demo, version 2.1, release 13, model X1 and
            // an empty service name give "app.demo/2.1 (Linux; Android 13; X1)", then the token
            // and "no_service_name".
            if (context == null) {
                Locale locale = Locale.ROOT;
                userAgent = "NetworkKit-grs/6.0.2.300";
            } else {
                // The application context from ContextHolder, when set, is preferred over the
                // passed context for both the package name and the package lookup.
                String packageName = (ContextHolder.getAppContext() == null ? context : ContextHolder.getAppContext()).getPackageName();
                if (ContextHolder.getAppContext() != null) {
                    context = ContextHolder.getAppContext();
                }
                PackageManager packageManager = context.getPackageManager();
                String versionName;
                try {
                    versionName = packageManager.getPackageInfo(context.getPackageName(), 16384).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.w("AgentUtil", "", e);
                    versionName = "";
                }
                String osVersion = Build.VERSION.RELEASE;
                String model = Build.MODEL;
                Locale locale2 = Locale.ROOT;
                userAgent = packageName + "/" + versionName + " (Linux; Android " + osVersion + "; " + model
                        + ") NetworkKit-grs/6.0.2.300 " + (TextUtils.isEmpty(serviceName) ? "no_service_name" : serviceName);
            }
            Logger.d("URLConnectionHelper", "request to grs server with a User-Agent header is: ".concat(userAgent));
            httpsURLConnection.setRequestProperty("User-Agent", userAgent);
            return httpsURLConnection;
        }
        Logger.w("URLConnectionHelper", "urlConnection is not an instance of HttpsURLConnection");
        return null;
    }

    /**
     * Entry point for a received broadcast. Only the three push actions are handled, and only when
     * both the info and token extras are non-empty; exceptions are logged instead of propagating.
     */
    public static void handleSelfShowIntent(Context context, Intent intent) {
        try {
            if (context == null || intent == null) {
                HMSLog.d("PushSelfShowLog", "enter SelfShowReceiver receiver, context or intent is null");
                return;
            }
            String action = intent.getAction();
            if (!"com.huawei.intent.action.PUSH".equals(action) && !"com.huawei.push.msg.NOTIFY_MSG".equals(action) && !"com.huawei.intent.action.PUSH_DELAY_NOTIFY".equals(action)) {
                return;
            }
            byte[] infoBytes = intent.getByteArrayExtra("selfshow_info");
            byte[] tokenBytes = intent.getByteArrayExtra("selfshow_token");
            if (infoBytes != null && tokenBytes != null && infoBytes.length != 0 && tokenBytes.length != 0) {
                processSelfShowMessage(context, intent, infoBytes, tokenBytes);
            } else {
                HMSLog.i("PushSelfShowLog", "self show info or token is null.");
            }
        } catch (RuntimeException e) {
            HMSLog.e("PushSelfShowLog", "onReceive RuntimeException.", e);
        } catch (Exception e) {
            HMSLog.d("PushSelfShowLog", "onReceive Exception.");
        }
    }

    /**
     * Parses the info bytes into a PushMessage, then branches on the selfshow_event_id extra: no
     * id means a new message to display or delay, and an id means a user action on an earlier
     * notification.
     */
    public static void processSelfShowMessage(Context context, Intent intent, byte[] infoBytes, byte[] tokenBytes) {
        String eventId = intent.getStringExtra("selfshow_event_id");
        int notifyId = intent.getIntExtra("selfshow_notify_id", 0);
        HMSLog.i("PushSelfShowLog", "get notifyId:" + notifyId);
        PushMessage pushMessage = new PushMessage();
        // Each field starts empty or zero, so fields that parsing leaves untouched hold those
        // values rather than null.
        pushMessage.title = "";
        pushMessage.content = "";
        pushMessage.dispPkgName = "";
        pushMessage.type = "";
        pushMessage.summary = "";
        pushMessage.iconUrl = "";
        pushMessage.subtitle = "";
        pushMessage.msgId = "";
        pushMessage.channelId = "";
        pushMessage.flags = 0;
        pushMessage.imageUrl = "";
        pushMessage.extra = "";
        pushMessage.style = 0;
        pushMessage.count = 0;
        pushMessage.action = "";
        pushMessage.data = "";
        pushMessage.analyticInfo = "";
        Charset charset = AppCharsets.UTF_8;
        String text = new String(infoBytes, charset);
        pushMessage.token = new String(tokenBytes, charset);
        boolean parsed;
        try {
            if (TextUtils.isEmpty(text)) {
                HMSLog.d("PushSelfShowLog", "msg is null");
                parsed = false;
            } else {
                // Parsing fails, and the method returns after logging, when the text is empty or
                // not JSON, lacks a msgContent object, fails isValid, or when parseContent returns
                // false.
                JSONObject messageJson = new JSONObject(text);
                pushMessage.parseHeader(messageJson);
                JSONObject contentJson = messageJson.getJSONObject("msgContent");
                if (pushMessage.isValid(contentJson)) {
                    pushMessage.dispPkgName = contentJson.optString("dispPkgName");
                    pushMessage.parseTimeSlots(contentJson);
                    // notifyId becomes -1 when the content has no such key.
                    pushMessage.notifyId = contentJson.optInt("notifyId", -1);
                    pushMessage.data = contentJson.optString("data");
                    contentJson.optString("analyticInfo");
                    parsed = pushMessage.parseContent(contentJson);
                } else {
                    parsed = false;
                }
            }
        } catch (JSONException e) {
            HMSLog.d("PushSelfShowLog", "parse message exception.");
            parsed = false;
        } catch (Exception e) {
            HMSLog.d("PushSelfShowLog", e.toString());
            parsed = false;
        }
        if (!parsed) {
            HMSLog.d("PushSelfShowLog", "parseMessage failed");
            return;
        }
        HMSLog.i("PushSelfShowLog", "onReceive the msg id = " + pushMessage.getMsgId() + ",and cmd is " + pushMessage.type + ",and the eventId is " + eventId);
        if (eventId == null) {
            HMSLog.i("PushSelfShowLog", "receive a selfshow message, the cmd type is " + pushMessage.type);
            String type = pushMessage.type;
            // Only types matching one of the four FactoryRegistry.types entries are displayed; any
            // other type returns without further action.
            for (int typeIndex = 0; typeIndex < 4; typeIndex++) {
                if (FactoryRegistry.types[typeIndex].equals(type)) {
                    String timeSlots = pushMessage.timeSlots;
                    if (timeSlots == null) {
                        timeSlots = "";
                    }
                    long delay;
                    // Each character covers half an hour; find the delay until the next allowed slot.
                    computeDelay:
                    {
                        try {
                            Date date = new Date();
                            // startIndex is the current half-hour slot of the day, so 14:47 gives
                            // 29. The slot string is doubled so the search can wrap past midnight,
                            // and the first character other than '0' at or after startIndex marks
                            // the next allowed slot. If slot 30 is the first such slot at 14:47,
                            // the delay is (1 × 30 − 17) minutes, or 780000 ms.
                            int startIndex = date.getHours() * 2 + date.getMinutes() / 30;
                            String slots = timeSlots.concat(timeSlots);
                            HMSLog.i("PushSelfShowLog", "startIndex is " + startIndex + ",ap is:" + slots + ",length is:" + slots.length());
                            int length = slots.length();
                            for (int i = startIndex; i < length; i++) {
                                if (slots.charAt(i) != '0') {
                                    delay = ((i - startIndex) * 30 - date.getMinutes() % 30) * 60000L;
                                    HMSLog.d("PushSelfShowLog", "startIndex is:" + startIndex + " i is:" + i + " delay:" + delay);
                                    // A negative delay arises when the current slot is itself
                                    // allowed and the time is mid-slot, for example −17 minutes at
                                    // 14:47. That case, no allowed slot, an empty string, a string
                                    // too short to reach startIndex, or an exception all leave the
                                    // delay at 0, which means show now.
                                    if (delay >= 0L) {
                                        break computeDelay;
                                    }
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            HMSLog.e("PushSelfShowLog", "error ", e);
                        }
                        delay = 0L;
                    }
                    // Zero delay shows the message immediately on a new SelfShowThread.
                    if (delay == 0L) {
                        SelfShowThread selfShowThread = new SelfShowThread();
                        selfShowThread.context = context;
                        selfShowThread.message = pushMessage;
                        selfShowThread.start();
                        return;
                    }
                    HMSLog.d("PushSelfShowLog", "waiting...");
                    // Otherwise the same intent, pinned to this package and carrying all its
                    // extras, is scheduled as a broadcast at now plus the delay. The request code
                    // is the current time in seconds, so alarms set in different seconds do not
                    // replace each other. A missing AlarmManager or a scheduling error drops the
                    // message.
                    intent.setPackage(context.getPackageName());
                    try {
                        HMSLog.d("PushSelfShowLog", "enter setAPDelayAlarm(interval:" + delay + "ms.");
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                        if (alarmManager != null) {
                            PendingIntent broadcast = PendingIntent.getBroadcast(context, (int) (System.currentTimeMillis() / 1000L), intent, 67108864);
                            alarmManager.set(0, System.currentTimeMillis() + delay, broadcast);
                        }
                        return;
                    } catch (Exception e) {
                        HMSLog.w("PushSelfShowLog", "set DelayAlarm error" + e.toString());
                        return;
                    }
                }
            }
            return;
        }
        HMSLog.d("PushSelfShowLog", "receive a selfshow user handle message eventId = ".concat(eventId));
        // Any event id other than -1 first cancels the auto-clear alarm whose request code the
        // intent carries, then continues to the launch handling below; -1 instead removes the
        // notification with notifyId.
        if (!"-1".equals(eventId)) {
            try {
                int autoClearId = intent.getIntExtra("selfshow_auto_clear_id", 0);
                HMSLog.d("PushSelfShowLog", "setDelayAlarm(cancel) alarmNotityId " + autoClearId);
                if (autoClearId != 0) {
                    Intent delayIntent = new Intent("com.huawei.intent.action.PUSH_DELAY_NOTIFY");
                    delayIntent.setPackage(context.getPackageName()).setFlags(32);
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                    // The lookup rebuilds the delay-notify intent with the same action and
                    // package, so that it matches an alarm created with that request code; the
                    // null check covers a lookup that finds none.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, autoClearId, delayIntent, Build.VERSION.SDK_INT >= 30 ? 603979776 : 536870912);
                    if (broadcast != null && alarmManager != null) {
                        HMSLog.d("PushSelfShowLog", "alarm cancel");
                        alarmManager.cancel(broadcast);
                    } else {
                        HMSLog.d("PushSelfShowLog", "alarm not exist");
                    }
                }
            } catch (Exception e) {
                HMSLog.e("PushSelfShowLog", "cancelAlarm err:" + e.toString());
            }
        } else if (context == null) {
            HMSLog.e("PushSelfShowLog", "context is null");
        } else {
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                if (notificationManager != null) {
                    // The id comes from selfshow_notify_id and is 0 when that extra is missing.
                    notificationManager.cancel(notifyId);
                }
            } catch (Exception e) {
                HMSLog.e("PushSelfShowLog", "removeNotifiCationById err:" + e.toString());
            }
        }
        // Event 1 launches the message target. The app type launches only when
        // AppLauncher.canLaunch allows the package, the cosa type always launches, and the rp and
        // url types are refused with a warning.
        if ("1".equals(eventId)) {
            FactoryRegistry registry = new FactoryRegistry(0, false);
            registry.context = context;
            registry.message = pushMessage;
            HMSLog.d("PushSelfShowLog", "enter launchNotify()");
            if (context != null) {
                if ("app".equals(pushMessage.type)) {
                    try {
                        HMSLog.i("PushSelfShowLog", "enter launchApp, appPackageName =" + pushMessage.appPackageName);
                        if (AppLauncher.canLaunch(context, pushMessage.appPackageName)) {
                            registry.launch();
                        }
                    } catch (Exception e) {
                        HMSLog.e("PushSelfShowLog", "launchApp error:" + e.toString());
                    }
                } else if ("cosa".equals(pushMessage.type)) {
                    registry.launch();
                } else if ("rp".equals(pushMessage.type)) {
                    HMSLog.w("PushSelfShowLog", pushMessage.type + " not support rich message.");
                } else if ("url".equals(pushMessage.type)) {
                    HMSLog.w("PushSelfShowLog", pushMessage.type + " not support URL.");
                } else {
                    HMSLog.d("PushSelfShowLog", pushMessage.type + " is not exist in hShowType");
                }
            } else {
                HMSLog.d("PushSelfShowLog", "launchNotify  context or msg is null");
            }
            pushMessage.getMsgId();
        } else if ("2".equals(eventId)) {
            pushMessage.getMsgId();
        } else {
            HMSLog.d("PushSelfShowLog", "other event");
        }
    }

    /**
     * A null body skips opening the output stream. Otherwise the body is sent as UTF-8, and the
     * finally block closes the stream even when writing fails, passing null to closeSecure if the
     * stream could not be opened.
     */
    public static void sendHttpBody(HttpsURLConnection httpsURLConnection, String body) throws IOException {
        if (body == null) {
            Logger.i("URLConnectionHelper", "sendHttpBody: The Body Data is Null");
            return;
        }
        OutputStream outputStream = null;
        try {
            outputStream = httpsURLConnection.getOutputStream();
            outputStream.write(body.getBytes("UTF-8"));
            outputStream.flush();
        } finally {
            IoUtils.closeSecure(outputStream);
        }
    }

    /**
     * Both log helpers prepend the same fixed prefix to the tag, then log at error or info level.
     */
    public static void logError(String tag, String message) {
        Log.e("SecurityComp10105310: ".concat(tag), message);
    }

    public static void logInfo(String tag, String message) {
        Log.i("SecurityComp10105310: ".concat(tag), message);
    }
}
