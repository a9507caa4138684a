/*
 * Lists the selectable languages, each with a short code, a display name and an icon drawable
 * resource. The codes other than en match Translation's column names.
 */
package model;

import com.zalnotec.dailyyoga.yogaworkout.R;

public enum Language {
    EN("en", "English", R.drawable.lang_en),
    PT("pt", "Portugal", R.drawable.lang_pt),
    FR("fr", "France", R.drawable.lang_fr),
    GL("gl", "Spain", R.drawable.lang_gl),
    IT("it", "Italy", R.drawable.lang_it),
    RU("ru", "Russia", R.drawable.lang_ru),
    HI("hi", "Hindi", R.drawable.lang_hi);
    
    public int iconRes;
    public String key;
    public String name;

    private Language(String key, String name, int iconRes) {
        this.key = key;
        this.name = name;
        this.iconRes = iconRes;
    }
}
