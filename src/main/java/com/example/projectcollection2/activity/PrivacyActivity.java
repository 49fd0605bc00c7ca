/*
 * Shows the privacy policy: the HTML text of R.string.app_privacy rendered through
 * AppUtils.showHtmlText under a title bar with a back button.
 */
package com.example.projectcollection2.activity;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityPrivacyBinding;
import com.example.projectcollection2.tools.AppUtils;

/**
 * 隐私政策
 */
public class PrivacyActivity extends ADActivity2<ActivityPrivacyBinding> {
    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tvText.setText(AppUtils.showHtmlText(getString(R.string.app_privacy)));
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }
}
