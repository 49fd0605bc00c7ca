/*
 * Room data access interface for the clothing_items table, offering single-row writes, lookups by
 * id or by one column, combined optional filters, and DISTINCT value lists for each filter column.
 * The filter methods that take several arguments treat a null argument as "no constraint" for that
 * column. This lets callers build queries from any mix of chosen filters.
 */
package com.example.projectcollection2.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.projectcollection2.entity.ClothingItem;

import java.util.List;

@Dao
public interface ClothingDao {

    @Insert
    long insert(ClothingItem item);

    @Update
    void update(ClothingItem item);

    @Delete
    void delete(ClothingItem item);
    
    /**
     * Deletes by key without needing a loaded entity. If no row has that id, nothing is deleted.
     */
    @Query("DELETE FROM clothing_items WHERE id = :id")
    void deleteById(int id);

    @Query("SELECT * FROM clothing_items")
    List<ClothingItem> getAll();

    /**
     * Returns null when no row has the given id, so callers must check the result.
     */
    @Query("SELECT * FROM clothing_items WHERE id = :id")
    ClothingItem getById(int id);

    @Query("SELECT * FROM clothing_items WHERE category = :category")
    List<ClothingItem> getByCategory(String category);

    @Query("SELECT * FROM clothing_items WHERE color = :color")
    List<ClothingItem> getByColor(String color);

    @Query("SELECT * FROM clothing_items WHERE season = :season")
    List<ClothingItem> getBySeason(String season);

    @Query("SELECT * FROM clothing_items WHERE style = :style")
    List<ClothingItem> getByStyle(String style);

    /**
     * Each ":x IS NULL OR column = :x" pair makes a null argument match every row. For example,
     * category "shirt" with color, season and style all null returns every shirt. Passing all four
     * as null returns the whole table.
     */
    @Query("SELECT * FROM clothing_items WHERE " +
           "(:category IS NULL OR category = :category) AND " +
           "(:color IS NULL OR color = :color) AND " +
           "(:season IS NULL OR season = :season) AND " +
           "(:style IS NULL OR style = :style)")
    List<ClothingItem> getByConditions(
            String category, 
            String color, 
            String season, 
            String style);

    /**
     * DISTINCT gives each stored category once. The same holds for the color, style and season
     * lists below. These lists reflect only values present in saved rows, so they are empty when
     * the table is empty.
     */
    @Query("SELECT DISTINCT category FROM clothing_items")
    List<String> getAllCategories();

    @Query("SELECT DISTINCT color FROM clothing_items")
    List<String> getAllColors();

    @Query("SELECT DISTINCT style FROM clothing_items")
    List<String> getAllStyles();
    
    @Query("SELECT DISTINCT season FROM clothing_items")
    List<String> getAllSeasons();
    
    // 获取复杂筛选条件的查询，支持多选样式和季节
    @Query("SELECT * FROM clothing_items WHERE " +
           "(:category IS NULL OR category = :category) AND " +
           "(:color IS NULL OR color = :color) AND " +
           "(COALESCE(NULL, :seasons) IS NULL OR season IN (:seasons)) AND " +
           "(COALESCE(NULL, :styles) IS NULL OR style IN (:styles))")
    List<ClothingItem> getByMultipleConditions(
            String category,
            String color,
            List<String> seasons,
            List<String> styles);
}
