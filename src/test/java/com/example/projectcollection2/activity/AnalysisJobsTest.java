/*
 * Robolectric tests that drive the analysis screens the way a user would: they fill fields, move a
 * seek bar, click list items, feed camera preview frames or return a camera photo, then build the
 * result activity from the intent the screen sent and compare its texts. The face tests share a
 * started front camera and frames drawn with OpenCV. getNextStartedActivity removes the intent it
 * returns, so repeated clicks on one screen are checked one intent at a time.
 */
package com.example.projectcollection2.activity;

import static com.example.projectcollection2.activity.StyleJobsTest.clickItem;
import static com.example.projectcollection2.activity.StyleJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.TextureView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;


import com.example.projectcollection2.R;

import org.junit.Test;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** Analysis jobs: body shape, face shape, hair style and skin colour, each from its screen to its result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalysisJobsTest {

    @Test
    public void bodyShapeMeasurementsShowTheResult() {
        BodyShapeActivity activity = Robolectric.buildActivity(BodyShapeActivity.class).setup().get();
        ((SeekBar) activity.findViewById(R.id.seekbar_weight)).setProgress(55 - 40);
        // Weight was set through the seek bar, written as 55 − 40. Bust 88, waist 66, hip 90:
        // waist to hip is 66 / 90 ≈ 0.733, shown as 0.73, and a waist well below both bust and hip
        // gives the hourglass result.
        fill(activity, "88", "66", "90");
        activity.findViewById(R.id.btn_confirm).performClick();

        BodyShapeResultActivity result = Robolectric.buildActivity(BodyShapeResultActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("沙漏型", text(result, R.id.tv_body_type));
        assertEquals("BMI: 21.5 (正常)", text(result, R.id.tv_bmi_value));
        assertEquals("腰臀比: 0.73 (优秀)", text(result, R.id.tv_whr_value));
        assertTrue(text(result, R.id.tv_size_suggestion).startsWith("推荐尺码: "));
        assertFalse(texts(result.findViewById(R.id.ll_recommendations), result).isEmpty());
        assertFalse(texts(result.findViewById(R.id.ll_best_clothes), result).isEmpty());

        // Waist 80 against hip 88 is a ratio of about 0.91, and bust and hip lie close to the
        // waist; the screen calls this H-shaped.
        fill(activity, "86", "80", "88"); // a straight figure
        activity.findViewById(R.id.btn_confirm).performClick();
        // The same activity sends a second intent; the first was already taken by the earlier
        // getNextStartedActivity, so this call returns the new one.
        result = Robolectric.buildActivity(BodyShapeResultActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("长方形/H型", text(result, R.id.tv_body_type));
    }

    @Test
    public void bodyShapeEmptyOrInvalidFieldGetsTheMessage() {
        BodyShapeActivity activity = Robolectric.buildActivity(BodyShapeActivity.class).setup().get();
        // An empty bust fails the 50–150 cm range check, and the message names that range.
        fill(activity, "", "66", "90");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入合理的胸围（50-150cm）", ShadowToast.getTextOfLatestToast());
        // Waist 95 exceeds both bust 88 and hip 90, a separate rule with its own message.
        fill(activity, "88", "95", "90");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("腰围应该小于胸围和臀围", ShadowToast.getTextOfLatestToast());
        // Neither rejected click started the result screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** Starts FaceShapeActivity with the camera permission and a front camera, up to the running preview. */
    private static Camera startFacePreview(FaceShapeActivity[] screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Registers a front camera under id 1 (the CAMERA_FACING_FRONT constant) with a 270°
        // mounting, so the screen can find and open a front-facing camera.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, front);

        // The activity goes out through screen[0] because the method already returns the camera.
        FaceShapeActivity activity = Robolectric.buildActivity(FaceShapeActivity.class).setup().get();
        screen[0] = activity;
        TextureView texture = activity.findViewById(R.id.texture_view);
        // the system reports the preview surface once the TextureView is drawn
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(null, 480, 640);
        // The screen keeps its Camera in a private field named camera, which is read by reflection
        // here, so renaming that field breaks this helper.
        Field field = FaceShapeActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(activity);
        assertNotNull("front camera not started", camera);
        assertTrue(shadowOf(camera).isPreviewing());
        return camera;
    }

    /**
     * Delivers the same frame to the preview callback several times, then idles the main looper so
     * whatever the callback posted to the UI thread has run before the caller asserts.
     */
    private static void feed(Camera camera, byte[] frame, int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(camera).invokePreviewCallback(frame);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void faceShapeWithoutFaceAsksToAimAtTheFrame() throws Exception {
        FaceShapeActivity[] screen = new FaceShapeActivity[1];
        Camera camera = startFacePreview(screen);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A YUV 4:2:0 buffer: width × height luma bytes plus half as many colour bytes; for
        // example, 640×480 gives 307200 + 153600 = 460800.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128); // an even grey picture: no face in it
        feed(camera, frame, 20);
        // shown once ten processed frames held no face (the cascade ran on each)
        assertEquals("检测脸型: 正在检测...", text(screen[0], R.id.tv_face_shape));

        // With no face seen, recognising shows a toast and starts nothing.
        screen[0].findViewById(R.id.btn_recognize).performClick();
        assertEquals("请将人脸对准框内", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen[0]).getNextStartedActivity());
    }

    /**
     * A preview frame holding an upright drawn face (light oval of the given half axes, dark brows,
     * eyes and mouth) on a dark ground.
     */
    private static byte[] faceFrame(Camera.Size size, double halfWidth, double halfHeight) {
        // The picture is upright, so its rows equal the preview width and its columns the preview
        // height; the ground is a dark 20.
        Mat face = new Mat(size.width, size.height, CvType.CV_8UC1, new Scalar(20));
        // x and y are the column and row centres, and u scales the drawing: a preview height of
        // 480 gives u = 480 / 640 × 1.33 ≈ 0.998.
        double x = size.height / 2.0, y = size.width / 2.0, u = size.height / 640.0 * 1.33;
        Imgproc.ellipse(face, new Point(x, y), new Size(halfWidth * u, halfHeight * u), 0, 0, 360, new Scalar(200), -1);
        // Mirrored pairs: brows (grey 70) above eyes (grey 60), each pair 45u to the left and
        // right of the centre.
        for (int side : new int[]{-1, 1}) {
            Imgproc.ellipse(face, new Point(x + side * 45 * u, y - 50 * u), new Size(32 * u, 8 * u), 0, 0, 360, new Scalar(70), -1);
            Imgproc.ellipse(face, new Point(x + side * 45 * u, y - 25 * u), new Size(22 * u, 11 * u), 0, 0, 360, new Scalar(60), -1);
        }
        // A lighter nose (grey 140) below the eyes and a darker mouth (grey 90) lower still.
        Imgproc.ellipse(face, new Point(x, y + 35 * u), new Size(14 * u, 9 * u), 0, 0, 360, new Scalar(140), -1);
        Imgproc.ellipse(face, new Point(x, y + 80 * u), new Size(40 * u, 10 * u), 0, 0, 360, new Scalar(90), -1);
        // A 9×9 blur with sigma 0, which OpenCV derives from the kernel size, softens the drawn
        // edges.
        Imgproc.GaussianBlur(face, face, new Size(9, 9), 0);
        // processFrame turns the frame a quarter left and mirrors it: the frame is the picture
        // turned half round and transposed.
        Core.flip(face, face, -1);
        // Transposing gives preview-height rows by preview-width columns, the layout of the
        // frame's luma plane.
        Mat turned = new Mat();
        Core.transpose(face, turned);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 in the colour bytes is neutral, so only the luma copied in below carries the
        // picture.
        Arrays.fill(frame, (byte) 128);
        byte[] luma = new byte[size.width * size.height];
        // Reads the whole single-channel Mat, row by row, into the byte array.
        turned.get(0, 0, luma);
        System.arraycopy(luma, 0, frame, 0, luma.length);
        return frame;
    }

    @Test
    public void faceShapeFromFramesWithAFaceShowsTheResult() throws Exception {
        FaceShapeActivity[] screen = new FaceShapeActivity[1];
        Camera camera = startFacePreview(screen);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // half width and height of the drawn face, the shape shown, the result's title and description
        Object[][] faces = {{150, 100, "圆形脸", "圆形脸", "你的脸部轮廓圆润"}, {100, 170, "长形脸", "长形脸", "你的脸部长度明显"},
                {140, 120, "椭圆形脸", "鹅蛋脸/椭圆形脸", "你的脸型属于标准的鹅蛋脸"}};
        // Half width by half height: 150×100 is wider than tall, 100×170 is much taller (1.7
        // times), and 140×120 lies between (height 0.86 of the width).
        for (Object[] face : faces) {
            // Ten frames per case go to one screen, so the assertion checks that the label moves
            // on from the previous case's shape.
            feed(camera, faceFrame(size, (int) face[0], (int) face[1]), 10);
            assertEquals("检测脸型: " + face[2], text(screen[0], R.id.tv_face_shape));

            screen[0].findViewById(R.id.btn_recognize).performClick();
            Intent intent = shadowOf(screen[0]).getNextStartedActivity();
            assertEquals(FaceResultActivity.class.getName(), intent.getComponent().getClassName());
            // The screen passes the detected name unchanged as face_shape; the result screen may
            // title it differently, as with 鹅蛋脸/椭圆形脸.
            assertEquals(face[2], intent.getStringExtra("face_shape"));
            FaceResultActivity result = Robolectric.buildActivity(FaceResultActivity.class, intent).setup().get();
            assertEquals(face[3], text(result, R.id.tv_face_shape));
            assertTrue(text(result, R.id.tv_description).startsWith((String) face[4]));
        }
    }

    @Test
    public void hairStyleChoicesShowTheRecommendation() {
        HairStyleActivity activity = Robolectric.buildActivity(HairStyleActivity.class).setup().get();
        clickItem(activity, activity.findViewById(R.id.rv_hair_length), 3); // 长发 (肩膀到胸部)
        clickItem(activity, activity.findViewById(R.id.rv_hair_type), 0);   // 直发
        clickItem(activity, activity.findViewById(R.id.rv_hair_density), 1);
        clickItem(activity, activity.findViewById(R.id.rv_hair_style), 1);
        // Only four of the five lists are chosen, so submitting is refused with a toast and
        // nothing starts.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("请完成所有选项", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Choosing the care option at index 2 completes the set and updates its status text at
        // once.
        clickItem(activity, activity.findViewById(R.id.rv_hair_care), 2);
        assertEquals("已选择: 从不烫染", text(activity, R.id.tv_care_status));
        activity.findViewById(R.id.btn_submit).performClick();
        HairstyleResultActivity result = Robolectric.buildActivity(HairstyleResultActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("柔顺长直发", text(result, R.id.tv_hairstyle_name));
        assertEquals("飘逸的长直发，给人清纯自然的感觉，需要定期护理保持光泽。", text(result, R.id.tv_description));
        // The suitable-face list reads as a number and then a name for each entry, in order.
        assertEquals(List.of("1", "椭圆形脸", "2", "长形脸", "3", "方形脸"), texts(result.findViewById(R.id.ll_suitable_faces), result));
        assertTrue(texts(result.findViewById(R.id.ll_care_tips), result).contains("每周使用发膜"));
        assertTrue(texts(result.findViewById(R.id.ll_styling_products), result).contains("防热喷雾"));
    }

    @Test
    public void skinColourFromCameraPhotoShowsTheResult() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Gives the test's package manager an activity for ACTION_IMAGE_CAPTURE, so the capture
        // button has a camera app to send its intent to.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);

        SkinColorActivity activity = Robolectric.buildActivity(SkinColorActivity.class).setup().get();
        // Detecting before any photo only shows a toast.
        activity.findViewById(R.id.btn_detect).performClick();
        assertEquals("请先拍照或从相册选择照片", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_capture).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A 200×200 bitmap of one skin colour, rgb(224, 172, 140), returned below as the capture's
        // "data" extra, the thumbnail key of ACTION_IMAGE_CAPTURE.
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(224, 172, 140));
        // receiveResult hands the intent to the activity's result handling as if the camera app
        // had returned RESULT_OK.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // Idles so that work posted by the result handler updates the status text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("照片已选择，点击开始检测", text(activity, R.id.tv_status));

        // Detection both writes the tone into the status line and starts the result screen with
        // it.
        activity.findViewById(R.id.btn_detect).performClick();
        assertEquals("检测结果：自然偏白", text(activity, R.id.tv_status));
        SkinColorResultActivity result = Robolectric.buildActivity(SkinColorResultActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("自然偏白", text(result, R.id.tv_skin_tone));
        assertTrue(text(result, R.id.tv_undertone).startsWith("色调："));
        assertTrue(text(result, R.id.tv_description).length() > 0);
        // Each of the four recommendation lists must hold at least one text.
        for (int list : new int[]{R.id.ll_recommended_colors, R.id.ll_recommended_foundation,
                R.id.ll_recommended_makeup, R.id.ll_recommended_jewelry}) {
            assertFalse(texts(result.findViewById(list), result).isEmpty());
        }
    }

    // --- helpers ---

    private static void fill(Activity activity, String bust, String waist, String hip) {
        ((EditText) activity.findViewById(R.id.et_bust)).setText(bust);
        ((EditText) activity.findViewById(R.id.et_waist)).setText(waist);
        ((EditText) activity.findViewById(R.id.et_hip)).setText(hip);
    }

    /**
     * Casts to TextView, so an id of another view type throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
