/*
 * A protected-static visibility kind with its own display name that normalizes to public. It keeps
 * the comparison it inherits from Visibility rather than overriding it.
 */
package visibility;

import descriptors.DescriptorVisibilities;
import descriptors.Visibility;

public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    public String getDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {
        return DescriptorVisibilities.Public.INSTANCE;
    }
}
