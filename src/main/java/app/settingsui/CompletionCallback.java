/*
 * Adapts one untyped target to several callback interfaces. Each method casts the target to the
 * single type it serves: an RxJava single emitter, a Play services TaskCompletionSource, a result
 * holder or an event-store task. An instance therefore works only through the method matching what
 * it was built with; any other call throws ClassCastException.
 */
package app.settingsui;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeSoundSettingDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.SelectLanguageTTSDialog;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import eventstore.EventStoreTask;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Objects;

import results.ResultHolder;

import sources.CreatedSingle;

import sync.SyncGuard;

public final class CompletionCallback implements SelectLanguageTTSDialog.LanguageSelectionListener,
    ChangeSoundSettingDialog.SoundSettingHost, SyncGuard.Section, Continuation,
    Function, OnSuccessListener {

  public final Object target;

  public CompletionCallback(Object target) {
    super();
    this.target = target;
  }

  @Override
  public void onSuccess(Object value) {
    CreatedSingle.Emitter emitter = (CreatedSingle.Emitter) this.target;
    // Delivery is skipped if the emitter is already disposed; getAndSet then claims the terminal
    // state atomically, so a second caller sees DISPOSED and delivers nothing.
    if(emitter.get() != DisposableHelper.DISPOSED) {
      Disposable previous = emitter.getAndSet(DisposableHelper.DISPOSED);
      if(previous != DisposableHelper.DISPOSED) {
        try {
          // RxJava 2 forbids null results, so a null value is turned into an error instead of a
          // success.
          if(value == null) {
            emitter.downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
          }
          else {
            emitter.downstream.onSuccess(value);
          }
        }
        catch(Throwable error) {
          // The previous disposable is released on the failing path too before the error is
          // rethrown.
          if(previous != null) {
            previous.dispose();
          }

          throw error;
        }

        if(previous != null) {
          previous.dispose();
        }
      }
    }

    // Runs whether or not a value was delivered.
    emitter.finish();
  }

  @Override
  public Object then(Task task) {
    TaskCompletionSource source = (TaskCompletionSource) this.target;
    // Copies the task's outcome into the completion source; a failed task with no exception fails
    // at requireNonNull instead of setting one.
    if(task.isSuccessful()) {
      source.setResult(task.getResult());
    }
    else {
      Exception exception = task.getException();
      Objects.requireNonNull(exception);
      source.setException(exception);
    }

    return null;
  }

  @Override
  public Object apply(Object value) {
    ResultHolder holder = (ResultHolder) this.target;
    Boolean flag = (Boolean) value;
    // The value only has to be a Boolean, or the cast throws; the result is always the holder
    // itself.
    return holder;
  }

  @Override
  public Object execute() {
    return ((EventStoreTask) this.target).perform();
  }
}
