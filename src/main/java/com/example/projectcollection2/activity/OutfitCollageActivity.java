/*
 * Lets the user build an outfit from image-backed options in three categories (clothes, pants,
 * suits) and save it as an OutfitEntity. init fills the three item lists once, wires the option
 * list, the type buttons, the collage area and the name field, then shows clothes. A tap on an
 * option goes through handleItemSelection, which changes item selected flags and the shared
 * currentCombo, then redraws the collage with updateCollageArea and rebinds the list. A suit
 * excludes clothes and pants, while clothes and pants can be combined. saveOutfit reads the name
 * field and currentCombo, inserts through OutfitRepository, and on success closes with RESULT_OK
 * after one second.
 */
package com.example.projectcollection2.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityOutfitCollageBinding;
import com.example.projectcollection2.databinding.ItemOutfitOptionBinding;
import com.example.projectcollection2.entity.OutfitEntity;
import com.example.projectcollection2.model.OutfitCollage;
import com.example.projectcollection2.repository.OutfitRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 拼衣服界面
 * 包含选择区和拼图区
 */
public class OutfitCollageActivity extends ADActivity2<ActivityOutfitCollageBinding> {
    
    // 当前选择类型
    private OutfitCollage.OutfitType currentType = OutfitCollage.OutfitType.CLOTHES;
    
    // 当前拼图组合
    private OutfitCollage.OutfitCombo currentCombo = new OutfitCollage.OutfitCombo();
    
    // 所有可选数据
    private List<OutfitCollage.OutfitItem> allClothes = new ArrayList<>();
    /**
     * Each list is filled once in initData and handed to the adapter by reference through
     * currentOptions, so a selected flag set on an item is exactly what its row shows on the next
     * rebind.
     */
    private List<OutfitCollage.OutfitItem> allPants = new ArrayList<>();
    private List<OutfitCollage.OutfitItem> allSuits = new ArrayList<>();
    
    // 当前选项列表
    private List<OutfitCollage.OutfitItem> currentOptions = new ArrayList<>();
    
    // 选项列表Adapter
    private BaseAdapter<OutfitCollage.OutfitItem, ItemOutfitOptionBinding> optionsAdapter;
    
    /**
     * Order matters: setupAdapter must run before the final switchToType, which calls
     * setNewInstance on optionsAdapter, and initData fills the name field before setupNameInput
     * attaches its watcher.
     */
    @Override
    protected void init() {
        // 设置标题栏
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        // The right-hand text action is the only path to saveOutfit.
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.addDefaultRightText("保存", R.color.black);
        binding.tbTitle.rightText.setOnClickListener(v -> saveOutfit());
        
        // 初始化数据
        initData();
        
        // 初始化RecyclerView Adapter
        setupAdapter();
        
        // 初始化类型选择按钮
        setupTypeSwitcher();
        
        // 初始化拼图区
        setupCollageArea();
        
        // 设置搭配名称输入监听
        setupNameInput();
        
        // 默认显示衣服选择
        switchToType(OutfitCollage.OutfitType.CLOTHES);
    }
    
    @Override
    protected boolean setStateBar() {
        return true;
    }
    
    @Override
    protected boolean black() {
        return true;
    }
    
    /**
     * 初始化数据
     */
    private void initData() {
        // 初始化衣服数据 (clothes_1 ~ clothes_24)
        for (int i = 1; i <= 24; i++) {
            // getIdentifier looks up the mipmap by name and returns 0 when none exists. For
            // example, i = 3 gives id "clothes_3", display name "衣服3" and the resource named
            // clothes_3.
            allClothes.add(new OutfitCollage.OutfitItem(
                "clothes_" + i,
                OutfitCollage.OutfitType.CLOTHES,
                "衣服" + i,
                getResources().getIdentifier("clothes_" + i, "mipmap", getPackageName())
            ));
        }
        
        // 初始化裤子数据 (pants_1 ~ pants_27)
        for (int i = 1; i <= 27; i++) {
            allPants.add(new OutfitCollage.OutfitItem(
                "pants_" + i,
                OutfitCollage.OutfitType.PANTS,
                "裤子" + i,
                getResources().getIdentifier("pants_" + i, "mipmap", getPackageName())
            ));
        }
        
        // 初始化套装数据 (suit_1 ~ suit_25)
        for (int i = 1; i <= 25; i++) {
            allSuits.add(new OutfitCollage.OutfitItem(
                "suit_" + i,
                OutfitCollage.OutfitType.SUIT,
                "套装" + i,
                getResources().getIdentifier("suit_" + i, "mipmap", getPackageName())
            ));
        }
        
        // 生成默认搭配名
        String defaultName = "搭配" + new SimpleDateFormat("MM/dd", Locale.CHINA).format(new Date());
        // The watcher is not attached yet, so this setText does not reach currentCombo; the next
        // line sets the combo name directly.
        binding.etOutfitName.setText(defaultName);
        currentCombo.setName(defaultName);
    }
    
