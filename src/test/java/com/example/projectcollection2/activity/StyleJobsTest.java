/*
 * Drives the style features end to end, each test on a freshly reset database. It covers the quiz
 * from Page1 through the diagnosis list to the result screen and its saved row, and the Page4
 * report that offers the quiz when nothing is stored and otherwise shows the latest result. It
 * also checks the collocation guide filtered by a style extra, the diagnosis entries and Page1's
 * guide cards. Shared helpers lay the window out at 1080 by 2340, tap rows by adapter position,
 * gather visible texts depth first and poll for values written on background threads.
 */
package com.example.projectcollection2.activity;

import static com.example.projectcollection2.activity.WardrobeJobsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.R;
import com.example.projectcollection2.entity.StyleTestResult;
import com.example.projectcollection2.fragment.Page1Fragment;
import com.example.projectcollection2.fragment.Page4Fragment;
import com.example.projectcollection2.repository.StyleTestResultRepository;
import com.example.projectcollection2.sql.DataBase;
import com.example.projectcollection2.view.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Style jobs: the style test, the style report, the collocation guide, the diagnosis entries and Page1's guide cards. */
@RunWith(RobolectricTestRunner.class)
public class StyleJobsTest {

    @Before
    public void freshDatabase() throws Exception {
        WardrobeJobsTest.resetDatabase();
    }

    @Test
    public void takeStyleTestShowsAndSavesTheResult() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page(main, Page1Fragment.class).getView().findViewById(R.id.iv_func_1).performClick();
        StyleDiagnosisActivity diagnosis = Robolectric.buildActivity(StyleDiagnosisActivity.class, next(main)).setup().get();
        clickItem(diagnosis, diagnosis.findViewById(R.id.rv_recycler_func), 0);
        Intent testIntent = next(diagnosis);
        assertEquals(StyleTestActivity.class.getName(), testIntent.getComponent().getClassName());

