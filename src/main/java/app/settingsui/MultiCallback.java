/*
 * One target object serves whichever role the caller uses: sending a byte payload as a transport
 * event, resetting dropped-event data in an event-store database, cleaning an uploader's store,
 * passing a lookup string on, or handling the outcome of enqueuing a Crashlytics report. Each
 * method casts the target to its own type, so an instance is valid only for the role matching its
 * constructor argument.
 */
package app.settingsui;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.SelectEngineTTSDialog;

import callbacks.ScheduleCallback;

import crash.CrashReport;
import crash.ReportSender;

import eventstore.EventStore;

import helpers.TextHelper;

import java.io.File;
import java.util.Objects;

import lookup.LookupListener;

import payload.PayloadSender;

import scheduling.Uploader;

import sync.SyncGuard;

import transport.EventPriority;
import transport.TransportEvent;

import transportimpl.DefaultEventTransport;

import values.StringResult;

public final class MultiCallback implements SelectEngineTTSDialog.EngineSelectionListener, SyncGuard.Section,
    EventStore.Function, Continuation, OnSuccessListener, PayloadSender.Callback {

  public final Object target;

  public MultiCallback(Object target) {
    this.target = target;
  }

  public void onDataReady(byte[] data) {
    // Payloads go out with a null first argument and default priority, scheduled with the default
    // callback.
    TransportEvent event = new TransportEvent<>(null, data, EventPriority.DEFAULT);
    ((DefaultEventTransport) this.target).schedule(event, ScheduleCallback.DEFAULT);
  }

  @Override
  public Object apply(Object value) {
    EventStore store = (EventStore) this.target;
    SQLiteDatabase database = (SQLiteDatabase) value;
    Objects.requireNonNull(store);
    // Both statements run on the database handle passed in: every dropped-event row is deleted,
    // then the store clock's current reading is recorded as the last metrics upload time.
    database.compileStatement("DELETE FROM log_event_dropped").execute();
    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute();
    return null;
  }

  @Override
  public Object execute() {
    ((Uploader) this.target).store.cleanUp();
    return null;
  }

  @Override
  public void onSuccess(Object value) {
    ((LookupListener) this.target).onValue(((StringResult) value).getValue());
  }

  @Override
  public Object then(Task task) {
    ReportSender sender = (ReportSender) this.target;
    Objects.requireNonNull(sender);
    boolean enqueued = true;
    // The result is true whenever the task succeeded; a report file that cannot be deleted is only
    // logged as a warning and still counts as enqueued.
    if (task.isSuccessful()) {
      CrashReport report = (CrashReport) task.getResult();
      TextHelper.INSTANCE.logDebug("Crashlytics report successfully enqueued to DataTransport: " + report.getId());
      File reportFile = report.getFile();
      if (reportFile.delete()) {
        TextHelper.INSTANCE.logDebug("Deleted report file: " + reportFile.getPath());
      }
      else {
        TextHelper.INSTANCE.logWarning("Crashlytics could not delete report file: " + reportFile.getPath());
      }
    }
    else {
      // On failure the task's exception is logged, no file is touched and false is returned.
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
      enqueued = false;
    }

    return Boolean.valueOf(enqueued);
  }
}
