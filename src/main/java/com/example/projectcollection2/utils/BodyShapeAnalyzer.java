/*
 * Classifies a body shape from height, weight and bust, waist and hip measurements, and pairs the
 * shape with fixed styling text; it also offers standalone graders for BMI, waist-to-hip ratio,
 * clothing size and proportions. Both entry points, analyzeBodyShape and analyzeBodyShapePrecise,
 * compute BMI and waist-to-hip ratio, choose a BodyType through their own ordered rule chain, and
 * pass the type to getBodyResult, which builds the result text for that type. The precise chain
 * can end in a score contest between hourglass, pear and inverted-triangle. Every method is static
 * and keeps no state, so calls need no particular order.
 */
package com.example.projectcollection2.utils;

import com.example.projectcollection2.model.BodyShape;

/**
 * 体型分析工具类
 */
public class BodyShapeAnalyzer {
    
    /**
     * 分析体型类型
     * @param height 身高(cm)
     * @param weight 体重(kg)
     * @param bust 胸围(cm)
     * @param waist 腰围(cm)
     * @param hip 臀围(cm)
     * @return 体型分析结果
     */
    public static BodyShape.BodyResult analyzeBodyShape(int height, int weight, int bust, int waist, int hip) {
        // BMI is kilograms over height in metres squared: 160 cm and 55 kg give 55 / 2.56 ≈ 21.5.
        // Because the arithmetic is in double, a height of 0 gives Infinity, or NaN if the weight
        // is also 0, rather than an exception.
        double bmi = weight / ((height / 100.0) * (height / 100.0));
        // The cast forces floating division: waist 64 and hip 90 give about 0.711, where integer
        // division would give 0.
        double waistToHipRatio = (double) waist / hip;
        
        // 计算三围差
        int bustToWaist = bust - waist;
        // These differences keep their sign, and the rules below depend on it: a negative
        // bustToHip means the hip is larger than the bust.
        int hipToWaist = hip - waist;
        int bustToHip = bust - hip;
        
        BodyShape.BodyType bodyType = determineBodyType(bust, waist, hip, bustToHip, bustToWaist, hipToWaist, waistToHipRatio);
        
        return getBodyResult(bodyType, bmi, waistToHipRatio);
    }
    
    /**
     * 根据身材数据判断体型类型
     */
    private static BodyShape.BodyType determineBodyType(int bust, int waist, int hip, 
                                                      int bustToHip, int bustToWaist, int hipToWaist, 
                                                      double waistToHipRatio) {
        // 沙漏型：胸臀差≤5cm 且腰部细 且腰臀比<0.8
        if (Math.abs(bustToHip) <= 5 && bustToWaist >= 20 && hipToWaist >= 20) {
            // Rules are tried in order and the first match wins. For bust 88, waist 66 and hip 90,
            // the differences are -2, 22 and 24, and the ratio is 0.733, so the result is
            // HOURGLASS. A ratio of 0.8 or more drops through to the later rules.
            if (waistToHipRatio < 0.8) {
                return BodyShape.BodyType.HOURGLASS;
            }
        }
        
        // 梨形：臀部宽 且 胸臀差为负(臀>胸) 适度臀胸差
        if (bustToHip < -5 && hipToWaist > 0) {
            if (waistToHipRatio < 0.85) {
                // TRIANGLE stands for the pear shape. For bust 84, waist 76 and hip 96, bustToHip
                // is -12 and the ratio is about 0.79, so this rule matches.
                return BodyShape.BodyType.TRIANGLE;
            }
        }
        
        // 倒三角形：肩宽 且 上半身丰满 且 胸臀差为正
        if (bustToHip > 5 && bustToWaist > 0) {
            // No ratio is checked here, so any bust more than 5 cm above the hip, with bust above
            // waist, ends the chain.
            return BodyShape.BodyType.INVERTED_TRIANGLE;
        }
        
        // 长方形/H型：三围差异适中 且 身材比较直
        if (Math.abs(bustToWaist) <= 8 && Math.abs(hipToWaist) <= 8) {
            if (Math.abs(bustToHip) <= 5) {
                // RECTANGLE needs all three pairwise differences to be small at once. It is
                // tried before APPLE, whose waist tests every straight figure passes.
                return BodyShape.BodyType.RECTANGLE;
            }
        }
        
        // 苹果型：腰身丰满 且 腰臀比高 下半身相对纤细
        if (waist >= bust * 0.85 || waist >= hip * 0.85) {
            // One full measurement is enough to pass the outer test: waist 80 with bust 90 passes
            // because 80 ≥ 76.5. The ratio must still reach 0.85.
            if (waistToHipRatio >= 0.85) {
                return BodyShape.BodyType.APPLE;
            }
        }
        
        // 其余情况默认为小个子
        return BodyShape.BodyType.PETITE;
    }
    
