/*
 * Drives a dress-up screen. The main clothing image is chosen by a style and a color, and one
 * options list switches between a style adapter, a color adapter and a decoration adapter. Tapped
 * decorations are added as draggable image views over the clothing. currentStyle and currentColor
 * together pick the image through ClothingDisplay, and the style and color adapters also read them
 * to highlight the selected item. A color tap first plays a one-shot GIF for that style and color,
 * and isPlayingGif blocks further color taps until a fixed two-second timer ends or the load
 * fails. Each decoration view can be dragged within flClothingContainer and removed by a quick
 * double tap.
 */
package com.example.projectcollection2.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.FragmentPage3Binding;
import com.example.projectcollection2.databinding.ItemClothingColorBinding;
import com.example.projectcollection2.databinding.ItemClothingStyleBinding;
import com.example.projectcollection2.databinding.ItemDecorationBinding;
import com.example.projectcollection2.model.ClothingDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三个tab页面，捏捏时装界面
 */
public class Page3Fragment extends BaseFragment<FragmentPage3Binding> {

    /**
     * switchToTab and updateTabButtons handle only the values 0, 1 and 2.
     */
    private int currentTab = 0; // 0:衣服, 1:颜色, 2:装饰
    /**
     * Starting selection; it sets both the first still image and the initially highlighted style
     * and color items.
     */
    private ClothingDisplay.ClothingStyle currentStyle = ClothingDisplay.ClothingStyle.STYLE_1;
    private ClothingDisplay.ColorType currentColor = ClothingDisplay.ColorType.BLUE;

    // 适配器
    private BaseAdapter<ClothingDisplay.ClothingStyle, ItemClothingStyleBinding> styleAdapter;
    private BaseAdapter<ClothingDisplay.ColorType, ItemClothingColorBinding> colorAdapter;
    private BaseAdapter<ClothingDisplay.DecorationType, ItemDecorationBinding> decorationAdapter;

    // 数据列表
    private List<ClothingDisplay.ClothingStyle> styleList = new ArrayList<>();
    private List<ClothingDisplay.ColorType> colorList = new ArrayList<>();
    private List<ClothingDisplay.DecorationType> decorationList = new ArrayList<>();

    // GIF播放相关
    private boolean isPlayingGif = false;
    /**
     * Main-thread handler whose queued messages are cleared in onDestroyView.
     */
    private Handler gifHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void init() {
        // The lists must be filled and the adapters created before switchToTab(0) hands styleList
        // to styleAdapter.
        initData();
        setupAdapters();
        setupTabSwitcher();
        // 立即初始化显示
        switchToTab(0); // 默认显示衣服选项
        // switchToTab only fills the options list, so the starting still image is drawn here.
        updateClothingDisplay(); // default display
    }

    /**
     * The order of the adds is the order in which the items appear in the grids.
     */
    private void initData() {
        // 初始化衣服风格列表
        styleList.clear();
        styleList.add(ClothingDisplay.ClothingStyle.STYLE_1);
        styleList.add(ClothingDisplay.ClothingStyle.STYLE_2);
        styleList.add(ClothingDisplay.ClothingStyle.STYLE_3);
        styleList.add(ClothingDisplay.ClothingStyle.STYLE_4);

        // 初始化颜色列表
        colorList.clear();
        colorList.add(ClothingDisplay.ColorType.BLUE);
        colorList.add(ClothingDisplay.ColorType.PINK);
        colorList.add(ClothingDisplay.ColorType.PURPLE);
        colorList.add(ClothingDisplay.ColorType.GREEN);
        colorList.add(ClothingDisplay.ColorType.RED);
        colorList.add(ClothingDisplay.ColorType.YELLOW);

        // 初始化12种装饰列表
        decorationList.clear();
        decorationList.add(ClothingDisplay.DecorationType.DECORATION_1);
        decorationList.add(ClothingDisplay.DecorationType.DECORATION_2);
        decorationList.add(ClothingDisplay.DecorationType.DECORATION_3);
        decorationList.add(ClothingDisplay.DecorationType.DECORATION_4);
        decorationList.add(ClothingDisplay.DecorationType.DECORATION_5);
        decorationList.add(ClothingDisplay.DecorationType.DECORATION_6);
        decorationList.add(ClothingDisplay.DecorationType.DECORATION_7);
        decorationList.add(ClothingDisplay.DecorationType.DECORATION_8);
        decorationList.add(ClothingDisplay.DecorationType.DECORATION_9);
        decorationList.add(ClothingDisplay.DecorationType.DECORATION_10);
        decorationList.add(ClothingDisplay.DecorationType.DECORATION_11);
        decorationList.add(ClothingDisplay.DecorationType.DECORATION_12);
    }

