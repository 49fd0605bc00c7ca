/*
 * Maps clothing choices to resources and holds decoration state. Four clothing styles and six
 * colors select one image or one GIF resource from fixed 4 by 6 tables, decorations pair a label
 * with an icon, and CurrentDecoration tracks the one placed on screen. Both lookup methods index
 * their tables by enum ordinals, so the order of the constants in ClothingStyle and ColorType must
 * match the row and column order of the tables.
 */
package com.example.projectcollection2.model;

import android.graphics.PointF;

import com.example.projectcollection2.R;

public class ClothingDisplay {
    
    // ===== 资源ID系统 =====
    
    /**
     * 服装样式类型 - 4种服装款式
     */
    public enum ClothingStyle {
        STYLE_1("款式1"),
        STYLE_2("款式2"),
        STYLE_3("款式3"),
        STYLE_4("款式4");
        
        private final String name;
        
        ClothingStyle(String name) {
            this.name = name;
        }
        
        public String getName() {
            return name;
        }
    }
    
    /**
     * 颜色类型 - 6种颜色
     */
    public enum ColorType {
        /**
         * Each color has a short label and a hex code in #RRGGBB form. Its declaration order is
         * the column index used by both lookup tables.
         */
        BLUE("蓝", "#87CEEB"),
        PINK("粉", "#FFB6C1"),
        PURPLE("紫", "#9370DB"),
        GREEN("绿", "#98FB98"),
        RED("红", "#FF6347"),
        YELLOW("黄", "#FFD700");
        
        private final String name;
        private final String colorCode;
        
        ColorType(String name, String colorCode) {
            this.name = name;
            this.colorCode = colorCode;
        }
        
        public String getName() {
            return name;
        }
        
        public String getColorCode() {
            return colorCode;
        }
    }
    
    /**
     * 获取服装图片资源ID
     * @param style 服装样式
     * @param color 颜色类型
     * @return 对应的图片资源ID
     */
    public static int getClothingImageRes(ClothingDisplay.ClothingStyle style, ClothingDisplay.ColorType color) {
        // 图片文件命名规则: clothes_{style}_{color}
        // 例如: clothes_1_blue, clothes_2_red 等
        int styleIndex = style.ordinal();
        // The row comes from the style ordinal and the column from the color ordinal. For example,
        // STYLE_2 (ordinal 1) with RED (ordinal 4) gives clothingImages[1][4], which is
        // clothes_2_red. A null style or color throws a NullPointerException on ordinal().
        int colorIndex = color.ordinal();
        
        // 定义图片资源ID数组
        int[][] clothingImages = {
            // STYLE_1
            {R.mipmap.clothes_1_blue, R.mipmap.clothes_1_pink, R.mipmap.clothes_1_purple,
                    R.mipmap.clothes_1_green, R.mipmap.clothes_1_red, R.mipmap.clothes_1_yellow},
            // STYLE_2
            {R.mipmap.clothes_2_blue, R.mipmap.clothes_2_pink, R.mipmap.clothes_2_purple,
                    R.mipmap.clothes_2_green, R.mipmap.clothes_2_red, R.mipmap.clothes_2_yellow},
            // STYLE_3
            {R.mipmap.clothes_3_blue, R.mipmap.clothes_3_pink, R.mipmap.clothes_3_purple,
                    R.mipmap.clothes_3_green, R.mipmap.clothes_3_red, R.mipmap.clothes_3_yellow},
            // STYLE_4
            {R.mipmap.clothes_4_blue, R.mipmap.clothes_4_pink, R.mipmap.clothes_4_purple,
                    R.mipmap.clothes_4_green, R.mipmap.clothes_4_red, R.mipmap.clothes_4_yellow},
        };
        
        // The table is rebuilt on every call. Adding a style or color constant without a matching
        // row or column makes this lookup throw ArrayIndexOutOfBoundsException.
        return clothingImages[styleIndex][colorIndex];
    }
    
