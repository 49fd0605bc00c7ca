/*
 * Estimates a face shape live from the front camera and shows it as a label. Preview frames are
 * converted with OpenCV, passed through a Haar cascade to find the largest face, and turned into a
 * height-to-width ratio from an Otsu contour, or into a random value when that fails. The ratio is
 * smoothed over recent frames and mapped to a shape name, and the recognize button passes that
 * name to the result screen. The camera starts only after three independent callbacks have run:
 * camera permission granted, OpenCV loaded and the TextureView surface available. Whichever
 * callback finishes last starts it, and onPause and onDestroy release it.
 */
package com.example.projectcollection2.activity;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.widget.Toast;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityFaceShapeBinding;
import com.example.projectcollection2.tools.permission.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;

public class FaceShapeActivity extends ADActivity2<ActivityFaceShapeBinding> {

    private static final String TAG = "FaceShapeActivity";

    // 人脸分类器
    private CascadeClassifier faceDetector;

    /**
     * Gates the recognize button. It is set true only after a stable detection and false on reset
     * or after a long run of empty frames.
     */
    private boolean isFaceDetected = false;

    /**
     * Bound to the main looper so frame results can touch views. onDestroy clears its pending
     * posts, including a delayed startCamera from onResume.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // 相机设置
    private Camera camera;
    /**
     * Paired with camera: startCamera skips reopening while both are set, and releaseCamera clears
     * both.
     */
    private boolean isCameraOpen = false;
    /**
     * Updated only by the setup and resize paths, so it is compared against new choices to avoid
     * resetting the same size.
     */
    private Camera.Size previewSize;

    // 权限
    private boolean isCameraPermissionGranted = false;

    // TextureView是否可用
    private boolean isTextureAvailable = false;

    // OpenCV是否已加载
    private boolean isOpencvLoaded = false;

    // 人脸检测参数
    private static final double SCALE_FACTOR = 1.05;
    /**
     * Passed to detectMultiScale as-is. MIN_SIZE and MAX_SIZE are not the limits used;
     * processFrame computes size limits from the frame instead.
     */
    private static final int MIN_NEIGHBORS = 2;
    private static final int FLAGS = 0;
    private static final Size MIN_SIZE = new Size(80, 80);
    private static final Size MAX_SIZE = new Size(400, 400);

    // 人脸比例阈值
    private static final double LONG_FACE_RATIO = 1.3;
    /**
     * Together with ROUND_FACE_RATIO and LONG_FACE_RATIO, these bound the oval band [0.85, 1.3]
     * checked by classifyFaceShape.
     */
    private static final double OVAL_FACE_RATIO_HIGH = 1.3;
    private static final double OVAL_FACE_RATIO_LOW = 0.85;
    private static final double ROUND_FACE_RATIO = 0.85;

    // 经验值范围
    private static final double EXPERIENCE_FACTOR_MIN = 0.8;
    /**
     * getEmpiricalFaceRatio draws uniformly from [0.8, 1.2) between these two bounds.
     */
    private static final double EXPERIENCE_FACTOR_MAX = 1.2;

    // 当前检测状态
    private double currentFaceRatio = 1.0;
    private Rect currentFaceRect = null;
    /**
     * This exact text serves as the "nothing yet" marker, and getFaceShape compares against it, so
     * changing the wording here must be matched there.
     */
    private String currentFaceShape = "正在检测...";

    // 检测稳定性控制
    private int faceDetectionCount = 0;
    private int noFaceDetectionCount = 0;
    /**
     * Counts consecutive processed frames with a face, not raw preview frames. With every second
     * frame processed, a stable result needs about six preview frames.
     */
    private static final int STABLE_DETECTION_THRESHOLD = 3;
    /**
     * Ten processed frames in a row without a face, about twenty preview frames, clear the result.
     */
    private static final int FACE_LOST_THRESHOLD = 10;

    // 防止并发处理
    private boolean isProcessingFrame = false;

    // 每N个帧处理一次
    private int frameCounter = 0;
    /**
     * frameCounter % 2 lets only even-numbered preview frames reach detection.
     */
    private static final int PROCESS_EVERY_N_FRAMES = 2;

