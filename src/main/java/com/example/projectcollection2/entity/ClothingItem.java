/*
 * Plain mutable holder for one stored piece of clothing in the clothing_items table: an id, a
 * name, the category, season, color and style labels, the path of its image file, the storage
 * date as text and a creation time in milliseconds. The class checks nothing; callers decide
 * which fields are filled.
 */
package com.example.projectcollection2.entity;

public class ClothingItem {
    // 衣物ID
    private int id;
    // 衣物名称
    private String name;
    // 类别
    private String category;
    // 季节
    private String season;
    // 颜色
    private String color;
    // 风格
    private String style;
    // 图片路径
    private String imagePath;
    // 入柜日期
    private String storageDate;
    // 创建时间
    private long createTime;

    /**
     * Leaves the id and createTime at 0 and every string at null; an id of 0 is written as NULL
     * on insert.
     */
    public ClothingItem() {}

    // Getter和Setter
    public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getSeason() {
		return season;
	}

	public void setSeason(String season) {
		this.season = season;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getStorageDate() {
		return storageDate;
	}

	public void setStorageDate(String storageDate) {
		this.storageDate = storageDate;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
}