    /**
     * 初始化RecyclerView Adapter
     */
    private void setupAdapter() {
        optionsAdapter = new BaseAdapter<>(R.layout.item_outfit_option);
        
        // Runs on every bind, so each row's image, name, tick and click target are refreshed from
        // the option at that position.
        optionsAdapter.setItemListener((vb, option, position) -> {
            if (option == null) return;
            
            // 设置图片
            vb.ivOption.setImageResource(option.getImageRes());
            
            // 设置名称
            vb.tvOptionName.setText(option.getName());
            
            // 设置选中状态
            if (option.isSelected()) {
                // The tick only mirrors the item's selected flag; selection logic never touches
                // the views, it changes flags and then rebinds.
                vb.ivSelected.setVisibility(View.VISIBLE);
            } else {
                vb.ivSelected.setVisibility(View.GONE);
            }
            
            // 点击事件
            vb.getRoot().setOnClickListener(v -> {
                // The listener is replaced on each bind, so a recycled row always acts on the
                // option it currently shows.
                handleItemSelection(option);
            });
        });
        
        // 设置 LayoutManager 和 Adapter
        binding.rvOptions.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter has no data until switchToType calls setNewInstance at the end of init.
        binding.rvOptions.setAdapter(optionsAdapter);
    }
    
    /**
     * 处理选项选择
     * 逻辑：
     * 1. 套装和衣服/裤子互斥（不能同时选择）
     * 2. 衣服和裤子可以同时选择
     * 3. 选中套装时，自动设置为套装模式，清空之前的衣服/裤子选择
     * 4. 已选择套装时，不允许选择衣服或裤子
     */
    private void handleItemSelection(OutfitCollage.OutfitItem item) {
        // Suits and clothes/pants follow different exclusion rules; either way the list is rebound
        // afterwards, even when the selection is refused.
        if (item.getType() == OutfitCollage.OutfitType.SUIT) {
            handleSuitSelection(item);
        } else {
            handleClothesOrPantsSelection(item);
        }
        
        // 更新选项列表显示
        refreshAllSelectionStates();
    }
    
    /**
     * 处理套装选择
     */
    private void handleSuitSelection(OutfitCollage.OutfitItem suit) {
        // 清除所有选中状态
        clearAllSelections();
        
        // 选中套装
        suit.setSelected(true);
        // clearAllSelections has already emptied the combo and unflagged every item; the combo now
        // holds only this suit, which switches the collage to suit mode.
        currentCombo.setSuit(suit);
        currentCombo.setClothes(null);
        currentCombo.setPants(null);
        
        // 更新拼图区显示
        updateCollageArea();
        
        // 显示提示
        showSelectionMessage("已选择套装");
    }
    
