/*
 * Shows the user's saved video entries in a two-column grid and lets them open one or remove it
 * from favorites. init sets up the toolbar and adapter and then loads the list, and onResume loads
 * it again. Each load reads the database on a background thread and hands the result to the UI
 * thread. favoriteVideoList is the list given to the adapter and is changed only on the main
 * thread. Removing a row deletes it from the database and from that list, then switches to the
 * empty state if nothing remains.
 */
package com.example.projectcollection2.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.Event;
import com.example.projectcollection2.R;
import com.example.projectcollection2.bean.GongLueBean;
import com.example.projectcollection2.bean.ShiPin;
import com.example.projectcollection2.databinding.ActivityFavoriteVideosBinding;
import com.example.projectcollection2.databinding.ItemCourseVideoBinding;
import com.example.projectcollection2.sql.DataBase;
import com.example.projectcollection2.tools.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class FavoriteVideosActivity extends ADActivity2<ActivityFavoriteVideosBinding> {

    private List<GongLueBean> favoriteVideoList = new ArrayList<>();
    private BaseAdapter<GongLueBean, ItemCourseVideoBinding> videoAdapter;

    @Override
    protected void init() {
        // 设置toolbar
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        
        setupAdapter();
        loadFavoriteVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading each time the screen comes back to the foreground picks up favorites added or
        // removed while it was in the background.
        loadFavoriteVideos(); // 重新加载收藏的视频
    }

    private void setupAdapter() {
        // 设置视频列表适配器
        videoAdapter = new BaseAdapter<>(R.layout.item_course_video);
        videoAdapter.setItemListener((binding, bean, i) -> {
            // 绑定空值检查
            if (bean == null || !bean.isVideo) return;

            ShiPin shiPin = bean.shiPin;
            // ShiPin空值检查
            if (shiPin == null) return;

            // 加载封面图片
            GlideUtils.loadImage(context, shiPin.getVideo(), binding.ivVideoCover);
            binding.tvVideoTitle.setText(shiPin.getTitle());
            binding.ivAuthorAvatar.setImageResource(shiPin.getHead());
            // The author name is fixed text; only the title, cover, avatar and play count come
            // from the ShiPin.
            binding.tvAuthorName.setText("小飞机");
            binding.tvPlayCount.setText(shiPin.getNum() + "次播放");

            // 因为是收藏页面，所以显示已收藏图标
            binding.ivFavorite.setImageResource(R.mipmap.favorite);
            binding.ivFavorite.setTag(true);

            // 设置点击事件
            binding.getRoot().setOnClickListener(v -> {
                // The chosen video is published through Event.shiPin before VideoActivity starts,
                // and the bean's stored position goes along as the "position" extra.
                Event.shiPin.setValue(shiPin);
                startAct(VideoActivity.class, os -> {
                    // startAct passes the Intent it is about to launch as the first element, so
                    // extras can be added before it starts.
                    Intent intent = (Intent) os[0];
                    intent.putExtra("position", bean.position);
                });
            });

            // 取消收藏点击
            binding.ivFavorite.setOnClickListener(v -> {
                // 从数据库中删除收藏
                DataBase.INITIAL().gongLueBeanDao().delete(bean);
                say("已取消收藏");

                // 从本地列表中移除
                int index = favoriteVideoList.indexOf(bean);
                favoriteVideoList.remove(index);
                videoAdapter.notifyItemRemoved(index);

                // 如果列表为空，显示空状态
                if (favoriteVideoList.isEmpty()) {
                    // The database is not queried again here, so the local list decides whether
                    // the empty state shows.
                    showEmptyState();
                }
            });
        });

        // 设置网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvFavoriteVideos.setLayoutManager(layoutManager);
        binding.rvFavoriteVideos.setAdapter(videoAdapter);
    }
    
    private void loadFavoriteVideos() {
        // 从数据库加载收藏的视频
        new Thread(() -> {
            // The query runs off the main thread; filtering also happens here into a new list, so
            // the shared list is never touched from this thread.
            List<GongLueBean> favorites = DataBase.INITIAL().gongLueBeanDao().query();
            List<GongLueBean> videoFavorites = new ArrayList<>();

            // 筛选出视频类型且有ShiPin数据的收藏
            for (GongLueBean bean : favorites) {
                if (bean.isVideo && bean.shiPin != null) {
                    videoFavorites.add(bean);
                }
            }

            // The adapter and views may only be changed on the main thread. clear plus addAll
            // keeps the same list instance that the adapter holds.
            runOnUiThread(() -> {
                favoriteVideoList.clear();
                favoriteVideoList.addAll(videoFavorites);
                // The null check guards against the load finishing before setupAdapter has created
                // the adapter.
                if (videoAdapter != null) {
                    videoAdapter.setNewInstance(favoriteVideoList);
                }

                // 显示或隐藏空状态
                if (favoriteVideoList.isEmpty()) {
                    showEmptyState();
                } else {
                    hideEmptyState();
                }
            });
        }).start();
    }
    
    /**
     * The empty-state layout and the grid are toggled as a pair, so only one of them is ever
     * visible.
     */
    private void showEmptyState() {
        binding.llEmptyState.setVisibility(View.VISIBLE);
        binding.rvFavoriteVideos.setVisibility(View.GONE);
    }
    
    private void hideEmptyState() {
        binding.llEmptyState.setVisibility(View.GONE);
        binding.rvFavoriteVideos.setVisibility(View.VISIBLE);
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
