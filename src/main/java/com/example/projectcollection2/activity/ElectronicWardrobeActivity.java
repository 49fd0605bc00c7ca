/*
 * Shows a two-column grid of stored clothing items, narrowed by one top category and three
 * single-choice filters (season, color, style), with a leading "add" tile. The current selection
 * is held twice: as selected flags in four in-memory option lists and as four string fields. Each
 * click updates both, redraws its adapter and calls loadClothingItems, which asks
 * ClothingRepository for matching rows and turns them into ElectronicWardrobe.ClothingItem rows on
 * the UI thread. init must run initData before setupAdapters, because the adapters are handed the
 * lists built there. Tapping an item opens a detail dialog, from which a confirmed delete removes
 * the database row and its image file on a worker thread, then reloads.
 */
package com.example.projectcollection2.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityElectronicWardrobeBinding;
import com.example.projectcollection2.databinding.ItemClothingBinding;
import com.example.projectcollection2.databinding.ItemFilterOptionBinding;
import com.example.projectcollection2.databinding.ItemTopCategoryBinding;
import com.example.projectcollection2.entity.ClothingItem;
import com.example.projectcollection2.model.ElectronicWardrobe;
import com.example.projectcollection2.repository.ClothingRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ElectronicWardrobeActivity extends ADActivity2<ActivityElectronicWardrobeBinding> {

    private BaseAdapter<TopCategory, ItemTopCategoryBinding> topCategoryAdapter;
    /**
     * Season, color and style adapters stay null until setupFilterAdapter stores them through its
     * type switch, which is why clearAllFilters null-checks them.
     */
    private BaseAdapter<FilterOption, ItemFilterOptionBinding> seasonAdapter;
    private BaseAdapter<FilterOption, ItemFilterOptionBinding> colorAdapter;
    private BaseAdapter<FilterOption, ItemFilterOptionBinding> styleAdapter;
    /**
     * Shows clothingList; after updateClothingList has run, its first entry is the add tile and
     * database items follow.
     */
    private BaseAdapter<ElectronicWardrobe.ClothingItem, ItemClothingBinding> clothingAdapter;

    // 数据库相关
    private ClothingRepository clothingRepository;

    // 数据
    private List<TopCategory> topCategories = new ArrayList<>();
    /**
     * Each option list keeps exactly one selected entry: initData selects index 0, a click clears
     * every flag before setting one, and clearAllFilters reselects the entry named "全部".
     */
    private List<FilterOption> seasonOptions = new ArrayList<>();
    private List<FilterOption> colorOptions = new ArrayList<>();
    private List<FilterOption> styleOptions = new ArrayList<>();
    /**
     * updateClothingList clears and refills this same list instance rather than replacing it, so
     * the reference handed to clothingAdapter stays valid.
     */
    private List<ElectronicWardrobe.ClothingItem> clothingList = new ArrayList<>();

    // 当前选中的筛选条件
    private String currentCategory = "所有";
    /**
     * These empty defaults are overwritten with "全部" in initData before any query runs.
     */
    private String selectedSeason = "";
    private String selectedColor = "";
    private String selectedStyle = "";

    @Override
    protected void init() {
        // 设置标题栏
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        // The back arrow closes the screen.
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        binding.tbTitle.addDefaultRightText("清空筛选", R.color.red);
        // The red right-hand text resets every filter to its "all" entry and reloads.
        binding.tbTitle.rightText.setOnClickListener(v -> clearAllFilters());

        // 初始化数据库
        clothingRepository = new ClothingRepository(this);

        // initData has to come first: setupAdapters passes these lists to setNewInstance and reads
        // them in bind callbacks.
        initData();
        setupAdapters();

        // 延迟加载数据，确保UI先初始化
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This first query runs 200 ms after init on the root view's message queue, once
                // the adapters are attached, using the default "所有"/"全部" selections.
                loadClothingItems();
            }
        }, 200);
    }

    @Override
    protected void onResume() {
        // On first start, both this 300 ms reload and init's 200 ms reload can run. Both use the
        // same selections, and each rebuilds the whole list, so the later result simply replaces
        // the earlier one.
        super.onResume();

        // 每次返回这个页面时都重新加载数据
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadClothingItems();
            }
        }, 300); // 延迟300ms
    }

    /**
     * Each list is cleared before filling, so calling this again yields the same contents rather
     * than duplicates.
     */
    private void initData() {
        // 初始化顶部类别
        topCategories.clear();
        // Filtering and selection go by the category name; currentCategory is set from getName.
        topCategories.add(new TopCategory("0", "所有"));
        topCategories.add(new TopCategory("1", "上衣"));
        topCategories.add(new TopCategory("2", "裤子"));
        topCategories.add(new TopCategory("3", "裙子"));
        topCategories.add(new TopCategory("4", "配饰"));
        topCategories.add(new TopCategory("5", "鞋子"));

        // 设置"所有"为默认选中
        if (!topCategories.isEmpty()) {
            // Marks "所有" as the default; it matches currentCategory's initial value.
            topCategories.get(0).setSelected(true);
        }

        // 初始化季节选项，"全部"第一个
        seasonOptions.clear();
        // "全部" sits at index 0 in each filter list and is compared by its text in
        // showFilterResultCount and clearAllFilters.
        seasonOptions.add(new FilterOption("0", "全部"));
        seasonOptions.add(new FilterOption("1", "春"));
        seasonOptions.add(new FilterOption("2", "夏"));
        seasonOptions.add(new FilterOption("3", "秋"));
        seasonOptions.add(new FilterOption("4", "冬"));

        // 初始化颜色选项，"全部"第一个
        colorOptions.clear();
        colorOptions.add(new FilterOption("0", "全部"));
        colorOptions.add(new FilterOption("1", "中性色"));
        colorOptions.add(new FilterOption("2", "暖色系"));
        colorOptions.add(new FilterOption("3", "冷色系"));
        colorOptions.add(new FilterOption("4", "大地色"));
        colorOptions.add(new FilterOption("5", "牛仔蓝"));
        colorOptions.add(new FilterOption("6", "莫兰迪"));
        colorOptions.add(new FilterOption("7", "亮色系"));

        // 初始化风格选项，"全部"第一个
        styleOptions.clear();
        styleOptions.add(new FilterOption("0", "全部"));
        styleOptions.add(new FilterOption("1", "通勤风"));
        styleOptions.add(new FilterOption("2", "休闲风"));
        styleOptions.add(new FilterOption("3", "简约风"));
        styleOptions.add(new FilterOption("4", "复古风"));
        styleOptions.add(new FilterOption("5", "运动风"));
        styleOptions.add(new FilterOption("6", "温柔风"));
        styleOptions.add(new FilterOption("7", "潮流风"));
        styleOptions.add(new FilterOption("8", "可爱风"));

        // 设置"全部"为默认选中
        if (!seasonOptions.isEmpty()) {
            seasonOptions.get(0).setSelected(true);
        }
        if (!colorOptions.isEmpty()) {
            colorOptions.get(0).setSelected(true);
        }
        if (!styleOptions.isEmpty()) {
            styleOptions.get(0).setSelected(true);
        }

        // 设置默认选中值
        selectedSeason = "全部";
        selectedColor = "全部";
        selectedStyle = "全部";
    }

    private void setupAdapters() {
        // 1. 设置顶部分类适配器
        setupTopCategoryAdapter();

        // 2. 设置衣物列表适配器
        setupClothingAdapter();

        // 3. 设置筛选条件适配器
        setupFilterAdapters();
    }

    /**
     * Builds the horizontal category strip; every tap there reselects one category and re-queries.
     */
    private void setupTopCategoryAdapter() {
        // 顶部分类适配器
        topCategoryAdapter = new BaseAdapter<TopCategory, ItemTopCategoryBinding>(R.layout.item_top_category);
        topCategoryAdapter.setItemListener((vb, item, position) -> {
            // Null rows are skipped, and their views are left as they were.
            if (item == null) return;

            vb.tvCategory.setText(item.getName());
            if (item.isSelected()) {
                vb.tvCategory.setBackgroundResource(R.drawable.bg_top_category_selected);
                vb.tvCategory.setTextColor(getResources().getColor(R.color.white));
            } else {
                vb.tvCategory.setBackgroundResource(R.drawable.bg_top_category_normal);
                vb.tvCategory.setTextColor(getResources().getColor(R.color.black));
            }

            // The click listener is reattached on every bind, so it captures the item and position
            // currently shown in this row.
            vb.getRoot().setOnClickListener(v -> {
                // 更新选中状态
                for (int i = 0; i < topCategories.size(); i++) {
                    // Single selection by position: tapping position 2 ("裤子") sets index 2 true
                    // and all others false, and currentCategory becomes "裤子".
                    topCategories.get(i).setSelected(i == position);
                }
                currentCategory = item.getName();
                // A full refresh is needed so both the newly selected chip and the previously
                // selected one redraw their backgrounds.
                topCategoryAdapter.notifyDataSetChanged();

                // 重新筛选衣物
                filterClothingItems();
            });
        });

        // 设置到RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvTopCategories.setLayoutManager(layoutManager);
        binding.rvTopCategories.setAdapter(topCategoryAdapter);
        topCategoryAdapter.setNewInstance(topCategories);
    }

    /**
     * Binds the clothing grid. The row whose isDefault is true acts as the add tile; every other
     * row shows a stored item.
     */
    private void setupClothingAdapter() {
        // 衣物列表适配器
        clothingAdapter = new BaseAdapter<ElectronicWardrobe.ClothingItem, ItemClothingBinding>(R.layout.item_clothing);
        clothingAdapter.setItemListener((vb, item, position) -> {
            // The row's current path: a decode started for an earlier item of a recycled row
            // finds another tag and leaves the picture alone.
            vb.ivClothing.setTag(R.id.image_tag_key, item.getImageUrl());
            if (item.isDefault()) {
                // 添加衣物按钮
                vb.ivClothing.setImageResource(R.mipmap.iv_clothing_import);
                vb.tvClothingName.setText(item.getName());
                // The add tile has no storage date, so the date line is hidden; database rows set
                // it back to VISIBLE, which matters because views are recycled.
                vb.tvStorageDate.setVisibility(View.GONE);

                vb.getRoot().setOnClickListener(v -> {
                    // 跳转到添加衣物页面
                    startAct(AddClothingActivity.class, null);
                });
            } else {
                // 显示衣物信息
                vb.tvClothingName.setText(item.getName());
                vb.tvStorageDate.setText("入柜：" + item.getStorageDate());
                vb.tvStorageDate.setVisibility(View.VISIBLE);

                String imageUrl = item.getImageUrl();
                // imageUrl carries the entity's image path; a null, empty or missing file falls
                // back to the import icon.
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    File imageFile = new File(imageUrl);
                    if (imageFile.exists()) {
                        // 直接加载
                        loadImageSimple(vb.ivClothing, imageUrl);
                    } else {
                        vb.ivClothing.setImageResource(R.mipmap.iv_clothing_import);
                    }
                } else {
                    vb.ivClothing.setImageResource(R.mipmap.iv_clothing_import);
                }

                vb.getRoot().setOnClickListener(v -> {
                    showClothingDetail(item);
                });
            }
        });

        // 设置到RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Two columns, so the add tile occupies the top-left cell.
        binding.rvClothingList.setLayoutManager(gridLayoutManager);
        binding.rvClothingList.setAdapter(clothingAdapter);
    }

    //简单加载图片
    private void loadImageSimple(ImageView imageView, String imagePath) {
        // Cleared so that the row shows no earlier item's picture while this one decodes.
        imageView.setImageDrawable(null);
        // 在后台线程解码图片
        new Thread(() -> {
            try {
                // 使用最简单的方式加载图片
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 2 halves each side, e.g. a 1200x1600 photo decodes as 600x800,
                // about a quarter of the pixels.
                options.inSampleSize = 2; // 缩小2倍

                // decodeFile returns null when the file cannot be decoded; that case shows the
                // fallback icon.
                final Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

                if (bitmap != null) {
                    // 回到主线程设置图片
                    runOnUiThread(() -> {
                        // The bitmap is applied on the main thread, since views may only be
                        // changed there.
                        if (imageView != null && imagePath.equals(imageView.getTag(R.id.image_tag_key))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } else {
                    // 使用默认图片
                    runOnUiThread(() -> {
                        if (imageView != null && imagePath.equals(imageView.getTag(R.id.image_tag_key))) {
                            imageView.setImageResource(R.mipmap.iv_clothing_import);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    if (imageView != null && imagePath.equals(imageView.getTag(R.id.image_tag_key))) {
                        imageView.setImageResource(R.mipmap.iv_clothing_import);
                    }
                });
            }
        }).start();
    }
    /**
     * Used for the detail dialog image. inSampleSize 4 quarters each side, e.g. 1200x1600 becomes
     * 300x400, one sixteenth of the pixels. A missing file yields null from decodeFile and so the
     * import icon.
     */
    private void loadImage(ImageView imageView, String imagePath) {
        // 在后台线程解码图片
        new Thread(() -> {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4; // 大图缩小4倍

                final Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

                if (bitmap != null) {
                    // 回到主线程设置图片
                    runOnUiThread(() -> imageView.setImageBitmap(bitmap));
                } else {
                    runOnUiThread(() -> imageView.setImageResource(R.mipmap.iv_clothing_import));
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> imageView.setImageResource(R.mipmap.iv_clothing_import));
            }
        }).start();
    }

    /**
     * Inflates the detail layout, fills six labeled fields from the row and offers Close and
     * Delete. AlertDialog dismisses itself when either button is pressed.
     */
    private void showClothingDetail(ElectronicWardrobe.ClothingItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 创建自定义视图
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_clothing_detail, null);

        // 设置数据
        TextView tvName = dialogView.findViewById(R.id.tv_item_name);
        TextView tvCategory = dialogView.findViewById(R.id.tv_item_category);
        TextView tvSeason = dialogView.findViewById(R.id.tv_item_season);
        TextView tvColor = dialogView.findViewById(R.id.tv_item_color);
        TextView tvStyle = dialogView.findViewById(R.id.tv_item_style);
        TextView tvDate = dialogView.findViewById(R.id.tv_item_date);
        ImageView ivImage = dialogView.findViewById(R.id.iv_item_image);

        tvName.setText("名称：" + item.getName());
        tvCategory.setText("类别：" + item.getCategory());
        tvSeason.setText("季节：" + item.getSeason());
        tvColor.setText("颜色：" + item.getColor());
        tvStyle.setText("风格：" + item.getStyle());
        tvDate.setText("入库：" + item.getStorageDate());

        // 加载图片
        if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
            // Decoding runs on a worker thread, so the dialog may appear before its image.
            loadImage(ivImage, item.getImageUrl());
        } else {
            ivImage.setImageResource(R.mipmap.iv_clothing_import);
        }

        // Delete does not act directly; it opens a second confirmation dialog.
        builder.setView(dialogView)
                .setPositiveButton("关闭", (dialog, which) -> dialog.dismiss())
                .setNeutralButton("删除", (dialog, which) -> {
                    showDeleteConfirmation(item);
                })
                .show();
    }

    /**
     * Only the positive button deletes; Cancel has no listener and just closes.
     */
    private void showDeleteConfirmation(ElectronicWardrobe.ClothingItem item) {
        new AlertDialog.Builder(this)
                .setTitle("删除衣物")
                .setMessage("确定要删除" + item.getName() + "吗？")
                .setPositiveButton("删除", (dialog, which) -> {
                    // 从数据库删除
                    deleteClothingItem(item);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Runs off the main thread. It looks the entity up by id, deletes the row and then its image
     * file, and reports back on the UI thread. If no entity matches, nothing is shown; any
     * exception shows the failure toast.
     */
    private void deleteClothingItem(ElectronicWardrobe.ClothingItem item) {
        new Thread(() -> {
            try {
                // 获取数据库中的实体
                ClothingItem entity = clothingRepository.getClothingDao()
                        .getById(Integer.parseInt(item.getId()));

                if (entity != null) {
                    // 删除数据库记录
                    clothingRepository.getClothingDao().delete(entity);

                    // 删除图片文件
                    if (entity.getImagePath() != null && !entity.getImagePath().isEmpty()) {
                        // The file path comes from the database entity, not from the display row.
                        File imageFile = new File(entity.getImagePath());
                        if (imageFile.exists()) {
                            imageFile.delete();
                        }
                    }

                    runOnUiThread(() -> {
                        Toast.makeText(this, "衣物删除成功", Toast.LENGTH_SHORT).show();
                        // Reloading removes the deleted item's tile and updates the count in the
                        // title.
                        loadClothingItems(); // 重新加载
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    /**
     * All three lists share one builder; the type string decides which selection field a click
     * writes and which adapter field stores the result.
     */
    private void setupFilterAdapters() {
        // 季节筛选适配器
        setupFilterAdapter(seasonAdapter, binding.rvSeason, seasonOptions, "season");

        // 颜色筛选适配器
        setupFilterAdapter(colorAdapter, binding.rvColor, colorOptions, "color");

        // 风格筛选适配器
        setupFilterAdapter(styleAdapter, binding.rvStyle, styleOptions, "style");
    }

    /**
     * 设置筛选适配器
     */
    private void setupFilterAdapter(BaseAdapter<FilterOption, ItemFilterOptionBinding> adapter,
                                    RecyclerView recyclerView, List<FilterOption> options, String type) {
        // A fresh adapter is built on each call. The switch at the end is what stores it into the
        // matching field; the adapter parameter is not read.
        BaseAdapter<FilterOption, ItemFilterOptionBinding> filterAdapter =
                new BaseAdapter<FilterOption, ItemFilterOptionBinding>(R.layout.item_filter_option);
        filterAdapter.setItemListener((vb, item, position) -> {
            if (item == null) return;

            vb.tvOption.setText(item.getName());

            if (item.isSelected()) {
                vb.tvOption.setBackgroundResource(R.drawable.bg_filter_option_selected);
                // Text is black in both states, so selection is shown only by the background
                // drawable.
                vb.tvOption.setTextColor(getResources().getColor(R.color.black));
            } else {
                vb.tvOption.setBackgroundResource(R.drawable.bg_filter_option_normal);
                vb.tvOption.setTextColor(getResources().getColor(R.color.black));
            }

            vb.getRoot().setOnClickListener(v -> {
                // Tapping the option that is already selected returns early, with no redraw and no
                // query.
                if (item.isSelected()) return;

                // 更新选中状态
                for (FilterOption option : options) {
                    option.setSelected(false);
                }
                item.setSelected(true);

                // 更新对应类型的筛选值
                switch (type) {
                    case "season":
                        selectedSeason = item.getName();
                        break;
                    case "color":
                        selectedColor = item.getName();
                        break;
                    case "style":
                        selectedStyle = item.getName();
                        break;
                }

                // Redraws only this group's rows.
                filterAdapter.notifyDataSetChanged();

                // 重新筛选衣物
                filterClothingItems();
            });
        });

        // 设置数据
        filterAdapter.setNewInstance(options);

        // 设置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Default LinearLayoutManager orientation is vertical.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(filterAdapter);

        // 保存到对应字段
        switch (type) {
            case "season":
                seasonAdapter = filterAdapter;
                break;
            case "color":
                colorAdapter = filterAdapter;
                break;
            case "style":
                styleAdapter = filterAdapter;
                break;
        }
    }

    /**
     * Asynchronous: the repository reports results through a listener, and the list is rebuilt on
     * the UI thread before any view is touched.
     */
    private void loadClothingItems() {
        // 从数据库加载数据
        String category = "所有".equals(currentCategory) ? null : currentCategory;
        String season = "全部".equals(selectedSeason) ? null : selectedSeason;
        String color = "全部".equals(selectedColor) ? null : selectedColor;
        String style = "全部".equals(selectedStyle) ? null : selectedStyle;

        clothingRepository.getByConditions(category, season, color, style,
                new ClothingRepository.OnGetByConditionsListener() {
                    @Override
                    public void onGetByConditionsComplete(List<com.example.projectcollection2.entity.ClothingItem> items) {
                        runOnUiThread(() -> {
                            updateClothingList(items);
                        });
                    }
                });
    }

    /**
     * Rebuilds the display list from scratch: the add tile first, then each entity mapped field by
     * field, with its int id converted to a string and its imagePath becoming imageUrl.
     */
    private void updateClothingList(List<com.example.projectcollection2.entity.ClothingItem> items) {
        // 创建新的列表
        List<ElectronicWardrobe.ClothingItem> newList = new ArrayList<>();

        // 添加"添加"按钮
        newList.add(ElectronicWardrobe.ClothingItem.createAddItem());

        // 添加数据库中的衣物
        for (com.example.projectcollection2.entity.ClothingItem item : items) {
            newList.add(new ElectronicWardrobe.ClothingItem(
                    String.valueOf(item.getId()),
                    item.getName(),
                    item.getCategory(),
                    item.getSeason(),
                    item.getColor(),
                    item.getStyle(),
                    item.getImagePath(),
                    item.getStorageDate()
            ));
        }

        // 更新列表数据
        clothingList.clear();
        // Copying into clothingList keeps the list reference already given to the adapter.
        clothingList.addAll(newList);

        // 强制刷新适配器
        if (clothingAdapter != null) {
            // Skipped if the adapter is not yet set up; the count in the title still updates.
            clothingAdapter.setNewInstance(clothingList);

            // Posted to the RecyclerView: clearing the recycled view pool before
            // notifyDataSetChanged makes every row inflate and bind again, not reuse a cached
            // view.
            binding.rvClothingList.post(() -> {
                // 清空回收池后刷新
                binding.rvClothingList.getRecycledViewPool().clear();
                clothingAdapter.notifyDataSetChanged();
            });
        }

        // 显示数量
        showFilterResultCount(items.size());
    }

    /**
     * count excludes the add tile. With no filters and 0 items the title is just "电子衣柜"; with 3
     * items it is "电子衣柜 (3件)"; with any filter active and 0 items it is "电子衣柜 (0件)".
     */
    private void showFilterResultCount(int count) {
        String title = "电子衣柜";
        if (count <= 0 && "所有".equals(currentCategory) &&
                "全部".equals(selectedSeason) && "全部".equals(selectedColor) && "全部".equals(selectedStyle)) {
            // 无筛选且无衣物时只显示标题
        } else {
            title += " (" + count + "件)";
        }
        binding.tbTitle.binding.title.setText(title);
    }

    /**
     * Simply delegates to loadClothingItems, so filtering happens in the database query.
     */
    private void filterClothingItems() {
        // 直接使用loadClothingItems，它会调用数据库
        loadClothingItems();
    }

    /**
     * Resets selection by matching names rather than positions, then redraws each adapter that
     * exists and re-queries.
     */
    private void clearAllFilters() {
        // 重置所有筛选
        for (TopCategory item : topCategories) {
            item.setSelected("所有".equals(item.getName()));
        }
        currentCategory = "所有";

        for (FilterOption item : seasonOptions) {
            item.setSelected("全部".equals(item.getName()));
        }
        selectedSeason = "全部";

        for (FilterOption item : colorOptions) {
            item.setSelected("全部".equals(item.getName()));
        }
        selectedColor = "全部";

        for (FilterOption item : styleOptions) {
            item.setSelected("全部".equals(item.getName()));
        }
        selectedStyle = "全部";

        // 更新UI
        if (topCategoryAdapter != null) topCategoryAdapter.notifyDataSetChanged();
        if (seasonAdapter != null) seasonAdapter.notifyDataSetChanged();
        if (colorAdapter != null) colorAdapter.notifyDataSetChanged();
        if (styleAdapter != null) styleAdapter.notifyDataSetChanged();

        // 重新加载数据
        loadClothingItems();

        // The toast appears right away, while the reload it triggered finishes asynchronously.
        Toast.makeText(this, "筛选条件已清空", Toast.LENGTH_SHORT).show();
    }

    // 内部类：顶部分类项
    private static class TopCategory {
        /**
         * Mutable selection flag plus fixed id and name; instances are shared between the list and
         * the adapter, so flipping isSelected changes what the next bind draws.
         */
        private String id;
        private String name;
        private boolean isSelected;

        public TopCategory(String id, String name) {
            this.id = id;
            this.name = name;
            this.isSelected = false;
        }

        public String getId() { return id; }
        public String getName() { return name; }
        public boolean isSelected() { return isSelected; }
        public void setSelected(boolean selected) { isSelected = selected; }
    }

    // 内部类：筛选选项项
    private static class FilterOption {
        /**
         * Same shape as TopCategory; one instance list per filter group.
         */
        private String id;
        private String name;
        private boolean isSelected;

        public FilterOption(String id, String name) {
            this.id = id;
            this.name = name;
            this.isSelected = false;
        }

        public String getId() { return id; }
        public String getName() { return name; }
        public boolean isSelected() { return isSelected; }
        public void setSelected(boolean selected) { isSelected = selected; }
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result triggers a reload, regardless of requestCode; onResume also schedules a
        // reload when returning to this screen.
        if (resultCode == RESULT_OK) {
            loadClothingItems(); // 重新加载数据
        }
    }
}
