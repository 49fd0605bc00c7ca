/*
 * Builds the first tab page: three image buttons that open separate activities, and a horizontally
 * scrolling row of twenty outfit guide cards held in an in-memory list. init fills the list,
 * creates a BaseAdapter whose item listener writes each card's image and texts and sets its click
 * handler, then attaches that adapter to the RecyclerView. Tapping a card opens an AlertDialog
 * with its own layout showing the same item's image and labelled texts.
 */
package com.example.projectcollection2.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.R;
import com.example.projectcollection2.activity.ElectronicWardrobeActivity;
import com.example.projectcollection2.activity.OutfitCollageActivity;
import com.example.projectcollection2.activity.StyleDiagnosisActivity;
import com.example.projectcollection2.databinding.FragmentPage1Binding;
import com.example.projectcollection2.databinding.ItemCollocationGuideBinding;
import com.example.projectcollection2.model.CollocationGuide;

import java.util.ArrayList;
import java.util.List;

public class Page1Fragment extends BaseFragment<FragmentPage1Binding> {
    private static final String TAG = "Page1Fragment";

    // 搭配指南列表相关
    private BaseAdapter<CollocationGuide, ItemCollocationGuideBinding> collocationAdapter;
    /**
     * Created at declaration so initCollocationData can clear and refill it with no null check;
     * this same list is later passed to the adapter.
     */
    private List<CollocationGuide> collocationList = new ArrayList<>();

    @Override
    protected void init() {
        // Each button passes only the target activity class to start, with null as the second
        // argument.
        binding.ivFunc1.setOnClickListener(v -> start(StyleDiagnosisActivity.class,null));
        binding.ivFunc2.setOnClickListener(v -> start(OutfitCollageActivity.class,null));
        binding.ivFunc3.setOnClickListener(v -> start(ElectronicWardrobeActivity.class,null));

        // Order matters: the RecyclerView step reads both the filled list and the adapter. Run
        // before the data step, the list is empty, so no items or padding are set; run before the
        // adapter step, collocationAdapter is still null and setNewInstance throws a
        // NullPointerException.
        initCollocationGuide();
    }

    /**
     * 初始化搭配指南
     */
    private void initCollocationGuide() {
        // 1. 初始化数据
        initCollocationData();
        // 2. 创建适配器
        setupCollocationAdapter();
        // 3. 配置RecyclerView
        setupCollocationRecyclerView();
    }

