/*
 * Plain mutable holder for one saved style test result in the style_test_results table: an id,
 * the main style, a description, a creation time as text, and three list fields stored as joined
 * text (related styles and keywords comma-separated, recommendations pipe-separated). The class
 * checks nothing; callers do the joining and splitting.
 */
package com.example.projectcollection2.entity;

public class StyleTestResult {
    // 结果ID
    private int id;
    // 主要风格
    private String mainStyle;
    // 风格描述
    private String description;
    // 创建时间
    private String createTime;
    // 相关风格（逗号分隔）
    private String relatedStyles;
    // 搭配建议（竖线分隔）
    private String recommendations;
    // 关键词（逗号分隔）
    private String keywords;

    /**
     * Leaves the id at 0 and every string at null; an id of 0 is written as NULL on insert.
     */
    public StyleTestResult() {}

    // Getter和Setter
    public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMainStyle() {
		return mainStyle;
	}

	public void setMainStyle(String mainStyle) {
		this.mainStyle = mainStyle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getRelatedStyles() {
		return relatedStyles;
	}

	public void setRelatedStyles(String relatedStyles) {
		this.relatedStyles = relatedStyles;
	}

	public String getRecommendations() {
		return recommendations;
	}

	public void setRecommendations(String recommendations) {
		this.recommendations = recommendations;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
}