    private void setupAdapters() {
        setupStyleAdapter();
        setupColorAdapter();
        setupDecorationAdapter();
    }

    private void setupStyleAdapter() {
        styleAdapter = new BaseAdapter<>(R.layout.item_clothing_style);
        styleAdapter.setItemListener((itemBinding, style, position) -> {
            if (style == null) {
                return;
            }
            
            itemBinding.tvStyleName.setText(style.getName());
            // Use BLUE as the default color for display
            try {
                // Thumbnails always use BLUE, so a style card looks the same whatever currentColor
                // is; any exception from the lookup falls back to app_icon.
                int imageResId = ClothingDisplay.getClothingImageRes(style, ClothingDisplay.ColorType.BLUE);
                itemBinding.ivStyleThumb.setImageResource(imageResId);
            } catch (Exception e) {
                itemBinding.ivStyleThumb.setImageResource(R.mipmap.app_icon);
            }
            
            // 选中状态
            if (style == currentStyle) {
                // The highlight follows currentStyle, so switchToStyle has to refresh the adapter
                // to move it.
                itemBinding.getRoot().setBackgroundResource(R.drawable.bg_style_selected);
            } else {
                itemBinding.getRoot().setBackgroundResource(R.drawable.bg_style_normal);
            }
            
            itemBinding.getRoot().setOnClickListener(v -> {
                // Tapping the style that is already selected does nothing.
                if (currentStyle != style) {
                    switchToStyle(style);
                }
            });
        });
    }

    private void setupColorAdapter() {
        colorAdapter = new BaseAdapter<>(R.layout.item_clothing_color);
        colorAdapter.setItemListener((itemBinding, color, position) -> {
            if (color == null) {
                return;
            }
            
            itemBinding.tvColorName.setText(color.getName());
            
            // 选中状态
            if (color == currentColor) {
                itemBinding.getRoot().setBackgroundResource(R.drawable.bg_color_selected);
            } else {
                itemBinding.getRoot().setBackgroundResource(R.drawable.bg_color_normal);
            }
            
            itemBinding.getRoot().setOnClickListener(v -> {
                // isPlayingGif stays true from playColorGif until the GIF finishes or fails, so
                // color taps made during the animation are dropped.
                if (isPlayingGif) return;
                // A tap on the already-selected color replays its GIF without changing any state.
                if (currentColor != color) {
                    // 不同颜色，播放GIF
                    switchToColor(color);
                } else {
                    // 同一颜色，重复播放GIF
                    playColorGif(color);
                }
            });
        });
    }

    private void setupDecorationAdapter() {
        decorationAdapter = new BaseAdapter<>(R.layout.item_decoration);
        decorationAdapter.setItemListener((itemBinding, decoration, position) -> {
            if (decoration == null) {
                return;
            }
            
            itemBinding.ivDecoration.setImageResource(decoration.getIconRes());
            itemBinding.tvDecorationName.setText(decoration.getName());
            
            // 每次设置前先清除之前的监听器，避免重复绑定
            itemBinding.getRoot().setOnClickListener(null);
            
            // Each tap adds a new view, so the same decoration can be placed several times.
            itemBinding.getRoot().setOnClickListener(v -> {
                addDecorationToClothing(decoration);
                say("已添加装饰,双击可删除");
            });
        });
    }

