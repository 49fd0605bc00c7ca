/*
 * Shows the user agreement: the HTML text of R.string.app_agree rendered through
 * AppUtils.showHtmlText under a title bar with a back button.
 */
package com.example.projectcollection2.activity;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityAgreeBinding;
import com.example.projectcollection2.tools.AppUtils;

/**
 * 用户协议
 */
public class AgreeActivity extends ADActivity2<ActivityAgreeBinding> {
    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tvText.setText(AppUtils.showHtmlText(getString(R.string.app_agree)));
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
