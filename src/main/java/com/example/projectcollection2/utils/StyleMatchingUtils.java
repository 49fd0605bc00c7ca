/*
 * Matches outfit guides to a style test result and describes a style in one line. Test results
 * use long names such as 休闲舒适风, while guides use short names such as 休闲风, so a guide matches
 * when the result name contains the guide style with its trailing 风 removed. Both methods are
 * static and keep no state.
 */
package com.example.projectcollection2.utils;

import com.example.projectcollection2.model.CollocationGuide;

import java.util.ArrayList;
import java.util.List;

public class StyleMatchingUtils {

    /**
     * 按风格匹配搭配指南
     * Returns a new list, never null; it is empty when the style is null or empty or nothing
     * matches, which the caller answers by showing every guide.
     */
    public static List<CollocationGuide> matchCollocationByStyle(String style, List<CollocationGuide> guides) {
        List<CollocationGuide> result = new ArrayList<>();
        if (style == null || style.isEmpty() || guides == null) {
            return result;
        }
        for (CollocationGuide guide : guides) {
            if (guide == null || guide.getStyle() == null) continue;
            String key = stripSuffix(guide.getStyle());
            if (!key.isEmpty() && style.contains(key)) {
                result.add(guide);
            }
        }
        return result;
    }

    /**
     * 获取风格描述
     * Looks the style up by its core word, so both 简约通勤风 and 简约风 get the same text.
     */
    public static String getStyleDescription(String style) {
        if (style == null) {
            return "根据您的风格为您推荐以下搭配，点击查看详情。";
        }
        if (style.contains("休闲")) {
            return "休闲风格注重舒适随性，以基础款和自然面料为主，轻松打造日常造型。";
        } else if (style.contains("简约")) {
            return "简约风格追求干净利落，以中性色和合身剪裁展现高级质感。";
        } else if (style.contains("潮流")) {
            return "潮流风格大胆个性，善用混搭与设计感单品表达自我。";
        } else if (style.contains("优雅")) {
            return "优雅风格精致得体，注重面料质感与整体协调，展现知性气质。";
        } else if (style.contains("运动")) {
            return "运动风格充满活力，将功能性单品融入日常，舒适又时尚。";
        } else if (style.contains("甜美")) {
            return "甜美风格温柔浪漫，偏爱柔和色调与可爱细节，尽显少女感。";
        }
        return "根据您的" + style + "为您推荐以下搭配，点击查看详情。";
    }

    // 去掉末尾的“风”，如 休闲风 -> 休闲
    private static String stripSuffix(String style) {
        String s = style.trim();
        return s.endsWith("风") ? s.substring(0, s.length() - 1) : s;
    }
}
