/*
 * Holds the fixed content of a clothing-style quiz: twelve questions with six options each, and
 * six result profiles, all built once in the static initializer. Every option carries a six-entry
 * int weight array whose positions follow the STYLE_* indices. STYLE_RESULTS uses the same order,
 * so weight position i and STYLE_RESULTS[i] refer to the same style. Callers read questions by
 * zero-based position through getQuestion and getQuestionCount. They pass a six-entry score array
 * to calculateResult, which maps the highest entry back to a profile, and getStyleName reads a
 * profile's main style by the same index.
 */
package com.example.projectcollection2.utils;

import com.example.projectcollection2.model.StyleTest;

/**
 * 穿搭风格测试数据配置类
 * 包含12道题目和6种穿搭风格的结果
 */
public class StyleTestData {
    
    // 风格维度索引
    public static final int STYLE_CASUAL = 0;      // 休闲风
    /**
     * These indices double as positions in every option weight array and in the score array passed
     * to calculateResult. Reordering them, or the weight columns, without the other would credit
     * answers to the wrong style.
     */
    public static final int STYLE_MINIMAL = 1;    // 简约风
    public static final int STYLE_TRENDY = 2;     // 潮流风
    public static final int STYLE_ELEGANT = 3;    // 优雅风
    public static final int STYLE_SPORTY = 4;     // 运动风
    /**
     * The six constants run 0 to 5 with no gaps, which is why STYLE_COUNT is 6 and both result and
     * weight arrays have exactly six slots.
     */
    public static final int STYLE_SWEET = 5;      // 甜美风
    
    // 风格总数
    public static final int STYLE_COUNT = 6;
    
    // 题目列表
    private static final StyleTest.Question[] QUESTIONS;
    
    // 风格结果列表
    public static final StyleTest.StyleResult[] STYLE_RESULTS;
    
