/*
 * Describes one hairstyle with text and three string arrays of advice, set through the constructor
 * and read through getters.
 */
package com.example.projectcollection2.model;

import com.example.projectcollection2.R;

public class Hairstyle {
    private String id;
    private String name;
    private String description;
    private String[] suitableFaceShapes;
    private String[] careTips;
    private String[] stylingProducts;
    /**
     * Not set by the constructor and with no setter, so every Hairstyle returns this same drawable
     * from getIconRes.
     */
    private int iconRes = R.drawable.ic_hairstyle;
    
    /**
     * The arrays are stored without copying, so the caller and this object share them.
     */
    public Hairstyle(String id, String name, String description, 
                    String[] suitableFaceShapes, String[] careTips, String[] stylingProducts) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.suitableFaceShapes = suitableFaceShapes;
        this.careTips = careTips;
        this.stylingProducts = stylingProducts;
    }
    
    public String getId() { return id; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String[] getSuitableFaceShapes() { return suitableFaceShapes; }
    public String[] getCareTips() { return careTips; }
    public String[] getStylingProducts() { return stylingProducts; }
    public int getIconRes() { return iconRes; }
}
