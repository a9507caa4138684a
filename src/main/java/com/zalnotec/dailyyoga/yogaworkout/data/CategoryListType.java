/*
 * Gson type token for a List of Category; the repository argument is unused.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.Category;

public class CategoryListType extends TypeToken<List<Category>> {
    public CategoryListType(AppRepository repository) {}
}
