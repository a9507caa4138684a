/*
 * Error consumer for a progress-screen save: it prints the stack trace and leaves the presenter
 * and view untouched.
 */
package app.progress;

import io.reactivex.functions.Consumer;

/**
 * Kind 0 (the only one): the error path of a weight save; the error is logged and the screen keeps
 * what it shows.
 */
public final class ProgressCallback implements Consumer<Throwable> {
    public final ProgressPresenterImpl presenter;
    public final int kind;

    public ProgressCallback(ProgressPresenterImpl presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
