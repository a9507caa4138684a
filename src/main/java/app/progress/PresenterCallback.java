/*
 * Passes a loaded value to the presenter's current view, choosing what to call by kind.
 */
package app.progress;

import java.util.List;

import app.zenledor.headless.ItemListView;
import base.AbstractPresenter;
import io.reactivex.functions.Consumer;
import model.ExerciseStep;

/**
 * Hands a loaded value to the presenter's view; kind 1: the exercise list to an ItemListView.
 */
public final class PresenterCallback implements Consumer<Object> {
    public final AbstractPresenter presenter;
    public final int kind;

    public PresenterCallback(AbstractPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // The value must be a List of ExerciseStep and the view an ItemListView; both casts
            // are unchecked.
            case 1:
                ((ItemListView) presenter.view).showItems((List<ExerciseStep>) value);
                return;
            default:
                // Any other kind fails when the first value arrives, not when the callback is
                // constructed.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
