package typeref;

import descriptors.TypeToken;

public final class TypeTokens {
    /**
     * An anonymous subclass, so the Object type argument is recorded in its generic superclass.
     */
    public static final TypeToken.Base<Object> TYPE = new TypeToken.Base<Object>() {
    };
}