    /**
     * 精确体型分析（使用更详细的算法）
     */
    public static BodyShape.BodyResult analyzeBodyShapePrecise(int height, int weight, int bust, int waist, int hip) {
        double bmi = weight / ((height / 100.0) * (height / 100.0));
        double waistToHipRatio = (double) waist / hip;
        double bustToHeightRatio = (double) bust / height;
        double waistToHeightRatio = (double) waist / height;
        double hipToHeightRatio = (double) hip / height;
        
        BodyShape.BodyType bodyType = determineBodyTypePrecise(
            bust, waist, hip, bustToHeightRatio, waistToHeightRatio, hipToHeightRatio, waistToHipRatio, bmi
        );
        
        return getBodyResult(bodyType, bmi, waistToHipRatio);
    }
    
    /**
     * 精确体型判断算法
     */
    private static BodyShape.BodyType determineBodyTypePrecise(int bust, int waist, int hip,
                                                             double bustToHeightRatio, double waistToHeightRatio, 
                                                             double hipToHeightRatio, double waistToHipRatio, 
                                                             double bmi) {
        // 第一步：最优先判断沙漏型
        if (Math.abs(bust - hip) <= 5 && (bust - waist) >= 15 && (hip - waist) >= 15) {
            // This chain uses 15 cm differences for the waist, where the basic chain uses 20.
            if (waistToHipRatio < 0.8) {
                return BodyShape.BodyType.HOURGLASS;
            }
        }
        
        // 第二步：判断A型（梨形）
        if (hip - bust >= 5) {
            // 进一步确认A型特征
            if (waist < hip) {
                // No ratio test applies here: a hip at least 5 cm above the bust, with a waist
                // below the hip, is enough.
                return BodyShape.BodyType.TRIANGLE;
            }
        }
        
        // 第三步：胸围未明显大于臀围时进一步细分
        if (bust - hip < 5 && (int)(bust * 0.6) - hip < 2) {
            // 如果身材各部位相差不大，则为H型 (before O型, whose waist tests every such figure passes)
            if (Math.abs(bust - waist) <= 8 && Math.abs(hip - waist) <= 8 && Math.abs(bust - hip) <= 5) {
                return BodyShape.BodyType.RECTANGLE;
            }
            // 如果腰身丰满则为O型
            if (waist >= bust * 0.9 || waist >= hip * 0.9 || waistToHipRatio >= 0.85) {
                // This branch is reached only when bust minus hip is under 5 and (int)(bust * 0.6)
                // − hip < 2; for bust 90 the second test means hip > 52. Any one of three tests
                // gives APPLE: waist 80 with bust 88 qualifies because 80 ≥ 79.2.
                return BodyShape.BodyType.APPLE; // O型（苹果型）
            } else {
                // BMI正常时为运动匀称型
                if (bmi >= 18.5 && bmi <= 24.0) {
                    // The range is inclusive at both ends, so scoring below runs only for a BMI
                    // under 18.5 or over 24.0.
                    return BodyShape.BodyType.ATHLETIC;
                }
                
                // 混合判断：计算各自特征分数
                double hourglassScore = calculateHourglassScore(bust, waist, hip, waistToHipRatio);
                double pearScore = calculatePearScore(bust, waist, hip);
                double invertedTriangleScore = calculateInvertedTriangleScore(bust, waist, hip);
                
                // Hourglass must strictly beat both other scores. For bust 86, waist 72, hip 88
                // (ratio ≈ 0.818) and a BMI outside 18.5–24, the scores are hourglass 60, pear 50
                // and inverted 20, so the result is HOURGLASS.
                if (hourglassScore > pearScore && hourglassScore > invertedTriangleScore) {
                    return BodyShape.BodyType.HOURGLASS;
                } else if (pearScore > invertedTriangleScore) {
                    return BodyShape.BodyType.TRIANGLE;
                } else {
                    // This branch also covers ties: equal pear and inverted scores, or an
                    // hourglass score that only matches one of them, give INVERTED_TRIANGLE.
                    return BodyShape.BodyType.INVERTED_TRIANGLE;
                }
            }
        }
        
        // 胸围明显大于臀围：倒三角
        return BodyShape.BodyType.INVERTED_TRIANGLE;
    }
    
