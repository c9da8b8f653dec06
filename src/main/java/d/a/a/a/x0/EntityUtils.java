/*
 * Reads or releases the content stream of an HTTP entity without changing the entity. consume
 * closes the stream only for streaming entities and treats null at every step as nothing to do.
 * toByteArray rejects a null entity, copies the stream in 4096-byte reads into a growable
 * ByteArrayBuffer sized from the declared length, and closes the stream on every path.
 */
package d.a.a.a.x0;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.util.Args;
import org.apache.http.util.ByteArrayBuffer;

/**
 * Static helpers for an entity's content stream; the caller keeps ownership of the entity itself.
 */
public final class EntityUtils {
    // Closes the content stream of a streaming entity.
    public static void consume(HttpEntity entity) throws IOException {
        if(entity != null) {
            // A null entity, a false isStreaming() or null content is a no-op, so this can be called
            // on any entity without checks.
            if(entity.isStreaming()) {
                // getContent is called only for streaming entities, so a non-streaming entity's
                // stream is never opened or closed here.
                InputStream content = entity.getContent();
                if(content != null) {
                    content.close();
                }

            }
        }
    }

    // Reads the whole entity content into memory; returns null when there is no content.
    public static byte[] toByteArray(HttpEntity entity) throws IOException {
        // Unlike consume, a null entity throws IllegalArgumentException here, with the message
        // Entity may not be null that the tests check.
        Args.notNull(entity, "Entity");
        InputStream content = entity.getContent();
        if(content == null) {
            return null;
        } else {
            byte[] result;
            try {
                // Sizes above Integer.MAX_VALUE are rejected here, so the int cast below cannot
                // wrap to a negative or small value.
                Args.check(entity.getContentLength() <= Integer.MAX_VALUE, "HTTP entity too large to be buffered in memory");
                int capacity = (int)entity.getContentLength();
                // A negative content length cannot be a buffer size, so reading starts with 4096
                // bytes and the buffer grows as needed.
                if(capacity < 0) {
                    capacity = 4096;
                }

                // The declared length is only a first capacity: a declared 10000 gives a
                // 10000-byte buffer, and append grows it if more bytes arrive.
                ByteArrayBuffer buffer = new ByteArrayBuffer(capacity);
                byte[] chunk = new byte[4096];

                while(true) {
                    int count = content.read(chunk);
                    if(count == -1) {
                        result = buffer.toByteArray();
                        break;
                    }

                    // Only count bytes are appended, since one read may fill less than the chunk.
                    buffer.append(chunk, 0, count);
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
