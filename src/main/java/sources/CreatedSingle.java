/*
 * Gathers an emitter base that holds its downstream observer; as an AtomicReference it also stores
 * the current Disposable.
 */
package sources;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Stands for RxJava's SingleCreate and its emitter (package-private in RxJava). Only the fields and
 * steps the callback copy reads are here, so the emitter is left abstract.
 */
public final class CreatedSingle {
    private CreatedSingle() {
    }

    /**
     * Subclasses supply the SingleEmitter methods; finish is a no-op hook they can override.
     */
    public abstract static class Emitter extends AtomicReference<Disposable> implements SingleEmitter {
        public final SingleObserver downstream;

        public Emitter(SingleObserver downstream) {
            this.downstream = downstream;
        }

        /** Runs after each success call. */
        public void finish() {
        }
    }
}
