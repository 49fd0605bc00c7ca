/*
 * Feedback page: the user types a question or suggestion and submits it. Empty text (after
 * trimming) only shows a message; otherwise a mailto: intent to R.string.email is started with the
 * text as body, or a message is shown when no mail app can handle it.
 */
package com.example.projectcollection2.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityWtfkactivityBinding;

/**
 * 问题反馈
 */
public class WTFKActivity extends ADActivity2<ActivityWtfkactivityBinding> {
    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        binding.btnSubmit.setOnClickListener(v -> {
            String content = binding.etContent.getText().toString().trim();
            if (content.isEmpty()) {
                say("请输入反馈内容");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:" + getString(R.string.email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + "问题反馈");
            intent.putExtra(Intent.EXTRA_TEXT, content);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                say("未找到邮件应用");
            }
        });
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
