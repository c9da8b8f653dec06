package d.a.a.a.x0;

/**
 * Argument checks that throw IllegalArgumentException.
 */
public final class a_2 {
    public static <T> T a(T argument, String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return argument;
    }

    public static void a(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
