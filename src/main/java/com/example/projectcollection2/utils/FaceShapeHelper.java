/*
 * Maps a face-shape name to a fixed set of Chinese text: a title, a description, and three tips
 * each for hairstyles, earrings and necklines. A static initializer fills one shared map with
 * seven entries when the class loads, before any lookup can run. getFaceShapeInfo matches its
 * argument against the map keys and returns the stored FaceShapeInfo instance. When nothing
 * matches, it falls back to the "标准脸型" entry, so a non-null argument always yields a non-null
 * result.
 */
package com.example.projectcollection2.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 脸型帮助类
 * 提供脸型描述、发型推荐、耳环推荐、领口推荐
 */
public class FaceShapeHelper {
    
    // 脸型信息映射表
    private static final Map<String, FaceShapeInfo> FACE_SHAPE_INFO_MAP = new HashMap<>();
    
    static {
        // 椭圆形脸
        FACE_SHAPE_INFO_MAP.put("椭圆形脸", new FaceShapeInfo(
                "鹅蛋脸/椭圆形脸",
                "你的脸型属于标准的鹅蛋脸，脸部线条流畅优美，颧骨最宽，额头和下巴宽度相近，下巴呈圆弧形。这是最理想的脸型之一，几乎适合所有发型和妆容。",
                new String[]{
                        "几乎所有发型都适合，尤其适合中分长发、空气刘海",
                        "可以尝试任何长度的发型，从短发到长发都好看",
                        "避免完全遮住脸型的厚刘海，以免浪费完美脸型"
                },
                new String[]{
                        "任何形状的耳饰都能驾驭，特别是垂坠式耳环",
                        "推荐精致小巧的耳钉，突出面部优势",
                        "长款流苏耳环能拉长脸部线条，更显优雅"
                },
                new String[]{
                        "各种领口都适合，特别是V领和方领",
                        "圆领和高领也能完美驾驭",
                        "避免过于复杂的领口设计，以免喧宾夺主"
                }
        ));
        
        // 圆形脸
        FACE_SHAPE_INFO_MAP.put("圆形脸", new FaceShapeInfo(
                "圆形脸",
                "你的脸部轮廓圆润，长宽比例接近1:1，下巴线条柔和。看起来年轻可爱，充满亲和力，需要适当修饰来增加脸部立体感。",
                new String[]{
                        "适合有层次感的长发，能拉长脸型",
                        "侧分刘海或斜刘海，避免齐刘海",
                        "头顶蓬松的发型增加高度"
                },
                new String[]{
                        "适合长款、线条型耳环，拉长脸部线条",
                        "避免圆形、球形耳环，以免显得更圆",
                        "几何形状的耳饰增加时尚感"
                },
                new String[]{
                        "适合V领、方领，拉长颈部线条",
                        "避免小圆领、高领衫",
                        "深色系服装有显瘦效果"
                }
        ));
        
        // 长形脸
        FACE_SHAPE_INFO_MAP.put("长形脸", new FaceShapeInfo(
                "长形脸",
                "你的脸部长度明显大于宽度，额头、颧骨、下巴宽度相近，给人成熟、稳重的感觉。需要通过发型和配饰在视觉上缩短脸型。",
                new String[]{
                        "适合有刘海的发型，如空气刘海、眉上刘海",
                        "卷发和波浪能增加脸部宽度感",
                        "避免中分直发，会拉长脸型"
                },
                new String[]{
                        "适合圆形、扇形等横向设计的耳环",
                        "避免长款直线型耳环",
                        "短款耳钉或耳扣是理想选择"
                },
                new String[]{
                        "适合圆领、高领，缩短颈部视觉长度",
                        "横向条纹有加宽效果",
                        "避免深V领和船型领"
                }
        ));
        
        // 方形脸
        FACE_SHAPE_INFO_MAP.put("方形脸", new FaceShapeInfo(
                "方形脸",
                "你的额头、颧骨、下巴宽度相近，下颌角明显，轮廓分明。给人坚毅、稳重的感觉，需要通过柔和的线条来平衡。",
                new String[]{
                        "适合有层次感的波浪长发，柔和脸部线条",
                        "侧分刘海或斜刘海，修饰额头棱角",
                        "避免齐耳短发和直发"
                },
                new String[]{
                        "适合圆形、椭圆形耳环，增加柔和感",
                        "避免方形、三角形等有棱角的耳饰",
                        "长度适中的流苏耳环能转移视线"
                },
                new String[]{
                        "适合V领、U领，弱化下颌线条",
                        "圆领和翻领也是不错的选择",
                        "避免方领和一字领"
                }
        ));
        
        // 心形脸
        FACE_SHAPE_INFO_MAP.put("心形脸", new FaceShapeInfo(
                "心形脸",
                "你的额头较宽，下巴尖细，呈倒三角形。这种脸型甜美可爱，是很多明星的理想脸型，只需要注意平衡额头宽度即可。",
                new String[]{
                        "适合有刘海的发型，如空气刘海、法式刘海",
                        "中长发和长发都能很好驾驭",
                        "避免将头发全部梳到后面"
                },
                new String[]{
                        "适合上窄下宽的耳环，如泪滴形",
                        "避免上宽下窄的倒三角形耳饰",
                        "小巧的耳钉能突出尖下巴"
                },
                new String[]{
                        "适合圆领、船型领，平衡下巴",
                        "V领也是不错的选择",
                        "避免过宽的领口"
                }
        ));
        
        // 菱形脸
        FACE_SHAPE_INFO_MAP.put("菱形脸", new FaceShapeInfo(
                "菱形脸",
                "你的颧骨最宽，额头和下巴较窄，脸部线条立体感强。这种脸型很有个性，需要通过发型柔化颧骨。",
                new String[]{
                        "适合有刘海的发型，修饰太阳穴凹陷",
                        "卷发和波浪能增加柔和感",
                        "避免中分直发，会突出颧骨"
                },
                new String[]{
                        "适合圆形、椭圆形耳环，增加柔和感",
                        "避免菱形、三角形等棱角分明的耳饰",
                        "长度到下巴的耳环能转移视线"
                },
                new String[]{
                        "适合V领、U领，平衡颧骨",
                        "船型领和一字领也能驾驭",
                        "避免高领和紧身领口"
                }
        ));
        
        // 标准脸型（平衡脸型）
        FACE_SHAPE_INFO_MAP.put("标准脸型", new FaceShapeInfo(
                "标准脸型",
                "你的脸部比例协调，轮廓匀称，是多种脸型的完美结合。几乎适合所有风格的发型和妆容，可以根据个人喜好自由选择。",
                new String[]{
                        "几乎所有发型都能尝试",
                        "根据发质和发量选择最适合的",
                        "定期修剪保持发型最佳状态"
                },
                new String[]{
                        "任何风格的耳饰都能驾驭",
                        "根据场合和服装搭配选择",
                        "尝试不同风格找到最适合的"
                },
                new String[]{
                        "所有领口类型都适合",
                        "根据身材和场合选择",
                        "尝试不同风格找到个人特色"
                }
        ));
    }
    
