// Stands in for LitePal's LitePalSupport (org.litepal.crud): a model stored in its class's
// table; save() inserts it the first time and updates the same row afterwards.
package org.litepal.crud;

import org.litepal.ModelTable;

/**
 * The library's class also offers delete, update, isSaved and saveThrows.
 */
public class LitePalSupport {
    private transient long baseObjId;

    public boolean save() {
        return ModelTable.save(this);
    }
}