    static {
        // 初始化题目
        QUESTIONS = new StyleTest.Question[12];
        // The array must be created before this call because initQuestions writes into QUESTIONS
        // by slot. All twelve slots 0 to 11 are filled there, so no entry stays null.
        initQuestions();
        
        // 初始化风格结果
        STYLE_RESULTS = new StyleTest.StyleResult[STYLE_COUNT];
        
        // 1. 休闲风 - 舒适自由
        STYLE_RESULTS[STYLE_CASUAL] = new StyleTest.StyleResult(
                "休闲舒适风",
                new String[]{"简约风", "运动风", "慵懒风"},
                "你追求舒适自在的生活方式，穿搭上以轻松随性为主。不刻意追逐潮流，更注重穿着的自在感和实用性，善于在舒适与美观之间找到平衡。",
                new String[]{
                        "选择柔软透气的天然面料",
                        "投资几件高品质的基础款T恤",
                        "尝试大地色系的层次叠穿",
                        "用帆布鞋或小白鞋完成日常造型"
                },
                new String[]{"舒适", "随性", "自然", "日常", "轻松"}
        );
        
        // 2. 简约风 - 干净利落
        STYLE_RESULTS[STYLE_MINIMAL] = new StyleTest.StyleResult(
                "简约通勤风",
                new String[]{"基础款", "职场风", "中性风"},
                "你喜欢简洁有序的生活，穿搭上追求品质而非数量。衣柜里的每件单品都经过精心挑选，注重剪裁和面料，擅长用基础款打造高级感。",
                new String[]{
                        "投资质感好的白衬衫和西装裤",
                        "选择剪裁合身的中性色单品",
                        "用精致配饰提升整体精致度",
                        "保持整体色系统一和谐"
                },
                new String[]{"简约", "质感", "利落", "百搭", "高级"}
        );
        
        // 3. 潮流风 - 新鲜有趣
        STYLE_RESULTS[STYLE_TRENDY] = new StyleTest.StyleResult(
                "潮流个性风",
                new String[]{"街头风", "Y2K", "混搭风"},
                "你对新鲜事物充满好奇，喜欢尝试不同风格。不惧怕鲜艳色彩和夸张设计，善于用单品表达个性，是朋友圈中的时尚风向标。",
                new String[]{
                        "关注最新的时尚趋势动态",
                        "尝试不同风格的混搭碰撞",
                        "投资有设计感的潮流单品",
                        "用配饰打造个性亮点"
                },
                new String[]{"潮流", "个性", "时尚", "混搭", "前卫"}
        );
        
        // 4. 优雅风 - 精致知性
        STYLE_RESULTS[STYLE_ELEGANT] = new StyleTest.StyleResult(
                "优雅知性风",
                new String[]{"法式风", "轻熟风", "名媛风"},
                "你注重生活品质，追求精致得体。在穿搭上，你更看重细节和整体协调性，擅长用简约的剪裁和高级的面料展现优雅气质。",
                new String[]{
                        "选择有垂坠感和质感的面料",
                        "投资经典款的连衣裙和大衣",
                        "用珍珠、金属等精致配饰点缀",
                        "注重服装的合身度和细节处理"
                },
                new String[]{"优雅", "知性", "精致", "得体", "高级"}
        );
        
        // 5. 运动风 - 活泼有活力
        STYLE_RESULTS[STYLE_SPORTY] = new StyleTest.StyleResult(
                "运动活力风",
                new String[]{"Athflow", "机能风", "街头风"},
                "你热爱运动，充满活力，将运动元素自然地融入日常生活。擅长将功能性单品与时装混搭，打造舒适又时尚的日常造型。",
                new String[]{
                        "投资专业的运动服和功能鞋",
                        "尝试运动单品与时装的混搭",
                        "选择透气快干的功能性面料",
                        "用亮色系增加整体活力感"
                },
                new String[]{"运动", "活力", "功能", "舒适", "混搭"}
        );
        
        // 6. 甜美温柔风 - 可爱甜美
        STYLE_RESULTS[STYLE_SWEET] = new StyleTest.StyleResult(
                "甜美温柔风",
                new String[]{"少女风", "日系风", "温柔风"},
                "你内心柔软，充满少女心，喜欢一切美好的事物。在穿搭上，你偏爱柔和色调和可爱设计，善于用细节营造温柔浪漫的氛围。",
                new String[]{
                        "选择柔和甜美的粉彩色系",
                        "尝试有蕾丝、荷叶边等元素的设计",
                        "用发饰、发带等增加甜美度",
                        "搭配玛丽珍鞋或芭蕾平底鞋"
                },
                new String[]{"甜美", "温柔", "少女", "可爱", "浪漫"}
        );
    }
    
