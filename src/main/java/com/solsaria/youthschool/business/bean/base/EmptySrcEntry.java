/*
 * Its nonzero compareTag of -1 makes every instance from get() equal to the others, and each
 * hashes to -1.
 */
package com.solsaria.youthschool.business.bean.base;

import java.io.File;

public class EmptySrcEntry extends SrcEntry {
    public static SrcEntry get() {
        return new EmptySrcEntry("empty", null, -1);
    }

    private EmptySrcEntry(String key, File value, int compareTag) {
        super(key, value, compareTag);
    }
}
