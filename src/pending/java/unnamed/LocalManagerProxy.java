/*
 * Answers address lookups from one route-config manager per proxy, under a lock shared by all
 * proxies. A lookup first queries the current manager. When that finds nothing and the manager is
 * flagged for reload, loadLocalConfig rebuilds the manager from the asset files, and
 * fillCountryRoutes maps the caller's countries to group tags. The proxy is then registered in
 * PROXIES, and the query runs again. clearServices sets the reload flag that lets the next empty
 * lookup take this path.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.AssetsUtil;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 Holds the local route configuration of a package. The app config (grs_app_global_route_config.json or the
 configured app config name) is tried first, grs_sdk_global_route_config.json only when no app config was
 loaded, and every grs_sdk_global_route_config_*.json file is loaded on top of that.
 */
public final class LocalManagerProxy {
    /**
     * The two lookups and the locked part of clearServices all synchronize on this single object,
     * across every proxy.
     */
    public static final Object LOCK = new Object();
    /**
     * The key is the package name followed directly by uniqueCode(), with no separator. Entries
     * are added only by the reload paths of the two lookups.
     */
    public static final ConcurrentHashMap PROXIES = new ConcurrentHashMap<>(16);
    public AbstractLocalManager localManager;

    /**
     * Returns the proxy registered for the package and GRS info, or null.
     */
    public static LocalManagerProxy getProxy(String packageName, GrsBaseInfo grsBaseInfo) {
        // This must build the key the same way the reload paths do, or the registered proxy will
        // not be found.
        String key = packageName + grsBaseInfo.uniqueCode();
        return (LocalManagerProxy) PROXIES.get(key);
    }

    /**
     Query the service address according to serviceName.
     */
    public final Map<String, String> getAddresses(Context context, QueryContext queryContext, GrsBaseInfo grsBaseInfo, String serviceName, boolean must5) {
        synchronized (LOCK) {
            AbstractLocalManager manager = localManager;
            Map addresses = manager.queryAddresses(context, queryContext, grsBaseInfo, serviceName, must5);
            // A reload happens only when the query gave null or an empty map and the manager asked
            // for one. A non-empty result is returned as it is, even when a reload is pending.
            boolean needLoad = (addresses == null || ((ConcurrentHashMap) addresses).isEmpty()) && manager.needsReload;
            if (needLoad) {
                // The order matters: fillCountryRoutes reads the manager this call installs, and
                // the second query reads the field again rather than the stale local copy.
                loadLocalConfig(context);
                fillCountryRoutes(grsBaseInfo);
                // Registering here is what lets clearServices find this proxy later.
                PROXIES.put((context.getPackageName() + grsBaseInfo.uniqueCode()), this);
                return localManager.queryAddresses(context, queryContext, grsBaseInfo, serviceName, must5);
            } else {
                return addresses;
            }
        }
    }

    /**
     * Query the service address according to the key.
     */
    public final String getAddressByKey(Context context, QueryContext queryContext, GrsBaseInfo grsBaseInfo, String serviceName, String key) {
        synchronized (LOCK) {
            String result = null;
            String addressByKey = null;
            AbstractLocalManager manager = localManager;
            Map addresses = manager.queryAddresses(context, queryContext, grsBaseInfo, serviceName, true);
            // A null map is only logged; the address then counts as empty, which can lead to the
            // reload below.
            if (addresses == null) {
                Logger.w("AbstractLocalManager", "addresses not found by routeby in local config{%s}", serviceName);
            } else {
                addressByKey = (String) ((ConcurrentHashMap) addresses).get(key);
            }
            // TextUtils.isEmpty covers both a missing key and an empty string, so either one
            // triggers a reload when needsReload is set.
            boolean isEmpty = TextUtils.isEmpty(addressByKey);
            if (isEmpty && localManager.needsReload) {
                loadLocalConfig(context);
                fillCountryRoutes(grsBaseInfo);
                PROXIES.put((context.getPackageName() + grsBaseInfo.uniqueCode()), this);
                Map queryAddresses = localManager.queryAddresses(context, queryContext, grsBaseInfo, serviceName, true);
                if (queryAddresses == null) {
                    Logger.w("AbstractLocalManager", "addresses not found by routeby in local config{%s}", serviceName);
                } else {
                    result = (String) ((ConcurrentHashMap) queryAddresses).get(key);
                }
                // After a reload, the first lookup's value is discarded, and the result is null if
                // the new map is null or lacks the key.
                addressByKey = result;
            }
            return addressByKey;
        }
    }

