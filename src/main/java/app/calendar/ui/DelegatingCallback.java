/*
 * Adapts one stored target object to several callback interfaces. Each method casts target to the
 * type that method needs, so an instance works only for the interface matching what its target is.
 * Only handle reads kind. CalendarDayAdapter builds one with a Calendar and kind 0 to use as a
 * Condition.
 */
package app.calendar.ui;

import com.zalnotec.dailyyoga.yogaworkout.data.AppRepository;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeUnitDialog.UnitDialogHost;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.TrainingAdapter.TrainingItemListener;

import java.util.Calendar;

import analyticsproxy.ProxyConnector;
import conditions.Condition;
import events.DayEvent;
import inject.Deferred;
import inject.Provider;
import model.Category;
import recycler.BaseAdapter;
import recycler.OnItemClickListener;
import plugins.Plugin;
import io.reactivex.functions.Function;
import registry.ReferenceHolder;

/** Forwards several callback interfaces to the wrapped target; kind selects the behaviour where one interface serves several uses. */
public final class DelegatingCallback implements Condition, Function, OnItemClickListener, UnitDialogHost, Deferred.Handler {
    public final int kind;
    public final Object target;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(BaseAdapter adapter, int position, Object category) {
        // A null category marks the add entry and calls onAddClick instead of onCategoryClick.
        TrainingItemListener listener = (TrainingItemListener) target;
        Category selected = (Category) category;
        if (selected == null) {
            listener.onAddClick();
        } else {
            listener.onCategoryClick(selected);
        }
    }

    @Override
    public boolean test(Object event) {
        // Matching uses equals on the event's Calendar, not a date-only comparison.
        Calendar calendar = (Calendar) target;
        return ((DayEvent) event).calendar.equals(calendar);
    }

    @Override
    public void handle(Provider source) {
        // Kind 5 stores the provided plugin in the holder; every other kind sets the connector's
        // delegate.
        switch (kind) {
            case 5:
                ((ReferenceHolder) target).current.set((Plugin) source.get());
                return;
            default:
                ProxyConnector connector = (ProxyConnector) target;
                connector.delegate = source.get();
        }
    }

    @Override
    public Object apply(Object next) {
        // Passes the Boolean emitted upstream together with the repository to combineHomeStats.
        return AppRepository.combineHomeStats((AppRepository) target, (Boolean) next);
    }
}