    /**
     * 计算沙漏型特征分数
     */
    private static double calculateHourglassScore(int bust, int waist, int hip, double waistToHipRatio) {
        // Four banded criteria add to at most 110: 30 + 30 + 30 + 20.
        double score = 0;
        
        // 胸臀差异小
        int bustHipDiff = Math.abs(bust - hip);
        // The absolute value lets either a larger bust or a larger hip score here.
        if (bustHipDiff <= 5) score += 30.0;
        else if (bustHipDiff <= 8) score += 20.0;
        else if (bustHipDiff <= 10) score += 10.0;
        
        // 腰臀差大
        int waistHipDiff = hip - waist;
        if (waistHipDiff >= 20) score += 30.0;
        else if (waistHipDiff >= 15) score += 20.0;
        else if (waistHipDiff >= 10) score += 10.0;
        
        // 胸腰差大
        int bustWaistDiff = bust - waist;
        if (bustWaistDiff >= 20) score += 30.0;
        else if (bustWaistDiff >= 15) score += 20.0;
        else if (bustWaistDiff >= 10) score += 10.0;
        
        // 腰臀比小
        if (waistToHipRatio < 0.7) score += 20.0;
        else if (waistToHipRatio < 0.75) score += 15.0;
        else if (waistToHipRatio < 0.8) score += 10.0;
        
        return score;
    }
    
    /**
     * 计算A型（梨形）特征分数
     */
    private static double calculatePearScore(int bust, int waist, int hip) {
        // At most 70 points. A hip no larger than the bust adds nothing in the first band.
        double score = 0;
        
        // 臀胸差大
        int hipBustDiff = hip - bust;
        if (hipBustDiff >= 5) score += 40.0;
        else if (hipBustDiff >= 3) score += 30.0;
        else if (hipBustDiff >= 1) score += 20.0;
        
        // 腰臀差大
        int hipWaistDiff = hip - waist;
        if (hipWaistDiff >= 15) score += 30.0;
        else if (hipWaistDiff >= 10) score += 20.0;
        else if (hipWaistDiff >= 5) score += 10.0;
        
        return score;
    }
    
    /**
     * 计算倒三角特征分数
     */
    private static double calculateInvertedTriangleScore(int bust, int waist, int hip) {
        // This mirrors the pear score with bust in place of hip, also with a maximum of 70.
        double score = 0;
        
        // 胸臀差大
        int bustHipDiff = bust - hip;
        if (bustHipDiff >= 5) score += 40.0;
        else if (bustHipDiff >= 3) score += 30.0;
        else if (bustHipDiff >= 1) score += 20.0;
        
        // 胸腰差大
        int bustWaistDiff = bust - waist;
        if (bustWaistDiff >= 15) score += 30.0;
        else if (bustWaistDiff >= 10) score += 20.0;
        else if (bustWaistDiff >= 5) score += 10.0;
        
        return score;
    }
    
