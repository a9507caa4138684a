package ac;

/**
 * Stands for Firebase Messaging's WakeLockHolder under its shrunk name (b = the shared lock).
 */
public final class m_2 {
    public static final Object b = new Object();

    private m_2() {
    }
}
