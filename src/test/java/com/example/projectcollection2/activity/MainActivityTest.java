/*
 * Starts the main activity under Robolectric and checks its bottom navigation. There are four
 * cells, and the first starts bold. A tap on a cell bolds and colours that cell, unbolds the old
 * one and turns the pager to the same index. All four pager fragments must also have views after
 * setup.
 */
package com.example.projectcollection2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.projectcollection2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void navigationCellSelectsItselfAndMovesThePager() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView navigation = activity.findViewById(R.id.rv_recycler_navigation);
        ViewPager pager = activity.findViewById(R.id.fp_fragment);
        assertEquals(4, navigation.getChildCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Typeface.DEFAULT_BOLD, text(navigation, 0).getTypeface());

        navigation.getChildAt(2).performClick();
        // Measuring and laying out again lets the RecyclerView rebind its cells after the click,
        // so the fonts read below show the new selection rather than the one from before the tap.
        navigation.measure(0, 0);
        navigation.layout(0, 0, 1080, 200);

        assertEquals(2, pager.getCurrentItem());
        assertEquals(Typeface.DEFAULT_BOLD, text(navigation, 2).getTypeface());
        assertEquals(Typeface.DEFAULT, text(navigation, 0).getTypeface());
        assertEquals(activity.getColor(R.color.style_color), text(navigation, 2).getCurrentTextColor());
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            assertNotNull(page.getView());
        }
    }

    private static TextView text(RecyclerView navigation, int cell) {
        return navigation.getChildAt(cell).findViewById(R.id.tv_text);
    }
}
