/*
 * A screen's title row: the centred title of layout_title (text, colour, size and style from the
 * layout's TitleBar attributes) and, added on demand, a back image on the left and an image or a
 * text on the right.
 */
package com.example.projectcollection2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.LayoutTitleBinding;
import com.example.projectcollection2.tools.AppUtils;

public class TitleBar extends FrameLayout {
    /**
     * Public so screens can change the title after construction through binding.title.
     */
    public final LayoutTitleBinding binding;
    /**
     * Each of these stays null until its add method runs; calling one again adds another view and
     * keeps only the newest in the field.
     */
    public ImageView leftImg;
    public ImageView rightImg;
    public TextView rightText;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this FrameLayout puts the title in as the first child, so views added later
        // by the add methods draw above it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_title, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // getText yields null when the attribute is absent, which leaves the title empty.
        binding.title.setText(a.getText(R.styleable.TitleBar_android_text));
        // Checked first so an unset colour keeps the layout's own colour instead of 0, which is
        // fully transparent.
        if (a.hasValue(R.styleable.TitleBar_android_textColor))
            binding.title.setTextColor(a.getColor(R.styleable.TitleBar_android_textColor, 0));
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        if (a.hasValue(R.styleable.TitleBar_android_textSize))
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TitleBar_android_textSize, 0));
        // An absent textStyle falls back to Typeface.NORMAL; bold (1), for example, yields the
        // default typeface in bold.
        binding.title.setTypeface(Typeface.DEFAULT, a.getInt(R.styleable.TitleBar_android_textStyle, Typeface.NORMAL));
        a.recycle();
    }

    public void addDefaultLeftBack(int res) {
        leftImg = image(res, Gravity.START);
    }

    public void addDefaultRightImage(int res) {
        rightImg = image(res, Gravity.END);
    }

    public void addDefaultRightText(String text, int colorRes) {
        rightText = new TextView(getContext());
        rightText.setText(text);
        rightText.setTextColor(AppUtils.getColor(colorRes));
        rightText.setPadding(AppUtils.dpToPx(16), 0, AppUtils.dpToPx(16), 0);
        add(rightText, Gravity.END);
    }

    private ImageView image(int res, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(res);
        // 12dp on every side widens the tappable area around the icon.
        view.setPadding(AppUtils.dpToPx(12), AppUtils.dpToPx(12), AppUtils.dpToPx(12), AppUtils.dpToPx(12));
        add(view, gravity);
        return view;
    }

    private void add(View view, int gravity) {
        // Full height with the gravity ORed with CENTER_VERTICAL, so Gravity.END places the view
        // at the right edge, vertically centred.
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity | Gravity.CENTER_VERTICAL));
    }
}
