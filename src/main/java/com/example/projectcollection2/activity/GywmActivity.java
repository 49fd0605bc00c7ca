/*
 * About page: shows the app name, the company and the contact e-mail. Tapping the e-mail copies it
 * with AppUtils.copy, whose listener runs only after the copy succeeded and shows a toast.
 */
package com.example.projectcollection2.activity;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityGywmBinding;
import com.example.projectcollection2.tools.AppUtils;

/**
 * 关于我们
 */
public class GywmActivity extends ADActivity2<ActivityGywmBinding> {
    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        String email = getString(R.string.email);
        binding.tvName.setText(getString(R.string.app_name));
        binding.tvDescription.setText("公司：" + getString(R.string.company));
        binding.tvText.setText("邮箱：" + email);
        // 点击复制邮箱
        binding.tvText.setOnClickListener(v -> AppUtils.copy(email, os -> say("邮箱已复制")));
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
