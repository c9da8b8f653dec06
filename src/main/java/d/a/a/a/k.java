package d.a.a.a;

import java.io.IOException;
import java.io.InputStream;

/**
 * An HTTP entity: content that is sent or received with a message.
 */
public interface k {
    // Whether the content is streamed from a connection rather than held.
    boolean g();

    // The content stream, or null when there is no content.
    InputStream l0() throws IOException;

    // The content length in bytes, negative when it is unknown.
    long m();
}
