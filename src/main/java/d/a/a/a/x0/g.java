package d.a.a.a.x0;

import d.a.a.a.k;

import java.io.IOException;
import java.io.InputStream;

/**
 * Static helpers for an entity's content stream; the caller keeps ownership of the entity itself.
 */
public final class g {
    // Closes the content stream of a streaming entity.
    public static void a(k entity) throws IOException {
        if(entity != null) {
            // A null entity, a false g() or null content is a no-op, so this can be called on any
            // entity without checks.
            if(entity.g()) {
                InputStream content = entity.l0();
                if(content != null) {
                    content.close();
                }

            }
        }
    }

    // Reads the whole entity content into memory; returns null when there is no content.
    public static byte[] b(k entity) throws IOException {
        a_2.a(entity, "Entity");
        InputStream content = entity.l0();
        if(content == null) {
            return null;
        } else {
            byte[] result;
            try {
                // Sizes above Integer.MAX_VALUE are rejected here, so the int cast below cannot
                // wrap to a negative or small value.
                a_2.a(entity.m() <= 2147483647L, "HTTP entity too large to be buffered in memory");
                int capacity = (int)entity.m();
                // A negative m() cannot be a buffer size, so reading starts with 4096 bytes and
                // the buffer grows as needed.
                if(capacity < 0) {
                    capacity = 4096;
                }

                c_2 buffer = new c_2(capacity);
                byte[] chunk = new byte[4096];

                while(true) {
                    int count = content.read(chunk);
                    if(count == -1) {
                        result = buffer.g();
                        break;
                    }

                    buffer.a(chunk, 0, count);
                }
            } finally {
                // Runs even when the size check or a read throws, so the stream is closed on every
                // path.
                content.close();
            }

            return result;
        }
    }
}