    /**
     * 初始化搭配数据
     */
    private void initCollocationData() {
        // Clearing first keeps the list at twenty entries if init runs again on this fragment
        // instance; without it a second run would leave forty, each card twice.
        collocationList.clear();
        // 添加搭配案例
        collocationList.add(new CollocationGuide("1", "collocation_1", R.mipmap.collocation_1, "\u5973", "\u4f11\u95f2\u98ce", "\u957f\u6b3e\u5916\u5957 + \u4f11\u95f2\u88e4 + \u8fd0\u52a8\u978b\uff0c\u8212\u9002\u968f\u6027"));
        // Each entry repeats one number in its id string, name and mipmap resource, running from 1
        // to 20 in list order, so list position p holds entry p + 1.
        collocationList.add(new CollocationGuide("2", "collocation_2", R.mipmap.collocation_2, "\u7537", "\u7b80\u7ea6\u98ce", "\u57fa\u7840\u6b3e\u5916\u5957 + \u725b\u4ed4\u88e4\uff0c\u7b80\u6d01\u5229\u843d"));
        collocationList.add(new CollocationGuide("3", "collocation_3", R.mipmap.collocation_3, "\u5973", "\u4f18\u96c5\u98ce", "\u957f\u6b3e\u5927\u8863 + \u4fee\u8eab\u5185\u642d\uff0c\u7cbe\u81f4\u5f97\u4f53"));
        collocationList.add(new CollocationGuide("4", "collocation_4", R.mipmap.collocation_4, "\u7537", "\u4f11\u95f2\u98ce", "\u5939\u514b + \u4f11\u95f2\u88e4\uff0c\u65e5\u5e38\u8f7b\u677e"));
        collocationList.add(new CollocationGuide("5", "collocation_5", R.mipmap.collocation_5, "\u7537", "\u4f11\u95f2\u98ce", "T \u6064 + \u77ed\u88e4\uff0c\u8212\u9002\u65e5\u5e38"));
        collocationList.add(new CollocationGuide("6", "collocation_6", R.mipmap.collocation_6, "\u5973", "\u751c\u7f8e\u98ce", "\u7c89\u8272\u4e0a\u8863 + \u77ed\u88d9\uff0c\u67d4\u548c\u53ef\u7231"));
        collocationList.add(new CollocationGuide("7", "collocation_7", R.mipmap.collocation_7, "\u5973", "\u7b80\u7ea6\u98ce", "\u57fa\u7840\u6b3e\u4e0a\u8863 + \u9614\u817f\u88e4\uff0c\u7b80\u6d01\u767e\u642d"));
        collocationList.add(new CollocationGuide("8", "collocation_8", R.mipmap.collocation_8, "\u5973", "\u751c\u7f8e\u98ce", "\u8fde\u8863\u88d9 + \u8349\u5e3d\uff0c\u6e29\u67d4\u6d6a\u6f2b"));
        collocationList.add(new CollocationGuide("9", "collocation_9", R.mipmap.collocation_9, "\u7537", "\u7b80\u7ea6\u98ce", "\u886c\u886b + \u77ed\u88e4\uff0c\u6574\u6d01\u5229\u843d"));
        collocationList.add(new CollocationGuide("10", "collocation_10", R.mipmap.collocation_10, "\u7537", "\u7b80\u7ea6\u98ce", "\u9488\u7ec7\u886b + \u4f11\u95f2\u88e4\uff0c\u57fa\u7840\u6b3e\u642d\u914d"));
        collocationList.add(new CollocationGuide("11", "collocation_11", R.mipmap.collocation_11, "\u5973", "\u4f18\u96c5\u98ce", "\u5957\u88c5 + \u5916\u5957\uff0c\u7cbe\u81f4\u534f\u8c03"));
        collocationList.add(new CollocationGuide("12", "collocation_12", R.mipmap.collocation_12, "\u7537", "\u7b80\u7ea6\u98ce", "\u886c\u886b + \u4f11\u95f2\u88e4\uff0c\u7b80\u6d01\u9ad8\u7ea7"));
        collocationList.add(new CollocationGuide("13", "collocation_13", R.mipmap.collocation_13, "\u5973", "\u4f11\u95f2\u98ce", "\u4e0a\u8863 + \u725b\u4ed4\u88e4\uff0c\u65e5\u5e38\u8212\u9002"));
        collocationList.add(new CollocationGuide("14", "collocation_14", R.mipmap.collocation_14, "\u5973", "\u4f18\u96c5\u98ce", "\u957f\u6b3e\u98ce\u8863 + \u5957\u88c5\uff0c\u6c14\u8d28\u5f97\u4f53"));
        collocationList.add(new CollocationGuide("15", "collocation_15", R.mipmap.collocation_15, "\u5973", "\u7b80\u7ea6\u98ce", "\u4e0a\u8863 + \u9614\u817f\u88e4\uff0c\u57fa\u7840\u6b3e\u642d\u914d"));
        collocationList.add(new CollocationGuide("16", "collocation_16", R.mipmap.collocation_16, "\u7537", "\u7b80\u7ea6\u98ce", "\u9488\u7ec7\u886b + \u725b\u4ed4\u88e4\uff0c\u7b80\u6d01\u8d28\u611f"));
        collocationList.add(new CollocationGuide("17", "collocation_17", R.mipmap.collocation_17, "\u5973", "\u4f18\u96c5\u98ce", "\u5927\u8863 + \u5957\u88c5\uff0c\u9ad8\u7ea7\u534f\u8c03"));
        collocationList.add(new CollocationGuide("18", "collocation_18", R.mipmap.collocation_18, "\u5973", "\u7b80\u7ea6\u98ce", "\u4e0a\u8863 + \u9614\u817f\u88e4\uff0c\u57fa\u7840\u6b3e\u642d\u914d"));
        collocationList.add(new CollocationGuide("19", "collocation_19", R.mipmap.collocation_19, "\u7537", "\u7b80\u7ea6\u98ce", "\u5916\u5957 + \u4f11\u95f2\u88e4\uff0c\u7b80\u6d01\u5229\u843d"));
        collocationList.add(new CollocationGuide("20", "collocation_20", R.mipmap.collocation_20, "\u7537", "\u4f11\u95f2\u98ce", "\u5939\u514b + \u4f11\u95f2\u88e4\uff0c\u65e5\u5e38\u8f7b\u677e"));
    }