    /**
     * 初始化题目数据
     */
    private static void initQuestions() {
        // 题目1: 日常通勤
        QUESTIONS[0] = new StyleTest.Question(1, "你的日常通勤方式是什么？", new StyleTest.Option[]{
                new StyleTest.Option("步行或骑车，喜欢自由随性", new int[]{3, 1, 2, 0, 2, 1}),
                new StyleTest.Option("地铁公交，追求效率准时", new int[]{1, 3, 2, 2, 1, 1}),
                new StyleTest.Option("开车，注重独立空间", new int[]{2, 2, 1, 3, 0, 1}),
                new StyleTest.Option("打车，方便舒适最重要", new int[]{2, 2, 3, 2, 1, 0}),
                new StyleTest.Option("跑步或骑行，当作运动", new int[]{2, 1, 0, 0, 3, 0}),
                new StyleTest.Option("喜欢有人接送，享受被照顾", new int[]{1, 1, 0, 2, 0, 3})
        });
        
        // 题目2: 周末活动
        QUESTIONS[1] = new StyleTest.Question(2, "周末你更喜欢如何度过？", new StyleTest.Option[]{
                new StyleTest.Option("宅家追剧，舒适最重要", new int[]{3, 2, 1, 1, 0, 1}),
                new StyleTest.Option("整理房间，保持简洁有序", new int[]{1, 3, 0, 2, 1, 1}),
                new StyleTest.Option("逛商场看展览，了解最新潮流", new int[]{1, 1, 3, 2, 0, 0}),
                new StyleTest.Option("约朋友下午茶，享受精致时光", new int[]{0, 2, 1, 3, 0, 2}),
                new StyleTest.Option("户外运动，爬山打球等", new int[]{2, 1, 0, 0, 3, 0}),
                new StyleTest.Option("做手工烘焙，享受温馨时光", new int[]{1, 2, 0, 1, 0, 3})
        });
        
        // 题目3: 购物频率
        QUESTIONS[2] = new StyleTest.Question(3, "你的购物频率是怎样的？", new StyleTest.Option[]{
                new StyleTest.Option("有需要再买，不逛不囤", new int[]{3, 2, 0, 1, 2, 1}),
                new StyleTest.Option("定期补货，有计划地购买", new int[]{1, 3, 1, 2, 1, 1}),
                new StyleTest.Option("看到喜欢的就买，及时行乐", new int[]{1, 1, 3, 2, 0, 1}),
                new StyleTest.Option("只买高品质经典款，经久耐用", new int[]{0, 2, 1, 3, 0, 2}),
                new StyleTest.Option("有活动促销时集中采购", new int[]{2, 1, 2, 0, 3, 0}),
                new StyleTest.Option("看到可爱的东西忍不住要买", new int[]{1, 1, 1, 1, 0, 3})
        });
        
        // 题目4: 时尚资讯
        QUESTIONS[3] = new StyleTest.Question(4, "你如何看待时尚杂志和潮流资讯？", new StyleTest.Option[]{
                new StyleTest.Option("几乎不看，穿得舒服就好", new int[]{3, 2, 0, 0, 2, 1}),
                new StyleTest.Option("偶尔参考，找实用搭配技巧", new int[]{1, 3, 1, 2, 1, 1}),
                new StyleTest.Option("必看，随时掌握最新趋势", new int[]{0, 1, 3, 2, 0, 0}),
                new StyleTest.Option("会看，但更相信经典品味", new int[]{0, 2, 1, 3, 0, 2}),
                new StyleTest.Option("只看运动休闲相关内容", new int[]{2, 1, 1, 0, 3, 0}),
                new StyleTest.Option("喜欢看可爱的穿搭分享", new int[]{1, 1, 1, 1, 0, 3})
        });
        
        // 题目5: 衣橱构成
        QUESTIONS[4] = new StyleTest.Question(5, "你的衣橱里最多的单品是什么？", new StyleTest.Option[]{
                new StyleTest.Option("各种T恤和卫衣", new int[]{3, 1, 2, 0, 2, 0}),
                new StyleTest.Option("基础款衬衫和裤子", new int[]{1, 3, 1, 2, 0, 0}),
                new StyleTest.Option("当季流行单品", new int[]{0, 1, 3, 1, 0, 1}),
                new StyleTest.Option("剪裁合身的连衣裙", new int[]{0, 1, 1, 3, 0, 2}),
                new StyleTest.Option("运动服和功能服", new int[]{2, 0, 0, 0, 3, 0}),
                new StyleTest.Option("毛衣和裙装", new int[]{1, 1, 0, 1, 0, 3})
        });
        
        // 题目6: 选衣重点
        QUESTIONS[5] = new StyleTest.Question(6, "你选择服装时最看重什么？", new StyleTest.Option[]{
                new StyleTest.Option("舒适度，必须自在不束缚", new int[]{3, 2, 0, 0, 2, 1}),
                new StyleTest.Option("质感，看起来要有档次", new int[]{1, 3, 1, 2, 0, 1}),
                new StyleTest.Option("设计感，必须与众不同", new int[]{0, 1, 3, 2, 0, 0}),
                new StyleTest.Option("剪裁，必须合身优雅", new int[]{0, 2, 1, 3, 0, 1}),
                new StyleTest.Option("功能性，适合运动活动", new int[]{2, 0, 0, 0, 3, 0}),
                new StyleTest.Option("可爱度，必须好看甜美", new int[]{1, 1, 1, 1, 0, 3})
        });
        
        // 题目7: 鞋柜构成
        QUESTIONS[6] = new StyleTest.Question(7, "你的鞋柜里最多的是哪种鞋子？", new StyleTest.Option[]{
                new StyleTest.Option("各种平底鞋，走一天都不累", new int[]{3, 2, 1, 1, 1, 1}),
                new StyleTest.Option("小白鞋，百搭不出错", new int[]{1, 3, 1, 1, 2, 1}),
                new StyleTest.Option("设计感强的潮流款", new int[]{0, 1, 3, 2, 0, 0}),
                new StyleTest.Option("高跟鞋，提升气质", new int[]{0, 1, 1, 3, 0, 1}),
                new StyleTest.Option("专业运动鞋，各种功能都有", new int[]{2, 0, 0, 0, 3, 0}),
                new StyleTest.Option("玛丽珍鞋或乐福鞋，可爱又舒适", new int[]{1, 2, 0, 1, 0, 3})
        });
        
        // 题目8: 配饰偏好
        QUESTIONS[7] = new StyleTest.Question(8, "你经常使用的配饰有哪些？", new StyleTest.Option[]{
                new StyleTest.Option("很少戴，嫌麻烦", new int[]{3, 2, 0, 0, 2, 0}),
                new StyleTest.Option("手表，实用又显品味", new int[]{1, 3, 1, 2, 0, 1}),
                new StyleTest.Option("夸张耳环，引人注目", new int[]{0, 0, 3, 2, 0, 0}),
                new StyleTest.Option("珍珠项链，优雅得体", new int[]{0, 1, 1, 3, 0, 2}),
                new StyleTest.Option("运动手环，记录数据", new int[]{2, 0, 0, 0, 3, 0}),
                new StyleTest.Option("发带发夹，可爱加分", new int[]{1, 1, 1, 1, 0, 3})
        });
        
        // 题目9: 发型选择
        QUESTIONS[8] = new StyleTest.Question(9, "你的发型通常是？", new StyleTest.Option[]{
                new StyleTest.Option("随便扎一下，方便就好", new int[]{3, 2, 0, 0, 2, 0}),
                new StyleTest.Option("整洁利落，定期修剪", new int[]{1, 3, 1, 2, 0, 1}),
                new StyleTest.Option("经常变化，尝试最新发型", new int[]{0, 1, 3, 1, 0, 1}),
                new StyleTest.Option("精心打理，一丝不苟", new int[]{0, 2, 1, 3, 0, 1}),
                new StyleTest.Option("运动马尾，方便活动", new int[]{2, 0, 0, 0, 3, 0}),
                new StyleTest.Option("温柔卷发，甜美可人", new int[]{1, 1, 0, 1, 0, 3})
        });
        
        // 题目10: 化妆习惯
        QUESTIONS[9] = new StyleTest.Question(10, "你的化妆习惯是？", new StyleTest.Option[]{
                new StyleTest.Option("基本不化妆，自然最好", new int[]{3, 2, 0, 0, 2, 1}),
                new StyleTest.Option("淡妆，提升气色", new int[]{1, 3, 1, 2, 0, 1}),
                new StyleTest.Option("完整妆容，注重细节", new int[]{0, 2, 2, 3, 0, 0}),
                new StyleTest.Option("精致妆容，完美无瑕", new int[]{0, 1, 1, 3, 0, 1}),
                new StyleTest.Option("防晒霜就够了", new int[]{2, 1, 0, 0, 3, 0}),
                new StyleTest.Option("可爱腮红和唇彩", new int[]{1, 1, 1, 1, 0, 3})
        });
        
        // 题目11: 喜欢的颜色
        QUESTIONS[10] = new StyleTest.Question(11, "你最喜欢的颜色是？", new StyleTest.Option[]{
                new StyleTest.Option("黑白灰，永不过时", new int[]{2, 3, 1, 2, 1, 0}),
                new StyleTest.Option("卡其米色，低调高级", new int[]{1, 2, 1, 3, 0, 1}),
                new StyleTest.Option("亮色，醒目有个性", new int[]{1, 0, 3, 1, 2, 1}),
                new StyleTest.Option("莫兰迪色，优雅温柔", new int[]{1, 2, 1, 3, 0, 2}),
                new StyleTest.Option("运动色，充满活力", new int[]{2, 1, 2, 0, 3, 0}),
                new StyleTest.Option("粉彩色，少女心满满", new int[]{1, 1, 1, 1, 0, 3})
        });
        
        // 题目12: 朋友评价
        QUESTIONS[11] = new StyleTest.Question(12, "朋友通常如何评价你的穿搭？", new StyleTest.Option[]{
                new StyleTest.Option("很随和，让人感到舒服", new int[]{3, 2, 0, 1, 1, 1}),
                new StyleTest.Option("很有品味，简单但高级", new int[]{1, 3, 1, 2, 0, 1}),
                new StyleTest.Option("很时尚，总是走在潮流前沿", new int[]{0, 1, 3, 2, 0, 0}),
                new StyleTest.Option("很优雅，气质很好", new int[]{0, 2, 1, 3, 0, 1}),
                new StyleTest.Option("很有活力，看起来就爱运动", new int[]{2, 0, 0, 0, 3, 0}),
                new StyleTest.Option("很可爱，温柔甜美", new int[]{1, 1, 1, 1, 0, 3})
        });
    }
    
