/*
 * Converts an RGB colour to HSV, and maps a skin-tone label to a description, an undertone, and
 * lists of clothing colours, foundation shades, makeup styles and jewellery. The conversion stands
 * alone. The six lookup methods switch on the same ten label strings. Each lookup has its own
 * answer for null and for an unknown label. All methods are static and keep no state, so they can
 * be called in any order, and each array-returning call builds a new array.
 */
package com.example.projectcollection2.utils;

public class ColorUtils {
    
    /**
     * RGB颜色值转换为HSV
     */
    public static float[] rgbToHsv(double r, double g, double b) {
        // Hue comes out in degrees in [0, 360); saturation and value come out in [0, 1]. The
        // inputs are read on a 0–255 scale.
        float[] hsv = new float[3];
        // Each channel is clamped to 0–255 first, so that value never exceeds 1 and saturation is
        // never negative. For example, an input of 300 is treated as 255.
        r = Math.min(r, 255);
        g = Math.min(g, 255);
        b = Math.min(b, 255);
        r = Math.max(0, r);
        g = Math.max(0, g);
        b = Math.max(0, b);

        double max = Math.max(r, Math.max(g, b));
        double min = Math.min(r, Math.min(g, b));
        // delta is the spread between the strongest and weakest channel. A delta of zero means a
        // grey pixel, where hue has no meaning.
        double delta = max - min;

        // Hue
        if (delta == 0) {
            // Grey gets hue 0, which avoids dividing by a zero delta.
            hsv[0] = 0;
        } else if (max == r) {
            // When two channels tie for the maximum, the earlier branch wins. Java's % keeps the
            // sign, so this branch can go negative: (255, 0, 128) gives (−128/255)·60 ≈ −30.1.
            hsv[0] = (float) (((g - b) / delta) % 6 * 60);
        } else if (max == g) {
            // With green as the maximum, hue falls between 60 and 180.
            hsv[0] = (float) ((((b - r) / delta) + 2) * 60);
        } else {
            // With blue as the maximum, hue falls between 180 and 300.
            hsv[0] = (float) ((((r - g) / delta) + 4) * 60);
        }
        // Only the red branch can go negative, and this step wraps it into range; the earlier
        // −30.1 becomes about 329.9.
        if (hsv[0] < 0) {
            hsv[0] += 360;
        }

        // Saturation
        hsv[1] = (float) (max != 0 ? delta / max : 0);

        // Value
        hsv[2] = (float) (max / 255);

        // (255, 0, 128) yields about {329.9, 1.0, 1.0}. Black yields {0, 0, 0} because saturation
        // checks for a zero max before dividing.
        return hsv;
    }
    
    /**
     * 获取肤色描述
     */
    public static String getSkinToneDescription(String skinTone) {
        // The null check must come first, because a switch on a null String throws
        // NullPointerException. A null label gets a retry prompt, which differs from the generic
        // text returned for an unknown label.
        if (skinTone == null) {
            return "未能识别肤色，请重试。";
        }
        // A String switch matches with equals, so the label must match exactly, including
        // whitespace.
        switch (skinTone) {
            case "亮白肤色":
                return "您的皮肤亮白有光泽，属于中性偏冷色调，适合多种颜色的服饰。";
            case "自然偏白":
                return "您的皮肤自然偏白，健康有光泽，适合大多数颜色的服饰。";
            case "健康肤色":
                return "您的皮肤健康有活力，色泽均匀，适合暖色调和中性色。";
            case "中性肤色":
                return "您的皮肤是中性色调，冷暖色都能驾驭。";
            case "小麦肤色":
                return "您拥有健康的小麦肤色，适合金色、橙色、大地色系。";
            case "暖黄肤色":
                return "您的皮肤呈暖黄色调，适合金色、大地色系的装扮。";
            case "深色皮肤":
                return "您的皮肤较深，适合明亮的颜色和金色饰品，能突出个性。";
            case "白皙肤色":
                return "您的皮肤非常白皙，属于冷色调皮肤，适合银饰、冷色调服装。";
            case "粉白肤色":
                return "您的皮肤白皙中带粉，气色很好，适合粉色系、冷色调装扮。";
            case "红润肤色":
                return "您的皮肤红润健康，气色很好，适合暖色调的妆容和服饰。";
            default:
                return "您的皮肤色泽均匀健康。";
        }
    }
    
