/*
 * Text and icon arrays for the three category tiles; HomeAdapter reads indices 0 to 2 of each, so
 * every array needs three entries.
 */
package com.zaltavan.home.category;

import com.yiqjk.R;

public class CategoryData {
    String[] titles = new String[]{"", "", ""};
    String[] subtitles = new String[]{"","",""};
    int[] icons = {R.drawable.home_type_1, R.drawable.home_type_2, R.drawable.home_type_3};

    public CategoryData(String[] titles,String[] subtitles, int[] icons){
        this.titles = titles;
        this.subtitles = subtitles;
        this.icons = icons;
    }
}
