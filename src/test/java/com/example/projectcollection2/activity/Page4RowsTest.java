/*
 * Taps the rows of the Page 4 fragment's function list and follows each started intent into the
 * activity it names. The agreement and privacy screens must show their texts. The feedback screen
 * toasts on empty input and otherwise sends the typed text as a mailto SENDTO intent. The about
 * screen copies the contact address to the clipboard and confirms it with a toast. Each check runs
 * on the intent that was really started, so a wrong row-to-screen mapping fails at the class-name
 * assertion in openRow.
 */
package com.example.projectcollection2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.R;
import com.example.projectcollection2.fragment.Page4Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Page4RowsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly set-up
     * main activity and its own queue of started intents.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Taps row i of Page 4 and starts the activity it asks for. */
    private <T extends android.app.Activity> T openRow(int row, Class<T> expected) {
        // The method expects the fragment manager to hold a Page4Fragment whose view already
        // exists; otherwise rows stays null.
        RecyclerView rows = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof Page4Fragment) rows = page.getView().findViewById(R.id.rv_recycler_func);
        }
        // Laying out at 1080 by 2000 creates the row views; a child index equals the row's
        // position only while every row up to it fits in that height.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        rows.getChildAt(row).performClick();
        // getNextStartedActivity removes the intent from the queue, so two openRow calls in one
        // test each get their own intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void agreementAndPrivacyShowTheirTexts() {
        TextView agree = openRow(0, AgreeActivity.class).findViewById(R.id.tv_text);
        assertTrue(agree.getText().toString().startsWith("用户协议"));
        TextView privacy = openRow(3, PrivacyActivity.class).findViewById(R.id.tv_text);
        assertTrue(privacy.getText().toString().startsWith("隐私政策"));
    }

    @Test
    public void feedbackRefusesEmptyTextAndMailsTheTypedOne() {
        WTFKActivity feedback = openRow(1, WTFKActivity.class);
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("衣橱筛选太慢");
        feedback.findViewById(R.id.btn_submit).performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
        assertEquals("衣橱筛选太慢", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutUsCopiesTheEmail() {
        GywmActivity about = openRow(2, GywmActivity.class);
        about.findViewById(R.id.tv_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邮箱已复制", ShadowToast.getTextOfLatestToast());
    }
}
