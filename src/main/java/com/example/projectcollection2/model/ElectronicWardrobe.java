/*
 * Display models for the electronic wardrobe screen. ClothingItem is one grid cell: either a
 * stored piece of clothing copied from the database entity (id as text, image path as imageUrl)
 * or the leading "add" tile, which has isDefault set and only a name.
 */
package com.example.projectcollection2.model;

public class ElectronicWardrobe {

    public static class ClothingItem {
        private String id;
        private String name;
        private String category;
        private String season;
        private String color;
        private String style;
        private String imageUrl;
        private String storageDate;
        // true only for the "add" tile
        private boolean isDefault;

        public ClothingItem(String id, String name, String category, String season, String color,
                            String style, String imageUrl, String storageDate) {
            this.id = id;
            this.name = name;
            this.category = category;
            this.season = season;
            this.color = color;
            this.style = style;
            this.imageUrl = imageUrl;
            this.storageDate = storageDate;
            this.isDefault = false;
        }

        /**
         * The "add" tile shown first in the grid; tapping it opens AddClothingActivity.
         */
        public static ClothingItem createAddItem() {
            ClothingItem item = new ClothingItem("0", "添加衣物", "", "", "", "", "", "");
            item.isDefault = true;
            return item;
        }

        public String getId() { return id; }
        public String getName() { return name; }
        public String getCategory() { return category; }
        public String getSeason() { return season; }
        public String getColor() { return color; }
        public String getStyle() { return style; }
        public String getImageUrl() { return imageUrl; }
        public String getStorageDate() { return storageDate; }
        public boolean isDefault() { return isDefault; }
    }
}