    /**
     * 设置搭配指南适配器
     */
    private void setupCollocationAdapter() {
        collocationAdapter = new BaseAdapter<>(R.layout.item_collocation_guide);
        // Runs for each row being bound, with that row's binding and item; position is ignored.
        collocationAdapter.setItemListener((binding, item, position) -> {
            // Returning early leaves the row's views untouched, so a recycled row would still show
            // the previous item's image and texts.
            if (item == null) return;

            // 绑定数据
            binding.ivCollocation.setImageResource(item.getImageResId());
            binding.tvGender.setText(item.getGender());
            binding.tvStyle.setText(item.getStyle());
            // The root click listener set next is replaced on every bind, so after recycling a tap
            // opens the detail of the item now shown.
            binding.tvDescription.setText(item.getDescription());

            // 点击显示详情
            binding.getRoot().setOnClickListener(v -> showCollocationDetail(item));
        });
    }

    /**
     * 设置搭配指南RecyclerView
     */
    private void setupCollocationRecyclerView() {
        // 配置横向滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        // HORIZONTAL with reverseLayout false puts entry 1 at the start edge and scrolls sideways
        // through to entry 20.
        binding.rvCollocationGuide.setLayoutManager(layoutManager);
        binding.rvCollocationGuide.setAdapter(collocationAdapter);
        // 设置数据
        if (collocationList != null && !collocationList.isEmpty()) {
            // The adapter receives this field list itself. setPadding takes pixels, not dp: at
            // density 3.0 the 16 px side gap is about 5 dp.
            collocationAdapter.setNewInstance(collocationList);
            // 设置边距
            binding.rvCollocationGuide.setPadding(16, 0, 16, 0);
        }
    }

    /**
     * 显示搭配指南详情
     */
    private void showCollocationDetail(CollocationGuide collocation) {
        // A new builder and dialog are created on every tap and no reference is kept, so each
        // dialog lasts only until dismissed.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());

        // 创建对话框布局
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_collocation_detail, null);
        // The four views are looked up by id in the freshly inflated dialog layout; an id missing
        // from that layout would give null and the setter calls below would throw.
        android.widget.ImageView ivDetailImage = dialogView.findViewById(R.id.iv_detail_image);
        android.widget.TextView tvDetailGender = dialogView.findViewById(R.id.tv_detail_gender);
        android.widget.TextView tvDetailStyle = dialogView.findViewById(R.id.tv_detail_style);
        android.widget.TextView tvDetailDescription = dialogView.findViewById(R.id.tv_detail_description);

        // 绑定数据
        ivDetailImage.setImageResource(collocation.getImageResId());
        // Each text is a fixed label with the item's value appended; the description label ends in
        // a newline so the description starts on its own line.
        tvDetailGender.setText("\u6027\u522b\uff1a" + collocation.getGender());
        tvDetailStyle.setText("\u98ce\u683c\uff1a" + collocation.getStyle());
        tvDetailDescription.setText("\u642d\u914d\u8981\u70b9\uff1a\n" + collocation.getDescription());

        // The positive button only dismisses; show() both creates and displays the dialog.
        builder.setView(dialogView)
                .setTitle("\u642d\u914d\u6307\u5357\u8be6\u60c5")
                .setPositiveButton("\u5173\u95ed", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
