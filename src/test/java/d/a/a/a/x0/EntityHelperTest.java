package d.a.a.a.x0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.AbstractHttpEntity;
import org.junit.Test;

public class EntityHelperTest {

    static class Content extends ByteArrayInputStream {
        boolean closed;

        Content(byte[] bytes) {
            super(bytes);
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    static HttpEntity entity(final boolean streaming, final InputStream content, final long length) {
        return new AbstractHttpEntity() {
            @Override
            public boolean isStreaming() {
                return streaming;
            }

            @Override
            public InputStream getContent() {
                return content;
            }

            @Override
            public long getContentLength() {
                return length;
            }

            @Override
            public boolean isRepeatable() {
                return false;
            }

            @Override
            public void writeTo(OutputStream out) {
            }
        };
    }

    @Test
    public void aClosesOnlyAStreamingEntitysContent() throws Exception {
        Content streamed = new Content(new byte[1]);
        g.a(entity(true, streamed, 1));
        assertTrue(streamed.closed);

        Content held = new Content(new byte[1]);
        g.a(entity(false, held, 1));
        assertFalse(held.closed);
        g.a(entity(true, null, 0));
        g.a(null);
    }

    @Test
    public void bReadsTheWholeContentAndClosesIt() throws Exception {
        byte[] bytes = new byte[10000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        Content known = new Content(bytes);
        assertArrayEquals(bytes, g.b(entity(true, known, bytes.length)));
        assertTrue(known.closed);
        Content unknown = new Content(bytes);
        assertArrayEquals(bytes, g.b(entity(false, unknown, -1)));
        assertTrue(unknown.closed);
        assertNull(g.b(entity(true, null, 0)));
    }

    @Test
    public void bRefusesANullOrTooLargeEntity() throws Exception {
        try {
            g.b(null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Entity may not be null", e.getMessage());
        }
        Content huge = new Content(new byte[1]);
        try {
            g.b(entity(true, huge, Integer.MAX_VALUE + 1L));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("HTTP entity too large to be buffered in memory", e.getMessage());
        }
        assertTrue(huge.closed);
    }
}
