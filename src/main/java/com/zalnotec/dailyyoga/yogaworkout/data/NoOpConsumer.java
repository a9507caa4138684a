/*
 * Shared instance behind a private constructor; accept ignores every value, null included.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import io.reactivex.functions.Consumer;

/**
 * Takes a result and does nothing with it, for jobs whose result nobody shows.
 */
public final class NoOpConsumer implements Consumer<Object> {
    public static final NoOpConsumer NOOP_SUCCESS = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public void accept(Object result) {
    }
}
