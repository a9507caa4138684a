package reactive;

/**
 * Stands for RxJava's ObservableOnSubscribe under the name the callback copy uses.
 */
public interface SubscribeHandler {
    void onSubscribe(Emitter emitter);
}
