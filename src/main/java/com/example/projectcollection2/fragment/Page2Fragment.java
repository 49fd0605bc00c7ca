/*
 * Shows every ShiPin entry in a two-column grid, opens VideoActivity when a card is tapped, and
 * lets each card be marked or unmarked as a favorite. Favorites are stored in the gongLueBeanDao
 * table as GongLueBean rows flagged isVideo and keyed by list position. videoFavoriteStatus is an
 * in-memory copy of those keys, and the item binder reads it. The copy is rebuilt from the
 * database in init, in onResume and whenever Event.updatePage4 becomes true, after which every
 * card is rebound.
 */
package com.example.projectcollection2.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.Event;
import com.example.projectcollection2.R;
import com.example.projectcollection2.activity.VideoActivity;
import com.example.projectcollection2.bean.GongLueBean;
import com.example.projectcollection2.bean.ShiPin;
import com.example.projectcollection2.databinding.FragmentPage2Binding;
import com.example.projectcollection2.databinding.ItemCourseVideoBinding;
import com.example.projectcollection2.sql.DataBase;
import com.example.projectcollection2.tools.glide.GlideUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第二个tab页面，显示视频列表
 */
public class Page2Fragment extends BaseFragment<FragmentPage2Binding> {

    private BaseAdapter<ShiPin, ItemCourseVideoBinding> videoAdapter;
    /**
     * Fixed list of the ShiPin constants in declaration order; a video's index here is the
     * position stored with its favorite row.
     */
    private List<ShiPin> videoList = Arrays.asList(ShiPin.values());
    /**
     * Holds only favorite positions: a missing key means not a favorite, so entries are removed
     * rather than set to false.
     */
    private Map<Integer, Boolean> videoFavoriteStatus = new HashMap<>(); // 视频收藏状态

    @Override
    protected void init() {
        // 初始化收藏状态
        initFavoriteStatus();

        setupAdapter();
        loadVideos();

        // 监听收藏状态更新
        Event.updatePage4.observe(getViewLifecycleOwner(), refresh -> {
            // Only a true value triggers a reload; null and false are ignored.
            if (refresh != null && refresh) {
                // 重新初始化收藏状态，这样可以避免重复放对象
                initFavoriteStatus();
                if (videoAdapter != null) {
                    videoAdapter.notifyDataSetChanged();
                }
                // Resetting to false after handling keeps a new observer from handling the same
                // true again when it receives the current value.
                Event.updatePage4.setValue(false);
            }
        });
    }

    /**
     * 初始化视频收藏状态
     */
    private void initFavoriteStatus() {
        // Cleared first so that positions unfavorited elsewhere do not stay marked.
        videoFavoriteStatus.clear();
        List<GongLueBean> allFavorites = DataBase.INITIAL().gongLueBeanDao().query();
        for (GongLueBean bean : allFavorites) {
            // Rows without isVideo are skipped, so only video favorites fill this map.
            if (bean.isVideo) {
                videoFavoriteStatus.put(bean.position, true);
            }
        }
    }

