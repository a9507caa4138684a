package tasks;

/**
 * Stands for a library success callback (Play Services OnSuccessListener, RxJava single success).
 */
public interface SuccessListener {
    void onSuccess(Object value);
}