    /**
     * Loads the app config, falls back to the SDK config when the app config was not loaded, then loads the
     * country specific SDK config files.
     */
    public final void loadLocalConfig(Context context) {
        String configName;
        // A null asset listing becomes an empty list, so every contains check below is false and
        // the loop is skipped.
        String[] listResult = AssetsUtil.list(context, GrsApp.getInstance().getBrand(""));
        List configFileNames = listResult == null ? new ArrayList() : Arrays.asList(listResult);
        String appConfigName = GrsApp.getInstance().getAppConfigName();
        Logger.i("LocalManagerProxy", "appConfigName is: " + appConfigName);
        // An unloaded default manager is installed first, so the field is never null after this
        // method even if no config file loads.
        AppLocalManager defaultManager = new AppLocalManager();
        defaultManager.groupingEnabled = true;
        defaultManager.loaded = false;
        localManager = defaultManager;
        // The app config is tried when the default file exists or a custom name is set, and a
        // custom name wins: with name a.json, a.json is loaded even if the default file is
        // present.
        if (configFileNames.contains("grs_app_global_route_config.json") || !TextUtils.isEmpty(appConfigName)) {
            AppLocalManager AppLocalManager = new AppLocalManager();
            AppLocalManager.groupingEnabled = true;
            if (TextUtils.isEmpty(appConfigName)) {
                configName = "grs_app_global_route_config.json";
            } else {
                configName = appConfigName;
            }
            int loadResult = AppLocalManager.loadConfig(context, configName);
            // Only a result of 0 counts as loaded. The app manager replaces the default either
            // way, so a failed load leaves loaded false for the fallback check.
            if (loadResult == 0) {
                AppLocalManager.loaded = true;
            }
            localManager = AppLocalManager;
        }
        // The SDK file is read only when no app config loaded, and its manager then replaces the
        // app manager whether or not its own load succeeds.
        if (!localManager.loaded && configFileNames.contains("grs_sdk_global_route_config.json")) {
            SdkLocalManager sdkLocalManager = new SdkLocalManager();
            sdkLocalManager.groupingEnabled = true;
            int loadResult = sdkLocalManager.loadConfig(context, "grs_sdk_global_route_config.json");
            if (loadResult == 0) {
                sdkLocalManager.loaded = true;
            }
            localManager = sdkLocalManager;
        }
        AbstractLocalManager localManager = this.localManager;
        localManager.getClass();
        if (configFileNames.size() > 0) {
            Iterator configNamesNextName = configFileNames.iterator();
            while (configNamesNextName.hasNext()) {
                String fileName = (String) configNamesNextName.next();
                // A name matches only if letters alone follow the last underscore before .json:
                // _eu.json matches, while _1.json and the base file with no suffix do not.
                if (Pattern.matches("^grs_sdk_global_route_config_[a-zA-Z]+\\.json$", fileName)) {
                    // The file is read from getBrand("/") followed by the file name. An empty read
                    // leaves parseResult at -1, and the file is logged as a failure.
                    String readConfig = ConfigFileReader.read(context, GrsApp.getInstance().getBrand("/") + fileName);
                    int parseResult = -1;
                    if (!TextUtils.isEmpty(readConfig)) {
                        if (localManager.groupingEnabled) {
                            ArrayList countryGroups = localManager.countryGroups;
                            // Groups are parsed only while the list is null or empty, so the first
                            // file that supplies groups fills it, and later files go straight to
                            // parseConfig.
                            if (countryGroups == null || countryGroups.isEmpty()) {
                                localManager.countryGroups = new ArrayList(16);
                                try {
                                    JSONObject jsonObject = new JSONObject(readConfig);
                                    JSONArray jsonArray = null;
                                    // countryOrAreaGroups wins when both keys exist. With neither
                                    // key, parseResult stays -1 and parseConfig is skipped for
                                    // this file.
                                    if (jsonObject.has("countryOrAreaGroups")) {
                                        jsonArray = jsonObject.getJSONArray("countryOrAreaGroups");
                                    } else if (jsonObject.has("countryGroups")) {
                                        jsonArray = jsonObject.getJSONArray("countryGroups");
                                    } else {
                                        Logger.e("AbstractLocalManager", "maybe local config json is wrong because the default countryOrAreaGroups isn't config.");
                                    }
                                    if (jsonArray != null) {
                                        localManager.countryGroups.addAll(AbstractLocalManager.parseCountryGroups(jsonArray));
                                        parseResult = 0;
                                    }
                                } catch (JSONException e) {
                                    Logger.w("AbstractLocalManager", "parse countrygroup failed maybe json style is wrong. %s", StringUtils.anonymizeMessage(e.getMessage()));
                                }
                                if (parseResult == 0) parseResult = localManager.parseConfig(readConfig);
                            } else {
                                parseResult = localManager.parseConfig(readConfig);
                            }
                        } else {
                            parseResult = localManager.parseConfig(readConfig);
                        }
                    }
                    // Both outcomes only log, and the loop goes on to every remaining matching
                    // file.
                    if (parseResult == 0) {
                        Logger.i("AbstractLocalManager", "load SDK_CONFIG_FILE: %s, sucess.", fileName);
                    } else {
                        Logger.i("AbstractLocalManager", "load SDK_CONFIG_FILE: %s, failure.", fileName);
                    }
                }
            }
        }
    }

