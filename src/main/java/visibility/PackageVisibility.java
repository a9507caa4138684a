/*
 * A package visibility kind that ranks above private and below any other kind it is compared with,
 * and that normalizes to public.
 */
package visibility;

import descriptors.DescriptorVisibilities;
import descriptors.Visibility;
import kotlin.jvm.internal.Intrinsics;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override
    public Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // Identity check, so only this exact instance compares as 0.
        if (this == visibility) {
            return 0;
        }
        return DescriptorVisibilities.Private.isPrivate(visibility) ? 1 : -1;
    }

    @Override
    public String getDisplayName() {
        return "public/*package*/";
    }

    @Override
    public Visibility normalize() {
        return DescriptorVisibilities.Public.INSTANCE;
    }
}
