package deferred;

/**
 * Stands for Firebase's Provider: hands out a component once it is available.
 */
public interface ValueSource {
    Object get();
}
