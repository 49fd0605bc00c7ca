/*
 * Value holder for one outfit guide entry: all six fields are set only in the constructor and
 * exposed only through getters.
 */
package com.example.projectcollection2.model;

public class CollocationGuide {
    private String id;
    private String imageName;
    private int imageResId;
    private String gender;
    private String style;
    private String description;

    /**
     * Gender and style are free-form strings and no field is checked, so nulls and unknown values
     * pass through unchanged.
     */
    public CollocationGuide(String id, String imageName, int imageResId, String gender, String style, String description) {
        this.id = id;
        this.imageName = imageName;
        this.imageResId = imageResId;
        this.gender = gender;
        this.style = style;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getGender() {
        return gender;
    }

    public String getStyle() {
        return style;
    }

    public String getDescription() {
        return description;
    }
}
