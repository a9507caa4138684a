package plugins;

/**
 * Stands for a library component that a holder keeps a reference to once it is available.
 */
public interface Plugin {
}
