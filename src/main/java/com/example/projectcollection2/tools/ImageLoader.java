/*
 * A shared singleton that decodes local image files on a pool of four worker threads and posts
 * each bitmap back to its ImageView on the UI thread. Each request stores its path on the view
 * under R.id.image_tag_key. Both the worker and the posted callback compare against that tag, so a
 * view reused for a newer path drops results from older requests. The task holds the view only
 * through a weak reference, and a null bitmap or an exception falls back to the default drawable.
 */
package com.example.projectcollection2.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.example.projectcollection2.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

    // 静态单例实例
    private static volatile ImageLoader instance;

    // 线程池（管理后台加载任务）
    private ExecutorService executorService;

    // 私有构造函数（初始化线程池）
    private ImageLoader() {
        // 创建固定大小的线程池（适合图片加载）
        executorService = Executors.newFixedThreadPool(4);
    }

    // 获取单例实例（线程安全）
    public static ImageLoader getInstance() {
        // Creates the instance on first use. The second null check inside the class lock stops two
        // threads that both passed the outer check from building two pools.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片到ImageView
     *
     * @param imagePath        图片路径（本地文件路径）
     * @param imageView        目标ImageView
     * @param defaultResId 默认图片
     */
    public void loadImage(String imagePath, ImageView imageView, @DrawableRes int defaultResId) {
        // 1. 检查参数合法性
        if (imagePath == null || imagePath.isEmpty()) {
            // A null or empty path shows the default at once on the calling thread and queues no
            // work, so this call must run on the main thread. The tag is cleared so that a
            // pending task for an earlier path leaves the default in place.
            imageView.setTag(R.id.image_tag_key, null);
            imageView.setImageResource(defaultResId);
            return;
        }
        if (imageView == null) {
            return;
        }

        // 2. 弱引用ImageView（避免Activity/Fragment销毁时内存泄漏）
        WeakReference<ImageView> imageViewRef = new WeakReference<>(imageView);

        // 3. 给ImageView设置Tag（标记当前加载的路径，避免复用错乱）
        imageView.setTag(R.id.image_tag_key, imagePath);

        // 4. 提交后台任务加载图片
        executorService.execute(() -> {
            try {
                // 检查ImageView是否已被回收
                ImageView targetImageView = imageViewRef.get();
                // The view has been garbage-collected, so there is nothing to load into.
                if (targetImageView == null) {
                    return;
                }

                // 检查Tag是否匹配（避免复用错乱）
                Object currentTag = targetImageView.getTag(R.id.image_tag_key);
                // A newer loadImage call on the same view replaced the tag. For example, a request
                // for a.jpg followed by b.jpg makes the a.jpg task return here without decoding.
                if (currentTag == null || !currentTag.toString().equals(imagePath)) {
                    return;
                }

                // 5. 处理图片（加载本地Bitmap）
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 2 keeps every second pixel in each dimension, so a 4000x3000
                // file decodes to 2000x1500 at a quarter of the memory.
                options.inSampleSize = 2; // 可选：缩小图片尺寸（节省内存）
                options.inJustDecodeBounds = false;
                // decodeFile returns null for a missing or undecodable file; the posted block
                // below handles that case.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

                // 6. 切换到主线程更新UI
                targetImageView.post(() -> {
                    // 再次检查Tag匹配
                    Object mainCurrentTag = targetImageView.getTag(R.id.image_tag_key);
                    // Checked again because the tag can change between the decode and the moment
                    // the posted runnable runs.
                    if (mainCurrentTag == null || !mainCurrentTag.toString().equals(imagePath)) {
                        return;
                    }

                    // 设置图片到ImageView（处理null情况）
                    if (bitmap != null) {
                        targetImageView.setImageBitmap(bitmap);
                    } else {
                        // The file could not be decoded, so the default drawable is shown instead.
                        targetImageView.setImageResource(defaultResId);
                    }
                });

            } catch (Exception e) {
                // Any exception in the task posts the default image if the view still exists; this
                // path does not check the tag.
                e.printStackTrace();
                // 加载失败，显示默认图片
                ImageView targetImageView = imageViewRef.get();
                if (targetImageView != null) {
                    targetImageView.post(() -> targetImageView.setImageResource(defaultResId));
                }
            }
        });
    }
}
