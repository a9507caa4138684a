package com.zalnotec.dailyyoga.yogaworkout.data;

import java.util.List;

import model.Category;

/**
 * The subclass fixes the type argument List<Category>; the constructor argument is ignored.
 */
public class CategoryListType extends kc.a_2<List<Category>> {
    public CategoryListType(AppRepository repository) {}
}
