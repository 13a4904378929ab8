/* Stand-in for XXPermissions 6.x (not served here): a small working replacement written from this app's callers. */
package com.hjq.permissions;

import java.util.List;

/** Result of a permission request. */
public interface OnPermission {

    /**
     * Some or all of the permissions were granted.
     *
     * @param granted the granted permissions
     * @param all     whether every requested permission was granted
     */
    void hasPermission(List<String> granted, boolean all);

    /**
     * Some permissions were denied.
     *
     * @param denied the denied permissions
     * @param quick  whether a denial is permanent ("don't ask again"), so asking again shows nothing
     */
    void noPermission(List<String> denied, boolean quick);
}
