/*
 * get returns the component as an untyped Object, so callers must cast it.
 */
package inject;

/**
 * Stands for Firebase's inject.Provider: hands out a component once it is available.
 */
public interface Provider {
    Object get();
}