    /**
     * 获取服装GIF资源ID
     * @param style 服装样式
     * @param color 颜色类型
     * @return 对应的GIF资源ID
     */
    public static int getClothingGifRes(ClothingDisplay.ClothingStyle style, ClothingDisplay.ColorType color) {
        // GIF文件命名规则: clothes_{style}_{color}_gif
        // 例如: clothes_1_blue_gif, clothes_2_red_gif 等
        int styleIndex = style.ordinal();
        // Uses the same indexing as getClothingImageRes, but the rows point at raw resources
        // rather than mipmaps, so STYLE_4 with YELLOW gives clothingGifs[3][5], which is
        // clothes_4_yellow_gif.
        int colorIndex = color.ordinal();
        
        // 定义GIF资源ID数组
        int[][] clothingGifs = {
            // STYLE_1
            {R.raw.clothes_1_blue_gif, R.raw.clothes_1_pink_gif, R.raw.clothes_1_purple_gif,
                    R.raw.clothes_1_green_gif, R.raw.clothes_1_red_gif, R.raw.clothes_1_yellow_gif},
            // STYLE_2
            {R.raw.clothes_2_blue_gif, R.raw.clothes_2_pink_gif, R.raw.clothes_2_purple_gif,
                    R.raw.clothes_2_green_gif, R.raw.clothes_2_red_gif, R.raw.clothes_2_yellow_gif},
            // STYLE_3
            {R.raw.clothes_3_blue_gif, R.raw.clothes_3_pink_gif, R.raw.clothes_3_purple_gif,
                    R.raw.clothes_3_green_gif, R.raw.clothes_3_red_gif, R.raw.clothes_3_yellow_gif},
            // STYLE_4
            {R.raw.clothes_4_blue_gif, R.raw.clothes_4_pink_gif, R.raw.clothes_4_purple_gif,
                    R.raw.clothes_4_green_gif, R.raw.clothes_4_red_gif, R.raw.clothes_4_yellow_gif},
        };
        
        return clothingGifs[styleIndex][colorIndex];
    }
    
    /**
     * 装饰物类型
     */
    public enum DecorationType {
        /**
         * Unlike clothing, each decoration carries its icon resource directly, so no ordinal table
         * has to stay in step with this list.
         */
        DECORATION_1("装饰1", R.mipmap.decoration_1),
        DECORATION_2("装饰2", R.mipmap.decoration_2),
        DECORATION_3("装饰3", R.mipmap.decoration_3),
        DECORATION_4("装饰4", R.mipmap.decoration_4),
        DECORATION_5("装饰5", R.mipmap.decoration_5),
        DECORATION_6("装饰6", R.mipmap.decoration_6),
        DECORATION_7("装饰7", R.mipmap.decoration_7),
        DECORATION_8("装饰8", R.mipmap.decoration_8),
        DECORATION_9("装饰9", R.mipmap.decoration_9),
        DECORATION_10("装饰10", R.mipmap.decoration_10),
        DECORATION_11("装饰11", R.mipmap.decoration_11),
        DECORATION_12("装饰12", R.mipmap.decoration_12);
        
        private final String name;
        private final int iconRes;
        
        DecorationType(String name, int iconRes) {
            this.name = name;
            this.iconRes = iconRes;
        }
        
        public String getName() {
            return name;
        }
        
        public int getIconRes() {
            return iconRes;
        }
    }
    
    /**
     * 当前选中的装饰物信息
     */
    public static class CurrentDecoration {
        /**
         * The type is fixed at construction since there is no setter, so placing a different
         * decoration means creating a new instance.
         */
        private ClothingDisplay.DecorationType type;
        private PointF position;
        private int rotation;
        private float scale;
        
        /**
         * Starts with rotation 0 and scale 1.0. The PointF is kept by reference, so later changes
         * to that same PointF object move this decoration too.
         */
        public CurrentDecoration(ClothingDisplay.DecorationType type, PointF position) {
            this.type = type;
            this.position = position;
            this.rotation = 0;
            this.scale = 1.0f;
        }

        public ClothingDisplay.DecorationType getType() {
            return type;
        }
        
        public PointF getPosition() {
            return position;
        }
        
        public int getRotation() {
            return rotation;
        }

        public float getScale() {
            return scale;
        }
        
        /**
         * The setters store values without range checks, so any rotation or scale, including zero
         * or negative, is kept as given.
         */
        public void setPosition(PointF position) {
            this.position = position;
        }
        
        public void setRotation(int rotation) {
            this.rotation = rotation;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }
    }
}
