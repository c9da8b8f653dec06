// Stand-in for Google Play services' Task: no Play services here. A task is made already done,
// succeeded with a result or failed with an exception, and calls the matching listener at once.
package c.c.b.b.h;

public class g<T> {
    private final T result;
    private final Exception exception;

    private g(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> g<T> succeeded(T result) {
        return new g<T>(result, null);
    }

    public static <T> g<T> failed(Exception exception) {
        return new g<T>(null, exception);
    }

    public g<T> a(e<T> listener) {
        if (exception == null) {
            listener.a(result);
        }
        return this;
    }

    public g<T> a(d_2 listener) {
        if (exception != null) {
            listener.a(exception);
        }
        return this;
    }
}
