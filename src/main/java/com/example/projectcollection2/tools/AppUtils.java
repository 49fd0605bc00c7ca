/*
 * Static helpers that reach global state through App.app and App.sharedPreferences(), so both must
 * be ready before any call. They cover typed reads and writes of stored settings, clipboard and
 * toast helpers, a running-service check, and resource lookups. They also convert dp and sp to
 * pixels and style or measure an Activity's status bar. Every write goes through apply(), which
 * updates the in-memory preferences at once and saves to disk in the background.
 */
package com.example.projectcollection2.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.example.projectcollection2.App;
import com.example.projectcollection2.R;
import com.example.projectcollection2.listener.OnCustomListener;

import java.util.List;
import java.util.Objects;

public class AppUtils {
    /**
     * Returns the stored int, or defaultN when the key is absent; a key saved under another type
     * makes SharedPreferences throw ClassCastException.
     */
    public static int getAppInt(String key, int defaultN) {
        return App.sharedPreferences().getInt(key, defaultN);
    }

    /**
     * Same as the two-argument form with 0 as the default, so a missing key and a stored 0 cannot
     * be told apart.
     */
    public static int getAppInt(String key) {
        return App.sharedPreferences().getInt(key, 0);
    }

    /**
     * Each call opens and applies its own editor; use putAppAny to write several keys in one
     * batch.
     */
    public static void putAppInt(String key, int value) {
        App.sharedPreferences().edit().putInt(key, value).apply();
    }

    public static String getAppString(String key, String defaultS) {
        return App.sharedPreferences().getString(key, defaultS);
    }

    public static String getAppString(String key) {
        // Returns null when the key is absent, so callers must handle null.
        return App.sharedPreferences().getString(key, null);
    }

    public static void putAppString(String key, String value) {
        App.sharedPreferences().edit().putString(key, value).apply();
    }

    public static boolean getAppBoolean(String key, boolean defaultB) {
        return App.sharedPreferences().getBoolean(key, defaultB);
    }

    public static boolean getAppBoolean(String key) {
        // A missing key reads as false.
        return App.sharedPreferences().getBoolean(key, false);
    }

