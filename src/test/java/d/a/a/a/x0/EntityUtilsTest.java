/*
 * Checks EntityUtils against entities built per case from a streaming flag, a content stream and a
 * declared length. Content only records close(), so each case can assert afterwards whether the
 * helper closed the stream. The cases cover consume on streaming, non-streaming, empty and null
 * input, and toByteArray with known, unknown, missing and too-large content.
 */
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

public class EntityUtilsTest {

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

    /**
     * isRepeatable and writeTo are filled in only because AbstractHttpEntity leaves these
     * HttpEntity methods open; EntityUtils calls neither.
     */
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
    public void consumeClosesOnlyAStreamingEntitysContent() throws Exception {
        Content streamed = new Content(new byte[1]);
        EntityUtils.consume(entity(true, streamed, 1));
        assertTrue(streamed.closed);

        Content held = new Content(new byte[1]);
        // The stream stays open because the entity reports itself as not streaming, even though it
        // has content.
        EntityUtils.consume(entity(false, held, 1));
        assertFalse(held.closed);
        // Null content and a null entity only have to return without throwing.
        EntityUtils.consume(entity(true, null, 0));
        EntityUtils.consume(null);
    }

    @Test
    public void toByteArrayReadsTheWholeContentAndClosesIt() throws Exception {
        // 10000 bytes take three 4096-byte reads (4096, 4096, 1808), and filling with (byte) i
        // makes a dropped or misplaced chunk fail the comparison.
        byte[] bytes = new byte[10000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        Content known = new Content(bytes);
        assertArrayEquals(bytes, EntityUtils.toByteArray(entity(true, known, bytes.length)));
        assertTrue(known.closed);
        Content unknown = new Content(bytes);
        // A length of -1 starts from the 4096-byte buffer, which must grow to hold all 10000
        // bytes.
        assertArrayEquals(bytes, EntityUtils.toByteArray(entity(false, unknown, -1)));
        assertTrue(unknown.closed);
        assertNull(EntityUtils.toByteArray(entity(true, null, 0)));
    }

    @Test
    public void toByteArrayRefusesANullOrTooLargeEntity() throws Exception {
        try {
            EntityUtils.toByteArray(null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Entity may not be null", e.getMessage());
        }
        Content huge = new Content(new byte[1]);
        try {
            // Integer.MAX_VALUE + 1L is the smallest length the size check rejects; the long
            // literal keeps the sum from wrapping to a negative int.
            EntityUtils.toByteArray(entity(true, huge, Integer.MAX_VALUE + 1L));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("HTTP entity too large to be buffered in memory", e.getMessage());
        }
        // Closed although the size check threw, since that check runs inside the try whose finally
        // closes the stream.
        assertTrue(huge.closed);
    }
}
