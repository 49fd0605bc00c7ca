/*
 * Shows the analysis of one skin-tone label passed as an Intent extra: the label, its undertone and
 * description, and four numbered lists (clothing colours, foundation, makeup, jewellery), all
 * taken from ColorUtils. Re-detect closes the screen and returns to SkinColorActivity.
 */
package com.example.projectcollection2.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivitySkinColorResultBinding;
import com.example.projectcollection2.utils.ColorUtils;

/**
 * 肤色分析结果
 */
public class SkinColorResultActivity extends ADActivity2<ActivitySkinColorResultBinding> {

    private static final String EXTRA_SKIN_TONE = "skin_tone";

    public static void start(Context context, String skinTone) {
        Intent intent = new Intent(context, SkinColorResultActivity.class);
        intent.putExtra(EXTRA_SKIN_TONE, skinTone);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        // A missing extra stays null, and every ColorUtils lookup has its own answer for null.
        String skinTone = getIntent().getStringExtra(EXTRA_SKIN_TONE);
        binding.tvSkinTitle.setText("您的肤色");
        binding.tvSkinTone.setText(skinTone != null ? skinTone : "未知肤色");
        binding.tvUndertone.setText("色调：" + ColorUtils.getSkinUndertone(skinTone));
        binding.tvDescription.setText(ColorUtils.getSkinToneDescription(skinTone));

        addItemsToList(binding.llRecommendedColors, ColorUtils.getRecommendedColors(skinTone));
        addItemsToList(binding.llRecommendedFoundation,
                ColorUtils.getRecommendedFoundation(skinTone));
        addItemsToList(binding.llRecommendedMakeup, ColorUtils.getRecommendedMakeup(skinTone));
        addItemsToList(binding.llRecommendedJewelry, ColorUtils.getRecommendedJewelry(skinTone));

        binding.btnRedetect.setOnClickListener(v -> finish());
    }

    /**
     * Adds one numbered row per item to layout.
     */
    private void addItemsToList(LinearLayout layout, String[] items) {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < items.length; i++) {
            View itemView = inflater.inflate(R.layout.item_hairstyle_recommendation, layout, false);
            ((TextView) itemView.findViewById(R.id.tv_item_index)).setText(String.valueOf(i + 1));
            ((TextView) itemView.findViewById(R.id.tv_item_text)).setText(items[i]);
            layout.addView(itemView);
        }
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
