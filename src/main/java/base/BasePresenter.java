package base;

/**
 * A presenter of a view V; screens keep the one createPresenter() gives.
 */
public interface BasePresenter<V extends ViewContract> {
}
