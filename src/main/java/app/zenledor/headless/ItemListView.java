/*
 * View contract that receives the exercise steps to display as a list.
 */
package app.zenledor.headless;

import java.util.List;

import model.ExerciseStep;
import base.ViewContract;

public interface ItemListView extends ViewContract {
    void showItems(List<ExerciseStep> items);
}