    /**
     * 获取推荐颜色
     */
    public static String[] getRecommendedColors(String skinTone) {
        // Null and unknown labels get the same three generic colours. Several labels share
        // identical lists; for example, 白皙肤色, 亮白肤色 and 粉白肤色 all get the same six colours.
        if (skinTone == null) {
            return new String[]{"中性色", "经典色", "基本色"};
        }
        switch (skinTone) {
            case "白皙肤色":
                return new String[]{"浅蓝色", "淡紫色", "粉色", "白色", "银色", "薄荷绿"};
            case "自然偏白":
                return new String[]{"大多数颜色都适合", "中性色", "柔和的颜色", "经典色"};
            case "健康肤色":
                return new String[]{"大多数颜色都适合", "中性色", "柔和的颜色", "经典色"};
            case "中性肤色":
                return new String[]{"大多数颜色都适合", "中性色", "柔和的颜色", "经典色"};
            case "小麦肤色":
                return new String[]{"大地色系", "棕色", "卡其色", "橙色", "金色", "橄榄绿"};
            case "暖黄肤色":
                return new String[]{"大地色系", "棕色", "卡其色", "橙色", "金色", "橄榄绿"};
            case "深色皮肤":
                return new String[]{"明亮的颜色", "白色", "亮蓝色", "亮粉色", "金色", "宝蓝色"};
            case "亮白肤色":
                return new String[]{"浅蓝色", "淡紫色", "粉色", "白色", "银色", "薄荷绿"};
            case "粉白肤色":
                return new String[]{"浅蓝色", "淡紫色", "粉色", "白色", "银色", "薄荷绿"};
            case "红润肤色":
                // This list has five entries, while others have three, four or six. Callers should
                // not assume a fixed length.
                return new String[]{"暖色调", "珊瑚色", "米色", "淡黄色", "浅绿色"};
            default:
                return new String[]{"中性色", "经典色", "基本色"};
        }
    }
    
    /**
     * 获取粉底推荐
     */
    public static String[] getRecommendedFoundation(String skinTone) {
        // Foundation follows the same layout: null and unknown labels both get the generic
        // three-item advice.
        if (skinTone == null) {
            return new String[]{"建议专柜试色", "自然色系", "中性调"};
        }
        switch (skinTone) {
            case "白皙肤色":
                return new String[]{"象牙白", "浅粉色", "00/10色号", "冷调一白", "粉调一白"};
            case "自然偏白":
                return new String[]{"自然白", "20色号", "中性一白", "适合亚洲肤色"};
            case "健康肤色":
                return new String[]{"自然色", "20/30色号", "中性自然色", "适合大多数品牌"};
            case "中性肤色":
                return new String[]{"自然色", "20/30色号", "中性自然色", "适合大多数品牌"};
            case "小麦肤色":
                return new String[]{"小麦色", "30/40色号", "暖调自然色", "健康肤色"};
            case "暖黄肤色":
                return new String[]{"自然色", "黄调二白", "25/30色号", "暖调自然色"};
            case "深色皮肤":
                return new String[]{"自然深色", "40/50色号", "深肤色", "暖调深色"};
            case "亮白肤色":
                return new String[]{"象牙白", "浅粉色", "00/10色号", "冷调一白", "粉调一白"};
            case "粉白肤色":
                return new String[]{"象牙白", "浅粉色", "00/10色号", "冷调一白", "粉调一白"};
            case "红润肤色":
                return new String[]{"自然色", "20色号", "带红调", "健康肤色"};
            default:
                return new String[]{"建议专柜试色", "自然色系", "中性调"};
        }
    }
    
