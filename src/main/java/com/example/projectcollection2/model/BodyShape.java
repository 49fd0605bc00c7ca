/*
 * Holds the types used for body-shape analysis: an enum of seven body types, each carrying a
 * display label, and a result object that bundles one type with its analysis text and three string
 * arrays of outfit advice.
 */
package com.example.projectcollection2.model;

public class BodyShape {
    
    // 体型类型枚举
    public enum BodyType {
        HOURGLASS("沙漏型"),
        RECTANGLE("长方形/H型"),
        TRIANGLE("梨形/A型"),
        INVERTED_TRIANGLE("倒三角形/Y型"),
        APPLE("苹果型/O型"),
        PETITE("娇小型"),
        ATHLETIC("运动型");
        
        /**
         * Display label set per constant and returned by getDescription.
         */
        private final String description;
        
        BodyType(String description) {
            this.description = description;
        }
        
        public String getDescription() {
            return description;
        }
    }
    
    // 体型分析结果类
    public static class BodyResult {
        private BodyType bodyType;
        private String featureAnalysis;
        private String[] outfitRecommendations;
        private String[] avoidStyles;
        private String[] bestClothes;
        
        /**
         * Stores the given arrays as-is without copying, and the getters return those same arrays,
         * so changes a caller makes show up in this result.
         */
        public BodyResult(BodyType bodyType, String featureAnalysis, 
                         String[] outfitRecommendations, String[] avoidStyles,
                         String[] bestClothes) {
            this.bodyType = bodyType;
            this.featureAnalysis = featureAnalysis;
            this.outfitRecommendations = outfitRecommendations;
            this.avoidStyles = avoidStyles;
            this.bestClothes = bestClothes;
        }
        
        // Getters
        public BodyType getBodyType() { return bodyType; }
        public String getFeatureAnalysis() { return featureAnalysis; }
        public String[] getOutfitRecommendations() { return outfitRecommendations; }
        public String[] getAvoidStyles() { return avoidStyles; }
        public String[] getBestClothes() { return bestClothes; }
    }
}
