/*
 * The name is fixed at construction, and instances carry nothing else.
 */
package encoding;

/**
 * Stands for DataTransport's Encoding: the name of a payload's encoding.
 */
public class PayloadFormat {
    public final String name;

    public PayloadFormat(String name) {
        this.name = name;
    }
}
