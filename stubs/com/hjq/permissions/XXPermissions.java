// Stand-in for XXPermissions (com.hjq.permissions): the library is not served by the registry.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public static XXPermissions with(@NonNull Fragment fragment) {
        return new XXPermissions(fragment);
    }

    public XXPermissions permission(@NonNull String... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    public XXPermissions interceptor(@NonNull IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** The library checks the manifest declarations unless told not to; this stand-in never checks. */
    public XXPermissions unchecked() {
        return this;
    }

    public void request(@NonNull OnPermissionCallback callback) {
        Activity activity = fragment.requireActivity();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                interceptor.launchPermissionRequest(activity, new ArrayList<>(permissions), callback);
                return;
            }
        }
        // When every permission is already granted, the callback runs at once and the
        // interceptor's finishPermissionRequest is not called, whereas the library also calls it
        // here with skipRequest true.
        callback.onGranted(new ArrayList<>(permissions), true);
    }
}
