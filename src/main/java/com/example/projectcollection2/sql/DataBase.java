/*
 * Declares the app's Room database and hands out one lazily built, process-wide instance through
 * INITIAL. It also declares accessors for the clothing, outfit, style-test and GongLueBean DAOs,
 * and each repository obtains its DAO from this single instance.
 */
package com.example.projectcollection2.sql;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.projectcollection2.App;
import com.example.projectcollection2.R;
import com.example.projectcollection2.dao.ClothingDao;
import com.example.projectcollection2.dao.GongLueBeanDao;
import com.example.projectcollection2.dao.OutfitDao;
import com.example.projectcollection2.dao.StyleTestResultDao;
import com.example.projectcollection2.tools.AppUtils;

public abstract class DataBase extends RoomDatabase {
    /**
     * Holds the single instance; it stays null until the first INITIAL call builds it.
     */
    static volatile DataBase dataBase;

    public static DataBase INITIAL() {
        if (null == dataBase) {
            synchronized (DataBase.class) {
                // Second check under the class lock, so two threads racing on the first call build
                // only one database.
                if (null == dataBase) {
                    // Uses the application context held by App.app, so App must be initialised
                    // before the first call; the file name is the app_name string plus ".db".
                    // Because of the destructive fallback, a version change without a migration
                    // drops all tables and their data.
                    dataBase = Room.databaseBuilder(App.app.getApplicationContext(), DataBase.class, AppUtils.getString(R.string.app_name) + ".db")
                            .fallbackToDestructiveMigration() // 使用 fallbackToDestructiveMigration 进行迁移
                            .allowMainThreadQueries() // 允许主线程查询（避免崩溃）
                            .build();
                }
            }
        }
        return dataBase;
    }

    public abstract ClothingDao clothingDao();

    public abstract GongLueBeanDao gongLueBeanDao();
    
    /**
     * 获取搭配DAO
     * @return OutfitDao
     */
    public abstract OutfitDao outfitDao();
    
    /**
     * 获取风格测试结果DAO
     * @return StyleTestResultDao
     */
    public abstract StyleTestResultDao styleTestResultDao();
}
