/*
 * Keeps dynamic broadcast receivers registered on the static application for the intent filters
 * each APK asks for, and starts the engine by reflection. addFilter stores a filter under its APK
 * and registers a receiver only when no receiver exists yet for the filter's key. removeFilter
 * drops matching filters and unregisters that receiver once no APK still lists a filter with the
 * same key. filterKey builds that key, so filters with equal keys share one receiver. Errors are
 * caught and dropped throughout, so callers see no exceptions.
 */
package com.baidu.liantian.init;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.baidu.liantian.LiantianReceiver;
import com.baidu.liantian.core.ApkInfo;
import com.baidu.liantian.util.DeviceInfo;
import com.baidu.liantian.receiver.ErrorCode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ReceiverManager {
    public static ReceiverManager instance = null;
    public static Application application = null;
    public static int mode = 0;
    public static String processName = null;

    /**
     * APKs looked up by FilterInfo.key; addFilter ignores a filter whose key has no entry here.
     */
    public Map<String, ApkInfo> apkInfos = new ConcurrentHashMap<String, ApkInfo>();
    /**
     * key为filterKey生成的IntentFilter串；value为实际注册的动态receiver
     */
    public Map<String, LiantianReceiver> receivers = new HashMap<String, LiantianReceiver>();

    public void initEngine() {
        // These defaults are replaced only when getSecurityVerifyInfo returns exactly two
        // non-empty strings.
        String id = "YOUR_APP_ID";
        String secret = "YOUR_APP_SECRET";
        try {
            String[] verify = DeviceInfo.getSecurityVerifyInfo(application);
            if(verify.length==2) {
                if(!TextUtils.isEmpty(verify[0])&&!TextUtils.isEmpty(verify[1])) {
                    id = verify[0];
                    secret = verify[1];
                }
            }
            ClassLoader cl = ReceiverManager.class.getClassLoader();
            Class engineClass2 = cl.loadClass("com.baidu.liantian.engine.EngineImpl");
            Method method4 = engineClass2.getDeclaredMethod("getInstance", new Class[]{Context.class});
            // getInstance is static, so Method.invoke ignores the class object passed as its
            // receiver.
            Object engine2 = method4.invoke(engineClass2, new Object[]{application});
            // A failure in setting the verify info is dropped on its own, so init(0, true) still
            // runs.
            try {
                DeviceInfo.invokeMethod(engine2, "setSecurityVerifyInfo", new Class[]{String.class, String.class}, new Object[]{id, secret});
            } catch (Throwable e) {
                int errorCode= ErrorCode.DEFAULT_VALUE;
            }
            DeviceInfo.invokeMethod(engine2, "init", new Class[]{int.class, boolean.class}, new Object[]{0, true});
        } catch (Throwable e) {
            int errorCode = ErrorCode.DEFAULT_VALUE;
        }
    }

    /**
     * 注册新的动态receiver。
     */
    public synchronized void addFilter(FilterInfo filterInfo) {
        try {
            if (filterInfo.filter == null) return;
            ApkInfo apkInfo = apkInfos.get(filterInfo.key);
            if (apkInfo == null)
                return;
            if (apkInfo.intentFilters == null)
                apkInfo.intentFilters = new ArrayList<FilterInfo>();
            // A filter that matches one already stored for this APK is neither stored nor
            // registered.
            boolean needRegist = true;
            for (int i = 0; i < apkInfo.intentFilters.size(); i++) {
                FilterInfo f = apkInfo.intentFilters.get(i);
                if (filterInfo.matches(f)) {
                    needRegist = false;
                    break;
                }
            }
            if (!needRegist) {//已经注册过，直接返回
                return;
            }
            // The filter is stored before the key checks, so it stays listed even when no receiver
            // is registered for it below.
            apkInfo.intentFilters.add(filterInfo);

            String md5key = filterKey(filterInfo.filter);
            if (TextUtils.isEmpty(md5key))
                return;
            // filterKey returns four placeholders for a filter with no usable action, category,
            // data type or scheme; such a filter gets no receiver.
            if(md5key.equals("____")) return;
            // A later filter with an equal key reuses the receiver that the first one registered.
            if (receivers.keySet().contains(md5key))
                return;
            LiantianReceiver receiver = new LiantianReceiver();
            boolean ok = DeviceInfo.registerReceiver(application, receiver, filterInfo.filter);
            if(!ok) {//注册广播失败，就延时3秒后再注册一次
                try {
                    Thread.sleep(3000);
                }catch (InterruptedException e){
                    int errorCode =ErrorCode.DEFAULT_VALUE;
                }
                DeviceInfo.registerReceiver(application, receiver, filterInfo.filter);
            }
            receivers.put(md5key, receiver);
        } catch (Throwable t) {
            int errorCode =ErrorCode.DEFAULT_VALUE;
        }
    }


    /**
     * Removes every stored filter that matches the argument from its APK, then unregisters the
     * shared receiver only if no remaining filter in any APK has the same key.
     */
    public synchronized void removeFilter(FilterInfo filterInfo) {
        try {
            if (filterInfo.filter == null) return;
            ApkInfo apkInfo = apkInfos.get(filterInfo.key);
            if(apkInfo != null && apkInfo.intentFilters != null){
                ArrayList<Integer> removes = new ArrayList();
                for (int i = 0; i < apkInfo.intentFilters.size(); i++) {
                    FilterInfo f = apkInfo.intentFilters.get(i);
                    if (filterInfo.matches(f)) {
                        removes.add(i);
                    }
                }
                for(Integer i : removes){
                    if(apkInfo.intentFilters != null) {
                        try {
                            apkInfo.intentFilters.remove(i.intValue());
                        } catch (Throwable t) {
                            int errorCode =ErrorCode.DEFAULT_VALUE;
                        }
                    }
                }
                // An emptied list becomes null; addFilter creates a new list on the next add.
                if(apkInfo.intentFilters != null && apkInfo.intentFilters.size()==0){
                    apkInfo.intentFilters = null;
                }
            }
            // The key is built from the argument's filter, which works even when nothing matched
            // in the stored list.
            String mdk5Key = filterKey(filterInfo.filter);
            if (TextUtils.isEmpty(mdk5Key))
                return;
            // All APKs are scanned, including the one just changed, because a receiver is shared
            // by key across APKs.
            List<ApkInfo> apks = getApkInfos();
            for (ApkInfo apk : apks) {
                List<FilterInfo> filterInfos = apk.intentFilters;
                if (filterInfos == null || filterInfos.size() == 0) continue;
                for (FilterInfo info : apk.intentFilters) {
                    String key = filterKey(info.filter);
                    if (TextUtils.isEmpty(key)) continue;
                    // Any single remaining filter with this key keeps the receiver registered.
                    if (key.equals(mdk5Key)) {//仍有其他filter使用，不能注销
                        return;
                    }
                }
            }
            LiantianReceiver receiver = receivers.get(mdk5Key);
            application.unregisterReceiver(receiver);
            receivers.remove(mdk5Key);
        } catch (Throwable t) {
            int errorCode =ErrorCode.DEFAULT_VALUE;
        }
    }

    /**
     * 将action、category、dataType、dataScheme分别排序后拼接成key，缺项以"_"代替。
     */
    public static String filterKey(IntentFilter filter) {
        // A null filter and any exception both give "", which both callers treat as having no key.
        if (filter == null)
            return "";
        try {
            StringBuilder sb = new StringBuilder();
            // Example: actions "B" and "A", category "C", no data types or schemes give "AB", "C",
            // "_", "_", so the key is "ABC__".
            int actionCount = filter.countActions();
            if (actionCount > 0) {
                ArrayList<String> actions = new ArrayList<String>();
                for (int i = 0; i < actionCount; i++) {
                    // Each getter call has its own try, so a failing item is skipped and the rest
                    // are still used.
                    try {
                        String action = filter.getAction(i);
                        if (!TextUtils.isEmpty(action))
                            actions.add(action);
                    } catch (Throwable t) {
                        int errorCode =ErrorCode.DEFAULT_VALUE;
                    }
                }
                if (actions.size() > 0) {
                    // Sorting makes the key independent of the order in which values were added to
                    // the filter.
                    Collections.sort(actions);
                    for (String action : actions) {
                        sb.append(action);
                    }
                } else {
                    // A filter whose actions are all empty gets the same placeholder as one with
                    // no actions.
                    sb.append("_");
                }
            } else {
                sb.append("_");
            }
            // Categories, data types and schemes follow the same rule as actions: sorted non-empty
            // values are joined, otherwise one "_".
            int categoryCount = filter.countCategories();
            if (categoryCount > 0) {
                ArrayList<String> categories = new ArrayList<String>();
                for (int i = 0; i < categoryCount; i++) {
                    try {
                        String category = filter.getCategory(i);
                        if (!TextUtils.isEmpty(category))
                            categories.add(category);
                    } catch (Throwable t) {
                        int errorCode =ErrorCode.DEFAULT_VALUE;
                    }
                }
                if (categories.size() > 0) {
                    Collections.sort(categories);
                    for (String category : categories) {
                        sb.append(category);
                    }
                } else {
                    sb.append("_");
                }
            } else {
                sb.append("_");
            }
            int dataTypeCount = filter.countDataTypes();
            if (dataTypeCount > 0) {
                ArrayList<String> dataTypes = new ArrayList<String>();
                for (int i = 0; i < dataTypeCount; i++) {
                    try {
                        String dataType = filter.getDataType(i);
                        if (!TextUtils.isEmpty(dataType))
                            dataTypes.add(dataType);
                    } catch (Throwable t) {
                        int errorCode =ErrorCode.DEFAULT_VALUE;
                    }
                }
                if (dataTypes.size() > 0) {
                    Collections.sort(dataTypes);
                    for (String dataType : dataTypes) {
                        sb.append(dataType);
                    }
                } else {
                    sb.append("_");
                }
            } else {
                sb.append("_");
            }
            int schemeCount = filter.countDataSchemes();
            if (schemeCount > 0) {
                ArrayList<String> schemes = new ArrayList<String>();
                for (int i = 0; i < schemeCount; i++) {
                    try {
                        String scheme = filter.getDataScheme(i);
                        if (!TextUtils.isEmpty(scheme))
                            schemes.add(scheme);
                    } catch (Throwable t) {
                        int errorCode =ErrorCode.DEFAULT_VALUE;
                    }
                }
                if (schemes.size() > 0) {
                    Collections.sort(schemes);
                    for (String scheme : schemes) {
                        sb.append(scheme);
                    }
                } else {
                    sb.append("_");
                }
            } else {
                sb.append("_");
            }
            return sb.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Copies the map's current values into a new list, so callers iterate over that copy and not
     * over the live map.
     */
    public List<ApkInfo> getApkInfos() {
        try {
            ArrayList<ApkInfo> arrayList = new ArrayList();
            Set<String> sets = apkInfos.keySet();
            for(String key : sets){
                arrayList.add(apkInfos.get(key));
            }
            return arrayList;
        } catch (Throwable t) {
            int errorCode =ErrorCode.DEFAULT_VALUE;
        }
        try {
            // If the copy fails, callers get an empty list.
            return new ArrayList<ApkInfo>();
        } catch (Throwable t) {
            int errorCode =ErrorCode.DEFAULT_VALUE;
        }
        return null;
    }

}
