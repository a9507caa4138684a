/*
 * One callback that receives the looked-up string value.
 */
package lookup;

/**
 * Stands for a Firebase listener that receives one string result.
 */
public interface LookupListener {
    void onValue(String value);
}