        StyleTestActivity test = Robolectric.buildActivity(StyleTestActivity.class, testIntent).setup().get();
        RecyclerView options = test.findViewById(R.id.rv_options);
        clickItem(test, options, 0); // a change of mind within the second moves on once
        for (int q = 0; q < 12; q++) {
            // the fifth option of every question leans to the sporty style
            clickItem(test, options, 4);
            // Idling one second lets the delayed move to the next question run; the twelfth answer
            // gets no idle here, and the swipe below leads to the result instead.
            if (q < 11) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // After the first question the counter shows 2/12, so the option 0 click and the
            // option 4 click together counted as a single answer.
            if (q == 0) assertEquals("2/12", ((TitleBar) test.findViewById(R.id.tb_title)).rightText.getText().toString());
        }
        // a swipe to the left after the last answer opens the result once
        View root = ((ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0);
        // The three events share down time t and span 100 ms, moving from x 900 to x 100 at the
        // same height. This is an 800 px leftward swipe fed straight to the root view's touch
        // listener.
        long t = SystemClock.uptimeMillis();
        shadowOf(root).getOnTouchListener().onTouch(root, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 800, 0));
        shadowOf(root).getOnTouchListener().onTouch(root, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 800, 0));
        shadowOf(root).getOnTouchListener().onTouch(root, MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 800, 0));
        // Two idle seconds let any delayed start run; the null check after taking the result
        // intent shows only one activity was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent resultIntent = next(test);
        assertEquals(StyleResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        assertNull(shadowOf(test).getNextStartedActivity());

        StyleResultActivity result = Robolectric.buildActivity(StyleResultActivity.class, resultIntent).setup().get();
        assertEquals(List.of("运动活力风", "Athflow", "机能风", "街头风"), texts(result.findViewById(R.id.fl_style_container), result));
        assertTrue(((TextView) result.findViewById(R.id.tv_description)).getText().toString().startsWith("你热爱运动"));
        assertTrue(texts(result.findViewById(R.id.ll_recommendations), result).contains("投资专业的运动服和功能鞋"));
        assertEquals(List.of("运动", "活力", "功能", "舒适", "混搭"), texts(result.findViewById(R.id.ll_key_words), result));

        // The repository saves on a background thread, so the row is polled for; the keywords are
        // stored joined by commas, in the same order as shown.
        StyleTestResult saved = waitFor(() -> DataBase.INITIAL().styleTestResultDao().getLatest());
        assertEquals("运动活力风", saved.getMainStyle());
        assertEquals("运动,活力,功能,舒适,混搭", saved.getKeywords());
    }

    @Test
    public void styleReportOffersTheTestThenShowsTheSavedResult() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page4 = page(main, Page4Fragment.class).getView();
        page4.findViewById(R.id.iv_func_1).performClick();
        // The reset left the result table empty, so the report entry shows this offer dialog
        // instead of opening a report; the lookup runs in the background, which is why the test
        // waits.
        AlertDialog offer = waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("您还没有进行过风格测试，是否现在开始测试？", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StyleTestActivity.class.getName(), next(main).getComponent().getClassName());

        StyleTestResult row = new StyleTestResult();
        row.setMainStyle("简约通勤风");
        row.setDescription("你喜欢简洁有序的生活");
        row.setRelatedStyles("基础款,职场风");
        row.setRecommendations("投资质感好的白衬衫和西装裤|保持整体色系统一和谐");
        row.setKeywords("简约,质感");
        row.setCreateTime("2026-12-25 10:00");
        // Inserts through the repository with a null second argument; the wait below holds until
        // the DAO can read the row back.
        new StyleTestResultRepository(main).insert(row, null);
        waitFor(() -> DataBase.INITIAL().styleTestResultDao().getLatest());

        page4.findViewById(R.id.iv_func_1).performClick();
        Intent reportIntent = waitFor(() -> shadowOf(main).getNextStartedActivity());
        StyleResultActivity report = Robolectric.buildActivity(StyleResultActivity.class, reportIntent).setup().get();
        // waitFor stops only on a non-null value, so false is mapped to null; this waits until the
        // description has been filled in.
        waitFor(() -> ((TextView) report.findViewById(R.id.tv_description)).getText().length() > 0 ? true : null);
        assertEquals("简约通勤风", texts(report.findViewById(R.id.fl_style_container), report).get(0));
        assertEquals("你喜欢简洁有序的生活", ((TextView) report.findViewById(R.id.tv_description)).getText().toString());
        // Recommendations stored split by '|' appear numbered. collect visits each entry's number
        // view before its text, which gives number, text, number, text.
        assertEquals(List.of("1", "投资质感好的白衬衫和西装裤", "2", "保持整体色系统一和谐"),
                texts(report.findViewById(R.id.ll_recommendations), report));
        assertEquals(List.of("简约", "质感"), texts(report.findViewById(R.id.ll_key_words), report));
        // Showing a stored report adds no row, so the count stays at the one inserted above.
        assertEquals(1, DataBase.INITIAL().styleTestResultDao().getCount());

        report.findViewById(R.id.iv_recommendations).performClick();
        Intent collocation = waitFor(() -> shadowOf(report).getNextStartedActivity());
        assertEquals(StyleCollocationActivity.class.getName(), collocation.getComponent().getClassName());
        assertEquals("简约通勤风", collocation.getStringExtra("main_style"));
        report.findViewById(R.id.iv_retest).performClick();
        assertEquals(StyleTestActivity.class.getName(), next(report).getComponent().getClassName());
        assertTrue(report.isFinishing());
    }

    @Test
    public void collocationShowsTheGuidesOfTheStyle() {
        Intent intent = new Intent().putExtra("main_style", "简约通勤风");
        StyleCollocationActivity activity = Robolectric.buildActivity(StyleCollocationActivity.class, intent).setup().get();
        // Nine guides match this style, and the list's item count must agree with the headline
        // text.
        assertEquals("为您匹配到 9 个相关搭配", ((TextView) activity.findViewById(R.id.tv_match_count)).getText().toString());
        assertEquals("简约风格追求干净利落，以中性色和合身剪裁展现高级质感。",
                ((TextView) activity.findViewById(R.id.tv_style_description)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_collocation_list);
        assertEquals(9, list.getAdapter().getItemCount());
        // texts sees only rows that are attached as children; these three strings are the ones row
        // 0's detail dialog shows below.
        assertTrue(texts(list, activity).containsAll(List.of("男", "简约风", "基础款外套 + 牛仔裤，简洁利落")));

        clickItem(activity, list, 0);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("性别：男", ((TextView) detail.findViewById(R.id.tv_detail_gender)).getText().toString());
        assertEquals("风格：简约风", ((TextView) detail.findViewById(R.id.tv_detail_style)).getText().toString());
        assertEquals("搭配要点：\n基础款外套 + 牛仔裤，简洁利落",
                ((TextView) detail.findViewById(R.id.tv_detail_description)).getText().toString());
    }

    @Test
    public void collocationWithoutMatchShowsAllAndWithoutStyleCloses() {
        Intent sporty = new Intent().putExtra("main_style", "运动活力风");
        StyleCollocationActivity all = Robolectric.buildActivity(StyleCollocationActivity.class, sporty).setup().get();
        // A style with no matching guide falls back to showing all 20 guides, with a different
        // headline.
        assertEquals("为您展示所有 20 个搭配", ((TextView) all.findViewById(R.id.tv_match_count)).getText().toString());

        StyleCollocationActivity none = Robolectric.buildActivity(StyleCollocationActivity.class, new Intent()).setup().get();
        // Without the extra, the activity toasts and finishes during setup.
        assertEquals("未获取到风格信息", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void diagnosisEntriesOpenTheirScreens() {
        StyleDiagnosisActivity activity = Robolectric.buildActivity(StyleDiagnosisActivity.class).setup().get();
        Class<?>[] screens = {StyleTestActivity.class, FaceShapeActivity.class, BodyShapeActivity.class,
                HairStyleActivity.class, SkinColorActivity.class};
        RecyclerView entries = activity.findViewById(R.id.rv_recycler_func);
        // Entries are tapped in adapter order; next consumes each intent, so every check sees only
        // the screen its own tap opened.
        for (int i = 0; i < screens.length; i++) {
            clickItem(activity, entries, i);
            assertEquals(screens[i].getName(), next(activity).getComponent().getClassName());
        }
    }

    @Test
    public void page1GuideCardsShowTextsAndDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = page(main, Page1Fragment.class).getView().findViewById(R.id.rv_collocation_guide);
        // Page1 lists all 20 guides, the same number the collocation screen falls back to.
        assertEquals(20, cards.getAdapter().getItemCount());
        assertTrue(texts(cards, main).containsAll(List.of("女", "休闲风", "长款外套 + 休闲裤 + 运动鞋，舒适随性")));

        clickItem(main, cards, 0);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("性别：女", ((TextView) detail.findViewById(R.id.tv_detail_gender)).getText().toString());
        assertEquals("风格：休闲风", ((TextView) detail.findViewById(R.id.tv_detail_style)).getText().toString());
    }

    // --- helpers ---

    private static Intent next(Activity activity) {
        // Takes the oldest queued intent off the activity's list; when none was started, the
        // assertion fails with a message.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** Lays the screen out, then taps the list row at the given adapter position. */
    static void clickItem(Activity activity, RecyclerView list, int position) {
        // Layout comes first so the RecyclerView has bound its visible rows. A row below the 2340
        // px height has no holder until the list scrolls to it and is laid out again.
        layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            layout(activity);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position + " not shown", holder);
        holder.itemView.performClick();
        // Idling runs whatever the click posted to the main looper before the caller checks the
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layout(Activity activity) {
        // Idling before measuring lets posted work and adapter updates settle. The EXACTLY specs
        // force the decor view to 1080 by 2340.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        // Dispatching global layout runs the listeners registered on the view tree observer, as a
        // real frame would, and the final idle runs anything they post.
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays out first so lists have created their rows, then returns the texts of non-empty
     * TextViews in depth-first child order.
     */
    static List<String> texts(View view, Activity activity) {
        layout(activity);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    static void collect(View view, List<String> out) {
        // Empty TextViews are skipped, and views that are neither a TextView nor a ViewGroup add
        // nothing; a RecyclerView contributes only its attached rows.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Idles the main looper until the background work of the repository has given a value (max 5 s). */
    private static <T> T waitFor(java.util.function.Supplier<T> check) {
        // Runs at most 100 rounds of idle, check and a 50 ms sleep, about five seconds. The sleep
        // gives the background thread time, and the idle delivers what it posted to the main
        // looper.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.get();
            if (value != null) return value;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