    private void setupTabSwitcher() {
        binding.btnClothesTab.setOnClickListener(v -> switchToTab(0));
        binding.btnColorTab.setOnClickListener(v -> switchToTab(1));
        binding.btnDecorationTab.setOnClickListener(v -> switchToTab(2));
    }

    /**
     * 切换tab
     */
    private void switchToTab(int tabIndex) {
        // currentTab is set before updateTabButtons because that method reads it to choose the
        // highlighted tab.
        currentTab = tabIndex;
        updateTabButtons();
        
        // 立即切换选项区域
        switch (tabIndex) {
            // Every tab switch builds a new layout manager and gives the adapter the full list
            // again, so the options view is rebuilt from scratch.
            case 0:
                // 衣服选项 - 4列布局
                GridLayoutManager styleLayoutManager = new GridLayoutManager(getContext(), 4);
                binding.rvOptions.setLayoutManager(styleLayoutManager);
                binding.rvOptions.setAdapter(styleAdapter);
                styleAdapter.setNewInstance(styleList);
                break;
            case 1:
                // 颜色选项 - 6列布局（横向显示颜色选项）
                GridLayoutManager colorLayoutManager = new GridLayoutManager(getContext(), 6);
                // In horizontal orientation the span count of 6 sets the number of rows, not
                // columns.
                colorLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                binding.rvOptions.setLayoutManager(colorLayoutManager);
                binding.rvOptions.setAdapter(colorAdapter);
                colorAdapter.setNewInstance(colorList);
                break;
            case 2:
                // 装饰选项 - 4列网格布局
                GridLayoutManager decorationLayoutManager = new GridLayoutManager(getContext(), 4);
                binding.rvOptions.setLayoutManager(decorationLayoutManager);
                binding.rvOptions.setAdapter(decorationAdapter);
                decorationAdapter.setNewInstance(decorationList);
                break;
        }
    }

    /**
     * 更新tab按钮状态
     */
    private void updateTabButtons() {
        // 重置所有按钮
        binding.btnClothesTab.setBackgroundResource(R.drawable.bg_tab_normal);
        binding.btnColorTab.setBackgroundResource(R.drawable.bg_tab_normal);
        binding.btnDecorationTab.setBackgroundResource(R.drawable.bg_tab_normal);
        
        // All three labels are reset to text_secondary before the active one gets text_primary; an
        // index outside 0–2 leaves no tab highlighted.
        binding.tvClothesTab.setTextColor(getResources().getColor(R.color.text_secondary));
        binding.tvColorTab.setTextColor(getResources().getColor(R.color.text_secondary));
        binding.tvDecorationTab.setTextColor(getResources().getColor(R.color.text_secondary));
        
        // 高亮当前选中的按钮
        switch (currentTab) {
            case 0:
                binding.btnClothesTab.setBackgroundResource(R.drawable.bg_tab_selected);
                binding.tvClothesTab.setTextColor(getResources().getColor(R.color.text_primary));
                break;
            case 1:
                binding.btnColorTab.setBackgroundResource(R.drawable.bg_tab_selected);
                binding.tvColorTab.setTextColor(getResources().getColor(R.color.text_primary));
                break;
            case 2:
                binding.btnDecorationTab.setBackgroundResource(R.drawable.bg_tab_selected);
                binding.tvDecorationTab.setTextColor(getResources().getColor(R.color.text_primary));
                break;
        }
    }

    /**
     * 切换衣服风格
     */
    private void switchToStyle(ClothingDisplay.ClothingStyle style) {
        // A style change swaps only the still image and plays no GIF.
        currentStyle = style;
        
        // 更新样式适配器（更新选中状态显示）
        styleAdapter.notifyDataSetChanged();
        
        // 更新衣服显示为新样式的当前颜色（不播放动画）
        updateClothingDisplay();
    }

