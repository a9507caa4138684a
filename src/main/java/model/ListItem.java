package model;

/**
 * A row of the home and routines lists: a category tile or a titled group of categories.
 */
public interface ListItem {
}
