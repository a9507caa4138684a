package future;

/**
 * Stands for the worker's result future (a ListenableFuture of ListenableWorker.Result).
 */
public interface ResultFuture {
}
