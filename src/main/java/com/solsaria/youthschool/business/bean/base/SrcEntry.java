package com.solsaria.youthschool.business.bean.base;

import java.io.File;
import java.util.Objects;

/**
 * Equality and hash depend on compareTag when one is given, so key, file and path play no part.
 * Entries built without a compareTag hold 0 and compare by their file, path and remote path.
 */
public class SrcEntry {
    protected String key;
    protected File value;
    protected String path;
    protected String remotePath;
    protected int compareTag;

    private boolean isVideo;

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * compareTag stays 0 here, as it does in the isVideo constructors.
     */
    public SrcEntry(String key, String remotePath) {
        this.key = key;
        this.remotePath = remotePath;
    }

    public boolean isVideo() {
        return isVideo;
    }

    /**
     * @param key
     * @param value
     * @param compareTag 如果两个Entry的compareTag相同则视为相同，通过这种方式可以使文件相同而SrcEntry不同
     */
    public SrcEntry(String key, File value, int compareTag) {
        this.key = key;
        this.value = value;
        this.compareTag = compareTag;
    }

    public SrcEntry(String key, File value, boolean isVideo) {
        this.key = key;
        this.value = value;
        this.isVideo = isVideo;
    }

    public SrcEntry(String key, File value, String path, boolean isVideo) {
        this.key = key;
        this.value = value;
        this.path = path;
        this.isVideo = isVideo;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public File getValue() {
        return value;
    }

    public void setValue(File value) {
        this.value = value;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SrcEntry))
            return false;
        SrcEntry srcEntry = (SrcEntry) obj;
        // Two entries with the same tag are equal even when their files differ; untagged ones (0)
        // are equal only when they name the same file.
        return compareTag == srcEntry.compareTag && (compareTag != 0
                || Objects.equals(value, srcEntry.value) && Objects.equals(path, srcEntry.path)
                && Objects.equals(remotePath, srcEntry.remotePath));
    }

    @Override
    public int hashCode() {
        // Matches equals, so a hash set keeps one entry per compareTag value, or per file for
        // untagged entries.
        return compareTag != 0 ? compareTag : Objects.hash(value, path, remotePath);
    }
}
