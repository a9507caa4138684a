package reactive;

/**
 * Stands for RxJava's ObservableEmitter under the name the callback copy uses.
 */
public interface Emitter {
}
