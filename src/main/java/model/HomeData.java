/*
 * Immutable pair of the lists passed in, kept by reference. Readers must handle the null row and
 * null slide the lists may contain.
 */
package model;

import java.util.List;

/**
 * What the home tab shows: its rows (a null row is the slide carousel, the others CategoryGroup)
 * and the carousel's slides (a null slide is the premium page).
 */
public class HomeData {
    private final List<ListItem> categoryList;
    private final List<Category> slide;

    public HomeData(List<ListItem> categoryList, List<Category> slide) {
        this.categoryList = categoryList;
        this.slide = slide;
    }

    public List<ListItem> getCategoryList() {
        return categoryList;
    }

    public List<Category> getSlide() {
        return slide;
    }
}
