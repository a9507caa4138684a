package descriptors;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stands for a type-token helper: an anonymous subclass of Base records its type argument.
 */
public final class TypeToken {
    private TypeToken() {
    }

    public abstract static class Base<T> {
        public final Type type;

        protected Base() {
            type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
    }
}