    public static void putAppBoolean(String key, boolean value) {
        App.sharedPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Writes keys[i] with any[i] only up to the shorter array. For example, 3 keys and 2 values
     * store just two entries. Values that are not Integer, String or Boolean, including null, are
     * skipped without error.
     */
    public static void putAppAny(String[] keys, Object[] any) {
        SharedPreferences.Editor editor = App.sharedPreferences().edit();
        for (int i = 0; i < Math.min(keys.length, any.length); i++) {
            if (any[i] instanceof Integer) {
                // The instanceof check has already ensured the cast is valid, so it only unboxes.
                editor.putInt(keys[i], (int) any[i]);
            } else if (any[i] instanceof String) {
                editor.putString(keys[i], (String) any[i]);
            } else if (any[i] instanceof Boolean) {
                editor.putBoolean(keys[i], (boolean) any[i]);
            }
        }
        // One apply after the loop, so every matched pair is committed together rather than one
        // write per key.
        editor.apply();
    }

    public static Spanned showHtmlText(String str) {
        // Legacy mode separates block-level elements with blank lines, the behaviour of the older
        // single-argument fromHtml.
        return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void copy(String text, @Nullable OnCustomListener listener) {
        try {
            // The clipboard service is taken from the application context, so no Activity is
            // needed.
            ClipboardManager clipboard = (ClipboardManager) App.app.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", text);
            clipboard.setPrimaryClip(clipData);
            if (listener != null) {
                // The listener gets the copied text only after setPrimaryClip succeeds; an
                // exception skips it and is only printed.
                listener.OnCustom(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        // Returns false rather than throwing when the service manager is unavailable.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;

        // Reads at most 99 entries. On recent Android versions this call lists only the caller's
        // own services, so the check only works for this app's services.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(99);
        if (services == null || services.isEmpty()) return false;

        String targetClassName = serviceClass.getName();
        for (ActivityManager.RunningServiceInfo service : services) {
            // Matches on the fully qualified class name, so services from any package with that
            // exact name also count.
            if (targetClassName.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLargeSdk(int i) {
        // True when the device API level is at least i; for example, isLargeSdk(23) is true on API
        // 23 and higher.
        return Build.VERSION.SDK_INT >= i;
    }

    public static void say(String text) {
        Toast.makeText(App.app, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isDebug() {
        return false;
    }

    public static String getTargetStackTraceElement() {
        StackTraceElement currentElement = null;
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // Takes the frame at depth 4 of the current stack, so which caller is reported depends on
        // how many frames lie between here and the logging call site; adding a wrapper method
        // shifts it. A stack of 4 frames or fewer yields "".
        if (stackTraceElements.length > 4) {
            currentElement = stackTraceElements[4];
        }
        if (currentElement != null) {
            // Formats the frame as "(File.java:42)" from the file name and line number of that
            // frame.
            return "(" +
                    currentElement.getFileName() +
                    ":" +
                    currentElement.getLineNumber() +
                    ")";
        }
        return "";
    }

    public static String getString(@StringRes int id) {
        return App.app.getResources().getString(id);
    }

    public static String getAppChannel() {
        return App.app.getResources().getString(R.string.app_channel);
    }


    public static String getUmId() {
        return "YOUR_UMENG_APP_KEY";
    }


    public static String getPackageName() {
        return "lljIIjfy.com.llpIlrysf";
    }

    public static String getVersionName() {
        return "1.4";
    }

    public static String getAppName() {
        return App.app.getResources().getString(R.string.app_name);
    }

    public static int getColor(@ColorRes int colorId) {
        // The color is resolved with the application context, so attributes from an Activity theme
        // are not applied.
        return ContextCompat.getColor(App.app, colorId);
    }

    /**
     * 获取当前屏幕的相关显示参数
     */
    public static DisplayMetrics getDisplayMetrics() {
        return App.app.getResources().getDisplayMetrics();
    }

    /**
     * dp转px
     */
    @Px
    public static int dpToPx(@Dimension int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp转px
     */
    @Px
    public static int dpToPx(@Dimension float dp) {
        // Float version of the same rounding; 1.5 dp at density 3 gives 4.5 + 0.5 = 5 px.
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp转px
     */
    @Px
    public static int spToPx(@Dimension float sp) {
        // scaledDensity includes the user's font-size setting; 14 sp at scaledDensity 3.3 gives
        // 46.2 + 0.5, cast to 46 px.
        return (int) (sp * getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 最大的像素 - width
     */
    @IntRange(from = 0x0)
    public static int getMaxPx_Width() {
        // Read from the current resources, so width and height swap when the orientation changes.
        return getDisplayMetrics().widthPixels;
    }

    /**
     * 最大的像素 - height
     */
    @IntRange(from = 0x0)
    public static int getMaxPx_Height() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏白色文字, 透明背景
     */
    public static void setWhiteTextTransparentStatusBar(Activity activity) {
        // 白色文字,透明背景
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        // 状态栏颜色
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏黑色文字, 透明背景
     */
    public static void setBlackTextTransparentStatusBar(Activity activity) {
        // 黑色文字,透明背景
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 状态栏颜色
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 获取当前状态栏的高度
     */
    @Px
    public static int getStatusBarHeight(Activity activity) {

        // Three sources are tried in order, each only when the previous one left the height at 0.
        int statusHeight = 0;
        try {
            // Reads the framework's status_bar_height resource id by reflection. Any failure is
            // printed and leaves statusHeight at 0 for the fallbacks below.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int resourceId = Integer.parseInt(Objects.requireNonNull(clazz.getField("status_bar_height").get(object)).toString());
            statusHeight = activity.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (statusHeight == 0) {
            try {
                Rect frame = new Rect();
                // The visible frame's top equals the status-bar height only once the window is
                // laid out and the bar is shown; earlier it is 0.
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                statusHeight = frame.top;
                if (statusHeight == 0) {
                    Resources resources = activity.getResources();
                    // Public lookup of the same dimension. If it is not found,
                    // getDimensionPixelSize throws, the empty catch swallows it, and the method
                    // returns 0.
                    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
                    statusHeight = resources.getDimensionPixelSize(resourceId);
                }
            } catch (Exception e) {
            }
        }
        return statusHeight;
    }

}
