/*
 * Provides fixed Chinese label arrays for five hair questionnaire answers, plus a static map of
 * seven preset Hairstyle objects that the static initializer fills once when the class loads.
 * recommendHairstyle picks one preset by comparing the answer strings with exact label text, so
 * each literal it tests must stay identical to the matching entry in the option arrays. The
 * getters hand out those same arrays, so any caller that builds its choices from them sends back
 * strings the recommender can match.
 */
package com.example.projectcollection2.utils;

import com.example.projectcollection2.model.Hairstyle;

import java.util.HashMap;
import java.util.Map;

public class HairstyleData {
    
    /**
     * Hairstyle length options (1-5)
     * 1: Very Short (超短发)
     * 2: Short (短发)
     * 3: Mid-Length (中长发)
     * 4: Long (长发)
     * 5: Very Long (超长发)
     */
    public static final String[] HAIR_LENGTH_OPTIONS = {
            "超短发 (耳朵以上)",
            "短发 (耳朵到下巴)",
            "中长发 (下巴到肩膀)",
            "长发 (肩膀到胸部)",
            "超长发 (胸部以下)"
    };
    
    /**
     * Hairstyle type options (1-5)
     * 1: Straight (直发)
     * 2: Wavy (波浪发)
     * 3: Curly (卷发)
     * 4: Natural Curly (自然卷)
     * 5: Coarse/Frizzy (沙发/毛躁发质)
     */
    public static final String[] HAIR_TYPE_OPTIONS = {
            "直发",
            "波浪发",
            "卷发",
            "自然卷",
            "沙发/毛躁发质"
    };
    
    /**
     * Hairstyle density options (1-3)
     * 1: Low (发量稀少)
     * 2: Medium (发量适中)
     * 3: High (发量浓密)
     */
    public static final String[] HAIR_DENSITY_OPTIONS = {
            "发量稀少",
            "发量适中",
            "发量浓密"
    };
    
    /**
     * Hairstyle style options (1-2)
     * 1: With Bangs (有刘海)
     * 2: Without Bangs (无刘海)
     */
    public static final String[] HAIR_STYLE_OPTIONS = {
            "有刘海",
            "无刘海"
    };
    
    /**
     * Hair care routine options (1-3)
     * 1: Frequent Styling (经常烫染)
     * 2: Occasional Styling (偶尔烫染)
     * 3: Natural Hair (从不烫染)
     */
    public static final String[] HAIR_CARE_OPTIONS = {
            "经常烫染",
            "偶尔烫染",
            "从不烫染"
    };
    
    // Preset recommended hairstyles, keyed by English IDs
    private static final Map<String, Hairstyle> RECOMMENDED_HAIRSTYLES = new HashMap<>();
    
    static {
        // The static block runs before any static method of the class can run, so
        // recommendHairstyle never looks up an empty map.
        initRecommendedHairstyles();
    }
    
