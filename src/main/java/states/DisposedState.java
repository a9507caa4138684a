package states;

import disposal.Disposal;

/**
 * Stands for RxJava's DisposableHelper: DISPOSED marks a finished emitter.
 */
public enum DisposedState implements Disposal {
    DISPOSED;

    @Override
    public void dispose() {
    }
}
