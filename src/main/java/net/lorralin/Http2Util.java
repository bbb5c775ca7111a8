/*
 * Static helpers for reading HTTP/2 frames: a shared logger named after Http2, the connection
 * preface bytes, a reader for 24-bit big-endian lengths, and padding arithmetic that fails with a
 * protocol error thrown as an IOException.
 */
package net.lorralin;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

import okhttp3.internal.http2.Http2;
import okio.BufferedSource;
import okio.ByteString;

public final class Http2Util {
    public static final Logger logger = Logger.getLogger(Http2.class.getName());
    public static final ByteString connectionPreface = ByteString.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");

    public static int readMedium(BufferedSource source) throws IOException {
        // Reads three bytes big-endian, so 0x00 0x40 0x00 gives 16384; masking with 255 stops
        // negative bytes from sign-extending.
        int high = ((source.readByte() & 255) << 16) | ((source.readByte() & 255) << 8);
        return (source.readByte() & 255) | high;
    }

    public static int payloadLength(int frameLength, byte flags, short padding) {
        int length = frameLength;
        // Flag 8 (PADDED) means one byte of the frame holds the pad length, so it is subtracted
        // first; for example, length 10 with padding 3 gives 9 - 3 = 6.
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding > length) {
            protocolError("PROTOCOL_ERROR padding %s > remaining length %s", new Object[]{Short.valueOf(padding), Integer.valueOf(length)});
            // Unreachable, because protocolError always throws; the statement tells Java the
            // method ends here.
            throw null;
        }
        return (short) (length - padding);
    }

    public static void protocolError(String format, Object... args) {
        try {
            // Locale.US keeps number formatting in the message the same on every device.
            throw new IOException(String.format(Locale.US, format, args));
        } catch (Throwable th) {
            // Lets the checked IOException escape without being declared: sneakyRethrow's
            // unchecked generic cast makes the throw look unchecked.
            throw sneakyRethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