    /**
     * Each map key repeats the first constructor argument, and recommendHairstyle looks presets up
     * by these keys, so renaming a key means changing its lookup too, or get returns null; putting
     * an existing key again replaces the earlier preset.
     */
    private static void initRecommendedHairstyles() {
        // Bob Cut
        RECOMMENDED_HAIRSTYLES.put("bob", new Hairstyle(
                "bob",
                "波波头 (Bob Cut)",
                "经典的波波头，长度在耳朵和下巴之间，线条简洁，适合各种脸型。",
                new String[]{"圆形脸", "椭圆形脸", "心形脸"},
                new String[]{"定期修剪保持形状", "使用顺发产品减少毛躁", "每月深层护理一次"},
                new String[]{"发蜡", "定型喷雾", "护发精油"}
        ));
        
        // Long Straight Hair
        RECOMMENDED_HAIRSTYLES.put("long_straight", new Hairstyle(
                "long_straight",
                "柔顺长直发",
                "飘逸的长直发，给人清纯自然的感觉，需要定期护理保持光泽。",
                new String[]{"椭圆形脸", "长形脸", "方形脸"},
                new String[]{"每周使用发膜", "避免高温吹发", "定期修剪发尾"},
                new String[]{"护发素", "发油", "防热喷雾"}
        ));
        
        // Big Waves
        RECOMMENDED_HAIRSTYLES.put("waves", new Hairstyle(
                "waves",
                "浪漫大波浪",
                "优雅的波浪卷发，增加发量感和女性魅力。",
                new String[]{"圆形脸", "方形脸", "菱形脸"},
                new String[]{"使用卷发专用护发素", "睡前编发保持卷度", "定期做卷发护理"},
                new String[]{"卷发摩丝", "弹力素", "定型喷雾"}
        ));
        
        // Korean Bangs
        RECOMMENDED_HAIRSTYLES.put("korean_bangs", new Hairstyle(
                "korean_bangs",
                "韩式空气刘海",
                "轻盈的空气感刘海，修饰额头和脸型，减龄效果佳。",
                new String[]{"长形脸", "椭圆形脸", "心形脸"},
                new String[]{"每天用卷发筒整理", "定期修剪保持长度", "使用定型产品"},
                new String[]{"刘海卷", "定型喷雾", "发根蓬松粉"}
        ));
        
        // Pixie Cut
        RECOMMENDED_HAIRSTYLES.put("pixie", new Hairstyle(
                "pixie",
                "精灵短发",
                "时尚个性的超短发，突出五官，适合小脸型。",
                new String[]{"心形脸", "椭圆形脸", "菱形脸"},
                new String[]{"每3-4周修剪一次", "使用发蜡打造纹理", "定期头皮护理"},
                new String[]{"发蜡", "发泥", "干洗喷雾"}
        ));
        
        // French Lazy Wave
        RECOMMENDED_HAIRSTYLES.put("french_lazy", new Hairstyle(
                "french_lazy",
                "法式慵懒卷",
                "自然随性的微卷发，营造浪漫的慵懒感。",
                new String[]{"所有脸型", "尤其适合方形脸和圆形脸"},
                new String[]{"用手抓的方式吹干", "使用海盐喷雾", "定期修剪保持层次"},
                new String[]{"海盐喷雾", "定型摩丝", "护发精油"}
        ));
        
        // Layered Cut
        RECOMMENDED_HAIRSTYLES.put("layered", new Hairstyle(
                "layered",
                "层次碎发",
                "有层次的剪裁，增加发型的动感和轻盈感。",
                new String[]{"圆形脸", "方形脸", "菱形脸"},
                new String[]{"定期修剪保持层次", "使用蓬松产品", "避免厚重造型"},
                new String[]{"蓬松喷雾", "发泥", "定型发胶"}
        ));
    }
    
    /**
     * Get recommended hairstyle based on the user's length, type and bangs selections
     */
    public static Hairstyle recommendHairstyle(String hairLength, String hairType, 
                                               String hairDensity, String hairStyle, String hairCare) {
        // Determine hairstyle type based on length
        if ("超短发 (耳朵以上)".equals(hairLength)) {
            // The checks run top to bottom and return on the first match, with length deciding
            // first; hairDensity and hairCare are never read. Each test calls equals on the
            // literal, so a null argument does not throw and simply falls through. For example, a
            // length of "超短发 (耳朵以上)" returns pixie whatever the type or bangs answer.
            return RECOMMENDED_HAIRSTYLES.get("pixie");
        }
        
        // The short length ("ear to chin") always maps to bob.
        if ("短发 (耳朵到下巴)".equals(hairLength)) {
            return RECOMMENDED_HAIRSTYLES.get("bob");
        }
        
        // Only the two longest lengths reach the hair-type branch; the type then chooses among
        // three presets.
        if ("长发 (肩膀到胸部)".equals(hairLength) || "超长发 (胸部以下)".equals(hairLength)) {
            // Long hair recommendations
            if ("直发".equals(hairType)) {
                return RECOMMENDED_HAIRSTYLES.get("long_straight");
            }
            
            // Wavy and curly both share the waves preset.
            if ("波浪发".equals(hairType) || "卷发".equals(hairType)) {
                return RECOMMENDED_HAIRSTYLES.get("waves");
            }
            
            // Any other type, including natural curly, coarse, or null, falls back to french_lazy.
            return RECOMMENDED_HAIRSTYLES.get("french_lazy");
        }
        
        // Other lengths: choose based on bangs preference
        if ("有刘海".equals(hairStyle)) {
            // Reached for mid-length or for any length string that matches no label, including
            // null; only then does the bangs answer matter, giving korean_bangs for "有刘海" and
            // layered otherwise.
            return RECOMMENDED_HAIRSTYLES.get("korean_bangs");
        }
        
        // Default recommendation
        return RECOMMENDED_HAIRSTYLES.get("layered");
    }
    
    /**
     * These return the array objects themselves, so a caller that writes into one changes the
     * shared labels and can stop recommendHairstyle from matching them.
     */
    public static String[] getHairLengthOptions() { return HAIR_LENGTH_OPTIONS; }
    public static String[] getHairTypeOptions() { return HAIR_TYPE_OPTIONS; }
    public static String[] getHairDensityOptions() { return HAIR_DENSITY_OPTIONS; }
    public static String[] getHairStyleOptions() { return HAIR_STYLE_OPTIONS; }
    public static String[] getHairCareOptions() { return HAIR_CARE_OPTIONS; }
}
