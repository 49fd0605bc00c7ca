/*
 * Fixed set of four entries, each carrying two mipmap image resource ids (image and imageUn) and a
 * display name, all assigned once in the constructor and read back through plain getters.
 */
package com.example.projectcollection2.bean;

import com.example.projectcollection2.R;

public enum Navigation {
    NAVIGATION1(R.mipmap.nav_1,R.mipmap.nav_1_un,"首页"),
    NAVIGATION2(R.mipmap.nav_2,R.mipmap.nav_2_un,"盲盒"),
    NAVIGATION3(R.mipmap.nav_3,R.mipmap.nav_3_un,"翻译"),
    NAVIGATION4(R.mipmap.nav_4,R.mipmap.nav_4_un,"我的");

    int image;
    int imageUn;
    String name;

    /**
     * Stores the arguments unchanged. The fields are never reassigned afterwards, so each entry's
     * values are constant.
     */
    Navigation(int image, int imageUn, String name) {
        this.image = image;
        this.imageUn = imageUn;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public int getImageUn() {
        return imageUn;
    }

    public String getName() {
        return name;
    }
}
