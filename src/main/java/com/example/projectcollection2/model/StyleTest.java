/*
 * Holds the data for a style quiz. A Question carries its text and an array of Options, each
 * Option carries answer text, an int array of points and an icon, and StyleResult bundles the text
 * shown for a result.
 */
package com.example.projectcollection2.model;

import com.example.projectcollection2.R;

public class StyleTest {
    
    public static class Question {
        private int id;
        private String question;
        private Option[] options;
        
        /**
         * The options array is stored as passed, so its order is the order callers read back from
         * getOptions.
         */
        public Question(int id, String question, Option[] options) {
            this.id = id;
            this.question = question;
            this.options = options;
        }
        
        public int getId() { return id; }
        public String getQuestion() { return question; }
        public Option[] getOptions() { return options; }
    }
    
    public static class Option {
        private String text;
        /**
         * Stored as given; this class doesn't fix the array's length or what each index counts.
         */
        private int[] stylePoints;
        private int iconRes = R.drawable.ic_hairstyle;
        
        /**
         * Leaves the icon at the default drawable; the three-argument constructor replaces it.
         */
        public Option(String text, int[] stylePoints) {
            this.text = text;
            this.stylePoints = stylePoints;
        }

        public Option(String text, int[] stylePoints, int iconRes) {
            this.text = text;
            this.stylePoints = stylePoints;
            this.iconRes = iconRes;
        }
        
        public String getText() { return text; }
        public int[] getStylePoints() { return stylePoints; }
        public int getIconRes() { return iconRes; }
    }
    
    public static class StyleResult {
        private String mainStyle;
        private String[] relatedStyles;
        private String description;
        private String[] recommendations;
        private String[] keyWords;
        /**
         * No constructor argument or setter changes this, so every StyleResult returns this same
         * icon.
         */
        private int iconRes = R.drawable.ic_earring;
        
        /**
         * All arrays are kept by reference, not copied.
         */
        public StyleResult(String mainStyle, String[] relatedStyles, 
                          String description, String[] recommendations, 
                          String[] keyWords) {
            this.mainStyle = mainStyle;
            this.relatedStyles = relatedStyles;
            this.description = description;
            this.recommendations = recommendations;
            this.keyWords = keyWords;
        }
        
        public String getMainStyle() { return mainStyle; }
        public String[] getRelatedStyles() { return relatedStyles; }
        public String getDescription() { return description; }
        public String[] getRecommendations() { return recommendations; }
        public String[] getKeyWords() { return keyWords; }
        public int getIconRes() { return iconRes; }
    }
}
