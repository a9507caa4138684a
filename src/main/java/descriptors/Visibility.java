/*
 * Keeps a name and a public-API flag. getDisplayName returns the name and normalize returns the
 * object unchanged.
 */
package descriptors;

/**
 * Stands for kotlin-reflect's descriptor Visibility: a named visibility that may be ordered against
 * another (null when the two cannot be ordered).
 */
public abstract class Visibility {
    public final String name;
    public final boolean isPublicAPI;

    protected Visibility(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    public Integer compareTo(Visibility visibility) {
        // Compares identity, not name: two distinct objects both named private give null, not 0.
        return this == visibility ? Integer.valueOf(0) : null;
    }

    public String getDisplayName() {
        return name;
    }

    public Visibility normalize() {
        return this;
    }
}