    /**
     * 获取彩妆推荐
     */
    public static String[] getRecommendedMakeup(String skinTone) {
        // Makeup lists group the labels the same way, except that 中性肤色 gets its own list instead
        // of sharing one with 自然偏白 and 健康肤色.
        if (skinTone == null) {
            return new String[]{"自然妆容", "日常妆", "淡妆"};
        }
        switch (skinTone) {
            case "白皙肤色":
                return new String[]{"清新裸妆", "粉色系妆容", "冷色调眼影", "裸色唇膏", "水光肌"};
            case "自然偏白":
                return new String[]{"自然妆容", "多数妆容都适合", "玫瑰色系", "豆沙色唇膏", "日常妆"};
            case "健康肤色":
                return new String[]{"自然妆容", "多数妆容都适合", "玫瑰色系", "豆沙色唇膏", "日常妆"};
            case "中性肤色":
                return new String[]{"百变妆容", "可根据场合选择", "尝试不同风格", "找到最适合的"};
            case "小麦肤色":
                return new String[]{"暖色调妆容", "橘色系", "大地色眼影", "珊瑚色唇膏", "立体修容"};
            case "暖黄肤色":
                return new String[]{"暖色调妆容", "橘色系", "大地色眼影", "珊瑚色唇膏", "立体修容"};
            case "深色皮肤":
                return new String[]{"立体妆容", "亮色眼影", "鲜艳唇色", "高对比度", "大胆尝试"};
            case "亮白肤色":
                return new String[]{"清新裸妆", "粉色系妆容", "冷色调眼影", "裸色唇膏", "水光肌"};
            case "粉白肤色":
                return new String[]{"清新裸妆", "粉色系妆容", "冷色调眼影", "裸色唇膏", "水光肌"};
            case "红润肤色":
                return new String[]{"气色妆容", "粉色系", "自然腮红", "MLBB唇色", "清透底妆"};
            default:
                return new String[]{"自然妆容", "日常妆", "淡妆"};
        }
    }
    
    /**
     * 获取首饰推荐
     */
    public static String[] getRecommendedJewelry(String skinTone) {
        // For jewellery, 红润肤色 shares the warm list with 小麦肤色 and 暖黄肤色, which matches its undertone
        // grouping in getSkinUndertone.
        if (skinTone == null) {
            return new String[]{"经典款式", "简约设计", "百搭配饰"};
        }
        switch (skinTone) {
            case "白皙肤色":
                return new String[]{"银饰", "白金", "钻石", "珍珠", "冷色调宝石"};
            case "自然偏白":
                return new String[]{"金银均可", "玫瑰金", "中性色调", "根据服装搭配"};
            case "健康肤色":
                return new String[]{"金银均可", "玫瑰金", "中性色调", "根据服装搭配"};
            case "中性肤色":
                return new String[]{"金银均可", "玫瑰金", "中性色调", "根据服装搭配"};
            case "小麦肤色":
                return new String[]{"金饰", "黄铜", "琥珀", "暖色调宝石", "木质饰品"};
            case "暖黄肤色":
                return new String[]{"金饰", "黄铜", "琥珀", "暖色调宝石", "木质饰品"};
            case "深色皮肤":
                return new String[]{"金饰", "彩色宝石", "大胆的设计", "民族风饰品"};
            case "亮白肤色":
                return new String[]{"银饰", "白金", "钻石", "珍珠", "冷色调宝石"};
            case "粉白肤色":
                return new String[]{"银饰", "白金", "钻石", "珍珠", "冷色调宝石"};
            case "红润肤色":
                return new String[]{"金饰", "黄铜", "琥珀", "暖色调宝石", "木质饰品"};
            default:
                return new String[]{"经典款式", "简约设计", "百搭配饰"};
        }
    }
    
    /**
     * 获取皮肤色调
     */
    public static String getSkinUndertone(String skinTone) {
        // Fall-through cases sort the ten labels into cool, neutral, warm and deep groups. Null
        // and unknown labels both return the unknown undertone.
        if (skinTone == null) {
            return "未知色调";
        }
        switch (skinTone) {
            case "白皙肤色":
            case "亮白肤色":
            case "粉白肤色":
                return "冷色调";
            case "自然偏白":
            case "健康肤色":
            case "中性肤色":
                return "中性色调";
            case "小麦肤色":
            case "暖黄肤色":
            case "红润肤色":
                return "暖色调";
            // 深色皮肤 is the only label in the deep group.
            case "深色皮肤":
                return "深色调";
            default:
                return "未知色调";
        }
    }
}
