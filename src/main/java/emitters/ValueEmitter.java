package emitters;

/**
 * Stands for RxJava's SingleEmitter.
 */
public interface ValueEmitter {
}
