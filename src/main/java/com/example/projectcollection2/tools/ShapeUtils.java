/*
 * Builds rectangular GradientDrawable backgrounds with either one corner radius or four, a solid
 * fill or a multi-color gradient, and a stroke. Colors come from color resources via
 * AppUtils.getColor or from hex strings via Color.parseColor. Each setRoundBackground or
 * setGradientBackground call builds the matching drawable and installs it as the view's
 * background. Radii and stroke widths are given in dp and converted with the display density from
 * AppUtils.
 */
package com.example.projectcollection2.tools;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.Px;

/**
 * The public orientation constants are aliases of GradientDrawable.Orientation values, for passing
 * to createGradientDrawable.
 */
public class ShapeUtils {
    /**
     * 左右渐变
     */
    public final static GradientDrawable.Orientation LEFT_RIGHT = GradientDrawable.Orientation.LEFT_RIGHT;
    /**
     * 上下渐变
     */
    public final static GradientDrawable.Orientation TOP_BOTTOM = GradientDrawable.Orientation.TOP_BOTTOM;
    /**
     * 渐变开头: 左上, 渐变尾部: 右下 渐变
     */
    public final static GradientDrawable.Orientation TL_BR = GradientDrawable.Orientation.TL_BR;
    /**
     * 渐变开头: 右上, 渐变尾部: 左下 渐变
     */
    public final static GradientDrawable.Orientation TR_BL = GradientDrawable.Orientation.TR_BL;

    /**
     * 创建圆形drawable -- 颜色使用@ColorRes修饰
     *
     * @param solidColor  背景颜色
     * @param strokeWidth 边框宽度(dp)
     * @param strokeColor 边框颜色
     */
    public static GradientDrawable createRoundDrawable(@Dimension float radius, @ColorRes int solidColor,
                                                       int strokeWidth, @ColorRes int strokeColor) {
        // The radius is cast to int before conversion, so fractions are dropped. For example, 4.5
        // dp at density 3 becomes 4 dp, giving 12 px, whereas the four-corner overloads would give
        // 13.5.
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A rectangle with a corner radius at least half its shorter side draws as a pill or
        // circle.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(AppUtils.dpToPx((int) radius));
        gradientDrawable.setColor(AppUtils.getColor(solidColor));
        // The stroke width is rounded to whole pixels by AppUtils.dpToPx; the stroke color is
        // looked up as a resource like the fill.
        gradientDrawable.setStroke(AppUtils.dpToPx(strokeWidth), AppUtils.getColor(strokeColor));
        return gradientDrawable;

    }


    /**
     * 创建圆形drawable -- 颜色使用@ColorRes修饰
     *
     * @param leftTopRadius     左上角
     * @param rightTopRadius    右上角
     * @param rightBottomRadius 右下角
     * @param leftBottomRadius  左下角
     * @param solidColor        背景颜色
     * @param strokeWidth       边框宽度(dp)
     * @param strokeColor       边框颜色
     */
    public static GradientDrawable createRoundDrawable(@Dimension float leftTopRadius,
                                                       @Dimension float rightTopRadius,
                                                       @Dimension float rightBottomRadius,
                                                       @Dimension float leftBottomRadius,
                                                       @ColorRes int solidColor,
                                                       int strokeWidth,
                                                       @ColorRes int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadii takes eight values, one x/y pair per corner in the order top-left,
        // top-right, bottom-right, bottom-left. Equal x and y values make each corner a circular
        // arc. These values go through the private unrounded dpToPx, so 6 dp at density 2.5 gives
        // 15.0f.
        float[] radii = new float[]{
                // 0/1
                dpToPx(leftTopRadius), dpToPx(leftTopRadius),

                // 2/3
                dpToPx(rightTopRadius), dpToPx(rightTopRadius),

                // 4/5
                dpToPx(rightBottomRadius), dpToPx(rightBottomRadius),

                // 6/7
                dpToPx(leftBottomRadius), dpToPx(leftBottomRadius)
        };
        gradientDrawable.setCornerRadii(radii);
        // The fill is resolved from a color resource id, not a packed ARGB int.
        gradientDrawable.setColor(AppUtils.getColor(solidColor));
        gradientDrawable.setStroke(AppUtils.dpToPx(strokeWidth), AppUtils.getColor(strokeColor));
        return gradientDrawable;
    }

    /**
     * 创建圆形drawable -- 颜色使用hex固定值
     *
     * @param solidColor  背景颜色 = #ffffffff
     * @param strokeWidth 边框宽度(dp)
     * @param strokeColor 边框颜色 = #ffffffff
     */
    public static GradientDrawable createRoundDrawable(@Dimension float radius, String solidColor,
                                                       int strokeWidth, String strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The same int truncation of the radius applies here as in the resource-color overload.
        gradientDrawable.setCornerRadius(AppUtils.dpToPx((int) radius));
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a few color names, and throws
        // IllegalArgumentException for anything else, including a missing leading '#'.
        gradientDrawable.setColor(parseColor(solidColor));
        gradientDrawable.setStroke(AppUtils.dpToPx(strokeWidth), parseColor(strokeColor));
        return gradientDrawable;
    }

