/*
 * Obtains a push token from the Huawei Mobile Services push kit. getInstance must come first: it
 * initializes KeyProvider2, stores the application context and builds a HuaweiApi with a fixed kit
 * SDK version. getToken2 then runs off the main thread and, when a flag is set, checks that it
 * runs in the main process. It builds a TokenReq from the app id, project id, scope, a first-time
 * flag and a persistent random AAID, records bookkeeping in shared preferences, and sends the
 * request synchronously through the HuaweiApi, reporting failures to HiAnalytics. Every error is
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.aaid.constant.ErrorEnum;
import com.huawei.hms.aaid.entity.TokenReq;
import com.huawei.hms.aaid.entity.TokenResult;
import com.huawei.hms.android.HwBuildEx;
import com.huawei.hms.api.Api;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.Preconditions;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hianalytics.HiAnalyticsClient;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.JsonUtil;
import com.huawei.hms.utils.Util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class HuaweiPushClient {
    public Context context;
    public HuaweiApi<Api.ApiOptions.NoOptions> huaweiApi;

    /**
     * Builds a new client on every call, and context must be non-null. An Activity context goes to
     * the Activity-based HuaweiApi constructor and any other context to the plain one.
     */
    public static HuaweiPushClient getInstance(Context context) {
        Preconditions.checkNotNull(context);
        KeyProvider2.init(context);
        HuaweiPushClient huaweiPushClient = new HuaweiPushClient();
        // getToken2 uses this stored application context, not the context passed here.
        huaweiPushClient.context = context.getApplicationContext();
        new PrefsStore(context, "aaid");
        Api api = new Api<>("HuaweiPush.API");
        if (context instanceof Activity) {
            huaweiPushClient.huaweiApi = new HuaweiApi<>((Activity) context, api, null, new HuaweiPushClientBuilder());
        } else {
            huaweiPushClient.huaweiApi = new HuaweiApi<>(context, api, null, new HuaweiPushClientBuilder());
        }
        huaweiPushClient.huaweiApi.setKitSdkVersion(60700300);
        return huaweiPushClient;
    }

    /**
     * Blocks until the token arrives and returns it from the TokenResult. A null or empty scope
     * falls back to HCM, and every failure surfaces as an exception, unwrapped to ApiException
     * where one is available.
     */
    public final String getToken2(String scope) {
        try {
            Context context = this.context;
            // Fails at once on the main looper, because the request below waits synchronously for
            // its result.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw ErrorEnum.ERROR_MAIN_THREAD.toApiException();
            }
            // The process check runs only when the _proxy_init flag is set in the push prefs.
            if (PushPrefs.getPrefs(context).getFlag("_proxy_init")) {
                String currentProcessName = "";
                // The process name is resolved once and kept in ProcessNameCache, so later calls
                // skip the lookup while it is non-empty.
                if (!TextUtils.isEmpty(ProcessNameCache.processName)) {
                    currentProcessName = ProcessNameCache.processName;
                } else {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                    String runningProcessName = "";
                    if (activityManager == null) {
                        runningProcessName = "";
                    } else {
                        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                        // With no process list, runningProcessName stays empty and the /proc
                        // fallback below is used.
                        if (runningAppProcesses == null || runningAppProcesses.size() == 0) {
                            HMSLog.w("CommFun", "get running app processes null!");
                        } else {
                            int myPid = android.os.Process.myPid();
                            Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                ActivityManager.RunningAppProcessInfo info = iterator.next();
                                // Takes the first entry whose pid is this process's pid and whose
                                // name is non-null.
                                if (info.pid == myPid && info.processName != null) {
                                    HMSLog.i("CommFun", "info.pid -> " + info.pid + ", info.processName -> " + info.processName);
                                    runningProcessName = info.processName;
                                    break;
                                }
                            }
                        }
                    }
                    ProcessNameCache.processName = runningProcessName;
                    if (!TextUtils.isEmpty(ProcessNameCache.processName)) {
                        currentProcessName = ProcessNameCache.processName;
                    } else {
                        // The fallback reads the first line of /proc/self/cmdline, trimmed. On any
                        // read error the name stays empty.
                        try (FileInputStream fileInputStream = new FileInputStream("/proc/self/cmdline");
                             InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
                             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                            String readLine = bufferedReader.readLine();
                            currentProcessName = readLine == null ? "" : readLine.trim();
                        } catch (IOException e) {
                            HMSLog.e("CommFun", "get current app processes IOException!");
                        } catch (Exception e) {
                            HMSLog.e("CommFun", "get current app processes exception!" + e.getMessage());
                        }
                        ProcessNameCache.processName = currentProcessName;
                    }
                }
                String mainProcessName = context.getApplicationInfo().processName;
                HMSLog.i("BaseUtils", "main process name: " + mainProcessName + ", current process name: " + currentProcessName);
                // An empty or different name fails with ERROR_OPER_IN_CHILD_PROCESS, for example
                // current "app:push" against main "app".
                if (!mainProcessName.equals(currentProcessName)) {
                    HMSLog.e("HmsInstanceId", "Operations in child processes are not supported.");
                    throw ErrorEnum.ERROR_OPER_IN_CHILD_PROCESS.toApiException();
                }
            }
            TokenReq tokenReq = new TokenReq();
            tokenReq.setPackageName(context.getPackageName());
            tokenReq.setAppId(null);
            tokenReq.setScope(scope);
            tokenReq.setProjectId(null);
            tokenReq.setSubjectId(null);
            tokenReq.setMultiSender(false);
            // TextUtils.isEmpty(null) is true, so the app id always comes from the app's metadata
            // and the project id from client/project_id in the registered ConfigReader. The
            // subject id stays null.
            if (TextUtils.isEmpty(null)) {
                tokenReq.setAppId(Util.getAppId(context));
            }
            if (TextUtils.isEmpty(null)) {
                tokenReq.setProjectId(((ConfigReader) InstanceRegistry.getInstance(context)).getString("client/project_id"));
            }
            if (TextUtils.isEmpty(scope)) {
                tokenReq.setScope("HCM");
            }
            PushPrefs pushPrefs = new PushPrefs(context, "push_client_self_info");
            pushPrefs.context = context;
            // Sends true as the first-time flag only while hasRequestAgreement is unset, then
            // commits that key so later calls send false.
            if (!pushPrefs.getFlag("hasRequestAgreement")) {
                tokenReq.setFirstTime(true);
                SharedPreferences sharedPreferences = pushPrefs.preferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        edit.putBoolean("hasRequestAgreement", true).commit();
                    }
                }
            } else {
                tokenReq.setFirstTime(false);
            }
            Context context3 = this.context;
            String aaid;
            // Locking on AaidLock keeps concurrent callers in this process from each creating an
            // id. A new UUID is stored once with its creation time and reused afterwards.
            synchronized (AaidLock.class) {
                PrefsStore prefsStore = new PrefsStore(context3, "aaid");
                if (prefsStore.containsKey("aaid")) {
                    aaid = prefsStore.getString("aaid");
                } else {
                    aaid = UUID.randomUUID().toString();
                    prefsStore.saveString("aaid", aaid);
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences sharedPreferences2 = prefsStore.preferences;
                    if (sharedPreferences2 != null) {
                        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                        if (edit2 != null) {
                            edit2.putLong("creationTime", currentTimeMillis).commit();
                        }
                    }
                }
            }
            tokenReq.setAaid(aaid);
            tokenReq.setMultiSender(false);
            PushPrefs packagePrefs = new PushPrefs(context, "push_client_self_info");
            packagePrefs.context = context;
            // Records this package name in push_client_self_info with the value "1".
            packagePrefs.saveString(context.getPackageName(), "1");
            String subjectId = tokenReq.getSubjectId();
            if (!TextUtils.isEmpty(subjectId)) {
                int emuiSdkInt = HwBuildEx.VERSION.EMUI_SDK_INT;
                HMSLog.d("CommFun", "Emui Api Level:" + emuiSdkInt);
                // Older push agents on old EMUI keep the subject ids; otherwise they are cleared
                boolean subjectIdKept = false;
                if (emuiSdkInt > 0 && emuiSdkInt < 21) {
                    // If the push agent's package info cannot be read, -1 falls below the
                    // threshold, so the subject id is kept.
                    long versionCode = -1L;
                    try {
                        versionCode = context.getPackageManager().getPackageInfo("com.huawei.android.pushagent", 16384).versionCode;
                    } catch (Exception e) {
                        HMSLog.e("CommFun", "get nc versionCode error");
                    }
                    if (versionCode < 110001400L) {
                        PushPrefs pushPrefs2 = new PushPrefs(context, "push_client_self_info");
                        pushPrefs2.context = context;
                        String savedSubjectIds = pushPrefs2.getString("subjectId");
                        if (TextUtils.isEmpty(savedSubjectIds)) {
                            PushPrefs pushPrefs3 = new PushPrefs(context, "push_client_self_info");
                            pushPrefs3.context = context;
                            pushPrefs3.saveString("subjectId", subjectId);
                        } else if (!savedSubjectIds.contains(subjectId)) {
                            PushPrefs pushPrefs4 = new PushPrefs(context, "push_client_self_info");
                            pushPrefs4.context = context;
                            pushPrefs4.saveString("subjectId", savedSubjectIds + "," + subjectId);
                        }
                        subjectIdKept = true;
                    }
                }
                if (!subjectIdKept) {
                    PushPrefs pushPrefs5 = new PushPrefs(context, "push_client_self_info");
                    pushPrefs5.context = context;
                    pushPrefs5.removeKey("subjectId");
                }
            }
            // Opens an analytics entry for push.gettoken. Its id travels with the request, and
            // reportExit closes it only in the failure paths below.
            String reportEntry = HiAnalyticsClient.reportEntry(context, "push.gettoken", 60700300);
            try {
                HMSLog.d("HmsInstanceId", "getToken req :" + tokenReq.toString());
                PushRequest pushRequest = new PushRequest("push.gettoken", JsonUtil.createJsonString(tokenReq), reportEntry);
                pushRequest.context = context;
                pushRequest.tokenReq = tokenReq;
                pushRequest.setApiLevel(1);
                // Waits on the write and casts its result to TokenResult; this blocking wait is
                // why the main-thread check exists.
                return ((TokenResult) AppUtils.awaitResult(this.huaweiApi.doWrite(pushRequest))).getToken();
            } catch (Exception e) {
                // A cause that is an ApiException is reported with its own status code and
                // rethrown. Anything else is reported with code 907135001 and becomes
                // ERROR_INTERNAL_ERROR.
                if (e.getCause() instanceof ApiException) {
                    ApiException apiException = (ApiException) e.getCause();
                    Context context4 = this.context;
                    int statusCode = apiException.getStatusCode();
                    HiAnalyticsClient.reportExit(context4, "push.gettoken", reportEntry, Status.SUCCESS.getStatusCode(), statusCode, 60700300);
                    throw apiException;
                }
                Context context5 = this.context;
                ErrorEnum errorEnum = ErrorEnum.ERROR_INTERNAL_ERROR;
                HiAnalyticsClient.reportExit(context5, "push.gettoken", reportEntry, Status.SUCCESS.getStatusCode(), 907135001, 60700300);
                throw errorEnum.toApiException();
            }
        } catch (Throwable th) {
            // Lets a checked ApiException escape even though the method declares no throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