    /**
     * 切换颜色
     */
    private void switchToColor(ClothingDisplay.ColorType color) {
        // Same guard as the click handler, for calls made while an animation is running.
        if (isPlayingGif) {
            return;
        }
        
        // currentColor is stored before the GIF starts, so the still image shown after it uses the
        // new color.
        currentColor = color;
        
        // 播放GIF动画
        playColorGif(color);
        
        // 更新颜色适配器（更新选中状态显示）
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * 播放颜色切换GIF动画
     */
    private void playColorGif(ClothingDisplay.ColorType color) {
        // Set before loading starts, so taps are also blocked while the GIF is still loading.
        isPlayingGif = true;
        
        // 显示GIF容器，隐藏衣服图片
        binding.flGifContainer.setVisibility(View.VISIBLE);
        binding.ivClothingDisplay.setVisibility(View.GONE);
        
        // 获取GIF资源ID并加载
        try {
            // The GIF is chosen by currentStyle and the requested color; on a color change,
            // switchToColor has already stored that color in currentColor.
            int gifResId = ClothingDisplay.getClothingGifRes(currentStyle, color);
            
            // 使用Glide加载GIF
            Glide.with(this)
                .asGif()
                .load(gifResId)
                .listener(new RequestListener<GifDrawable>() {
                    // Restores the still image and clears the flag; returning false leaves Glide's
                    // normal failure handling for the target in place.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // GIF加载失败，直接显示图片
                        isPlayingGif = false;
                        binding.flGifContainer.setVisibility(View.GONE);
                        binding.ivClothingDisplay.setVisibility(View.VISIBLE);
                        updateClothingDisplay();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 设置GIF播放1次
                        resource.setLoopCount(1);
                        
                        // GIF播放时长使用固定的2秒
                        long gifDuration = 2000;
                        
                        // GIF播放完成后切换到图片显示
                        binding.ivGifAnimation.postDelayed(() -> {
                            // Runs 2000 ms after the resource is ready, whatever the GIF's real
                            // length; it then clears the flag, hides the GIF container and redraws
                            // the still image.
                            isPlayingGif = false;
                            binding.flGifContainer.setVisibility(View.GONE);
                            binding.ivClothingDisplay.setVisibility(View.VISIBLE);
                            updateClothingDisplay();
                        }, gifDuration);
                        
                        // Returning false lets Glide still put the drawable into ivGifAnimation.
                        return false;
                    }
                })
                .into(binding.ivGifAnimation);
        } catch (Exception e) {
            // 如果获取GIF资源失败，直接显示图片
            isPlayingGif = false;
            // Reached when the resource lookup or the Glide call throws; the restore is the same
            // as for a load failure.
            binding.flGifContainer.setVisibility(View.GONE);
            binding.ivClothingDisplay.setVisibility(View.VISIBLE);
            updateClothingDisplay();
        }
    }

    /**
     * 更新衣服显示
     */
    private void updateClothingDisplay() {
        // 根据当前风格和颜色更新衣服图片
        try {
            // Any exception from the lookup falls back to app_icon.
            int imageResId = ClothingDisplay.getClothingImageRes(currentStyle, currentColor);
            binding.ivClothingDisplay.setImageResource(imageResId);
        } catch (Exception e) {
            binding.ivClothingDisplay.setImageResource(R.mipmap.app_icon);
        }
    }

    /**
     * 添加装饰到衣服
     */
    private void addDecorationToClothing(ClothingDisplay.DecorationType decoration) {
        // 确保容器不为空
        if (binding.flClothingContainer == null) {
            return;
        }
        
        // 创建装饰ImageView
        ImageView decorationView = new ImageView(getContext());
        decorationView.setImageResource(decoration.getIconRes());
        // The tag keeps the decoration type on the view itself.
        decorationView.setTag(decoration); // 设置tag，便于后续引用和删除
        decorationView.setContentDescription("装饰:" + decoration.getName()); // 设置描述，便于识别
        
        // 设置装饰大小（可以根据需要调整）
        int decorationSize = (int) (60 * getResources().getDisplayMetrics().density); // 约60dp
        // decorationSize is 60 scaled by screen density, e.g. 120 px at density 2.0, because
        // LayoutParams take pixels.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
            decorationSize,
            decorationSize
        );
        decorationView.setLayoutParams(params);

