package com.example.projectcollection2.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The main screen's page holder; the bottom navigation moves it. */
public class FragmentPager extends ViewPager {
    public FragmentPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
