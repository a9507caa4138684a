package base;

/**
 * Marks a view a presenter drives.
 */
public interface ViewContract {
}
