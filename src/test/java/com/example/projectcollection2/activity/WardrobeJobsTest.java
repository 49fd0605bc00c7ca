/*
 * Drives the wardrobe, outfit-collage, outfit-list and dress-up screens end to end under
 * Robolectric, as a user would: clicks, typed text, dialog choices and activity results. It then
 * checks toasts, started intents, dialogs and the rows in the database. Each test starts from an
 * empty database because freshDatabase first clears the DataBase singleton. Results that arrive
 * later, such as saves and list reloads, are awaited with waitFor. List rows are reached through
 * row, which forces a layout so the view holders exist. A screen reached through a started intent
 * is rebuilt with Robolectric.buildActivity from that same intent, so it keeps the intent's
 * extras.
 */
package com.example.projectcollection2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.example.projectcollection2.R;
import com.example.projectcollection2.entity.ClothingItem;
import com.example.projectcollection2.entity.OutfitEntity;
import com.example.projectcollection2.fragment.Page1Fragment;
import com.example.projectcollection2.fragment.Page3Fragment;
import com.example.projectcollection2.fragment.Page4Fragment;
import com.example.projectcollection2.model.ClothingDisplay;
import com.example.projectcollection2.repository.ClothingRepository;
import com.example.projectcollection2.repository.OutfitRepository;
import com.example.projectcollection2.sql.DataBase;
import com.example.projectcollection2.utils.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WardrobeJobsTest {
    /**
     * The application Robolectric creates for the running test; repositories, permission grants
     * and content-resolver streams are all set up on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so rows saved by one test never show up in the next, and the one-row
     * wardrobe that openAddFromWardrobe expects holds.
     */
    @Before
    public void freshDatabase() throws Exception {
        resetDatabase();
    }

    /** The singleton outlives each test's application; start every test on a new file. */
    static void resetDatabase() throws Exception {
        // Looks up the private static field by name through reflection; if the field is renamed
        // this throws NoSuchFieldException and every test fails in setup.
        Field f = DataBase.class.getDeclaredField("dataBase");
        f.setAccessible(true);
        // For a static field the first argument of set is ignored, so this nulls the shared
        // instance itself.
        f.set(null, null);
    }

    // ---- helpers ----
    static void waitFor(BooleanSupplier ok) throws InterruptedException {
        // At most 200 rounds, each advancing the main looper by 100 ms of scheduler time and then
        // sleeping 20 ms of real time so other threads can progress; it stops at the first round
        // where the condition holds, so a lasting failure costs about 4 s of real sleep.
        for (int i = 0; i < 200 && !ok.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // One last drain runs whatever was posted during the final sleep before the condition is
        // checked for the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("state not reached", ok.getAsBoolean());
    }

    static View row(RecyclerView rv, int pos) {
        // A RecyclerView that was never measured has no children; measuring to exactly 1080 by
        // 4000 pixels and laying it out binds every row that fits in that height, and a position
        // outside those rows gives a null holder and a NullPointerException on the return line.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Joins each row's name with a trailing bar, so rows named A and B give "A|B|"; callers check
     * only the end of the string because the wardrobe list's first row is the add cell that
     * openAddFromWardrobe clicks.
     */
    static String names(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            s.append(((TextView) row(rv, i).findViewById(R.id.tv_clothing_name)).getText()).append('|');
        return s.toString();
    }

    /**
     * Returns the first fragment of that class the fragment manager holds, so a pager page must
     * already exist; the tests call setCurrentItem before asking for pages 3 and 4.
     */
    static <T extends Fragment> T page(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls + " not shown");
    }

    /**
     * Builds an unsaved item with an empty image path and a fixed storage-date string; the browse
     * test inserts such items straight through the DAO.
     */
    static ClothingItem item(String name, String category, String season, String color, String style) {
        ClothingItem c = new ClothingItem();
        c.setName(name); c.setCategory(category); c.setSeason(season); c.setColor(color); c.setStyle(style);
        c.setImagePath(""); c.setStorageDate("26/12/25");
        return c;
    }

    /**
     * Reads every saved clothing row through a new repository on the test thread, apart from any
     * screen.
     */
    private List<ClothingItem> saved() {
        return new ClothingRepository(app).getClothingDao().getAll();
    }

    /**
     * Requires the wardrobe list to hold exactly one row, which with an empty database is the add
     * cell; clicking it must start AddClothingActivity, and the returned screen is built from that
     * intent.
     */
    private AddClothingActivity openAddFromWardrobe(ElectronicWardrobeActivity wardrobe) throws Exception {
        RecyclerView list = wardrobe.findViewById(R.id.rv_clothing_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        Intent next = shadowOf(wardrobe).getNextStartedActivity();
        assertEquals(AddClothingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AddClothingActivity.class, next).setup().get();
    }

    /** A finger's tap: a disabled view takes it without a click. */
    static void tap(View v) {
        // Unlike performClick, the down and up events 50 ms apart go through the view's touch
        // handling, so the enabled state and any touch listener decide whether a click happens.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * which is the list position in the latest dialog: the tests use 0 for the camera and 1 for
     * the gallery; the cast throws if that dialog is not an AppCompat AlertDialog.
     */
    private void pickImageOption(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) d).getListView().performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- A1: add a clothing item from the wardrobe's add cell, photo from the gallery ----
    @Test
    public void addClothingWithGalleryPhoto_savesAndRefreshesWardrobe() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The controller is kept so the wardrobe can be paused and resumed after the add screen
        // closes.
        ActivityController<ElectronicWardrobeActivity> wc = Robolectric.buildActivity(ElectronicWardrobeActivity.class).setup();
        AddClothingActivity add = openAddFromWardrobe(wc.get());

        add.findViewById(R.id.btn_add_image).performClick();
        pickImageOption(1); // 从相册选择
        // The gallery option must start a chooser for a result; its intent is reused below to
        // deliver the answer.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Opening this content uri now yields the app icon's bytes, so the screen has a real image
        // to read.
        shadowOf(app.getContentResolver()).registerInputStream(photo,
                new FileInputStream("src/main/res/mipmap-xxhdpi/app_icon.png"));
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals("图片已选择", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_clothing_name)).setText("白衬衫");
        add.findViewById(R.id.rb_top).performClick();
        add.findViewById(R.id.rb_summer).performClick();
        // Colour and style are chosen by list position, 2 and 1, as the trailing notes name them.
        row(add.findViewById(R.id.rv_color_options), 2).performClick();  // 冷色系
        row(add.findViewById(R.id.rv_style_options), 1).performClick();  // 休闲风
        add.findViewById(R.id.iv_confirm).performClick();

        // Saving completes later, so the test waits for the success toast instead of checking
        // right after the click.
        waitFor(() -> "衣物添加成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(add.findViewById(R.id.iv_confirm)); // a second tap while the screen closes saves nothing more
        // Gives any save started by the extra tap time to run before the single-row count below.
        Thread.sleep(300);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(shadowOf(add).getResultIntent().getBooleanExtra("refresh", false));
        // Advances the looper by a second so a finish posted with a delay has run.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(add.isFinishing());

        List<ClothingItem> rows = saved();
        assertEquals(1, rows.size());
        ClothingItem c = rows.get(0);
        assertEquals("白衬衫|上衣|夏|冷色系|休闲风", c.getName() + "|" + c.getCategory() + "|" + c.getSeason() + "|" + c.getColor() + "|" + c.getStyle());
        // The stored path names an existing file, so the picked picture was written out to
        // storage.
        assertTrue(new java.io.File(c.getImagePath()).exists());
        // photos copied within one second keep their own files
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo,
                () -> { try { return new FileInputStream("src/main/res/mipmap-xxhdpi/app_icon.png"); } catch (Exception e) { throw new AssertionError(e); } });
        // A supplier hands out a fresh stream on each open, since one FileInputStream can be read
        // only once; two back-to-back copies of the same uri must still get different file paths.
        assertNotEquals(ImageUtils.copyImageToAppDir(app, photo), ImageUtils.copyImageToAppDir(app, photo));

        // Pausing and resuming the wardrobe must reload its list; the two rows are the add cell
        // and the new shirt.
        wc.pause().resume(); // back on the wardrobe
        RecyclerView list = wc.get().findViewById(R.id.rv_clothing_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(names(list).endsWith("|白衬衫|"));
    }

    // ---- A1: camera button hands the camera a FileProvider uri; an empty name saves nothing ----
    @Test
    public void addClothingWithCamera_thenEmptyName_showsMessageAndSavesNothing() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // Registers an activity in a package named cam.app that answers ACTION_IMAGE_CAPTURE in
        // the default category, so the capture intent resolves to a handler under Robolectric's
        // package manager.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("cam.app", "cam.app.Capture"));
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("cam.app", "cam.app.Capture"), capture);
        AddClothingActivity add = openAddFromWardrobe(Robolectric.buildActivity(ElectronicWardrobeActivity.class).setup().get());

        add.findViewById(R.id.btn_add_image).performClick();
        // The first camera attempt is cancelled with no data, so the screen still holds no
        // picture.
        pickImageOption(0); // 拍照, then backed out of: still no picture
        org.robolectric.shadows.ShadowActivity.IntentForResult shot = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(shot.intent, Activity.RESULT_CANCELED, null);
        add.findViewById(R.id.rb_pants).performClick();
        add.findViewById(R.id.rb_winter).performClick();
        ((EditText) add.findViewById(R.id.et_clothing_name)).setText("短裤");
        // With a name and type chosen but no picture, confirming must show the picture message
        // checked next.
        add.findViewById(R.id.iv_confirm).performClick();
        assertEquals("请先选择衣物图片", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.btn_add_image).performClick();
        pickImageOption(0);
        shot = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", out.getScheme());
        // The authority is the package name plus ".fileprovider" and resolves to androidx
        // FileProvider, so the camera gets a content uri, not a file path.
        assertEquals(add.getPackageName() + ".fileprovider", out.getAuthority());
        assertEquals("androidx.core.content.FileProvider",
                app.getPackageManager().resolveContentProvider(out.getAuthority(), 0).name);
        // The screen has already created the target file under the external Pictures directory,
        // named by the uri's last segment, and the uri path maps that directory to "/pictures/".
        java.io.File taken = new java.io.File(add.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
        assertTrue(taken.exists());
        assertEquals("/pictures/" + taken.getName(), out.getPath());
        java.nio.file.Files.copy(java.nio.file.Paths.get("src/main/res/mipmap-xxhdpi/app_icon.png"), taken.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING); // what the camera writes
        // RESULT_OK with null data: the screen must rely on the output uri it created itself.
        shadowOf(add).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertEquals("图片已选择", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_clothing_name)).setText("   ");
        // A name made only of spaces is rejected like an empty one, so the name is trimmed before
        // the check.
        add.findViewById(R.id.iv_confirm).performClick();
        assertEquals("请输入衣物名称", ShadowToast.getTextOfLatestToast());
        // Waits briefly so a save, had one started, would show in the count; the screen must also
        // stay open.
        Thread.sleep(300);
        assertEquals(0, saved().size());
        assertFalse(add.isFinishing());
    }

    // ---- A2: browse from the home page, filter by season and colour, detail and delete ----
    @Test
    public void browseWardrobe_filtersDetailAndDelete() throws Exception {
        // Items go straight into the DAO before any screen opens, so the wardrobe has data on its
        // first load.
        ClothingRepository repo = new ClothingRepository(app);
        ClothingItem coat = item("风衣", "上衣", "春", "大地色", "通勤风");
        java.io.File picture = java.io.File.createTempFile("coat", ".png"); // deleting the coat deletes its picture
        java.nio.file.Files.copy(java.nio.file.Paths.get("src/main/res/mipmap-xxhdpi/app_icon.png"), picture.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        coat.setImagePath(picture.getPath());
        repo.getClothingDao().insert(coat);
        repo.getClothingDao().insert(item("短裤", "裤子", "夏", "牛仔蓝", "休闲风"));
        // A null argument drops that condition: both rows match seasons 春 or 夏 with styles 通勤风 or
        // 休闲风, giving 2, and adding category 裤子 leaves only the shorts, giving 1.
        assertEquals(2, repo.getClothingDao().getByMultipleConditions(null, null, List.of("春", "夏"), List.of("通勤风", "休闲风")).size());
        assertEquals(1, repo.getClothingDao().getByMultipleConditions("裤子", null, List.of("春", "夏"), null).size());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On the home page's first page, iv_func_3 must start the wardrobe.
        page(main, Page1Fragment.class).getView().findViewById(R.id.iv_func_3).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ElectronicWardrobeActivity.class.getName(), next.getComponent().getClassName());
        ElectronicWardrobeActivity w = Robolectric.buildActivity(ElectronicWardrobeActivity.class, next).setup().get();
        RecyclerView list = w.findViewById(R.id.rv_clothing_list);
        RecyclerView season = w.findViewById(R.id.rv_season), color = w.findViewById(R.id.rv_color);
        // Three rows: the add cell, then the coat and the shorts in insertion order.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(names(list).endsWith("|风衣|短裤|"));
        // the coat's row, rebound to the shorts while the coat's picture decodes, shows the shorts' icon
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, 1);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, 2);
        // One holder was bound to the coat and then at once to the shorts; sleeping and draining
        // lets the coat's picture finish, and the holder must still show the shorts' placeholder
        // resource.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView shown = holder.itemView.findViewById(R.id.iv_clothing);
        assertEquals(R.mipmap.iv_clothing_import, shadowOf(shown.getDrawable()).getCreatedFromResId());

        // Season position 2 keeps only the shorts, leaving two rows with the add cell.
        row(season, 2).performClick(); // 夏
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(names(list).endsWith("|短裤|"));
        // Position 0 clears the season filter before colour position 4 keeps only the coat.
        row(season, 0).performClick(); // 全部
        row(color, 4).performClick();  // 大地色
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(names(list).endsWith("|风衣|"));

        row(list, 1).performClick();
        android.app.AlertDialog detail = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("名称：风衣", ((TextView) detail.findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals("季节：春", ((TextView) detail.findViewById(R.id.tv_item_season)).getText().toString());
        // The detail dialog's neutral button opens a second, confirming dialog whose positive
        // button deletes.
        detail.getButton(android.app.AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotEquals(detail, confirm);
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Both the toast and a count of one, the add cell alone, must hold, since delete and
        // reload finish later.
        waitFor(() -> "衣物删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 1);
        List<ClothingItem> left = saved();
        assertEquals(1, left.size());
        assertEquals("短裤", left.get(0).getName());
    }

    // ---- A3: outfit collage from the home page, then the saved list from page 4 ----
    @Test
    public void outfitCollage_saveThenListDetailAndDelete() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page(main, Page1Fragment.class).getView().findViewById(R.id.iv_func_2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OutfitCollageActivity.class.getName(), next.getComponent().getClassName());
        OutfitCollageActivity collage = Robolectric.buildActivity(OutfitCollageActivity.class, next).setup().get();
        RecyclerView options = collage.findViewById(R.id.rv_options);

        // The options start on clothes, so position 2 picks the third clothes entry.
        row(options, 2).performClick(); // 衣服3
        assertEquals("衣服3", ((TextView) collage.findViewById(R.id.tv_clothes_name)).getText().toString());
        collage.findViewById(R.id.btn_pants).performClick();
        row(options, 0).performClick(); // 裤子1
        assertEquals("已选择裤子", ShadowToast.getTextOfLatestToast());
        collage.findViewById(R.id.btn_suit).performClick();
        // In suit mode a pick replaces the earlier clothes and pants and shows the suit frame.
        row(options, 4).performClick(); // 套装5 replaces clothes and pants
        assertEquals(View.VISIBLE, collage.findViewById(R.id.fl_suit_mode).getVisibility());
        assertEquals("套装5", ((TextView) collage.findViewById(R.id.tv_suit_name)).getText().toString());
        ((EditText) collage.findViewById(R.id.et_outfit_name)).setText("周末");
        ((com.example.projectcollection2.view.TitleBar) collage.findViewById(R.id.tb_title)).rightText.performClick();
        // Saving finishes later, hence the wait for its toast.
        waitFor(() -> "搭配保存成功".equals(ShadowToast.getTextOfLatestToast()));

        List<OutfitEntity> rows = new OutfitRepository(app).getOutfitDao().getAll();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).isSuit());
        assertEquals("周末", rows.get(0).getOutfitName());
        assertEquals("套装5", rows.get(0).getSuitName());
        assertEquals(R.mipmap.suit_5, rows.get(0).getSuitImageRes());

        // The pager must show index 3 before Page4Fragment exists for page to find.
        main.<com.example.projectcollection2.view.FragmentPager>findViewById(R.id.fp_fragment).setCurrentItem(3);
        page(main, Page4Fragment.class).getView().findViewById(R.id.iv_func_2).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(OutfitListActivity.class.getName(), next.getComponent().getClassName());
        OutfitListActivity listAct = Robolectric.buildActivity(OutfitListActivity.class, next).setup().get();
        RecyclerView list = listAct.findViewById(R.id.rv_outfit_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View card = row(list, 0);
        assertEquals("周末", ((TextView) card.findViewById(R.id.tv_outfit_name)).getText().toString());
        assertEquals("套装：套装5", ((TextView) card.findViewById(R.id.tv_item_type)).getText().toString());

        card.performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("搭配名称：周末", ((TextView) detail.findViewById(R.id.tv_outfit_name)).getText().toString());
        assertEquals("类型：套装", ((TextView) detail.findViewById(R.id.tv_outfit_type)).getText().toString());
        // Dismissed so the latest dialog after the long press is the delete confirmation.
        detail.dismiss();

        card.performLongClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "搭配删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 0);
        assertEquals(0, new OutfitRepository(app).getOutfitDao().getAll().size());
        // With no outfits left the empty-state text is shown.
        assertEquals(View.VISIBLE, listAct.findViewById(R.id.tv_empty_state).getVisibility());
    }

    // ---- A4: dress-up page: style and colour choose the image, decorations come and go ----
    @Test
    public void dressUpPage_styleColourAndDecorations() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 brings up Page3Fragment, the dress-up page.
        main.<com.example.projectcollection2.view.FragmentPager>findViewById(R.id.fp_fragment).setCurrentItem(2);
        View page = page(main, Page3Fragment.class).getView();
        ImageView display = page.findViewById(R.id.iv_clothing_display);
        RecyclerView options = page.findViewById(R.id.rv_options);
        assertEquals(R.mipmap.clothes_1_blue, shadowOf(display.getDrawable()).getCreatedFromResId());

        // Style position 2 picks style 3 and the colour stays blue.
        row(options, 2).performClick(); // 款式3
        assertEquals(R.mipmap.clothes_3_blue, shadowOf(display.getDrawable()).getCreatedFromResId());

        page.findViewById(R.id.btn_color_tab).performClick();
        row(options, 4).performClick(); // 红: a short animation, then the red image of style 3
        // Three seconds of looper time let the colour-change animation run out before the image is
        // checked.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> display.getVisibility() == View.VISIBLE);
        // The shown resource must match ClothingDisplay's style-and-colour lookup, and that lookup
        // must give the red style-3 image.
        assertEquals(ClothingDisplay.getClothingImageRes(ClothingDisplay.ClothingStyle.STYLE_3, ClothingDisplay.ColorType.RED),
                shadowOf(display.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.clothes_3_red, shadowOf(display.getDrawable()).getCreatedFromResId());

        page.findViewById(R.id.btn_decoration_tab).performClick();
        FrameLayout container = page.findViewById(R.id.fl_clothing_container);
        int before = container.getChildCount();
        // Two decorations are added from positions 0 and 5; each is appended to the container, so
        // the last child is the one from position 5, decoration_6.
        row(options, 0).performClick();
        row(options, 5).performClick();
        assertEquals("已添加装饰,双击可删除", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 2, container.getChildCount());
        View deco = container.getChildAt(container.getChildCount() - 1);
        assertEquals(R.mipmap.decoration_6, shadowOf(((ImageView) deco).getDrawable()).getCreatedFromResId());

        long t = SystemClock.uptimeMillis();
        // A down and up at the same time make one tap, which keeps the decoration.
        deco.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        deco.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(before + 2, container.getChildCount()); // one tap keeps it
        // A second down at that same time counts as a double tap and removes the decoration before
        // any up arrives.
        deco.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals("装饰已移除", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, container.getChildCount());
    }
}