        // Positioning is posted, so it runs after the addView below; until then the view sits at
        // its default place, and if the container is still unmeasured it is placed at 100,100 px.
        binding.flClothingContainer.post(() -> {
            // 获取容器的尺寸
            int containerWidth = binding.flClothingContainer.getWidth();
            int containerHeight = binding.flClothingContainer.getHeight();
            
            // 如果容器尺寸有效，计算位置；否则使用默认位置
            if (containerWidth <= 0 || containerHeight <= 0) {
                // 容器尺寸无效，使用默认位置
                decorationView.setX(100);
                decorationView.setY(100);
                return;
            }
            
            // 计算中心位置，并添加随机偏移量（增加随机性）
            float baseX = (containerWidth - decorationSize) / 2f;
            // Centers the view in the container, e.g. a 600×800 container with a 120 px view gives
            // a base of 240,340.
            float baseY = (containerHeight - decorationSize) / 2f;
            // Math.random() returns values in [0,1), so each offset falls in [-50, 50) px.
            float randomOffsetX = (float) (Math.random() * 100 - 50); // ±50像素的随机偏移
            float randomOffsetY = (float) (Math.random() * 100 - 50); // ±50像素的随机偏移
            float startX = baseX + randomOffsetX;
            float startY = baseY + randomOffsetY;
            
            decorationView.setX(startX);
            decorationView.setY(startY);
        });

        // 添加到容器
        binding.flClothingContainer.addView(decorationView);
        
        // 设置装饰拖拽和双击删除功能
        setupDecorationTouchListener(decorationView, decoration);
    }

    /**
     * 设置装饰触摸监听器，支持拖拽和双击删除
     */
    private void setupDecorationTouchListener(ImageView decorationView, ClothingDisplay.DecorationType decoration) {
        // One-element arrays let the anonymous listener update these values, and each decoration
        // view gets its own set.
        final float[] dX = new float[1];
        final float[] dY = new float[1];
        final long DOUBLE_CLICK_TIME_DELTA = 300; // 双击时间间隔（毫秒）
        // 0 means no earlier tap, so the first tap never counts as a double tap.
        final long[] lastTouchTime = {0};

        decorationView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Offset from the finger to the view's origin, so the view keeps the same
                        // grip point while dragged.
                        dX[0] = v.getX() - event.getRawX();
                        dY[0] = v.getY() - event.getRawY();
                        
                        // 检测双击
                        long currentTime = System.currentTimeMillis();
                        // A DOWN within 300 ms of the previous DOWN removes the view, e.g. taps at
                        // 1000 and 1250 ms differ by 250 and delete it; the removal returns before
                        // the time is stored.
                        if (currentTime - lastTouchTime[0] < DOUBLE_CLICK_TIME_DELTA) {
                            // 双击删除装饰
                            binding.flClothingContainer.removeView(v);
                            Toast.makeText(getContext(), "装饰已移除", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        lastTouchTime[0] = currentTime;
                        break;
                        
                    case MotionEvent.ACTION_MOVE:
                        // 拖拽装饰
                        float newX = event.getRawX() + dX[0];
                        float newY = event.getRawY() + dY[0];
                        
                        // 限制在容器范围内
                        int maxX = binding.flClothingContainer.getWidth() - v.getWidth();
                        // maxX and maxY are the largest origins that keep the whole view inside
                        // the container, e.g. a 600 px container and a 120 px view give maxX 480.
                        int maxY = binding.flClothingContainer.getHeight() - v.getHeight();
                        
                        // The lower bound is applied first and then the upper one, so when the
                        // view is larger than the container the upper clamp wins and the position
                        // can be negative.
                        if (newX < 0) newX = 0;
                        if (newX > maxX) newX = maxX;
                        if (newY < 0) newY = 0;
                        if (newY > maxY) newY = maxY;
                        
                        v.setX(newX);
                        v.setY(newY);
                        break;
                }
                // Returning true for every event, DOWN included, keeps the following MOVE events
                // coming to this view.
                return true;
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Any messages still queued on gifHandler are removed once the view is torn down.
        super.onDestroyView();
        // 清理资源
        gifHandler.removeCallbacksAndMessages(null);
    }
}
