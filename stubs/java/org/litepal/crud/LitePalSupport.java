/*
 * A stand-in for LitePal's org.litepal.crud.LitePalSupport (the LitePal library is not served):
 * the base of stored models; save() inserts the model through the stand-in LitePal.
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Inserts this model as a new row and sets its id field, if it has one. Returns whether a row
     * was written.
     */
    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
