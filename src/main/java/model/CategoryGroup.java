/*
 * Immutable holder of a title and the list it was given. The list is kept by reference, so later
 * changes to it show through getCategories.
 */
package model;

import java.util.List;

/**
 * A titled row of categories; a null entry stands for the "add routine" tile.
 */
public class CategoryGroup implements ListItem {
    private final String title;
    private final List<Category> categories;

    public CategoryGroup(String title, List<Category> categories) {
        this.title = title;
        this.categories = categories;
    }

    public String getTitle() {
        return this.title;
    }

    public List<Category> getCategories() {
        return this.categories;
    }
}
