/*
 * Shows saved outfits in a two-column grid and lets the user create, view and delete them. init
 * sets up the title bar, the repository and the adapter, then loads the list, and onResume loads
 * it again. Repository results arrive through callbacks and are moved to the UI thread before
 * outfitList, the adapter or any view is touched. Each cell shows either one suit image or a
 * top-and-pants pair. A tap opens a detail dialog, and a long press asks for confirmation before
 * deleting and reloading.
 */
package com.example.projectcollection2.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityOutfitListBinding;
import com.example.projectcollection2.databinding.ItemOutfitBinding;
import com.example.projectcollection2.entity.OutfitEntity;
import com.example.projectcollection2.repository.OutfitRepository;

import java.util.ArrayList;
import java.util.List;

public class OutfitListActivity extends ADActivity2<ActivityOutfitListBinding> {

    /**
     * Created in init, so loadOutfits and deleteOutfit depend on init having run first.
     */
    private OutfitRepository outfitRepository;
    private BaseAdapter<OutfitEntity, ItemOutfitBinding> outfitAdapter;
    /**
     * Reused for every load: it is cleared and refilled rather than replaced, so the adapter
     * always receives the same list instance.
     */
    private List<OutfitEntity> outfitList = new ArrayList<>();

    @Override
    protected void init() {
        // 初始化标题栏
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.addDefaultRightText("新建搭配", R.color.primary_color);
        // The new outfit is built on the collage screen; onResume's reload picks it up when the
        // user comes back.
        binding.tbTitle.rightText.setOnClickListener(v -> {
            // 跳转到搭配图页面
            Intent intent = new Intent(this, OutfitCollageActivity.class);
            startActivity(intent);
        });

        // 初始化数据仓库
        outfitRepository = new OutfitRepository(this);

        // 初始化适配器
        setupAdapter();

        // 加载搭配数据
        loadOutfits();
    }
    
    @Override
    protected void onResume() {
        // Together with the load at the end of init, each return to this screen pulls fresh rows
        // from the repository.
        super.onResume();
        // 从其他页面返回时重新加载数据
        loadOutfits();
    }

    private void setupAdapter() {
        outfitAdapter = new BaseAdapter<>(R.layout.item_outfit);
        outfitAdapter.setItemListener((binding, outfit, position) -> {
            // A null item is left unbound, so the cell keeps whatever it showed before.
            if (outfit == null) return;

            // 设置搭配名称
            binding.tvOutfitName.setText(outfit.getOutfitName());

            // 根据搭配类型显示不同的图片
            if (outfit.isSuit()) {
                // 套装：只显示套装图片
                binding.ivClothes.setVisibility(View.GONE);
                // Hiding the pair views is needed because cells are reused; a cell that last
                // showed a top-and-pants outfit would otherwise still show those images.
                binding.ivPants.setVisibility(View.GONE);
                binding.ivSuit.setVisibility(View.VISIBLE);
                binding.ivSuit.setImageResource(outfit.getSuitImageRes());
                binding.tvItemType.setText("套装：" + outfit.getSuitName());
            } else {
                // 上衣+裤子：显示上衣和裤子图片
                binding.ivSuit.setVisibility(View.GONE);
                binding.ivClothes.setVisibility(View.VISIBLE);
                binding.ivPants.setVisibility(View.VISIBLE);
                
                // A resource id of 0 or less is skipped, which leaves the view's current image in
                // place.
                if (outfit.getClothesImageRes() > 0) {
                    binding.ivClothes.setImageResource(outfit.getClothesImageRes());
                }
                if (outfit.getPantsImageRes() > 0) {
                    binding.ivPants.setImageResource(outfit.getPantsImageRes());
                }
                
                // 显示物品名称
                StringBuilder names = new StringBuilder();
                // Builds the label from whichever names are non-empty. For example, "T恤" and "牛仔裤"
                // give "上衣：T恤 + 裤子：牛仔裤". Only a pants name gives "裤子：牛仔裤", and no names give an
                // empty label.
                if (outfit.getClothesName() != null && !outfit.getClothesName().isEmpty()) {
                    names.append("上衣：").append(outfit.getClothesName());
                }
                if (outfit.getPantsName() != null && !outfit.getPantsName().isEmpty()) {
                    // The separator is added only when a top name already precedes it.
                    if (names.length() > 0) names.append(" + ");
                    names.append("裤子：").append(outfit.getPantsName());
                }
                binding.tvItemType.setText(names.toString());
            }

            // 设置创建时间
            if (outfit.getCreateTime() != null) {
                binding.tvCreateTime.setText("创建：" + outfit.getCreateTime());
            }

            // 点击查看详情
            binding.getRoot().setOnClickListener(v -> {
                // Listeners are replaced on every bind, so they always act on the outfit currently
                // in this cell.
                showOutfitDetail(outfit);
            });

            // 长按删除
            binding.getRoot().setOnLongClickListener(v -> {
                showDeleteDialog(outfit);
                return true;
            });
        });

        // A span count of 2 lays the cards out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvOutfitList.setLayoutManager(layoutManager);
        binding.rvOutfitList.setAdapter(outfitAdapter);
    }

