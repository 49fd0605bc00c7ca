/*
 * Room data access interface for the outfits table: full and by-id reads, single-row writes,
 * delete by id, and a row count.
 */
package com.example.projectcollection2.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.projectcollection2.entity.OutfitEntity;

import java.util.List;

@Dao
public interface OutfitDao {
    @Query("SELECT * FROM outfits")
    List<OutfitEntity> getAll();
    
    /**
     * Returns null when no outfit has that id.
     */
    @Query("SELECT * FROM outfits WHERE id = :id")
    OutfitEntity getById(int id);
    
    /**
     * The returned long is the SQLite row id assigned to the inserted outfit.
     */
    @Insert
    long insert(OutfitEntity outfit);
    
    @Update
    void update(OutfitEntity outfit);
    
    @Delete
    void delete(OutfitEntity outfit);
    
    /**
     * Deletes by key without loading the entity first. An unknown id removes nothing.
     */
    @Query("DELETE FROM outfits WHERE id = :id")
    void deleteById(int id);

    /**
     * 获取穿搭总数
     * @return 穿搭数量
     */
    @Query("SELECT COUNT(*) FROM outfits")
    int getCount();
}
