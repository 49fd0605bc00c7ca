/*
 * Plays a video delivered through Event.shiPin and lets the user favourite it as a video entry
 * keyed by the position sent in the intent. Favourite state is read and written through the DAO on
 * background threads, and icon changes and toasts are posted back to the UI thread. After each
 * toggle Event.updatePage4 is set so that its observers can refresh.
 */
package com.example.projectcollection2.activity;

import android.net.Uri;
import android.widget.MediaController;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.Event;
import com.example.projectcollection2.R;
import com.example.projectcollection2.bean.GongLueBean;
import com.example.projectcollection2.bean.ShiPin;
import com.example.projectcollection2.databinding.ActivityVideoBinding;
import com.example.projectcollection2.sql.DataBase;
import com.example.projectcollection2.tools.AppUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoActivity extends ADActivity2<ActivityVideoBinding> {
    String path;
    String type;
    ShiPin shiPin ;
    MediaController mediaController;
    static boolean fullScreen ;
    
    // 添加收藏相关的变量
    private int currentPosition = -1;
    private boolean isFavorite = false;
    /**
     * Runs the favourite lookup and each toggle one after another, so every step reads the flag
     * that the one before it left.
     */
    private static final ExecutorService FAVORITE_THREAD = Executors.newSingleThreadExecutor();
    
    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        
        // 获取传入的position
        currentPosition = getIntent().getIntExtra("position", -1);
        
        // 初始化收藏按钮
        binding.tbTitle.addDefaultRightImage(R.mipmap.favorite_un);
        if (currentPosition >= 0) {
            updateFavoriteIcon(currentPosition);
        }
        
        // 设置收藏按钮点击事件
        binding.tbTitle.rightImg.setOnClickListener(v -> toggleFavorite());

        // Null values are skipped. toggleFavorite also needs shiPin, so favourite taps before a
        // value arrives do nothing.
        Event.shiPin.observe(this , shiPin -> {
            if (shiPin==null)return;
            this.shiPin = shiPin ;
            startVideo();
        });
    }
    
    void startVideo(){
        if (shiPin!=null ){
            // getVideo() supplies the resource part of an android.resource URI under this app's
            // package.
            binding.vvVideo.setVideoURI(Uri.parse("android.resource://"+ AppUtils.getPackageName()+"/"+shiPin.getVideo()));
            // The controller is created and anchored only once, so later values just swap the URI
            // and restart playback.
            if (mediaController==null){
                mediaController = new MediaController(this);
                mediaController.setAnchorView(binding.vvVideo);
                binding.vvVideo.setMediaController(mediaController);
            }
            binding.vvVideo.start();
        }
    }
    
    private void updateFavoriteIcon(int position) {
        if(position < 0) return;
        FAVORITE_THREAD.execute(() -> {
            List<GongLueBean> list = DataBase.INITIAL().gongLueBeanDao().query();
            isFavorite = false;
            // 只检查是否有收藏的视频
            for (GongLueBean bean : list) {
                // An entry counts only if it is a video entry at this position, so non-video
                // entries with the same position are ignored.
                if (bean.isVideo && bean.position == position) {
                    isFavorite = true;
                    break;
                }
            }
            
            // 更新UI
            runOnUiThread(() -> {
                if (isFavorite) {
                    binding.tbTitle.rightImg.setImageResource(R.mipmap.favorite);
                } else {
                    binding.tbTitle.rightImg.setImageResource(R.mipmap.favorite_un);
                }
            });
        });
    }
    
    private void toggleFavorite() {
        if (currentPosition < 0 || shiPin == null) return;
        
        FAVORITE_THREAD.execute(() -> {
            // isFavorite holds the result of the last lookup or toggle, and removal deletes only
            // the first matching video entry.
            if (isFavorite) {
                // 取消收藏 - 只删除对应位置的视频攻略
                List<GongLueBean> list = DataBase.INITIAL().gongLueBeanDao().query();
                for (GongLueBean bean : list) {
                    if (bean.isVideo && bean.position == currentPosition) {
                        DataBase.INITIAL().gongLueBeanDao().delete(bean);
                        isFavorite = false;
                        break;
                    }
                }
                runOnUiThread(() -> {
                    binding.tbTitle.rightImg.setImageResource(R.mipmap.favorite_un);
                    say("已取消收藏!");
                });
            } else {
                // 添加收藏
                GongLueBean bean = new GongLueBean();
                bean.shiPin = shiPin;
                bean.position = currentPosition;
                bean.isVideo = true;
                DataBase.INITIAL().gongLueBeanDao().insert(bean);
                isFavorite = true;
                runOnUiThread(() -> {
                    binding.tbTitle.rightImg.setImageResource(R.mipmap.favorite);
                    say("收藏成功!");
                });
            }
            // Posted to the UI thread after the icon update queued above, so the refresh signal
            // follows the icon change.
            runOnUiThread(() -> Event.updatePage4.setValue(true));
        });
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