    /**
     * 获取体型分析结果
     */
    private static BodyShape.BodyResult getBodyResult(BodyShape.BodyType bodyType, double bmi, double waistToHipRatio) {
        // Each case returns at once, so no case falls through to the next.
        switch (bodyType) {
            case HOURGLASS:
                return new BodyShape.BodyResult(
                    bodyType,
                    "你的体型属于标准沙漏型，肩腰臀比例协调，腰部线条明显，身材曲线优美。这是最具女性魅力的体型之一，适合突出腰线的穿搭。",
                    new String[]{"选择高腰设计的裤装和裙装", "尝试收腰的连衣裙和外套", "用腰带强调腰线", "选择V领或方领的上衣"},
                    new String[]{"避免过于宽松的直筒连衣裙", "不要选择腰部有复杂装饰的单品", "避免过长过宽的上衣"},
                    new String[]{"裹身连衣裙", "高腰阔腿裤", "收腰大衣", "鱼尾裙"}
                );
                
            case RECTANGLE:
                return new BodyShape.BodyResult(
                    bodyType,
                    "你的体型属于长方形/H型，三围差异不明显，身材较为直线。需要通过穿搭创造曲线感，增加女性魅力。",
                    new String[]{"用层次穿搭创造曲线", "选择有腰线设计的外套", "尝试A字裙和伞裙", "用配饰转移视线焦点"},
                    new String[]{"避免过于紧身的服装", "不要选择直线剪裁的连衣裙", "避免横条纹上衣"},
                    new String[]{"A字裙", "泡泡袖上衣", "荷叶边装饰", "有设计感的外套"}
                );
                
            case TRIANGLE:
                return new BodyShape.BodyResult(
                    bodyType,
                    "你的体型属于梨形/A型，肩窄臀宽，下半身较为丰满。需要通过平衡上下身比例，让整体看起来更协调。",
                    new String[]{"选择有肩部设计的上衣", "下装选择深色系", "A字裙和阔腿裤是好朋友", "上半身用亮色吸引注意"},
                    new String[]{"避免紧身裤和包臀裙", "不要选择臀部有装饰的下装", "避免低腰裤"},
                    new String[]{"垫肩上衣", "A字半身裙", "阔腿裤", "V领上衣"}
                );
                
            case INVERTED_TRIANGLE:
                return new BodyShape.BodyResult(
                    bodyType,
                    "你的体型属于倒三角形/Y型，肩宽臀窄，上半身较为丰满。需要通过穿搭平衡肩宽，增加下半身体积感。",
                    new String[]{"选择V领或U领上衣", "下半身用浅色或印花", "A字裙增加臀部体积", "避免过多肩部装饰"},
                    new String[]{"避免垫肩和泡泡袖", "不要选择高领上衣", "避免横条纹上衣"},
                    new String[]{"V领连衣裙", "A字短裙", "直筒裤", "有设计感的下装"}
                );
                
            case APPLE:
                return new BodyShape.BodyResult(
                    bodyType,
                    "你的体型属于苹果型/O型，腰部较为丰满，四肢相对纤细。需要通过穿搭拉长身形，突出优势部位。",
                    new String[]{"选择垂坠感好的面料", "尝试V领和开衫设计", "高腰裤拉长腿部线条", "用外套或开衫修饰腰部"},
                    new String[]{"避免紧身弹力面料", "不要选择腰部有松紧带的裤子", "避免短款上衣"},
                    new String[]{"垂坠感衬衫", "高腰直筒裤", "开衫外套", "A字连衣裙"}
                );
                
            case ATHLETIC:
                return new BodyShape.BodyResult(
                    bodyType,
                    "你的体型属于运动匀称型，身材比例健康协调，肌肉线条明显。适合展现健康活力的穿搭风格。",
                    new String[]{"选择合身剪裁的服装", "尝试运动休闲混搭风", "用配饰增加女性化元素", "选择简约有设计感的单品"},
                    new String[]{"避免过于紧身的服装", "不要选择过于宽松的款式", "避免过于复杂的装饰"},
                    new String[]{"运动套装", "简约连衣裙", "休闲裤", "舒适上衣"}
                );
                
            default:
                // The default also catches PETITE and any BodyType not listed above, and it always
                // reports PETITE whatever type came in.
                return new BodyShape.BodyResult(
                    BodyShape.BodyType.PETITE,
                    "你的体型娇小，比例协调。需要通过合适的穿搭在视觉上拉长身形，选择适合小个子的单品。",
                    new String[]{"选择高腰线设计的单品", "尝试同色系穿搭", "短款外套更显比例", "适当的露出脚踝"},
                    new String[]{"避免过于宽大的oversize", "不要选择过长的外套", "避免过于复杂的多层叠穿"},
                    new String[]{"高腰牛仔裤", "短款连衣裙", "九分裤", "尖头鞋"}
                );
        }
    }
    
