// Stands in for OkGo's HttpParams (com.lzy.okgo.model): text parameters (query string or form
// fields) and file parameters (multipart parts).
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /** Replaces the key's values unless isReplace is given as false, which adds one more value. */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) {
            return;
        }
        List<String> values = urlParamsMap.get(key);
        boolean replace = isReplace.length == 0 || isReplace[0];
        if (values == null || replace) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, boolean value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    /**
     * Replaces any files the key already has; OkGo's put adds the file to them instead.
     */
    public void put(String key, File file) {
        if (key == null || file == null) {
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(file);
        fileParamsMap.put(key, files);
    }

    /** Adds the files to the key's (none when the list is empty). */
    public void putFileParams(String key, List<File> files) {
        if (key == null || files == null || files.isEmpty()) {
            return;
        }
        if (!fileParamsMap.containsKey(key)) {
            fileParamsMap.put(key, new ArrayList<>());
        }
        fileParamsMap.get(key).addAll(files);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String key : urlParamsMap.keySet()) {
            sb.append(sb.length() > 0 ? "&" : "").append(key).append('=').append(urlParamsMap.get(key));
        }
        for (String key : fileParamsMap.keySet()) {
            sb.append(sb.length() > 0 ? "&" : "").append(key).append('=').append(fileParamsMap.get(key));
        }
        return sb.toString();
    }
}
