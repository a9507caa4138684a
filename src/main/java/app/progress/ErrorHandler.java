/*
 * Rx error consumers: kind 0 drops the error, and any other kind prints its stack trace; the two
 * shared instances cover both cases.
 */
package app.progress;

import io.reactivex.functions.Consumer;

public final class ErrorHandler implements Consumer {
    // Drops the error silently.
    public static final ErrorHandler IGNORE_ERROR = new ErrorHandler(0);
    /**
     * Prints the stack trace of each error it receives.
     */
    public static final ErrorHandler PRINT_ERROR = new ErrorHandler(1);
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((Throwable) obj).printStackTrace();
                return;
        }
    }
}