    private void setupAdapter() {
        videoAdapter = new BaseAdapter<>(R.layout.item_course_video);
        // Binds one card: cover, title, avatar, a fixed author name, play count, the click that
        // opens playback, and the favorite state read from videoFavoriteStatus.
        videoAdapter.setItemListener((itemBinding, shiPin, position) -> {
            if (shiPin == null) {
                return;
            }

            // 显示视频封面
            GlideUtils.loadImage(context(), shiPin.getVideo(), itemBinding.ivVideoCover);

            // 显示视频标题
            itemBinding.tvVideoTitle.setText(shiPin.getTitle());

            // 显示作者头像
            itemBinding.ivAuthorAvatar.setImageResource(shiPin.getHead());

            // 显示作者名称（使用固定值）
            itemBinding.tvAuthorName.setText("小飞机");

            // 显示播放次数
            itemBinding.tvPlayCount.setText(shiPin.getNum() + "次播放");

            // 设置点击事件 - 点击整个卡片进入播放界面
            itemBinding.getRoot().setOnClickListener(v -> {
                // The selected video goes to the player through Event.shiPin, and its list
                // position goes as the "position" extra.
                Event.shiPin.setValue(shiPin);
                start(VideoActivity.class, os -> ((Intent) os[0]).putExtra("position", position));
            });

            // 处理收藏按钮
            boolean isFavorite = videoFavoriteStatus.get(position) != null ? videoFavoriteStatus.get(position) : false;
            // 初始化收藏按钮状态
            updateFavoriteButton(itemBinding.ivFavorite, isFavorite);
            // 设置收藏按钮的tag，用于保存状态
            itemBinding.ivFavorite.setTag(isFavorite);

            // 收藏按钮点击事件
            itemBinding.ivFavorite.setOnClickListener(v -> {
                // The icon's tag, not the map, decides the toggle direction, so a tap always acts
                // on the state this icon last showed.
                ImageView favoriteIcon = itemBinding.ivFavorite;
                // 从tag获取当前状态，确保状态保存
                boolean currentFavorite = (Boolean) favoriteIcon.getTag();
                // 切换状态
                boolean newFavorite = !currentFavorite;

                if (currentFavorite) {
                    // 取消收藏
                    List<GongLueBean> allFavorites = DataBase.INITIAL().gongLueBeanDao().query();
                    // Deletes only the first video row with this position; the loop stops at the
                    // match.
                    for (GongLueBean bean : allFavorites) {
                        if (bean.isVideo && bean.position == position) {
                            DataBase.INITIAL().gongLueBeanDao().delete(bean);
                            break;
                        }
                    }
                    videoFavoriteStatus.remove(position);
                    Toast.makeText(getContext(), "已取消收藏", Toast.LENGTH_SHORT).show();
                } else {
                    // 添加收藏
                    GongLueBean bean = new GongLueBean();
                    // The row keeps the ShiPin itself plus its position; isVideo lets
                    // initFavoriteStatus pick it out from other favorites.
                    bean.shiPin = shiPin;
                    bean.position = position;
                    bean.isVideo = true;
                    DataBase.INITIAL().gongLueBeanDao().insert(bean);
                    videoFavoriteStatus.put(position, true);
                    Toast.makeText(getContext(), "已收藏", Toast.LENGTH_SHORT).show();
                }

                // 更新图标和状态
                updateFavoriteButton(favoriteIcon, newFavorite);
                // The tag is updated together with the icon so the next tap toggles back.
                favoriteIcon.setTag(newFavorite);

                // 通知page4更新
                Event.updatePage4.setValue(true);
            });
        });

        // 设置2列的网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.rvVideoList.setLayoutManager(layoutManager);
        binding.rvVideoList.setAdapter(videoAdapter);
    }

    /**
     * 更新收藏按钮状态
     */
    private void updateFavoriteButton(ImageView iconView, boolean isFavorite) {
        // True shows the favorite image; false shows favorite_un.
        if (isFavorite) {
            iconView.setImageResource(R.mipmap.favorite);
        } else {
            iconView.setImageResource(R.mipmap.favorite_un);
        }
    }

    private void loadVideos() {
        // videoList is built from the enum, so the empty-state branch shows only if ShiPin has no
        // constants.
        if (videoList != null && !videoList.isEmpty()) {
            videoAdapter.setNewInstance(videoList);
            binding.llEmptyState.setVisibility(View.GONE);
            binding.rvVideoList.setVisibility(View.VISIBLE);
        } else {
            binding.llEmptyState.setVisibility(View.VISIBLE);
            binding.rvVideoList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面恢复时更新收藏状态
        initFavoriteStatus();
        // videoAdapter is set only in setupAdapter, so this check stops a resume before that from
        // failing.
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
    }
}
