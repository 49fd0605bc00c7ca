/*
 * Models outfit building: an OutfitItem is one selectable piece typed as clothes, pants or suit,
 * and an OutfitCombo holds at most one item in each of those three slots. Items keep their own
 * selected flag, while a combo tracks which slots are filled through null checks and records a
 * creation time.
 */
package com.example.projectcollection2.model;

public class OutfitCollage {
    
    // 搭配拼图项目类
    public static class OutfitItem {
        private String id;           // 拼图项目ID
        private OutfitType type;     // 拼图类型
        private String name;         // 拼图项目名称
        private int imageRes; // 服饰图片资源ID
        private boolean isSelected;  // 是否被选中
        private boolean isSuitItem;  // 是否为套装项目
        
        public OutfitItem(String id, OutfitType type, String name, int imageRes) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.imageRes = imageRes;
            this.isSelected = false;
            // The suit flag is derived once here from the type. Since type has no setter the two
            // can't drift apart, so a SUIT item always reports true.
            this.isSuitItem = (type == OutfitType.SUIT);
        }

        public String getId() {
            return id;
        }

        public OutfitType getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getImageRes() {
            return imageRes;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public boolean isSuitItem() {
            return isSuitItem;
        }
        
        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }
    }

    // 拼图类型枚举
    public enum OutfitType {
        CLOTHES("衣服"),
        PANTS("裤子"),
        SUIT("套装");

        private final String description;

        OutfitType(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    // 搭配组合类
    public static class OutfitCombo {
        private String id;
        private String name;
        private OutfitItem clothes;     // 衣服
        private OutfitItem pants;       // 裤子
        private OutfitItem suit;        // 套装
        private long createTime;
        
        public OutfitCombo() {
            // The creation time defaults to the moment of construction and can be replaced through
            // setCreateTime. The id and name stay null until set.
            this.createTime = System.currentTimeMillis();
        }
        
        // Getters and Setters
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        
        public OutfitItem getClothes() { return clothes; }
        public void setClothes(OutfitItem clothes) { this.clothes = clothes; }
        
        public OutfitItem getPants() { return pants; }
        public void setPants(OutfitItem pants) { this.pants = pants; }
        
        public OutfitItem getSuit() { return suit; }
        /**
         * The setters don't check each other, so a combo can hold a suit alongside clothes or
         * pants.
         */
        public void setSuit(OutfitItem suit) { this.suit = suit; }
        
        public long getCreateTime() { return createTime; }
        public void setCreateTime(long createTime) { this.createTime = createTime; }
        
        // 检查各部分是否已选择
        public boolean hasClothes() { return clothes != null; }
        public boolean hasPants() { return pants != null; }
        public boolean hasSuit() { return suit != null; }
        
        // 检查搭配是否为空
        public boolean isEmpty() {
            // True only when all three slots are null, so a combo holding just pants is not empty.
            return !hasClothes() && !hasPants() && !hasSuit();
        }
        
        // 清空搭配
        public void clearAll() {
            // Only the three slots are cleared; id, name and createTime are kept.
            this.clothes = null;
            this.pants = null;
            this.suit = null;
        }
    }

}
