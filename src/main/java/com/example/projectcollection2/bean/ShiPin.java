/*
 * Fixed catalogue of twelve entries, each holding a mipmap id, a raw resource id, an integer num,
 * a title and a descriptive text, all read through getters. The enum has no setters, so an entry's
 * data can change only by editing its constructor arguments here. GongLueBean stores one of these
 * entries, and GongLueBeanDao_Impl turns it into a string column through Converters when writing
 * and back when reading. Changing or removing a constant can therefore affect rows that are
 * already saved.
 */
package com.example.projectcollection2.bean;

import com.example.projectcollection2.R;

public enum ShiPin {
    SHI_PIN1(R.mipmap.app_icon, R.raw.video_1,5218, "通勤穿搭技巧大揭秘，打造干练职场造型",
            "教你如何搭配出既专业又时尚的通勤装扮"),
    
    SHI_PIN2(R.mipmap.app_icon, R.raw.video_2,2657, "简约风vs混搭风，哪种更适合日常穿搭？",
            "对比两种流行风格的优缺点和适用场景"),
    
    SHI_PIN3(R.mipmap.app_icon, R.raw.video_3,3519, "基础款叠穿技巧，轻松提升穿衣品味",
            "用基础单品打造高级感，适合初学者！"),
    
    SHI_PIN4(R.mipmap.app_icon, R.raw.video_4,4518, "色彩搭配学：如何用配色彰显个性魅力",
            "了解不同颜色搭配的心理效应和视觉效果"),
    
    SHI_PIN5(R.mipmap.app_icon, R.raw.video_5,12546, "不同体型穿搭攻略，扬长避短穿出好身材",
            "针对各种体型的身材特点给出穿搭建议"),
    
    SHI_PIN6(R.mipmap.app_icon, R.raw.video_6,2654, "四季穿搭法则，轻松应对温度变化",
            "春夏秋冬四季的穿搭技巧和单品选择"),
    
    SHI_PIN7(R.mipmap.app_icon, R.raw.video_7,1957, "配饰搭配秘籍，用小细节提升整体造型",
            "如何选择合适的配饰来点亮整体穿搭"),
    
    SHI_PIN8(R.mipmap.app_icon, R.raw.video_8,4415, "复古风穿搭精髓，轻松穿出年代感",
            "如何搭配出有韵味的复古风格造型"),
    
    SHI_PIN9(R.mipmap.app_icon, R.raw.video_9,2687, "五分钟快速出门穿搭技巧，告别选择困难",
            "适合上班族和学生的快速穿搭方案"),
    
    SHI_PIN10(R.mipmap.app_icon, R.raw.video_10,4597, "职场女性必备穿搭指南，打造专业形象",
            "办公室着装规范与时尚平衡的秘诀"),
    
    SHI_PIN11(R.mipmap.app_icon, R.raw.video_11,3348, "男士穿搭入门，基础搭配不出错",
            "男士基本款搭配指南，适合穿搭新手"),
    
    SHI_PIN12(R.mipmap.app_icon, R.raw.video_12,2675, "情侣穿搭技巧，穿出和谐CP感",
            "如何搭配出有默契的情侣装造型");

    /**
     * Every constant passes R.mipmap.app_icon here, so getHead returns the same id for all twelve
     * entries.
     */
    int head;
    /**
     * An R.raw resource id, video_1 to video_12.
     */
    int video;
    /**
     * A fixed integer per entry. For example, SHI_PIN5 carries 12546, the largest in the set.
     */
    int num;
    String title;
    String text;

    ShiPin(int head, int video, int num, String title, String text) {
        this.head = head;
        this.video = video;
        this.num = num;
        this.title = title;
        this.text = text;
    }

    public int getHead() {
        return head;
    }

    public int getVideo() {
        return video;
    }

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