    /**
     * 处理衣服或裤子选择
     */
    private void handleClothesOrPantsSelection(OutfitCollage.OutfitItem item) {
        // 如果已选择套装，不允许单独选择衣服/裤子
        if (currentCombo.hasSuit()) {
            // Returns before any flag or combo change; handleItemSelection still rebinds the list,
            // which shows no visible change.
            Toast.makeText(this, "已选择套装，请先清空套装再选择其他衣物", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // 清除同类型的其他选中状态
        clearSelectionForType(item.getType());
        
        // 选中当前项目
        item.setSelected(true);
        
        // Only CLOTHES or PANTS can reach here, because suits take the other branch.
        if (item.getType() == OutfitCollage.OutfitType.CLOTHES) {
            currentCombo.setClothes(item);
        } else if (item.getType() == OutfitCollage.OutfitType.PANTS) {
            currentCombo.setPants(item);
        }
        
        // 更新拼图区显示
        updateCollageArea();
        
        // 显示提示
        showSelectionMessage("已选择" + item.getType().getDescription());
    }
    
    /**
     * 清除所有选中状态
     */
    private void clearAllSelections() {
        // 清除所有衣服选中状态
        for (OutfitCollage.OutfitItem item : allClothes) {
            // All three lists are cleared, not just the visible one, so no hidden tab keeps a
            // stale tick.
            item.setSelected(false);
        }
        
        // 清除所有裤子选中状态
        for (OutfitCollage.OutfitItem item : allPants) {
            item.setSelected(false);
        }
        
        // 清除所有套装选中状态
        for (OutfitCollage.OutfitItem item : allSuits) {
            item.setSelected(false);
        }
        
        // 清空当前组合
        currentCombo.clearAll();
        
        // 刷新当前显示的Adapter
        refreshCurrentOptions();
    }
    
    /**
     * 清除指定类型的选中状态
     */
    private void clearSelectionForType(OutfitCollage.OutfitType type) {
        // Clears one category's flags and its combo slot. For example, tapping pants_5 while
        // pants_2 is selected unflags pants_2 and nulls the pants slot, and then the caller flags
        // pants_5 and stores it.
        switch (type) {
            case CLOTHES:
                for (OutfitCollage.OutfitItem item : allClothes) {
                    item.setSelected(false);
                }
                currentCombo.setClothes(null);
                break;
            case PANTS:
                for (OutfitCollage.OutfitItem item : allPants) {
                    item.setSelected(false);
                }
                currentCombo.setPants(null);
                break;
            case SUIT:
                for (OutfitCollage.OutfitItem item : allSuits) {
                    item.setSelected(false);
                }
                currentCombo.setSuit(null);
                break;
        }
    }
    
    /**
     * 刷新所有项目的选中状态显示
     */
    private void refreshAllSelectionStates() {
        // 刷新当前显示的Adapter
        refreshCurrentOptions();
        
        // 如果当前显示的不是套装列表，同步套装列表的选中状态
        if (currentType != OutfitCollage.OutfitType.SUIT) {
            // 确保套装列表的选中状态正确
            for (OutfitCollage.OutfitItem suit : allSuits) {
                // Aligns each suit flag with the combo's suit by reference, leaving at most one
                // suit flagged, or none when the combo has no suit.
                suit.setSelected(suit == currentCombo.getSuit());
            }
        }
    }
    
    /**
     * 刷新当前显示的选项列表
     */
    private void refreshCurrentOptions() {
        // Returns quietly if the adapter is not built yet; otherwise every visible row is rebound
        // from the current flags.
        if (optionsAdapter != null) {
            optionsAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * 显示选择消息
     */
    private void showSelectionMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * 设置类型切换器
     */
    private void setupTypeSwitcher() {
        // The type buttons only change which list is shown; they never change the selection or the
        // collage.
        binding.btnClothes.setOnClickListener(v -> switchToType(OutfitCollage.OutfitType.CLOTHES));
        binding.btnPants.setOnClickListener(v -> switchToType(OutfitCollage.OutfitType.PANTS));
        binding.btnSuit.setOnClickListener(v -> switchToType(OutfitCollage.OutfitType.SUIT));
        // Empties every flag and the combo, then redraws the collage back to clothes/pants mode
        // with placeholders.
        binding.btnClear.setOnClickListener(v -> {
            // 清空所有选择
            clearAllSelections();
            updateCollageArea();
            Toast.makeText(this, "已清空所有选择", Toast.LENGTH_SHORT).show();
        });
    }
    
    /**
     * 切换到指定类型
     */
    private void switchToType(OutfitCollage.OutfitType type) {
        // Must be set before updateTypeButtons, which reads currentType to choose the highlighted
        // button.
        currentType = type;
        
        // 更新按钮状态（图片）
        updateTypeButtons();
        
        // 加载对应类型的选项
        switch (type) {
            // The chosen list is then passed to the adapter by reference, so the adapter and the
            // selection logic share the same item objects.
            case CLOTHES:
                currentOptions = allClothes;
                break;
            case PANTS:
                currentOptions = allPants;
                break;
            case SUIT:
                currentOptions = allSuits;
                break;
        }
        
        // 更新RecyclerView
        optionsAdapter.setNewInstance(currentOptions);
    }
    
    /**
     * 更新类型按钮状态（图片）
     */
    private void updateTypeButtons() {
        // 重置所有按钮为未选中图标
        binding.btnClothes.setImageResource(R.mipmap.btn_clothes_normal);
        // All four buttons are reset first so that only the current type is highlighted; the clear
        // button is never highlighted here.
        binding.btnPants.setImageResource(R.mipmap.btn_pants_normal);
        binding.btnSuit.setImageResource(R.mipmap.btn_suit_normal);
        binding.btnClear.setImageResource(R.mipmap.btn_clear_normal);
        
        // 设置当前按钮为选中图标
        switch (currentType) {
            case CLOTHES:
                binding.btnClothes.setImageResource(R.mipmap.btn_clothes_selected);
                break;
            case PANTS:
                binding.btnPants.setImageResource(R.mipmap.btn_pants_selected);
                break;
            case SUIT:
                binding.btnSuit.setImageResource(R.mipmap.btn_suit_selected);
                break;
        }
    }
    
    /**
     * 设置拼图区
     */
    private void setupCollageArea() {
        // 点击空白区域切换选择类型
        binding.ivClothesArea.setOnClickListener(v -> {
            // The empty placeholder areas act as shortcuts that open the matching list.
            switchToType(OutfitCollage.OutfitType.CLOTHES);
        });
        
        binding.ivPantsArea.setOnClickListener(v -> {
            switchToType(OutfitCollage.OutfitType.PANTS);
        });
        
        binding.ivSuitArea.setOnClickListener(v -> {
            switchToType(OutfitCollage.OutfitType.SUIT);
        });
        
        // 同时设置FrameLayout的点击事件
        binding.flClothesArea.setOnClickListener(v -> {
            // The frame containers carry the same shortcuts, so a tap outside the placeholder
            // image still switches the list.
            switchToType(OutfitCollage.OutfitType.CLOTHES);
        });
        
        binding.flPantsArea.setOnClickListener(v -> {
            switchToType(OutfitCollage.OutfitType.PANTS);
        });
        
        // The whole suit frame switches to the suit list, including when a suit is already shown.
        binding.flSuitMode.setOnClickListener(v -> {
            switchToType(OutfitCollage.OutfitType.SUIT);
        });
        
        // The first draw runs with an empty combo, so clothes/pants mode appears with both
        // placeholders visible.
        updateCollageArea();
    }
    
    /**
     * 更新拼图区显示
     */
    private void updateCollageArea() {
        // Suit mode and clothes/pants mode are never shown together; hasSuit alone decides which
        // container is visible.
        if (currentCombo.hasSuit()) {
            // 套装模式
            binding.llClothesPantsMode.setVisibility(View.GONE);
            binding.flSuitMode.setVisibility(View.VISIBLE);
            
            // 显示套装图片
            if (currentCombo.getSuit() != null) {
                // The selected suit's image and name replace the placeholder, and hiding
                // ivSuitArea stops that placeholder from taking taps.
                binding.ivSuit.setImageResource(currentCombo.getSuit().getImageRes());
                binding.ivSuit.setVisibility(View.VISIBLE);
                binding.tvSuitName.setText(currentCombo.getSuit().getName());
                binding.tvSuitName.setVisibility(View.VISIBLE);
                // 隐藏占位符区域
                binding.ivSuitArea.setVisibility(View.GONE);
            } else {
                // 未选择时显示占位符
                binding.ivSuit.setVisibility(View.INVISIBLE);
                binding.tvSuitName.setVisibility(View.INVISIBLE);
                // 显示占位符区域，允许点击
                binding.ivSuitArea.setVisibility(View.VISIBLE);
            }
        } else {
            // 衣服+裤子模式
            binding.llClothesPantsMode.setVisibility(View.VISIBLE);
            binding.flSuitMode.setVisibility(View.GONE);
            
            // 显示衣服图片
            if (currentCombo.hasClothes()) {
                // INVISIBLE, not GONE, is used for the empty state, so the slot keeps its space
                // while the placeholder sits on top.
                binding.ivClothes.setImageResource(currentCombo.getClothes().getImageRes());
                binding.ivClothes.setVisibility(View.VISIBLE);
                binding.tvClothesName.setText(currentCombo.getClothes().getName());
                binding.tvClothesName.setVisibility(View.VISIBLE);
                // 隐藏占位符区域
                binding.ivClothesArea.setVisibility(View.GONE);
            } else {
                // 未选择时显示占位符
                binding.ivClothes.setVisibility(View.INVISIBLE);
                binding.tvClothesName.setVisibility(View.INVISIBLE);
                // 显示占位符区域，允许点击
                binding.ivClothesArea.setVisibility(View.VISIBLE);
            }
            
            // 显示裤子图片
            if (currentCombo.hasPants()) {
                // Handled separately from clothes, so either slot can be filled while the other
                // still shows its placeholder.
                binding.ivPants.setImageResource(currentCombo.getPants().getImageRes());
                binding.ivPants.setVisibility(View.VISIBLE);
                binding.tvPantsName.setText(currentCombo.getPants().getName());
                binding.tvPantsName.setVisibility(View.VISIBLE);
                // 隐藏占位符区域
                binding.ivPantsArea.setVisibility(View.GONE);
            } else {
                // 未选择时显示占位符
                binding.ivPants.setVisibility(View.INVISIBLE);
                binding.tvPantsName.setVisibility(View.INVISIBLE);
                // 显示占位符区域，允许点击
                binding.ivPantsArea.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * 设置搭配名称输入框
     */
    private void setupNameInput() {
        // Keeps the combo name in step with the field as the user types.
        binding.etOutfitName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                // Blank or all-space input is ignored, so the combo keeps its last non-empty name;
                // saveOutfit reads the field itself anyway.
                String name = s.toString().trim();
                if (!name.isEmpty()) {
                    currentCombo.setName(name);
                }
            }
        });
    }
    
    /**
     * 保存搭配
     */
    private void saveOutfit() {
        // 获取输入的名称
        String name = binding.etOutfitName.getText().toString().trim();
        // The name is read straight from the field, so a blank field blocks saving even if the
        // combo holds an older name.
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入搭配名称", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // 检查是否有选择
        if (currentCombo.isEmpty()) {
            // Saving needs at least one item in the combo.
            Toast.makeText(this, "请至少选择一件衣物", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // 创建实体对象
        OutfitEntity entity = new OutfitEntity();
        entity.setOutfitName(name);
        
        // A suit entity stores only suit fields; the clothes and pants fields are left unset.
        if (currentCombo.hasSuit()) {
            // 套装模式
            entity.setSuit(true);
            entity.setSuitName(currentCombo.getSuit().getName());
            entity.setSuitImageRes(currentCombo.getSuit().getImageRes());
        } else {
            // 分离模式
            entity.setSuit(false);
            // In separate mode either piece may be missing; only the pieces that are present get a
            // name and image.
            if (currentCombo.hasClothes()) {
                entity.setClothesName(currentCombo.getClothes().getName());
                entity.setClothesImageRes(currentCombo.getClothes().getImageRes());
            }
            if (currentCombo.hasPants()) {
                entity.setPantsName(currentCombo.getPants().getName());
                entity.setPantsImageRes(currentCombo.getPants().getImageRes());
            }
        }
        
        // 设置创建时间
        entity.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        
        // 保存到数据库
        OutfitRepository repository = new OutfitRepository(this);
        // The result arrives through a callback, and the UI work is posted with runOnUiThread, so
        // toasts and finish run on the main thread.
        repository.insert(entity, new OutfitRepository.OnInsertListener() {
            @Override
            public void onInsertComplete(boolean success, long id) {
                runOnUiThread(() -> {
                    if (success) {
                        Toast.makeText(OutfitCollageActivity.this, "搭配保存成功", Toast.LENGTH_SHORT).show();
                        // 延迟一秒后返回
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The one-second delay leaves the success toast on screen before
                                // the activity closes and reports RESULT_OK to its caller.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, 1000);
                    } else {
                        // On failure the activity stays open with its selection unchanged, so the
                        // user can tap save again.
                        Toast.makeText(OutfitCollageActivity.this, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
