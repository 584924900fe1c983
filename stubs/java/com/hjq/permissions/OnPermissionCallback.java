// Stand-in for the XXPermissions library's OnPermissionCallback (com.hjq.permissions), which is
// not served; it carries only the members the app calls.
package com.hjq.permissions;

import java.util.List;

/**
 * Told by {@link XXPermissions#request} whether the asked permissions are granted.
 */
public interface OnPermissionCallback {

    /**
     * all is true when every asked permission is granted.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Gets the denied permissions; never is true when the user can no longer be asked.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
