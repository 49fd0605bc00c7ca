/*
 * Plain mutable holder for one saved outfit: an id, a display name, names and image resource ids
 * for a top, trousers and a suit, a suit flag and a creation time kept as text. The class checks
 * nothing, so nothing ties the suit flag to which name and image fields are filled; callers decide
 * that.
 */
package com.example.projectcollection2.entity;

public class OutfitEntity {
    // 套装ID
    private int id;
    // 搭配名称
    private String outfitName;
    // 上衣名称
    private String clothesName;
    // 裤子名称
    private String pantsName;
    // 套装名称
    private String suitName;
    // 上衣图片资源ID
    private int clothesImageRes;
    // 裤子图片资源ID
    private int pantsImageRes;
    // 套装图片资源ID
    private int suitImageRes;
    // 是否为套装
    private boolean isSuit;
    // 创建时间
    private String createTime;

    /**
     * Leaves every int at 0, every string at null and the flag false, so an image resource that
     * was never set reads as 0.
     */
    public OutfitEntity() {}

    // Getter和Setter
    public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getOutfitName() {
		return outfitName;
	}

	public void setOutfitName(String outfitName) {
		this.outfitName = outfitName;
	}

	public String getClothesName() {
		return clothesName;
	}

	public void setClothesName(String clothesName) {
		this.clothesName = clothesName;
	}

	public String getPantsName() {
		return pantsName;
	}

	public void setPantsName(String pantsName) {
		this.pantsName = pantsName;
	}

	public String getSuitName() {
		return suitName;
	}

	public void setSuitName(String suitName) {
		this.suitName = suitName;
	}

	public int getClothesImageRes() {
		return clothesImageRes;
	}

	public void setClothesImageRes(int clothesImageRes) {
		this.clothesImageRes = clothesImageRes;
	}

	public int getPantsImageRes() {
		return pantsImageRes;
	}

	public void setPantsImageRes(int pantsImageRes) {
		this.pantsImageRes = pantsImageRes;
	}

	public int getSuitImageRes() {
		return suitImageRes;
	}

	public void setSuitImageRes(int suitImageRes) {
		this.suitImageRes = suitImageRes;
	}

	/**
	 * Getter isSuit and setter setSuit make JavaBeans introspection report a boolean property
	 * named suit.
	 */
	public boolean isSuit() {
		return isSuit;
	}

	public void setSuit(boolean isSuit) {
		this.isSuit = isSuit;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
