/*
 * Displays a recommended hairstyle passed in entirely through Intent extras: a name, a description
 * and three string lists, each shown as numbered rows. start packs the extras under fixed keys
 * that init reads back, so the keys on both sides must stay identical. setupUI clears the three
 * row containers before filling them.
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
import com.example.projectcollection2.databinding.ActivityHairStyleResultBinding;

public class HairstyleResultActivity extends ADActivity2<ActivityHairStyleResultBinding> {

    /**
     * 启动发型推荐结果Activity
     */
    public static void start(Context context,
                           String hairstyleName,
                           String description,
                           String[] suitableFaceShapes,
                           String[] careTips,
                           String[] stylingProducts) {
        // Every piece of the result travels as an extra; this screen does no lookup of its own.
        Intent intent = new Intent(context, HairstyleResultActivity.class);
        intent.putExtra("hairstyle_name", hairstyleName);
        intent.putExtra("description", description);
        intent.putExtra("suitable_faces", suitableFaceShapes);
        intent.putExtra("care_tips", careTips);
        intent.putExtra("styling_products", stylingProducts);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // 设置toolbar
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        // 获取传递过来的数据
        String hairstyleName = getIntent().getStringExtra("hairstyle_name");
        String description = getIntent().getStringExtra("description");
        // A missing array extra comes back as null; addItemsToList treats it like an empty list.
        String[] suitableFaceShapes = getIntent().getStringArrayExtra("suitable_faces");
        String[] careTips = getIntent().getStringArrayExtra("care_tips");
        String[] stylingProducts = getIntent().getStringArrayExtra("styling_products");

        setupUI(hairstyleName, description, suitableFaceShapes, careTips, stylingProducts);

        // 重新选择按钮
        binding.btnReselect.setOnClickListener(v -> finish());
    }

    private void setupUI(String hairstyleName, String description,
                        String[] suitableFaceShapes, String[] careTips, String[] stylingProducts) {
        // 设置推荐发型名称
        binding.tvHairstyleName.setText(hairstyleName);

        // 设置发型描述
        binding.tvDescription.setText(description);

        // 清空容器
        binding.llSuitableFaces.removeAllViews();
        // Clearing first keeps rows from piling up if setupUI runs again on the same views.
        binding.llCareTips.removeAllViews();
        binding.llStylingProducts.removeAllViews();

        // 添加适合的脸型
        addItemsToList(binding.llSuitableFaces, suitableFaceShapes, "适合脸型");

        // 添加护理建议
        addItemsToList(binding.llCareTips, careTips, "护理建议");

        // 添加造型产品
        addItemsToList(binding.llStylingProducts, stylingProducts, "推荐造型产品");
    }

    private void addItemsToList(LinearLayout container, String[] items, String category) {
        // A null or empty array adds no rows and leaves the container empty.
        if (items == null || items.length == 0) return;

        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < items.length; i++) {
            // Inflating with the container as parent but not attached applies its layout params;
            // the row is then added explicitly below.
            View itemView = inflater.inflate(R.layout.item_hairstyle_recommendation, container, false);

            TextView indexText = itemView.findViewById(R.id.tv_item_index);
            TextView contentText = itemView.findViewById(R.id.tv_item_text);

            // Numbering starts at 1; for example, {"a", "b"} gives rows "1 a" and "2 b".
            indexText.setText(String.valueOf(i + 1));
            contentText.setText(items[i]);

            container.addView(itemView);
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
