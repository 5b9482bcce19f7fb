package lib.network.core.model;

/**
 * A result as BaseObserver receives it: the data, or the error when there is none.
 */
public class ResultResponse<T> {
    public T data;
    public Throwable error;
}
