package results;

/**
 * Stands for a library result holder that a mapper hands on unchanged.
 */
public class ResultHolder {
}
