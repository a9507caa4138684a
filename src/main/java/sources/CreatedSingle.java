package sources;

import java.util.concurrent.atomic.AtomicReference;

import disposal.Disposal;
import emitters.ValueEmitter;
import io.reactivex.SingleObserver;

/**
 * Stands for RxJava's SingleCreate and its emitter.
 */
public final class CreatedSingle {
    private CreatedSingle() {
    }

    public static class Emitter extends AtomicReference<Disposal> implements ValueEmitter {
        public final SingleObserver downstream;

        public Emitter(SingleObserver downstream) {
            this.downstream = downstream;
        }

        /** Runs after each success call. */
        public void finish() {
        }
    }
}