    /**
     * 创建圆形drawable -- 颜色使用hex固定值
     *
     * @param leftTopRadius     左上角
     * @param rightTopRadius    右上角
     * @param rightBottomRadius 右下角
     * @param leftBottomRadius  左下角
     * @param solidColor        背景颜色 = #ffffffff
     * @param strokeWidth       边框宽度(dp)
     * @param strokeColor       边框颜色 = #ffffffff
     */
    public static GradientDrawable createRoundDrawable(@Dimension float leftTopRadius,
                                                       @Dimension float rightTopRadius,
                                                       @Dimension float rightBottomRadius,
                                                       @Dimension float leftBottomRadius,
                                                       String solidColor,
                                                       int strokeWidth,
                                                       String strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Same corner layout as the resource-color version: four x/y pairs, clockwise from
        // top-left, unrounded.
        float[] radii = new float[]{
                // 0/1
                dpToPx(leftTopRadius), dpToPx(leftTopRadius),

                // 2/3
                dpToPx(rightTopRadius), dpToPx(rightTopRadius),

                // 4/5
                dpToPx(rightBottomRadius), dpToPx(rightBottomRadius),

                // 6/7
                dpToPx(leftBottomRadius), dpToPx(leftBottomRadius)
        };
        gradientDrawable.setCornerRadii(radii);
        gradientDrawable.setColor(parseColor(solidColor));
        gradientDrawable.setStroke(AppUtils.dpToPx(strokeWidth), parseColor(strokeColor));
        return gradientDrawable;
    }

    /**
     * 设置带边框圆角drawable -- 颜色使用@ColorRes修饰
     *
     * @param view 视图
     */
    public static void setRoundBackground(View view, @Dimension float radius,
                                          @ColorRes int solidColor, int strokeWidth,
                                          @ColorRes int strokeColor) {
        // Replaces any existing background, and each call creates a new drawable instead of
        // sharing one between views.
        view.setBackground(createRoundDrawable(radius, solidColor, strokeWidth, strokeColor));
    }

    /**
     * 设置带边框圆角drawable -- 颜色使用@ColorRes修饰
     *
     * @param view 视图
     */
    public static void setRoundBackground(View view,
                                          @Dimension float leftTopRadius,
                                          @Dimension float rightTopRadius,
                                          @Dimension float rightBottomRadius,
                                          @Dimension float leftBottomRadius,
                                          @ColorRes int solidColor, int strokeWidth,
                                          @ColorRes int strokeColor) {
        view.setBackground(createRoundDrawable(leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius,
                solidColor, strokeWidth, strokeColor));
    }

    /**
     * 设置带边框圆角drawable -- 颜色使用hex修饰
     *
     * @param view 视图
     */
    public static void setRoundBackground(View view, @Dimension float radius,
                                          String solidColor, int strokeWidth,
                                          String strokeColor) {
        view.setBackground(createRoundDrawable(radius, solidColor, strokeWidth, strokeColor));
    }

    /**
     * 设置带边框圆角drawable -- 颜色使用hex修饰
     *
     * @param view 视图
     */
    public static void setRoundBackground(View view,
                                          @Dimension float leftTopRadius,
                                          @Dimension float rightTopRadius,
                                          @Dimension float rightBottomRadius,
                                          @Dimension float leftBottomRadius,
                                          String solidColor, int strokeWidth,
                                          String strokeColor) {
        view.setBackground(createRoundDrawable(leftTopRadius, rightTopRadius,
                rightBottomRadius, leftBottomRadius, solidColor, strokeWidth, strokeColor));
    }

    /**
     * 创建圆形渐变drawable
     *
     * @param radius         背景半径
     * @param orientation    渐变顺序
     * @param solidColorList 背景渐变色
     * @param strokeWidth    边框宽度(dp)
     * @param strokeColor    边框颜色
     */
    public static GradientDrawable createGradientDrawable(@Dimension float radius,
                                                          GradientDrawable.Orientation orientation,
                                                          String[] solidColorList, int strokeWidth,
                                                          String strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Uses the private float conversion, so unlike the single-radius round overloads the
        // fraction is kept; 4.5 dp at density 3 gives 13.5 px.
        gradientDrawable.setCornerRadius(dpToPx(radius));
        // The first color sits at the start of the orientation and the last at its end; with
        // LEFT_RIGHT and {"#ff0000", "#0000ff"}, red is on the left and blue on the right.
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(parseColors(solidColorList));
        gradientDrawable.setStroke(AppUtils.dpToPx(strokeWidth), parseColor(strokeColor));
        return gradientDrawable;
    }

    /**
     * 设置圆形渐变drawable
     */
    public static void setGradientBackground(View view, @Dimension float radius,
                                             GradientDrawable.Orientation orientation,
                                             String[] solidColorList, int strokeWidth,
                                             String strokeColor) {
        view.setBackground(createGradientDrawable(radius, orientation, solidColorList, strokeWidth, strokeColor));
    }

    //==========================================================================================
    /**
     * dp转px
     */
    @Px
    private static float dpToPx(@Dimension float dp) {
        // No rounding is applied here, because corner radii accept fractional pixels. Unqualified
        // dpToPx calls in this class resolve to this method, while stroke widths use the rounding
        // AppUtils version.
        return dp * AppUtils.getDisplayMetrics().density;
    }

    /**
     * 解析color
     */
    @ColorInt
    private static int parseColor(String strColor) {
        return Color.parseColor(strColor);
    }

    /**
     * 解析color数组
     */
    @ColorInt
    private static int[] parseColors(String[] strColor) {
        // The output keeps the input order and length; one invalid string throws and no drawable
        // is built.
        int[] colors = new int[strColor.length];
        for (int i = 0; i < strColor.length; i++) {
            colors[i] = parseColor(strColor[i]);
        }
        return colors;
    }

}
