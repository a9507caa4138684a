/*
 * One object stands in for many callback interfaces and routes each call to the target it was
 * built with. The target is cast to whatever type the invoked method expects, so each instance
 * must be used only through the interface that matches its target. Where one method serves two
 * targets, kind picks the branch. test either passes calendar days the adapter has not disabled or
 * decides whether a cached eligible-campaigns response is still fresh. apply records dropped
 * events from cursor rows, handle wires an analytics connector into the bridge, and accept feeds
 * loaded lists to a progress or add-routine presenter.
 */
package app.progress;

import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeTitleDialog;

import forwarding.EventForwarder;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import eventstore.EventStore;

import helpers.TextHelper;

import inappmessaging.CampaignCacheClient;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import analytics.AnalyticsBridge;
import analytics.AnalyticsListener;
import base.AbstractPresenter;
import base.BaseFragment;
import breadcrumbs.BreadcrumbSource;
import calendarview.CalendarAdapter;
import campaigns.EligibleCampaignsResponse;
import connector.AnalyticsConnector;
import events.AdsEvent;
import app.functional.Predicate;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import handlers.BreadcrumbHandler;
import inject.Deferred;
import inject.Provider;
import logging.TimedEventLogger;
import metrics.DroppedEvent;
import addroutine.AddRoutineContractView;
import addroutine.AddRoutinePresenter;
import streams.StreamSource;

/**
 * Both Predicate interfaces declare test(Object), so the one test method below serves both.
 */
public final class DispatchingCallback implements
        Consumer,
        Predicate,
        Observer,
        ChangeTitleDialog.TitleDialogHost,
        EventStore.Function,
        Deferred.Handler,
        io.reactivex.functions.Predicate,
        ObservableOnSubscribe,
        OnCompleteListener {
    /**
     * Receiver of every call; its required runtime type depends on which method is invoked and,
     * for test and accept, on kind.
     */
    public final Object target;
    /**
     * Read only by test and accept: 0 picks the first branch, and any other value picks the
     * second.
     */
    public final int kind;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(Object obj) {
        // Stays true unless a freshness check below fails, so a future expiration, or a missing
        // file with no expiration, counts as valid.
        boolean result = true;
        switch (this.kind) {
            case 0:
                CalendarAdapter calendarAdapter = (CalendarAdapter) target;
                Calendar calendar = (Calendar) obj;
                // Passes a day only when the adapter's disabled set does not contain it.
                return !calendarAdapter.properties.disabledDays.contains(calendar);
            default:
                CampaignCacheClient cacheClient = (CampaignCacheClient) target;
                EligibleCampaignsResponse response = (EligibleCampaignsResponse) obj;
                Objects.requireNonNull(cacheClient);
                // A nonzero expiration decides alone, e.g. expiration 1000 with now 999 is valid
                // and with now 1000 is not.
                long expiration = response.getExpirationTimestamp();
                long now = cacheClient.clock.now();
                // The file is built before the branch but only consulted when the expiration is
                // zero.
                File file = new File(cacheClient.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
                if (expiration != 0) {
                    if (now >= expiration) {
                        result = false;
                    }
                    return result;
                }
                // Without an expiration the cache stays valid for one day after the file was written.
                if (!file.exists()) {
                    return result;
                }
                long lastModified = file.lastModified();
                // Example: a file last modified at 0 stays valid until now reaches 86,400,000 ms.
                if (now >= TimeUnit.DAYS.toMillis(1) + lastModified) {
                    result = false;
                }
                return result;
        }
    }

    @Override
    public Object apply(Object obj) {
        EventStore eventStore = (EventStore) target;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(eventStore);
        // Consumes the cursor from its current position; each row gives a count in column 0 and a
        // string in column 1, recorded as dropped for being too old. The method returns null.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.recordDroppedEvent(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Throws a NullPointerException when the target's source is null.
        Objects.requireNonNull(((StreamSource) target).source);
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsBridge bridge = (AnalyticsBridge) target;
        Objects.requireNonNull(bridge);
        TextHelper.INSTANCE.logDebug("AnalyticsConnector now available.");
        // The forwarder built on this connector feeds the timed event logger below.
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        EventForwarder forwarder = new EventForwarder(connector, 22);
        AnalyticsListener listener = new AnalyticsListener();
        // Tries the "clx" origin first; on null it falls back to "crash", and the update warning
        // logs only if that fallback succeeds.
        AnalyticsConnector.Handle registration = connector.registerListener("clx", listener);
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            AnalyticsConnector.Handle crashRegistration = connector.registerListener("crash", listener);
            if (crashRegistration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
            registration = crashRegistration;
        }
        // Null from both origins leaves the bridge's breadcrumb source and logger unchanged.
        if (registration != null) {
            TextHelper.INSTANCE.logDebug("Registered Firebase Analytics listener.");
            BreadcrumbSource breadcrumbSource = new BreadcrumbSource();
            TimedEventLogger eventLogger = new TimedEventLogger(forwarder, 500, TimeUnit.MILLISECONDS);
            // Under the bridge's lock, handlers already queued on the bridge move onto the new
            // breadcrumb source, and the listener and bridge are given the same source and logger
            // so they share them.
            synchronized (bridge) {
                for (BreadcrumbHandler handler : bridge.pendingHandlers) {
                    breadcrumbSource.registerHandler(handler);
                }
                listener.breadcrumbSource = breadcrumbSource;
                listener.eventLogger = eventLogger;
                bridge.breadcrumbSource = breadcrumbSource;
                bridge.eventLogger = eventLogger;
            }
        } else {
            TextHelper.INSTANCE.logWarning("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    @Override
    public void accept(Object obj) {
        // Kind 0 hands the loaded workout records to the progress presenter; any other kind shows
        // the list as steps on the add-routine presenter's view.
        switch (this.kind) {
            case 0:
                ((ProgressPresenterImpl) target).onDaysLoaded((List) obj);
                return;
            default:
                AbstractPresenter presenter = (AddRoutinePresenter) target;
                List list = (List) obj;
                ((AddRoutineContractView) presenter.view).showSteps(list);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public void onChanged(Object obj) {
        ((BaseFragment) target).onAdsEvent((AdsEvent) obj);
    }
}
