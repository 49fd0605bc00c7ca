/* Stand-in for OpenCV's Android loader callback (Android-only, not served): the load result. */
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 255;

    void onManagerConnected(int status);
}
