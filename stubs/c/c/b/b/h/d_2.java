// Stand-in for Google Play services' task failure listener: no Play services here.
package c.c.b.b.h;

public interface d_2 {
    void a(Exception e);
}
