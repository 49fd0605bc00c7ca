/*
 * Checks the video grid on the pager's second page, the player and the favourites list reached
 * from Page 4, with the favourites table as the state they share. Each test resets the database
 * and replaces the static Event channels. It then seeds favourites straight through the DAO or
 * toggles them from the UI, and reads the table back. A tap on a video posts its ShiPin to
 * Event.shiPin and starts the player with the grid position as an extra. Favourite changes made in
 * the player reach the grid through Event.updatePage4.
 */
package com.example.projectcollection2.activity;

import static com.example.projectcollection2.activity.WardrobeJobsTest.page;
import static com.example.projectcollection2.activity.WardrobeJobsTest.row;
import static com.example.projectcollection2.activity.WardrobeJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.Event;
import com.example.projectcollection2.R;
import com.example.projectcollection2.bean.GongLueBean;
import com.example.projectcollection2.bean.ShiPin;
import com.example.projectcollection2.fragment.Page2Fragment;
import com.example.projectcollection2.fragment.Page4Fragment;
import com.example.projectcollection2.sql.DataBase;
import com.example.projectcollection2.view.FragmentPager;
import com.example.projectcollection2.view.TitleBar;
import com.yxf.eventlivedata.EventLiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() throws Exception {
        WardrobeJobsTest.resetDatabase();
        // the channels are static: observers of earlier tests' pages would take the signals first
        Event.shiPin = new EventLiveData<>(-2, false);
        Event.updatePage4 = new EventLiveData<>(-2, false);
    }

    /**
     * Reads the favourites table directly, on the test thread.
     */
    private static List<GongLueBean> favourites() {
        return DataBase.INITIAL().gongLueBeanDao().query();
    }

    /**
     * Seeds a video favourite in the shape the UI stores. Position p pairs with
     * ShiPin.values()[p], so position 5 is SHI_PIN6, as the later checks expect.
     */
    private static void favourite(int position) {
        GongLueBean b = new GongLueBean();
        b.isVideo = true;
        b.position = position;
        b.shiPin = ShiPin.values()[position];
        DataBase.INITIAL().gongLueBeanDao().insert(b);
    }

    /**
     * Reads back which mipmap the card's star drawable was created from, favorite or favorite_un,
     * through Robolectric's drawable shadow.
     */
    private static int mark(View card) {
        return shadowOf(((ImageView) card.findViewById(R.id.iv_favorite)).getDrawable()).getCreatedFromResId();
    }

    private static RecyclerView videoGrid(MainActivity main) {
        main.<FragmentPager>findViewById(R.id.fp_fragment).setCurrentItem(1);
        return page(main, Page2Fragment.class).getView().findViewById(R.id.rv_video_list);
    }

    // ---- B1 + B2: the grid shows every entry with its saved mark; a tap plays that entry ----
    @Test
    public void videoGrid_showsAllEntries_andTapPlaysTheVideo() throws Exception {
        // The favourite is seeded before the activity is built, so the grid shows position 3 as
        // favourited on its first load.
        favourite(3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = videoGrid(main);
        assertEquals(ShiPin.values().length, grid.getAdapter().getItemCount());
        for (int i = 0; i < ShiPin.values().length; i++) {
            View card = row(grid, i);
            assertEquals(ShiPin.values()[i].getTitle(), ((TextView) card.findViewById(R.id.tv_video_title)).getText().toString());
            // Each card's play count is the entry's number followed by a fixed suffix.
            assertEquals(ShiPin.values()[i].getNum() + "次播放", ((TextView) card.findViewById(R.id.tv_play_count)).getText().toString());
            assertEquals(i == 3 ? R.mipmap.favorite : R.mipmap.favorite_un, mark(card));
        }

        row(grid, 2).performClick();
        // The tap posts the entry to Event.shiPin and starts the player, with the grid position 2
        // as the position extra.
        assertEquals(ShiPin.SHI_PIN3, Event.shiPin.getValue());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", -1));
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, next).setup().get();
        VideoView vv = video.findViewById(R.id.vv_video);
        String uri = shadowOf(vv).getVideoURIString();
        // The player points its VideoView at the raw resource for that entry, addressed by package
        // name and resource id.
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.video_3, uri);
        try (InputStream in = video.getContentResolver().openInputStream(Uri.parse(uri))) {
            assertNotNull(in); // the uri names a raw resource this app has
        }
        // The greedy pattern strips everything up to the colon of the full resource name, leaving
        // the type and entry name.
        assertEquals("raw/video_3", app.getResources().getResourceName(R.raw.video_3).replaceFirst(".*:", ""));
    }

    // ---- B3: favourite on the card and in the player; pages follow through Event.updatePage4 ----
    @Test
    public void favouriteOnCardAndInPlayer_writesTableAndRefreshesGrid() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = videoGrid(main);

        // A first tap on a card's star inserts one video row with its position and matching
        // ShiPin. A second tap deletes it, and each tap has its own toast and star image.
        row(grid, 5).findViewById(R.id.iv_favorite).performClick();
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.favorite, mark(row(grid, 5)));
        List<GongLueBean> rows = favourites();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).isVideo);
        assertEquals(5, rows.get(0).position);
        assertEquals(ShiPin.SHI_PIN6, rows.get(0).shiPin);
        row(grid, 5).findViewById(R.id.iv_favorite).performClick();
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.favorite_un, mark(row(grid, 5)));
        assertTrue(favourites().isEmpty());

        row(grid, 7).performClick();
        // Opens the player for row 7; its star starts unfavourited because the table is empty
        // again.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ImageView star = ((TitleBar) video.findViewById(R.id.tb_title)).rightImg;
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.favorite_un);
        Thread.sleep(200); // the player's first favourite lookup
        star.performClick();
        // Waits until the player's toast and the grid card's star both show the new state, since
        // the grid catches up asynchronously.
        waitFor(() -> "收藏成功!".equals(ShadowToast.getTextOfLatestToast()) && mark(row(grid, 7)) == R.mipmap.favorite);
        assertEquals(R.mipmap.favorite, shadowOf(star.getDrawable()).getCreatedFromResId());
        rows = favourites();
        assertEquals(1, rows.size());
        assertEquals(7, rows.get(0).position);
        assertEquals(ShiPin.SHI_PIN8, rows.get(0).shiPin);
        // the grid page heard updatePage4 (checked in the wait above)

        star.performClick();
        waitFor(() -> "已取消收藏!".equals(ShadowToast.getTextOfLatestToast()) && mark(row(grid, 7)) == R.mipmap.favorite_un);
        assertEquals(R.mipmap.favorite_un, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertTrue(favourites().isEmpty());
    }

    // ---- B4: favourites list from page 4: none gives the message, some open the list ----
    @Test
    public void favouritesList_emptyMessage_thenListAndPlay() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 shows Page4, whose third function icon opens the favourites list.
        main.<FragmentPager>findViewById(R.id.fp_fragment).setCurrentItem(3);
        View func3 = page(main, Page4Fragment.class).getView().findViewById(R.id.iv_func_3);

        func3.performClick();
        // The emptiness check runs in the background, so the test waits for its toast; peek then
        // confirms no intent was queued, without removing one.
        waitFor(() -> "您还没有收藏任何内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(main).peekNextStartedActivity());

        favourite(4);
        favourite(9);
        func3.performClick();
        // peek leaves the intent queued, so the get below returns that same intent.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FavoriteVideosActivity.class.getName(), next.getComponent().getClassName());
        FavoriteVideosActivity fav = Robolectric.buildActivity(FavoriteVideosActivity.class, next).setup().get();
        RecyclerView list = fav.findViewById(R.id.rv_favorite_videos);
        // The list loads asynchronously. Its rows follow the seeded order, position 4 then
        // position 9, shown as SHI_PIN5 and SHI_PIN10.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, fav.findViewById(R.id.ll_empty_state).getVisibility());
        assertEquals(ShiPin.SHI_PIN5.getTitle(), ((TextView) row(list, 0).findViewById(R.id.tv_video_title)).getText().toString());
        assertEquals(ShiPin.SHI_PIN10.getTitle(), ((TextView) row(list, 1).findViewById(R.id.tv_video_title)).getText().toString());

        row(list, 1).performClick();
        assertEquals(ShiPin.SHI_PIN10, Event.shiPin.getValue());
        Intent play = shadowOf(fav).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        // The extra carries grid position 9, not the list index 1 that was tapped.
        assertEquals(9, play.getIntExtra("position", -1));
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, play).setup().get();
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.video_10,
                shadowOf((VideoView) video.findViewById(R.id.vv_video)).getVideoURIString());
        ImageView star = ((TitleBar) video.findViewById(R.id.tb_title)).rightImg;
        // The player's star reflects the existing row for position 9.
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.favorite);
        assertFalse(video.isFinishing());

        // unfavouring both rows, one after the other, leaves the list and the table empty
        row(list, 0).findViewById(R.id.iv_favorite).performClick();
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // Unfavouring in the list removes the row at once: the count drops to one and the
        // remaining entry moves up to index 0.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(ShiPin.SHI_PIN10.getTitle(), ((TextView) row(list, 0).findViewById(R.id.tv_video_title)).getText().toString());
        row(list, 0).findViewById(R.id.iv_favorite).performClick();
        // The second removal empties both the list and the table, and the empty-state view becomes
        // visible with exactly one text.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(favourites().isEmpty());
        View empty = fav.findViewById(R.id.ll_empty_state);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(List.of("您还没有收藏任何内容"), StyleJobsTest.texts(empty, fav));
    }
}
