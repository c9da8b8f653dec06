// Stand-in for Google Play services' task success listener: no Play services here.
package c.c.b.b.h;

public interface e<T> {
    void a(T result);
}