    /**
     * Maps the issue, registration and service countries to their country group, then drops the groups.
     */
    public final void fillCountryRoutes(GrsBaseInfo grsBaseInfo) {
        // This reads whatever manager is current, so it should follow loadLocalConfig for the new
        // groups to be used.
        AbstractLocalManager manager = localManager;
        ConcurrentHashMap routeMap = manager.routeMap;
        // This fixed entry is written on every call, whatever groups exist.
        routeMap.put("no_route_country", "no-country");
        List countryGroups = manager.countryGroups;
        if (countryGroups != null && !countryGroups.isEmpty()) {
            for (Object group : manager.countryGroups) {
                TagSet country = (TagSet) group;
                // A country listed in several groups ends up with the last matching group's tag,
                // because later puts overwrite earlier ones.
                if (country.values.contains(grsBaseInfo.getIssueCountry())) {
                    routeMap.put(grsBaseInfo.getIssueCountry(), country.tag);
                }
                if (country.values.contains(grsBaseInfo.getRegCountry())) {
                    routeMap.put(grsBaseInfo.getRegCountry(), country.tag);
                }
                if (country.values.contains(grsBaseInfo.getSerCountry())) {
                    routeMap.put(grsBaseInfo.getSerCountry(), country.tag);
                }
            }
            // The groups are dropped after use, so calling again without a reload only rewrites
            // the fixed entry.
            manager.countryGroups = null;
        }
    }

    /**
     * Clears the cached services of the proxy registered for this package and marks it for reloading.
     */
    public static void clearServices(Context context, GrsBaseInfo grsBaseInfo) {
        // The package name comes from the context, which matches the key format the lookups
        // register under.
        LocalManagerProxy managerProxy = getProxy(context.getPackageName(), grsBaseInfo);
        if (managerProxy != null) {
            Logger.i("LocalManagerProxy", "appGrs is not null and clear services.");
            synchronized (LOCK) {
                AbstractLocalManager localManager = managerProxy.localManager;
                ValueHolder4 holder = localManager.holder;
                // With no holder, nothing changes, not even needsReload. With a holder, the flag
                // is set even when its services map is null.
                if (holder != null) {
                    ConcurrentHashMap cache = (ConcurrentHashMap) holder.services;
                    if (cache != null) {
                        cache.clear();
                    }
                    localManager.needsReload = true;
                }
            }
        }
    }
}
