/*
 * Runtime permission checks for the activities. checkPermissions calls the listener at once when
 * every permission is already held. Otherwise it adds a headless PermissionFragment to the
 * activity, which asks for the permissions and removes itself when the answer comes back: the
 * listener runs only if all of them were granted, and a denial shows the explanation as a toast.
 * The activities therefore need no onRequestPermissionsResult of their own.
 */
package com.example.projectcollection2.tools.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.projectcollection2.tools.AppUtils;

public class PermissionUtils {
    static final String TAG = "PermissionUtils";

    /** Called only when every requested permission is granted, so granted is always true. */
    public interface OnPermissionListener {
        void onGranted(boolean granted);
    }

    public static String[] camera() {
        return new String[]{Manifest.permission.CAMERA};
    }

    /** READ_MEDIA_IMAGES from API 33 (Android 13) on, READ_EXTERNAL_STORAGE before. */
    public static String[] media_image() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static void checkPermissions(FragmentActivity activity, String explain, String[] permissions, OnPermissionListener listener) {
        if (activity.isFinishing())
            return;
        if (isGranted(activity, permissions)) {
            listener.onGranted(true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.explain = explain;
        fragment.permissions = permissions;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Asks once and removes itself. The fields are set before it is added; a copy the system
     * recreates (after a configuration change) has none of them and removes itself without asking.
     */
    public static class PermissionFragment extends Fragment {
        String explain;
        String[] permissions;
        OnPermissionListener listener;

        final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                    // An empty result means the request was interrupted; it counts as a denial.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        if (listener != null)
                            listener.onGranted(true);
                    } else if (explain != null) {
                        AppUtils.say(explain);
                    }
                });

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }
    }
}