    private void loadOutfits() {
        outfitRepository.getAll(new OutfitRepository.OnGetAllListener() {
            @Override
            public void onGetAllComplete(List<OutfitEntity> outfits) {
                // The list, the adapter and the views are only changed inside this block, which
                // runs on the main thread.
                runOnUiThread(() -> {
                    outfitList.clear();
                    outfitList.addAll(outfits);
                    // Guards a load whose result arrives before setupAdapter has assigned the
                    // adapter.
                    if (outfitAdapter != null) {
                        outfitAdapter.setNewInstance(outfitList);
                    }
                    
                    // 显示空状态
                    if (outfitList.isEmpty()) {
                        binding.ivEmptyState.setVisibility(View.VISIBLE);
                        binding.tvEmptyState.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivEmptyState.setVisibility(View.GONE);
                        binding.tvEmptyState.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    private void showOutfitDetail(OutfitEntity outfit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated without a parent because AlertDialog.Builder.setView attaches it.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_outfit_detail, null);
        
        TextView tvName = dialogView.findViewById(R.id.tv_outfit_name);
        TextView tvType = dialogView.findViewById(R.id.tv_outfit_type);
        ImageView ivMain = dialogView.findViewById(R.id.iv_outfit_main);
        ImageView ivClothes = dialogView.findViewById(R.id.iv_outfit_clothes);
        ImageView ivPants = dialogView.findViewById(R.id.iv_outfit_pants);
        TextView tvTime = dialogView.findViewById(R.id.tv_outfit_time);
        
        tvName.setText("搭配名称：" + outfit.getOutfitName());
        tvTime.setText("创建时间：" + outfit.getCreateTime());
        
        // Uses the same suit-versus-pair rule as the grid cell, but with the dialog's own views.
        if (outfit.isSuit()) {
            // 套装
            tvType.setText("类型：套装");
            ivMain.setVisibility(View.VISIBLE);
            ivClothes.setVisibility(View.GONE);
            ivPants.setVisibility(View.GONE);
            ivMain.setImageResource(outfit.getSuitImageRes());
        } else {
            // 上衣+裤子
            tvType.setText("类型：上衣+裤子");
            ivMain.setVisibility(View.GONE);
            ivClothes.setVisibility(View.VISIBLE);
            ivPants.setVisibility(View.VISIBLE);
            if (outfit.getClothesImageRes() > 0) {
                ivClothes.setImageResource(outfit.getClothesImageRes());
            }
            if (outfit.getPantsImageRes() > 0) {
                ivPants.setImageResource(outfit.getPantsImageRes());
            }
        }
        
        // The dialog is rebuilt on every tap; nothing is kept between openings.
        builder.setView(dialogView)
               .setPositiveButton("关闭", (dialog, which) -> dialog.dismiss())
               .show();
    }

    /**
     * Deletion happens only after the positive button is pressed. Cancel just closes the dialog.
     */
    private void showDeleteDialog(OutfitEntity outfit) {
        new AlertDialog.Builder(this)
                .setTitle("删除搭配")
                .setMessage("确定要删除搭配 \"" + outfit.getOutfitName() + "\" 吗？")
                .setPositiveButton("删除", (dialog, which) -> {
                    deleteOutfit(outfit);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void deleteOutfit(OutfitEntity outfit) {
        // After the repository reports completion, the screen shows a toast and reloads the whole
        // list rather than removing the row locally.
        outfitRepository.delete(outfit, new OutfitRepository.OnDeleteListener() {
            @Override
            public void onDeleteComplete() {
                runOnUiThread(() -> {
                    Toast.makeText(OutfitListActivity.this, "搭配删除成功", Toast.LENGTH_SHORT).show();
                    loadOutfits();
                });
            }
        });
    }

    /**
     * Both overrides below return a constant true to the base activity.
     */
    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }
}
