/*
 * Shows outfit guides for a style name passed in the launching intent under the key "main_style",
 * and closes at once if that extra is missing or empty. init runs in a fixed order. It loads a
 * hard-coded catalogue into allGuides, creates the adapter, attaches it to a horizontal
 * RecyclerView, and only then asks StyleMatchingUtils to filter the catalogue by the current
 * style. The filtered result, or the whole catalogue when nothing matches, is copied into
 * collocationList, which the adapter displays. Tapping a card opens a detail dialog for that
 * guide.
 */
package com.example.projectcollection2.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityStyleCollocationBinding;
import com.example.projectcollection2.databinding.ItemCollocationGuideBinding;
import com.example.projectcollection2.model.CollocationGuide;
import com.example.projectcollection2.utils.StyleMatchingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 风格搭配指南页面
 * 根据传入的主风格，展示相关的搭配推荐
 */
public class StyleCollocationActivity extends ADActivity2<ActivityStyleCollocationBinding> {
    /**
     * Backing list given to the adapter; both show methods clear and refill this same instance
     * rather than replacing it.
     */
    private List<CollocationGuide> collocationList = new ArrayList<>();
    private BaseAdapter<CollocationGuide, ItemCollocationGuideBinding> collocationAdapter;
    /**
     * Set once in init from the intent, then reused for matching, the title and the style
     * description.
     */
    private String currentStyle = "";
    /**
     * Full catalogue filled by initData; matching reads from it, and the fallback view shows all
     * of it.
     */
    private List<CollocationGuide> allGuides = new ArrayList<>();

