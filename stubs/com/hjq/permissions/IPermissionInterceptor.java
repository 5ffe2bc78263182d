// Stand-in for XXPermissions (com.hjq.permissions): the library is not served by the registry.
package com.hjq.permissions;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public interface IPermissionInterceptor {
    /** Asks the system for the permissions; the answer goes to the callback, then to finishPermissionRequest. */
    default void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                         @Nullable OnPermissionCallback callback) {
        PermissionFragment.launch((FragmentActivity) activity, allPermissions, this, callback);
    }

    default void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                         boolean skipRequest, @Nullable OnPermissionCallback callback) {
    }
}
