// Stand-in for anthonycr Grant's PermissionsResultAction: told once whether all asked permissions were granted.
package com.anthonycr.grant;

import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

public abstract class PermissionsResultAction {

    final Set<String> waiting = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    /** Returns true once this action has answered (a denial, or the last grant it waited for). */
    boolean onResult(String permission, int result) {
        if (!waiting.remove(permission)) {
            return false;
        }
        if (result != PackageManager.PERMISSION_GRANTED) {
            waiting.clear();
            onDenied(permission);
            return true;
        }
        if (waiting.isEmpty()) {
            onGranted();
            return true;
        }
        return false;
    }
}