    /**
     * 获取脸型信息
     * @param faceShape 脸型名称
     * @return 脸型信息，如果没有则返回标准脸型
     */
    public static FaceShapeInfo getFaceShapeInfo(String faceShape) {
        // An exact key wins, so "圆形脸" is not taken for "椭圆形脸", which contains it.
        if (FACE_SHAPE_INFO_MAP.containsKey(faceShape)) return FACE_SHAPE_INFO_MAP.get(faceShape);
        // 按互相包含关系匹配
        for (String key : FACE_SHAPE_INFO_MAP.keySet()) {
            // A key matches when either string contains the other, so both a longer input and a
            // shorter one can match. For example, "方形脸型" contains the key "方形脸" and returns that
            // entry, while "未知" matches no key and falls through to the default. An exact key has
            // already returned above; only for another name that several keys match does the
            // first one the HashMap iteration yields win, in no guaranteed order. The argument
            // must not be null, because calling contains on it would throw a NullPointerException.
            if (faceShape.contains(key) || key.contains(faceShape)) {
                // Returns the same instance that is stored in the map, not a copy. Any change a
                // caller makes to its public fields or arrays is seen by every later lookup of
                // that key.
                return FACE_SHAPE_INFO_MAP.get(key);
            }
        }
        // 默认返回标准脸型
        return FACE_SHAPE_INFO_MAP.get("标准脸型");
    }
    
    /**
     * 脸型信息类
     */
    public static class FaceShapeInfo {
        /**
         * Display heading, which can differ from the lookup key. The "椭圆形脸" entry, for example, is
         * titled "鹅蛋脸/椭圆形脸".
         */
        public String title;           // 标题
        /**
         * A full sentence of prose shown to the user about their face shape.
         */
        public String description;    // 描述
        /**
         * Every entry built in this class passes exactly three tips here; the constructor itself
         * does not enforce a length.
         */
        public String[] hairstyles;   // 发型推荐
        /**
         * Earring tips, which use the same three-item layout as hairstyles in every entry here.
         */
        public String[] earrings;     // 耳环推荐
        /**
         * Neckline and clothing tips, again three per entry in this class.
         */
        public String[] necklines;    // 领口推荐
        
        /**
         * Plain holder with no validation, so null values or arrays of any length are accepted as
         * given.
         */
        public FaceShapeInfo(String title, String description, 
                           String[] hairstyles, String[] earrings, String[] necklines) {
            // The constructor assigns each argument as passed, with no copying or checks.
            this.title = title;
            this.description = description;
            // Stores the caller's array reference itself, so the array built in the static
            // initializer is the one later exposed through the public field.
            this.hairstyles = hairstyles;
            // Same reference-keeping rule as hairstyles: the earrings array passed in is the one
            // stored and exposed.
            this.earrings = earrings;
            // Same reference-keeping rule as hairstyles: the necklines array passed in is the one
            // stored and exposed.
            this.necklines = necklines;
        }
    }
}
