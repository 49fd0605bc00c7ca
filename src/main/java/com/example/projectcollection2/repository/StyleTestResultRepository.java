/*
 * Stores and reads style test results through the shared database, queuing each call on this
 * instance's own single-thread executor. The outcome goes to an optional listener on that worker
 * thread. Because the queue is serial, a getLatest submitted right after an insert on the same
 * instance runs after the insert has completed.
 */
package com.example.projectcollection2.repository;

import android.content.Context;

import com.example.projectcollection2.dao.StyleTestResultDao;
import com.example.projectcollection2.entity.StyleTestResult;
import com.example.projectcollection2.sql.DataBase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 风格测试结果仓库类，提供对风格测试结果数据的访问操作
 */
public class StyleTestResultRepository {

    private StyleTestResultDao styleTestResultDao;
    private ExecutorService executorService;

    public StyleTestResultRepository(Context context) {
        DataBase database = DataBase.INITIAL();
        styleTestResultDao = database.styleTestResultDao();
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * 插入风格测试结果
     *
     * @param result   风格测试结果实体
     * @param listener 完成回调
     */
    public void insert(StyleTestResult result, OnInsertListener listener) {
        executorService.execute(() -> {
            long id = styleTestResultDao.insert(result);
            if (listener != null) {
                // A positive id means the row was written; the id itself is forwarded either way.
                listener.onInsertComplete(id > 0, id);
            }
        });
    }

    /**
     * 获取最新的风格测试结果
     *
     * @param listener 完成回调
     */
    public void getLatest(OnGetLatestListener listener) {
        executorService.execute(() -> {
            // Which row counts as latest is defined by the DAO query; the listener receives null
            // when the table is empty.
            StyleTestResult result = styleTestResultDao.getLatest();
            if (listener != null) {
                listener.onGetLatestComplete(result);
            }
        });
    }

    /**
     * 获取所有风格测试结果
     *
     * @param listener 完成回调
     */
    public void getAll(OnGetAllListener listener) {
        executorService.execute(() -> {
            List<StyleTestResult> results = styleTestResultDao.getAll();
            if (listener != null) {
                // Receives an empty list when no results are stored.
                listener.onGetAllComplete(results);
            }
        });
    }

    /**
     * 获取StyleTestResultDao
     *
     * @return StyleTestResultDao
     */
    public StyleTestResultDao getStyleTestResultDao() {
        // Direct DAO calls leave the serial queue, so they are not ordered against tasks queued
        // here.
        return styleTestResultDao;
    }

    // 回调接口定义
    public interface OnInsertListener {
        void onInsertComplete(boolean success, long id);
    }

    public interface OnGetLatestListener {
        void onGetLatestComplete(StyleTestResult result);
    }

    public interface OnGetAllListener {
        void onGetAllComplete(List<StyleTestResult> results);
    }
}
