/*
 * A protected-and-package visibility kind that ranks above private and below other kinds, and that
 * normalizes to public.
 */
package visibility;

import descriptors.DescriptorVisibilities;
import descriptors.Visibility;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectedOrPackageVisibility extends Visibility {
    public static final ProtectedOrPackageVisibility INSTANCE = new ProtectedOrPackageVisibility();

    public ProtectedOrPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // Uses areEqual, which compares with equals, rather than the identity check that
        // PackageVisibility uses.
        if (Intrinsics.areEqual(this, visibility)) {
            return 0;
        }
        // Returns null for Local, meaning the two cannot be ordered. A private argument gives 1
        // and any other argument gives -1.
        return visibility == DescriptorVisibilities.Local.INSTANCE ? null : DescriptorVisibilities.Private.isPrivate(visibility) ? 1 : -1;
    }

    @Override
    public String getDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    public Visibility normalize() {
        return DescriptorVisibilities.Public.INSTANCE;
    }
}
