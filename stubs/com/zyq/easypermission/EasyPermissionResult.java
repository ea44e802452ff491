// Stand-in for EasyPermission's result callback (com.zyq.easypermission).
package com.zyq.easypermission;

import java.util.List;

public abstract class EasyPermissionResult {

    /** Every permission asked for is granted. */
    public void onPermissionsAccess(int requestCode) {
    }

    /** Some permissions were refused. */
    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }

    /** Some permissions were refused with "don't ask again"; true when the callback dealt with it. */
    public boolean onDismissAsk(int requestCode, List<String> permissions) {
        return false;
    }
}
