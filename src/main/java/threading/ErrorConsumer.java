/*
 * A stateless Consumer used as an RxJava error callback: it logs the error, and because an error
 * handler is supplied, the failing stream ends instead of rethrowing.
 */
package threading;

import io.reactivex.functions.Consumer;

/**
 * Prints the stack trace of an error from one of several streams: the workout countdown, the
 * result screen's weight save and trophy update, and the reminder list.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    /**
     * One shared instance is enough because accept keeps no state.
     */
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
