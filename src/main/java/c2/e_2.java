package c2;

import java.util.Iterator;

/**
 * Stands for a shrunk library sequence over an Iterable (d = of, w = its iterator).
 */
public final class e_2 {
    public final Iterator w;

    private e_2(Iterator w) {
        this.w = w;
    }

    public static e_2 d(Iterable items) {
        return new e_2(items.iterator());
    }
}