    @Override
    protected void init() {
        // 获取传递的主风格
        currentStyle = getIntent().getStringExtra("main_style");
        // Without a style there is nothing to match against, so the page shows a toast and
        // finishes; the return stops the rest of the setup from running on a finishing activity.
        if (currentStyle == null || currentStyle.isEmpty()) {
            Toast.makeText(this, "未获取到风格信息", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // 初始化返回按钮
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        // Provisional title: showMatchedGuides later overwrites it with a count appended, and
        // showAllGuides replaces it entirely.
        binding.tbTitle.binding.title.setText(currentStyle + "搭配推荐");

        // 初始化数据
        initData();

        // 初始化适配器
        setupAdapter();

        // 初始化RecyclerView
        setupRecyclerView();

        // 智能匹配并显示搭配
        matchAndShowRecommendations();
    }

    /**
     * Clearing first means a repeated call reloads the catalogue instead of doubling it.
     */
    private void initData() {
        // 清空列表
        allGuides.clear();

        // 加载所有搭配指南数据
        allGuides.addAll(getAllCollocationGuides());
    }

    /**
     * 获取所有搭配指南数据
     */
    private List<CollocationGuide> getAllCollocationGuides() {
        // Builds twenty fixed entries: nine 简约风, five 休闲风, four 优雅风 and two 甜美风, with gender 男 or
        // 女; the fallback view therefore reports 20 guides.
        List<CollocationGuide> list = new ArrayList<>();

        list.add(new CollocationGuide("1", "collocation_1", R.mipmap.collocation_1, "女", "休闲风", "长款外套 + 休闲裤 + 运动鞋，舒适随性"));
        list.add(new CollocationGuide("2", "collocation_2", R.mipmap.collocation_2, "男", "简约风", "基础款外套 + 牛仔裤，简洁利落"));
        list.add(new CollocationGuide("3", "collocation_3", R.mipmap.collocation_3, "女", "优雅风", "长款大衣 + 修身内搭，精致得体"));
        list.add(new CollocationGuide("4", "collocation_4", R.mipmap.collocation_4, "男", "休闲风", "夹克 + 休闲裤，日常轻松"));
        list.add(new CollocationGuide("5", "collocation_5", R.mipmap.collocation_5, "男", "休闲风", "T 恤 + 短裤，舒适日常"));
        list.add(new CollocationGuide("6", "collocation_6", R.mipmap.collocation_6, "女", "甜美风", "粉色上衣 + 短裙，柔和可爱"));
        list.add(new CollocationGuide("7", "collocation_7", R.mipmap.collocation_7, "女", "简约风", "基础款上衣 + 阔腿裤，简洁百搭"));
        list.add(new CollocationGuide("8", "collocation_8", R.mipmap.collocation_8, "女", "甜美风", "连衣裙 + 草帽，温柔浪漫"));
        list.add(new CollocationGuide("9", "collocation_9", R.mipmap.collocation_9, "男", "简约风", "衬衫 + 短裤，整洁利落"));
        list.add(new CollocationGuide("10", "collocation_10", R.mipmap.collocation_10, "男", "简约风", "针织衫 + 休闲裤，基础款搭配"));

        list.add(new CollocationGuide("11", "collocation_11", R.mipmap.collocation_11, "女", "优雅风", "套装 + 外套，精致协调"));
        list.add(new CollocationGuide("12", "collocation_12", R.mipmap.collocation_12, "男", "简约风", "衬衫 + 休闲裤，简洁高级"));
        list.add(new CollocationGuide("13", "collocation_13", R.mipmap.collocation_13, "女", "休闲风", "上衣 + 牛仔裤，日常舒适"));
        list.add(new CollocationGuide("14", "collocation_14", R.mipmap.collocation_14, "女", "优雅风", "长款风衣 + 套装，气质得体"));
        list.add(new CollocationGuide("15", "collocation_15", R.mipmap.collocation_15, "女", "简约风", "上衣 + 阔腿裤，基础款搭配"));
        list.add(new CollocationGuide("16", "collocation_16", R.mipmap.collocation_16, "男", "简约风", "针织衫 + 牛仔裤，简洁质感"));
        list.add(new CollocationGuide("17", "collocation_17", R.mipmap.collocation_17, "女", "优雅风", "大衣 + 套装，高级协调"));
        list.add(new CollocationGuide("18", "collocation_18", R.mipmap.collocation_18, "女", "简约风", "上衣 + 阔腿裤，基础款搭配"));
        list.add(new CollocationGuide("19", "collocation_19", R.mipmap.collocation_19, "男", "简约风", "外套 + 休闲裤，简洁利落"));
        list.add(new CollocationGuide("20", "collocation_20", R.mipmap.collocation_20, "男", "休闲风", "夹克 + 休闲裤，日常轻松"));

        return list;
    }

    private void setupAdapter() {
        // 搭配列表适配器
        collocationAdapter = new BaseAdapter<>(R.layout.item_collocation_guide);
        // Runs for each bound row with that row's generated binding, its item and its position,
        // filling the card views and its click handler.
        collocationAdapter.setItemListener((binding, item, position) -> {
            // A null item is skipped, which leaves a recycled row showing whatever it held before.
            if (item == null) return;

            binding.ivCollocation.setImageResource(item.getImageResId());
            binding.tvGender.setText(item.getGender());
            binding.tvStyle.setText(item.getStyle());
            binding.tvDescription.setText(item.getDescription());

            // A new listener is set on every bind, replacing the one on a recycled view, so a tap
            // always opens the item currently shown.
            binding.getRoot().setOnClickListener(v -> {
                showCollocationDetail(item);
            });
        });
    }

    private void setupRecyclerView() {
        // 设置RecyclerView为水平滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvCollocationList.setLayoutManager(layoutManager);
        // The adapter is attached before it has data; cards appear once a show method calls
        // setNewInstance.
        binding.rvCollocationList.setAdapter(collocationAdapter);
        // 设置RecyclerView的padding
        binding.rvCollocationList.setPadding(16, 0, 16, 0);
    }
    
    private void matchAndShowRecommendations() {
        // 按风格智能匹配
        List<CollocationGuide> matchedGuides = StyleMatchingUtils.matchCollocationByStyle(currentStyle, allGuides);

        // An empty match result switches to the full catalogue, so the list is never left with
        // zero cards.
        if (matchedGuides.isEmpty()) {
            // 没有匹配到相关搭配，显示全部搭配指南
            showAllGuides();
        } else {
            // 显示匹配到的搭配
            showMatchedGuides(matchedGuides);
        }
    }
    
    private void showMatchedGuides(List<CollocationGuide> matchedGuides) {
        // 更新搭配列表
        collocationList.clear();
        // Copies the matcher's result into collocationList, so the adapter keeps using the
        // activity's own list instance.
        collocationList.addAll(matchedGuides);
        // Guards calls made before setupAdapter; from init the adapter already exists.
        if (collocationAdapter != null) {
            collocationAdapter.setNewInstance(collocationList);
        }
        
        // 更新标题
        String title = currentStyle + "搭配推荐 (" + collocationList.size() + "个)";
        binding.tbTitle.binding.title.setText(title);
        
        // 显示匹配数量
        binding.tvMatchCount.setText("为您匹配到 " + collocationList.size() + " 个相关搭配");
        
        // 隐藏空状态
        binding.llEmptyState.setVisibility(View.GONE);
        // Both views are set explicitly, so the list shows whatever visibility the layout started
        // with.
        binding.rvCollocationList.setVisibility(View.VISIBLE);
        
        // 更新风格描述
        String styleDescription = StyleMatchingUtils.getStyleDescription(currentStyle);
        binding.tvStyleDescription.setText(styleDescription);
    }
    
    /**
     * Used only when matching finds nothing; the title drops the style name and the description
     * becomes fixed text.
     */
    private void showAllGuides() {
        // 显示全部搭配指南
        collocationList.clear();
        // With the twenty-entry catalogue, the count line reads 为您展示所有 20 个搭配.
        collocationList.addAll(allGuides);
        if (collocationAdapter != null) {
            collocationAdapter.setNewInstance(collocationList);
        }

        // 更新标题
        binding.tbTitle.binding.title.setText("全部搭配指南");

        // 更新匹配数量
        binding.tvMatchCount.setText("为您展示所有 " + collocationList.size() + " 个搭配");

        // 隐藏空状态
        binding.llEmptyState.setVisibility(View.GONE);
        binding.rvCollocationList.setVisibility(View.VISIBLE);

        // 更新风格描述
        binding.tvStyleDescription.setText("为您展示所有可用的搭配指南，点击查看详情。");
    }
    
    /**
     * Builds a fresh dialog on every tap, filled from the tapped guide.
     */
    private void showCollocationDetail(CollocationGuide guide) {
        // 创建详情对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // With a null root the inflated view has no parent, so the dialog becomes its container.
        View view = inflater.inflate(R.layout.dialog_collocation_detail, null);
        
        ImageView ivDetailImage = view.findViewById(R.id.iv_detail_image);
        TextView tvDetailGender = view.findViewById(R.id.tv_detail_gender);
        TextView tvDetailStyle = view.findViewById(R.id.tv_detail_style);
        TextView tvDetailDescription = view.findViewById(R.id.tv_detail_description);
        
        // 设置数据
        ivDetailImage.setImageResource(guide.getImageResId());
        tvDetailGender.setText("性别：" + guide.getGender());
        tvDetailStyle.setText("风格：" + guide.getStyle());
        tvDetailDescription.setText("搭配要点：\n" + guide.getDescription());
        
        // The positive button only dismisses the dialog; show() creates and displays it in one
        // call.
        builder.setView(view)
               .setTitle("搭配指南详情")
               .setPositiveButton("关闭", (dialog, which) -> dialog.dismiss())
               .show();
    }

    /**
     * Both hooks return a constant true for this page; how the flags are applied is left to
     * ADActivity2.
     */
    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
