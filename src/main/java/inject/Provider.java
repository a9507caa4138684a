package inject;

/**
 * Stands for Firebase's inject.Provider.
 */
public interface Provider {
    Object get();
}
