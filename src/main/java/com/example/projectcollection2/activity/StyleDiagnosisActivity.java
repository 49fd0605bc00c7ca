/*
 * Shows a two-column grid of five diagnosis entries, each an icon, and opens the matching test
 * screen when one is tapped. The adapter gets its bind listener first, then a fixed list, and is
 * then attached to the RecyclerView. Navigation is chosen by row position, so the list order and
 * the switch cases must stay aligned.
 */
package com.example.projectcollection2.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityStyleDiagnosisBinding;
import com.example.projectcollection2.databinding.ItemStyleFuncBinding;

import java.util.Arrays;
import java.util.List;

/**
 * 风格诊断功能入口页面
 */
public class StyleDiagnosisActivity extends ADActivity2<ActivityStyleDiagnosisBinding> {
    @Override
    protected void init() {
        // 初始化返回按钮
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        // 初始化适配器
        setupAdapter();
    }

    private void setupAdapter() {
        BaseAdapter<StyleFuncItem, ItemStyleFuncBinding> adapter =
                new BaseAdapter<>(R.layout.item_style_func);
        // Only the icon is bound to the card; the bound position is captured for the click handler
        // below.
        adapter.setItemListener((binding, item, i) -> {
            if (item == null) return;

            // 设置功能图标
            binding.ivImage.setImageResource(item.iconRes);
            // Maps positions 0 to 4 to the five screens in list order; any other position falls
            // through the switch and does nothing.
            binding.getRoot().setOnClickListener(v -> {
                // 根据索引启动对应的功能界面
                switch (i) {
                    case 0: // 测风格
                        startAct(StyleTestActivity.class, null);
                        break;
                    case 1: // 测脸型
                        startAct(FaceShapeActivity.class, null);
                        break;
                    case 2: // 测体型
                        startAct(BodyShapeActivity.class, null);
                        break;
                    case 3: // 测发型
                        startAct(HairStyleActivity.class, null);
                        break;
                    case 4: // 测肤色
                        startAct(SkinColorActivity.class, null);
                        break;
                }
            });
        });

        // 添加功能数据
        List<StyleFuncItem> list = Arrays.asList(
                new StyleFuncItem(R.mipmap.style_func_1, "测风格"),
                new StyleFuncItem(R.mipmap.style_func_2, "测脸型"),
                new StyleFuncItem(R.mipmap.style_func_3, "测体型"),
                new StyleFuncItem(R.mipmap.style_func_4, "测发型"),
                new StyleFuncItem(R.mipmap.style_func_5, "测肤色")
        );
        // Arrays.asList gives a fixed-size list; the order here decides which position opens which
        // screen, so reordering entries requires reordering the cases.
        adapter.setNewInstance(list);

        // 设置RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvRecyclerFunc.setLayoutManager(layoutManager);
        binding.rvRecyclerFunc.setAdapter(adapter);
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    /**
     * 功能项实体类
     */
    private static class StyleFuncItem {
        /**
         * Drawable resource shown as the card image.
         */
        int iconRes;
        String funcName;

        StyleFuncItem(int iconRes, String funcName) {
            this.iconRes = iconRes;
            this.funcName = funcName;
        }
    }
}
