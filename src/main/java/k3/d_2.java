package k3;

/**
 * Stands for Glide's StateVerifier under its shrunk name; b_2 is the default verifier whose flag a
 * says the object is released.
 */
public abstract class d_2 {
    public static final class b_2 extends d_2 {
        public volatile boolean a;
    }
}
