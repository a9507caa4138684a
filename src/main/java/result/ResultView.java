/*
 * Declares the calls the result presenter makes to update its screen: the trophy list, workout
 * progress, the BMI summary, and the stored weight with its unit.
 */
package result;

import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;

import base.ViewContract;

import trophy.TrophyItem;

import java.util.List;

public interface ResultView extends ViewContract {

    void showTrophies(List<TrophyItem> trophyItemList);
    void showProgress(int progress, float setCount, String currentProgressText);
    void showSummary(float bodyMassIndex, String bodyMassIndexText);
    void showManualValue(String valueWeight, WeightUnit weightUnit);
}
