package com.example.projectcollection2.dao;

import com.example.projectcollection2.entity.StyleTestResult;

import java.util.List;

/**
 * 风格测试结果数据访问对象
 */
public interface StyleTestResultDao {

    /**
     * 插入新的测试结果
     */
    long insert(StyleTestResult result);

    /**
     * 删除测试结果
     */
    void delete(StyleTestResult result);

    /**
     * 更新测试结果
     */
    void update(StyleTestResult result);

    /**
     * 根据ID删除测试结果
     */
    void deleteById(int id);

    /**
     * 获取所有测试结果
     */
    List<StyleTestResult> getAll();

    /**
     * 获取最新的测试结果
     */
    StyleTestResult getLatest();

    /**
     * 根据ID获取测试结果
     */
    StyleTestResult getById(int id);

    /**
     * 获取测试结果数量
     */
    int getCount();
}
