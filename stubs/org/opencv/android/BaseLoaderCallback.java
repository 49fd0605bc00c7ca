/* Stand-in for OpenCV's Android BaseLoaderCallback (Android-only, not served). */
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected final Context mAppContext;

    public BaseLoaderCallback(Context context) {
        mAppContext = context;
    }

    /** A failed load is only logged. */
    @Override
    public void onManagerConnected(int status) {
        Log.e("OpenCVLoader", "OpenCV not loaded, status " + status);
    }
}
