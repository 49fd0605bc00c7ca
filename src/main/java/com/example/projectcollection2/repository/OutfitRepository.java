/*
 * Runs outfit inserts, updates, deletes and lookups against the shared database on a private
 * single-thread executor and hands each result to an optional callback. Tasks submitted to one
 * instance execute in submission order on that worker thread, and callbacks fire there too, so UI
 * work in a listener must be moved to the main thread. Separate instances keep separate queues and
 * are not ordered against each other.
 */
package com.example.projectcollection2.repository;

import android.content.Context;

import com.example.projectcollection2.dao.OutfitDao;
import com.example.projectcollection2.entity.OutfitEntity;
import com.example.projectcollection2.sql.DataBase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OutfitRepository {
    private OutfitDao outfitDao;
    private ExecutorService executorService;
    
    public OutfitRepository(Context context) {
        DataBase database = DataBase.INITIAL();
        outfitDao = database.outfitDao();
        // One worker per repository, so a delete queued after an insert on the same instance runs
        // only after that insert has finished.
        executorService = Executors.newSingleThreadExecutor();
    }
    
    /**
     * 添加搭配
     * @param outfit 搭配实体
     * @param listener 完成回调
     */
    public void insert(OutfitEntity outfit, OnInsertListener listener) {
        executorService.execute(() -> {
            long result = outfitDao.insert(outfit);
            if (listener != null) {
                // Success means the returned row id is positive; for example, 7 gives (true, 7)
                // and -1 gives (false, -1).
                listener.onInsertComplete(result > 0, result);
            }
        });
    }
    
    /**
     * 更新搭配
     * @param outfit 搭配实体
     * @param listener 完成回调
     */
    public void update(OutfitEntity outfit, OnUpdateListener listener) {
        executorService.execute(() -> {
            outfitDao.update(outfit);
            if (listener != null) {
                listener.onUpdateComplete();
            }
        });
    }
    
    /**
     * 删除搭配
     * @param outfit 搭配实体
     * @param listener 完成回调
     */
    public void delete(OutfitEntity outfit, OnDeleteListener listener) {
        executorService.execute(() -> {
            outfitDao.delete(outfit);
            if (listener != null) {
                listener.onDeleteComplete();
            }
        });
    }
    
    /**
     * 获取所有搭配
     * @param listener 完成回调
     */
    public void getAll(OnGetAllListener listener) {
        executorService.execute(() -> {
            // With no stored outfits the listener gets an empty list rather than null.
            List<OutfitEntity> result = outfitDao.getAll();
            if (listener != null) {
                listener.onGetAllComplete(result);
            }
        });
    }
    
    /**
     * 根据ID获取搭配
     * @param id 搭配ID
     * @param listener 完成回调
     */
    public void getById(int id, OnGetByIdListener listener) {
        executorService.execute(() -> {
            // Null is passed on when no outfit has this id.
            OutfitEntity result = outfitDao.getById(id);
            if (listener != null) {
                listener.onGetByIdComplete(result);
            }
        });
    }
    
    /**
     * 获取OutfitDao
     * @return OutfitDao
     */
    public OutfitDao getOutfitDao() {
        // Calls through the returned DAO bypass the executor and run on whichever thread makes
        // them.
        return outfitDao;
    }
    
    // 以下是回调接口定义
    public interface OnInsertListener {
        void onInsertComplete(boolean success, long id);
    }
    
    public interface OnUpdateListener {
        void onUpdateComplete();
    }
    
    public interface OnDeleteListener {
        void onDeleteComplete();
    }
    
    public interface OnGetAllListener {
        void onGetAllComplete(List<OutfitEntity> outfits);
    }
    
    public interface OnGetByIdListener {
        void onGetByIdComplete(OutfitEntity outfit);
    }
}