    /**
     * 获取题目
     * @param index 索引
     * @return 题目对象
     */
    public static StyleTest.Question getQuestion(int index) {
        // Positions are zero-based while each Question is built with a one-based number, so
        // getQuestion(0) returns the question constructed with number 1 and getQuestion(11) the
        // one with number 12.
        if (index >= 0 && index < QUESTIONS.length) {
            return QUESTIONS[index];
        }
        // Any index outside 0 to 11, including negatives, yields null rather than an exception, so
        // callers must check the result before using it.
        return null;
    }
    
    /**
     * 获取题目总数
     * @return 题目数量
     */
    public static int getQuestionCount() {
        // Always 12 here, since the array length is fixed in the static initializer and every slot
        // is filled by initQuestions.
        return QUESTIONS.length;
    }
    
    /**
     * 计算最终结果
     * @param scores 各维度得分
     * @return 风格结果
     */
    public static StyleTest.StyleResult calculateResult(int[] scores) {
        // The array must have exactly one score per style, in STYLE_* order; a null array or any
        // other length skips scoring entirely.
        if (scores == null || scores.length != STYLE_COUNT) {
            // Malformed input is not reported; it silently maps to the first profile, the same one
            // an all-zero score array produces below.
            return STYLE_RESULTS[STYLE_CASUAL]; // 默认返回休闲风
        }
        
        // 找出最高分的风格
        int maxScore = 0;
        // Starting at index 0 with a best score of 0 means that if no entry is above zero, for
        // example {0,0,0,0,0,0} or all negatives, the casual profile wins.
        int maxIndex = 0;
        for (int i = 0; i < scores.length; i++) {
            // The comparison is strict, so on a tie the lowest index keeps the win. For example,
            // with {5,7,7,2,0,1} index 1 reaches 7 first and index 2 only equals it, so the
            // minimal profile is returned.
            if (scores[i] > maxScore) {
                maxScore = scores[i];
                maxIndex = i;
            }
        }
        
        // maxIndex is always between 0 and 5 here, because the length check above guarantees six
        // entries and STYLE_RESULTS has six filled slots.
        return STYLE_RESULTS[maxIndex];
    }
    
    /**
     * 获取风格名称
     * @param styleIndex 索引
     * @return 风格名称
     */
    public static String getStyleName(int styleIndex) {
        // The bound comes from STYLE_RESULTS.length (6), so valid indices are the STYLE_*
        // constants 0 to 5.
        if (styleIndex >= 0 && styleIndex < STYLE_RESULTS.length) {
            // Returns getMainStyle of the profile at that slot, the same object calculateResult
            // would return for a score array whose highest entry sits at this index.
            return STYLE_RESULTS[styleIndex].getMainStyle();
        }
        // Out-of-range indices, including negatives, get this fixed fallback text instead of null,
        // unlike getQuestion.
        return "未知风格";
    }
}