    // 历史数据记录
    private List<Double> faceRatioHistory = new ArrayList<>();
    /**
     * Sliding window of clamped per-frame ratios. Once a sixth value arrives, the oldest is
     * dropped from index 0.
     */
    private static final int HISTORY_SIZE = 5;


    /**
     * Wires the UI, then starts the three readiness paths. Their order here does not matter,
     * because each callback checks the other two flags before starting the camera.
     */
    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.overlayView.setBackgroundResource(R.drawable.face_detection_frame);

        // Puts the button and overlay into the undetected look before any frame arrives.
        resetDetectionState();

        // Opens the result screen only once isFaceDetected has been set by a stable detection.
        // Otherwise it shows a hint to align the face.
        binding.btnRecognize.setOnClickListener(v -> {
           if (isFaceDetected){
                FaceResultActivity.start(this, getFaceShape());
           }else{
               Toast.makeText(this,"请将人脸对准框内", Toast.LENGTH_SHORT).show();
           }
        });

        setupTextureView();
        initOpenCV();
        requestCameraPermission();
    }

    /**
     * Tracks surface availability for the start condition and re-picks the preview size when the
     * view is resized while the camera is open.
     */
    private void setupTextureView() {
        binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                isTextureAvailable = true;
                // 如果OpenCV和权限都已准备好，则启动相机
                if (isCameraPermissionGranted && isOpencvLoaded) {
                    // If permission or OpenCV is not ready yet, their own callbacks start the
                    // camera later.
                    startCamera();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // 调整相机预览尺寸
                if (camera != null && isCameraOpen) {
                    // The new size is applied only if it differs from the current one. Failures
                    // are logged and the old size is kept.
                    try {
                        Camera.Parameters parameters = camera.getParameters();
                        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
                        Camera.Size bestSize = getOptimalPreviewSize(sizes, width, height);
                        if (bestSize != null && !bestSize.equals(previewSize)) {
                            parameters.setPreviewSize(bestSize.width, bestSize.height);
                            camera.setParameters(parameters);
                            previewSize = bestSize;
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "调整相机预览尺寸失败", e);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                isTextureAvailable = false;
                // Returning true lets the TextureView release the SurfaceTexture itself. The flag
                // above blocks startCamera until a new surface exists.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    /**
     * initDebug tries the bundled native library first. Only if that fails does it fall back to
     * the asynchronous OpenCV Manager load. Both paths end in opencvLoaderCallback.
     */
    private void initOpenCV() {
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, this, opencvLoaderCallback);
        } else {
            // Called directly so the in-process success path runs the same cascade loading and
            // start check as the async one.
            opencvLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    private void requestCameraPermission() {
        PermissionUtils.checkPermissions(
                this,
                "需要相机权限以进行人脸识别",
                PermissionUtils.camera(),
                result -> {
                    // This lambda runs only on a grant, so a denial leaves the flag false and the
                    // camera never starts.
                    isCameraPermissionGranted = true;
                    // 如果TextureView和OpenCV都已准备好，启动相机
                    if (isOpencvLoaded && isTextureAvailable) {
                        startCamera();
                    }
                }
        );
    }

    // OpenCV加载回调
    private BaseLoaderCallback opencvLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            // Only SUCCESS marks OpenCV loaded. Every other status goes to the base callback and
            // leaves isOpencvLoaded false, so the camera never starts.
            switch (status) {
                case LoaderCallbackInterface.SUCCESS:
                    isOpencvLoaded = true;
                    // Runs before the camera can start, so frames never see a half-built detector.
                    // A failed load leaves faceDetector null, and processFrame then skips every
                    // frame.
                    loadCascade();
                    // 如果权限已获取且TextureView可用，启动相机
                    if (isCameraPermissionGranted && isTextureAvailable) {
                        startCamera();
                    }
                    break;
                default:
                    super.onManagerConnected(status);
                    break;
            }
        }
    };

    /**
     * CascadeClassifier needs a file path, not a stream, so the raw XML resource is copied into an
     * app-private directory, loaded, and the copy removed.
     */
    private void loadCascade() {
        try {
            // 加载人脸分类器
            InputStream is = getResources().openRawResource(R.raw.haarcascade_frontalface_alt);
            // getDir creates the "cascade" directory if it does not yet exist.
            File cascadeDir = getDir("cascade", Context.MODE_PRIVATE);
            File cascadeFile = new File(cascadeDir, "haarcascade_frontalface_alt.xml");

            FileOutputStream os = new FileOutputStream(cascadeFile);
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = is.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            is.close();
            os.close();

            // empty() is true when the XML could not be parsed. The detector is then nulled so
            // processFrame treats it as absent.
            faceDetector = new CascadeClassifier(cascadeFile.getAbsolutePath());
            if (faceDetector.empty()) {
                faceDetector = null;
                Log.e(TAG, "人脸检测器加载失败");
                runOnUiThread(() -> Toast.makeText(this, "人脸检测器加载失败", Toast.LENGTH_SHORT).show());
            }

            // 删除临时文件
            cascadeFile.delete();
            // The classifier has already parsed the file, so deleting the copy and the directory
            // does not affect detection.
            cascadeDir.delete();

        } catch (Exception e) {
            Log.e(TAG, "加载分类器失败", e);
            runOnUiThread(() ->
                    Toast.makeText(this, "加载人脸识别模型失败", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Opens the front camera, configures size, focus, format and rotation, binds the preview to
     * the TextureView, and installs the frame callback. It returns early if already open or if the
     * surface is gone.
     */
    private void startCamera() {
        // Makes repeated calls from the three readiness callbacks and onResume harmless.
        if (camera != null && isCameraOpen) {
            return;
        }

        // 检查TextureView是否可用
        if (!isTextureAvailable) {
            Log.e(TAG, "TextureView不可用，无法启动相机");
            return;
        }

        try {
            // 打开前置相机
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            // Set right after opening, so the catch block below can clear it if any later
            // configuration step throws.
            isCameraOpen = true;

            // 获取相机参数
            Camera.Parameters parameters = camera.getParameters();

            // 设置预览尺寸
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes != null && !sizes.isEmpty()) {
                // Uses the view's current pixel size. For 1080x1920 the target height is 1080*4/3
                // = 1440.
                Camera.Size bestSize = getOptimalPreviewSize(sizes, binding.textureView.getWidth(), binding.textureView.getHeight());
                if (bestSize != null) {
                    parameters.setPreviewSize(bestSize.width, bestSize.height);
                    previewSize = bestSize;
                }
            }

            // 设置自动对焦
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous-picture focus is preferred, auto is the fallback, and if neither is
            // supported the default focus mode is left as is.
            if (focusModes != null) {
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
            }

            // 设置预览格式为NV21
            parameters.setPreviewFormat(ImageFormat.NV21);

            // All collected settings are applied in a single call. An unsupported combination
            // throws into the catch block.
            camera.setParameters(parameters);

            // 设置相机方向，让预览方向与实际方向一致
            int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
            // Converts the display rotation constant into degrees for the orientation formula
            // below.
            int degrees = 0;
            switch (displayRotation) {
                case Surface.ROTATION_0: degrees = 0; break;
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
            }

            // 前置相机需要额外处理
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Sensor orientation is read from the CameraInfo of id CAMERA_FACING_FRONT, the same
            // value Camera.open was given.
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, info);
            int result;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front camera formula, example: sensor orientation 270 and display rotation 0
                // give (270+0)%360 = 270, then (360-270)%360 = 90 degrees.
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360; // 镜像处理
            } else {
                result = (info.orientation - degrees + 360) % 360;
            }

            // Only the on-screen preview is rotated. Frame bytes still arrive in sensor
            // orientation, which is why processFrame rotates them itself.
            camera.setDisplayOrientation(result);

            // 设置TextureView的SurfaceTexture
            camera.setPreviewTexture(binding.textureView.getSurfaceTexture());

            // 设置相机帧数据回调
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                // The flag drops any frame that arrives while the previous one is still in
                // processFrame. processFrame clears the flag on every exit path.
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // 使用标志防止重复处理
                    if (!isProcessingFrame) {
                        isProcessingFrame = true;
                        processFrame(data, camera);
                    }
                }
            });

            // 开始预览
            camera.startPreview();

            // 初始化检测状态
            resetDetectionState();

            // 更新UI状态
            runOnUiThread(new Runnable() {
                // Runs on the UI thread because it changes views. It sets the undetected state
                // again after the reset above.
                @Override
                public void run() {
                    isFaceDetected = false;
                    updateDetectionStatus(false);
                    binding.tvFaceShape.setText("正在检测...");
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "相机启动失败", e);
            // A camera opened before the failing step is released, and clearing the flag lets a
            // later startCamera call try opening again.
            releaseCamera();
            isCameraOpen = false;
            runOnUiThread(() ->
                    Toast.makeText(this, "相机启动失败: " + e.getMessage(), Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Clears counters, the ratio history and the current result, so detection after a restart
     * starts fresh. View changes go through runOnUiThread.
     */
    private void resetDetectionState() {
        isFaceDetected = false;
        faceDetectionCount = 0;
        noFaceDetectionCount = 0;
        currentFaceShape = "正在检测...";
        currentFaceRatio = 1.0;
        currentFaceRect = null;
        faceRatioHistory.clear();
        frameCounter = 0;

        runOnUiThread(() -> {
            binding.btnRecognize.setImageResource(R.mipmap.iv_unrecognized);
            binding.overlayView.setBackgroundResource(R.drawable.face_detection_frame);
            binding.tvFaceShape.setText("正在检测...");
        });
    }

    /**
     * Chooses a size within 0.1 of 4:3 whose height is closest to min(width, height)*4/3. If no
     * size is near 4:3, it picks the closest height among all sizes. It returns null only for a
     * null or empty list.
     */
    private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }

        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        // Example: view 1080x1920 gives target 1440. Among 4:3 sizes 1440x1080 (diff 360) and
        // 1920x1440 (diff 0), 1920x1440 wins.
        int targetHeight = Math.min(width, height) * 4 / 3;// 优先选择4:3比例

        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            // Ratio is width over height, so landscape sizes like 640x480 give 1.333 and pass,
            // while 1280x720 gives 1.78 and fails.
            if (Math.abs(ratio - 4.0 / 3.0) <= 0.1) {
                if (optimalSize == null) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                } else {
                    double hDiff = Math.abs(size.height - targetHeight);
                    if (hDiff < minDiff) {
                        optimalSize = size;
                        minDiff = hDiff;
                    }
                }
            }
        }

        // The fallback loop runs only when no near-4:3 size exists. minDiff is reset so the
        // earlier pass has no influence.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                double hDiff = Math.abs(size.height - targetHeight);
                if (hDiff < minDiff) {
                    optimalSize = size;
                    minDiff = hDiff;
                }
            }
        }
        return optimalSize;
    }

    /**
     * Runs for each preview frame admitted by the isProcessingFrame guard. It turns NV21 bytes
     * into an upright, mirrored grayscale image, runs the cascade, and updates the counters, ratio
     * history and result. UI changes are posted through mainHandler.
     */
    private void processFrame(byte[] data, Camera camera) {
        // 检查检测器、数据和相机状态
        if (faceDetector == null || data == null || camera == null || !isCameraOpen) {
            // Each early return must clear the guard, or the preview callback would never admit
            // another frame.
            isProcessingFrame = false;
            return;
        }

        // 跳帧处理，减少计算量
        frameCounter++;
        // Odd counts are skipped. The counter is reset in resetDetectionState, so after a restart
        // the first processed frame is the second one.
        if (frameCounter % PROCESS_EVERY_N_FRAMES != 0) {
            isProcessingFrame = false;
            return;
        }

        try {
            // 获取相机参数，确定预览尺寸和格式
            Camera.Parameters parameters = camera.getParameters();
            // Frame dimensions are read back from the camera rather than from previewSize, so they
            // match what the driver is actually delivering.
            Camera.Size size = parameters.getPreviewSize();

            if (size == null) {
                return;
            }

            // 创建OpenCV Mat对象，YUV420格式（NV21）
            Mat yuvMat = new Mat(size.height + size.height / 2, size.width, CvType.CV_8UC1);
            // NV21 is a full-size Y plane followed by half-height interleaved VU. For 640x480 that
            // makes 720 rows of 640 single-byte columns, which is 460800 bytes.
            yuvMat.put(0, 0, data);

            // 将YUV转换为RGB
            Mat rgbMat = new Mat();
            // The final argument 3 asks for a three-channel RGB result.
            Imgproc.cvtColor(yuvMat, rgbMat, Imgproc.COLOR_YUV2RGB_NV21, 3);

            // 旋转和镜像，匹配实际显示方向
            Mat rotatedMat = new Mat();
            // Landscape sensor frames become portrait. A 640x480 frame becomes 480 wide and 640
            // tall.
            Core.rotate(rgbMat, rotatedMat, Core.ROTATE_90_COUNTERCLOCKWISE);
            // Flip code 1 mirrors around the vertical axis, matching the mirrored front-camera
            // preview.
            Core.flip(rotatedMat, rotatedMat, 1); // 水平镜像

            // 检测人脸，使用灰度图
            Mat gray = new Mat();
            Imgproc.cvtColor(rotatedMat, gray, Imgproc.COLOR_RGB2GRAY);
            // Equalization and then a 3x3 blur even out lighting and noise before the cascade
            // runs.
            Imgproc.equalizeHist(gray, gray);

            // 降噪
            Imgproc.GaussianBlur(gray, gray, new Size(3, 3), 0);

            // 人脸检测
            MatOfRect faces = new MatOfRect();
            // 限制检测尺寸范围
            int minWidth = (int)(gray.width() * 0.15);
            // Face size limits are 15% and 80% of the frame. For a 480x640 image that is 72x96
            // minimum and 384x512 maximum.
            int minHeight = (int)(gray.height() * 0.15);
            int maxWidth = (int)(gray.width() * 0.8);
            int maxHeight = (int)(gray.height() * 0.8);

            faceDetector.detectMultiScale(
                    gray,
                    faces,
                    SCALE_FACTOR,
                    MIN_NEIGHBORS,
                    FLAGS,
                    new Size(minWidth, minHeight),
                    new Size(maxWidth, maxHeight)
            );

            // An empty array sends control to the no-face branch below.
            Rect[] facesArray = faces.toArray();

            if (facesArray.length > 0) {
                // 检测到人脸
                faceDetectionCount++;
                // Any hit breaks the no-face streak, and any miss breaks the hit streak, so both
                // counters measure consecutive processed frames.
                noFaceDetectionCount = 0;

                // 稳定性检测
                if (faceDetectionCount >= STABLE_DETECTION_THRESHOLD) {
                    // When several faces are found, only the one with the largest area is
                    // analysed.
                    Rect faceRect = getLargestFace(facesArray);

                    if (faceRect != null) {
                        currentFaceRect = faceRect;

                        // 简化的人脸分析
                        double simpleRatio = analyzeFaceSimple(gray, faceRect);

                        // 限制比例范围
                        simpleRatio = Math.max(0.5, Math.min(simpleRatio, 2.0));

                        // 添加到历史记录
                        faceRatioHistory.add(simpleRatio);
                        // Keeps at most five entries. The weighted average below then favours the
                        // newest ones.
                        if (faceRatioHistory.size() > HISTORY_SIZE) {
                            faceRatioHistory.remove(0);
                        }

                        // 计算平均值
                        currentFaceRatio = calculateAverageRatio();
                        // The average is clamped again, to 0.7 to 1.6, before classification.
                        currentFaceRatio = Math.max(0.7, Math.min(currentFaceRatio, 1.6));

                        currentFaceShape = classifyFaceShape(currentFaceRatio);

                        // 更新UI，使用主线程
                        mainHandler.post(() -> {
                            // Captured fields are read when the post runs, so a later frame may
                            // already have changed them. The label shows whatever is current at
                            // that moment.
                            isFaceDetected = true;
                            updateDetectionStatus(true);
                            updateFaceShapeResult(currentFaceShape, currentFaceRatio);
                        });
                    }
                }
            } else {
                // 未检测到人脸
                noFaceDetectionCount++;
                // A single empty frame restarts the three-frame stability count, but the shown
                // result stays until the lost threshold is reached.
                faceDetectionCount = 0;

                if (noFaceDetectionCount >= FACE_LOST_THRESHOLD) {
                    // Posted again on every empty frame after the tenth, and the ratio history is
                    // cleared on the main thread.
                    mainHandler.post(() -> {
                        isFaceDetected = false;
                        updateDetectionStatus(false);
                        updateFaceShapeResult("正在检测...", 0.0);
                        faceRatioHistory.clear();
                    });
                }
            }

            // 释放资源
            yuvMat.release();
            // Mats are freed here only on the normal path. The finally block below still clears
            // the frame guard after an exception.
            rgbMat.release();
            rotatedMat.release();
            gray.release();
            faces.release();

        } catch (Exception e) {
            Log.e(TAG, "帧处理异常", e);
        } finally {
            // Clears the guard in every case, including the early return for a null preview size.
            isProcessingFrame = false;
        }
    }

    /**
     * Otsu-binarizes the face crop, takes its largest outer contour, and returns that contour's
     * bounding-box height over width, clamped to 0.5 to 2.0 and then scaled by 1.1. If any step
     * finds nothing usable or throws, it falls back to getEmpiricalFaceRatio.
     */
    private double analyzeFaceSimple(Mat gray, Rect faceRect) {
        try {
            // 简化的人脸分析方法
            Mat faceROI = new Mat(gray, faceRect);

            // 使用Otsu阈值二值化来找到人脸轮廓
            Mat edges = new Mat();
            // With THRESH_OTSU the 0 threshold is ignored, and the cut is computed from the crop's
            // histogram.
            Imgproc.threshold(faceROI, edges, 0, 255, Imgproc.THRESH_BINARY | Imgproc.THRESH_OTSU);

            // 查找轮廓
            List<MatOfPoint> contours = new ArrayList<>();
            // RETR_EXTERNAL keeps only outermost contours, and CHAIN_APPROX_SIMPLE stores only
            // their corner points.
            Imgproc.findContours(edges, contours, new Mat(), Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE);
            faceROI.release();
            edges.release();

            if (contours.isEmpty()) {
                return getEmpiricalFaceRatio();
            }

            // 找到最大的轮廓
            double maxArea = 0;
            // Stays null when every contour has zero area, which the check below treats like an
            // empty result.
            MatOfPoint maxContour = null;
            for (MatOfPoint contour : contours) {
                double area = Imgproc.contourArea(contour);
                if (area > maxArea) {
                    maxArea = area;
                    maxContour = contour;
                }
            }

            // The contour must cover at least 10% of the detection box. A 200x200 box needs an
            // area of 4000 or more.
            if (maxContour == null || maxArea < faceRect.area() * 0.1) {
                return getEmpiricalFaceRatio();
            }

            // 计算边界框
            Rect boundingRect = Imgproc.boundingRect(maxContour);
            if (boundingRect.width > 0) {
                // Example: a 120-tall, 100-wide box gives 1.2, which becomes 1.32 after scaling.
                // Results span 0.55 to 2.2, and processFrame clamps them to 2.0 again.
                double ratio = (double) boundingRect.height / boundingRect.width;
                // 标准化比例
                ratio = Math.max(0.5, Math.min(ratio, 2.0));
                // 应用经验系数
                ratio = ratio * 1.1;
                return ratio;
            }

        } catch (Exception e) {
            Log.e(TAG, "简化脸型分析失败", e);
        }

        // Reached after an exception or a zero-width bounding box.
        return getEmpiricalFaceRatio();
    }

    /**
     * Returns a uniformly random ratio in [0.8, 1.2), so repeated fallbacks vary from frame to
     * frame.
     */
    private double getEmpiricalFaceRatio() {
        // 基于经验的估计，在经验值范围内取随机值
        double randomFactor = Math.random() * (EXPERIENCE_FACTOR_MAX - EXPERIENCE_FACTOR_MIN);
        return EXPERIENCE_FACTOR_MIN + randomFactor;
    }

    /**
     * Weights entry i by (i+1)/n, so newer entries count more. Example: history [1.0, 1.2] has
     * weights 0.5 and 1.0, giving (0.5+1.2)/1.5 ≈ 1.133. An empty history gives 1.0.
     */
    private double calculateAverageRatio() {
        if (faceRatioHistory.isEmpty()) {
            return 1.0;
        }

        // 使用加权平均，新数据权重更大
        double total = 0;
        double weightSum = 0;

        for (int i = 0; i < faceRatioHistory.size(); i++) {
            double weight = (double)(i + 1) / faceRatioHistory.size();
            total += faceRatioHistory.get(i) * weight;
            weightSum += weight;
        }

        // weightSum is positive whenever the list is non-empty, so the 1.0 fallback here only
        // guards against division by zero.
        return weightSum > 0 ? total / weightSum : 1.0;
    }

    private Rect getLargestFace(Rect[] faces) {
        if (faces == null || faces.length == 0) {
            return null;
        }

        // Ties keep the earlier rectangle, because only a strictly larger area replaces it.
        Rect largestFace = faces[0];
        int largestSize = faces[0].width * faces[0].height;

        for (int i = 1; i < faces.length; i++) {
            int size = faces[i].width * faces[i].height;
            if (size > largestSize) {
                largestSize = size;
                largestFace = faces[i];
            }
        }

        return largestFace;
    }

    /**
     * Tests are made in order: above 1.3 is long, below 0.85 is round, and 0.85 to 1.3 inclusive
     * is oval. Example: 1.133 gives oval.
     */
    private String classifyFaceShape(double ratio) {
        if (ratio > LONG_FACE_RATIO) {
            return "长形脸";
        } else if (ratio < ROUND_FACE_RATIO) {
            return "圆形脸";
        } else if (ratio >= OVAL_FACE_RATIO_LOW && ratio <= OVAL_FACE_RATIO_HIGH) {
            return "椭圆形脸";
        } else {
            if (ratio > 1.1) {
                return "长方形脸";
            } else if (ratio < 0.9) {
                return "宽形脸";
            } else {
                return "标准脸型";
            }
        }
    }

    private void updateFaceShapeResult(String shape, double ratio) {
        // 更新脸型显示
        if (binding.tvFaceShape != null) {
            // The ratio argument is not shown; only the shape name is formatted into the label.
            String shapeText = String.format("检测脸型: %s", shape);
            binding.tvFaceShape.setText(shapeText);
        }
    }

    /**
     * Keeps the flag, the button icon and the overlay frame in step, and must run on the main
     * thread because it touches views.
     */
    private void updateDetectionStatus(boolean detected) {
        // 更新检测状态变量
        isFaceDetected = detected;

        if (detected) {
            binding.btnRecognize.setImageResource(R.mipmap.iv_recognize);
            binding.overlayView.setBackgroundResource(R.drawable.face_detected_frame);
        } else {
            binding.btnRecognize.setImageResource(R.mipmap.iv_unrecognized);
            binding.overlayView.setBackgroundResource(R.drawable.face_detection_frame);
        }
    }

    private String getFaceShape (){
        // Maps the in-progress marker and null to a fixed unknown label, so the result screen
        // always receives a shape name.
        if (currentFaceShape != null && !currentFaceShape.equals("正在检测...")){
            return currentFaceShape;
        }else{ return "未知脸型";}
    }

    /**
     * Stops the preview, then detaches the callback before release so no frame reaches
     * processFrame afterwards.
     */
    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
            } catch (Exception e) {
                Log.e(TAG, "释放相机失败", e);
            } finally {
                // Cleared in finally, so even after a failed release the next startCamera opens a
                // fresh camera.
                camera = null;
                isCameraOpen = false;
            }
        }
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause released the camera. It is reopened only if all three readiness flags still
        // hold.
        if (isCameraPermissionGranted && isOpencvLoaded && isTextureAvailable) {
            // Delayed slightly and posted to the main handler, whose pending posts onDestroy
            // removes.
            mainHandler.postDelayed(this::startCamera, 100);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the camera whenever the screen leaves the foreground, so other apps can open it.
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing again is harmless, because releaseCamera does nothing once camera is null.
        releaseCamera();
        if (faceDetector != null) {
            faceDetector = null;
        }
        if (mainHandler != null) {
            // Drops any queued UI updates or delayed camera start, so none run after the activity
            // is destroyed.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
}
