/*
 * Holds three singleton visibilities built through private constructors, so each exists only once
 * and identity comparisons between them hold. Only Public is flagged as public API.
 */
package descriptors;

/**
 * Stands for kotlin-reflect's DescriptorVisibilities: the private, public and local visibilities.
 */
public final class DescriptorVisibilities {
    private DescriptorVisibilities() {
    }

    public static final class Private extends Visibility {
        public static final Private INSTANCE = new Private();

        private Private() {
            super("private", false);
        }

        /**
         * Checks the type, so any Private instance counts; with the single INSTANCE this equals an
         * identity check.
         */
        public static boolean isPrivate(Visibility visibility) {
            return visibility instanceof Private;
        }
    }

    public static final class Public extends Visibility {
        public static final Public INSTANCE = new Public();

        private Public() {
            super("public", true);
        }
    }

    public static final class Local extends Visibility {
        public static final Local INSTANCE = new Local();

        private Local() {
            super("local", false);
        }
    }
}
