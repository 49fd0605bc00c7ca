/*
 * Wraps the shared clothing DAO so each read and write runs on a background thread and reports
 * back through a callback. Each public operation submits one task to a single-thread executor
 * owned by this instance. Tasks from the same repository therefore run one at a time in submission
 * order, while two repository instances keep separate queues. Listeners are invoked on that worker
 * thread, not on the caller's thread, and a null listener simply drops the result.
 */
package com.example.projectcollection2.repository;

import android.content.Context;
import android.util.Log;

import com.example.projectcollection2.dao.ClothingDao;
import com.example.projectcollection2.entity.ClothingItem;
import com.example.projectcollection2.sql.DataBase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClothingRepository {
    /**
     * Comes from the process-wide database instance, so all repositories share it; getClothingDao
     * also hands it out directly.
     */
    private ClothingDao clothingDao;
    private ExecutorService executorService;
    
    public ClothingRepository(Context context) {
        DataBase database = DataBase.INITIAL();
        clothingDao = database.clothingDao();
        // With one worker thread, an insert queued before a getAll on this instance has finished
        // before that getAll runs.
        executorService = Executors.newSingleThreadExecutor();
    }
    
    /**
     * 添加衣物
     * @param clothingItem 衣物实体
     * @param listener 完成回调
     */
    public void insert(ClothingItem clothingItem, OnInsertListener listener) {
        executorService.execute(() -> {
            long result = clothingDao.insert(clothingItem);
            if (listener != null) {
                // A row id of 0 or below is reported as failure; for example, a returned id of 5
                // gives (true, 5) and -1 gives (false, -1).
                listener.onInsertComplete(result > 0, result);
            }
        });
    }
    
    /**
     * 更新衣物
     * @param clothingItem 衣物实体
     * @param listener 完成回调
     */
    public void update(ClothingItem clothingItem, OnUpdateListener listener) {
        executorService.execute(() -> {
            clothingDao.update(clothingItem);
            if (listener != null) {
                // Fires after the update task finishes and carries no indication of how many rows
                // changed.
                listener.onUpdateComplete();
            }
        });
    }
    
    /**
     * 删除衣物
     * @param clothingItem 衣物实体
     * @param listener 完成回调
     */
    public void delete(ClothingItem clothingItem, OnDeleteListener listener) {
        executorService.execute(() -> {
            clothingDao.delete(clothingItem);
            if (listener != null) {
                listener.onDeleteComplete();
            }
        });
    }
    
    /**
     * 获取所有衣物
     * @param listener 完成回调
     */
    public void getAll(OnGetAllListener listener) {
        executorService.execute(() -> {
            // Forwarded unchanged; Room returns an empty list, not null, when no rows exist.
            List<ClothingItem> result = clothingDao.getAll();
            if (listener != null) {
                listener.onGetAllComplete(result);
            }
        });
    }
    
    /**
     * 根据类别获取衣物
     * @param category 衣物类别
     * @param listener 完成回调
     */
    public void getByCategory(String category, OnGetByCategoryListener listener) {
        executorService.execute(() -> {
            List<ClothingItem> result = clothingDao.getByCategory(category);
            if (listener != null) {
                listener.onGetByCategoryComplete(result);
            }
        });
    }
    
    /**
     * 根据多个条件获取衣物
     * @param category 衣物类别
     * @param season 季节
     * @param color 颜色
     * @param style 风格
     * @param listener 完成回调
     */
    public void getByConditions(String category, String season, String color, String style, OnGetByConditionsListener listener) {
        executorService.execute(() -> {
            // Logs the raw filter values, including nulls, before querying; the DAO query decides
            // how null or empty filters match.
            Log.d("ClothingRepository", "查询条件: category=" + category + ", season=" + season + ", color=" + color + ", style=" + style);
            List<ClothingItem> result = clothingDao.getByConditions(category, color, season, style);
            // Relies on the list being non-null, which Room supplies for List return types even
            // when nothing matches.
            Log.d("ClothingRepository", "查询结果: " + result.size() + " 条记录");
            
            // 记录每条数据的详细信息
            for (ClothingItem item : result) {
                // One debug line per matched row, so log volume grows with the size of the result.
                Log.d("ClothingRepository", "衣物: " + item.getName() + ", 类别: " + item.getCategory() + ", 颜色: " + item.getColor());
            }
            
            if (listener != null) {
                listener.onGetByConditionsComplete(result);
            }
        });
    }
    
    /**
     * 根据ID获取衣物
     * @param id 衣物ID
     * @param listener 完成回调
     */
    public void getById(int id, OnGetByIdListener listener) {
        executorService.execute(() -> {
            // The listener receives null when no row has this id.
            ClothingItem result = clothingDao.getById(id);
            if (listener != null) {
                listener.onGetByIdComplete(result);
            }
        });
    }
    
    /**
     * 获取ClothingDao
     * @return ClothingDao
     */
    public ClothingDao getClothingDao() {
        // Calls made through the returned DAO run on the caller's thread, outside this
        // repository's queue; the database allows this because main-thread queries are enabled.
        return clothingDao;
    }
    
    // 以下是回调接口定义
    public interface OnInsertListener {
        /**
         * success is true exactly when id is above zero; id is passed even on failure.
         */
        void onInsertComplete(boolean success, long id);
    }
    
    public interface OnUpdateListener {
        void onUpdateComplete();
    }
    
    public interface OnDeleteListener {
        void onDeleteComplete();
    }
    
    public interface OnGetAllListener {
        /**
         * Each listener is called once, on the worker thread, when its task completes.
         */
        void onGetAllComplete(List<ClothingItem> items);
    }
    
    public interface OnGetByCategoryListener {
        void onGetByCategoryComplete(List<ClothingItem> items);
    }
    
    public interface OnGetByConditionsListener {
        void onGetByConditionsComplete(List<ClothingItem> items);
    }
    
    public interface OnGetByIdListener {
        void onGetByIdComplete(ClothingItem item);
    }
}