    /**
     * BMI评估
     */
    public static String getBmiEvaluation(double bmi) {
        // Bands are half-open: exactly 18.5 grades as 正常, and exactly 24.0 falls into the 偏胖 band.
        if (bmi < 18.5) return "偏瘦";
        else if (bmi < 24.0) return "正常";
        else if (bmi < 28.0) return "偏胖";
        else return "肥胖";
    }
    
    /**
     * 腰臀比评估
     */
    public static String getWhrEvaluation(double whr) {
        // Each threshold belongs to the next band up: a ratio of exactly 0.8 grades as 需要注意.
        if (whr < 0.7) return "非常优秀";
        else if (whr < 0.75) return "优秀";
        else if (whr < 0.8) return "良好";
        else if (whr < 0.85) return "需要注意";
        else if (whr < 0.9) return "需改善";
        else return "需重点关注";
    }
    
    /**
     * 获取三围尺寸建议
     */
    public static String getSizeSuggestion(int bust, int waist, int hip) {
        // 简单的尺码建议逻辑
        if (bust <= 80 && waist <= 60 && hip <= 85) {
            // Sizes are tried from smallest up, and all three measurements must fit. Bust 78,
            // waist 62 and hip 84 give M码, because the waist is over 60.
            return "S码";
        } else if (bust <= 85 && waist <= 65 && hip <= 90) {
            return "M码";
        } else if (bust <= 90 && waist <= 70 && hip <= 95) {
            return "L码";
        } else if (bust <= 95 && waist <= 75 && hip <= 100) {
            return "XL码";
        } else {
            return "XXL码或以上";
        }
    }
    
    /**
     * 获取体型比例评估
     */
    public static String getProportionEvaluation(int bust, int waist, int hip, double whr) {
        // These differences follow the same sign rules as in analyzeBodyShape.
        int bustToHip = bust - hip;
        int bustToWaist = bust - waist;
        int hipToWaist = hip - waist;
        
        // 完美沙漏型
        if (Math.abs(bustToHip) <= 3 && bustToWaist >= 20 && hipToWaist >= 20 && whr < 0.7) {
            // The stricter perfect-hourglass test has to come before the standard one, or it could
            // never be returned.
            return "完美沙漏型身材";
        }
        // 标准沙漏型
        else if (Math.abs(bustToHip) <= 5 && bustToWaist >= 15 && hipToWaist >= 15 && whr < 0.75) {
            return "标准沙漏型身材";
        }
        // 梨形
        else if (hip - bust >= 5 && waist < hip && whr < 0.8) {
            // Unlike the classifiers, this pear test also requires the ratio to be under 0.8.
            return "明显的梨形身材";
        }
        // 倒三角形
        else if (bustToHip >= 5 && waist < bust) {
            return "明显的倒三角身材";
        }
        // 苹果型
        else if (whr >= 0.85) {
            // Reached only when no shape above matched, so a high ratio alone gives the apple
            // label.
            return "苹果型身材特征";
        }
        // H型
        else if (Math.abs(bustToWaist) <= 8 && Math.abs(hipToWaist) <= 8) {
            return "长方形/H型身材";
        }
        // 其他
        else {
            // Any combination the tests above miss gets this label.
            return "匀称型身材";
        }
    }
}
