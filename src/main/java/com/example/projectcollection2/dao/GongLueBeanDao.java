/*
 * Room data access interface for GongLueBean rows: single-row insert, delete and update, plus a
 * query returning every row without filtering or ordering.
 */
package com.example.projectcollection2.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.projectcollection2.bean.GongLueBean;

import java.util.List;

@Dao
public interface GongLueBeanDao {

    /**
     * Returns nothing, so callers don't get the generated id back from this call.
     */
    @Insert
    void insert(GongLueBean gongLueBean);
    @Delete
    void delete(GongLueBean gongLueBean);
    @Update
    void update(GongLueBean gongLueBean);
    @Query("SELECT * FROM GongLueBean")
    List<GongLueBean> query();
}
