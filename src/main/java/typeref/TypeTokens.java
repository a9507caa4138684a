/*
 * The anonymous subclass lets Gson capture the type argument Object at runtime.
 */
package typeref;

import com.google.gson.reflect.TypeToken;

public final class TypeTokens {
    public static final TypeToken<Object> TYPE = new TypeToken<Object>() {
    };
}
