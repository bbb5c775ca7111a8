package net.lorralin;

import com.google.android.gms.internal.ads.w7_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import download.Messages;

import zo.y_2;

/**
 * Writes HTTP/2 frames to sink. Header blocks are HPACK-encoded into buffer first, then moved to
 * sink in frames no larger than maxFrameSize.
 */
public final class Http2Writer implements Closeable {
    public final y_2 sink;
    public final zo.g_2 buffer;
    public int maxFrameSize;
    public boolean closed;
    public final w7_2 hpackWriter;

    public Http2Writer(y_2 sink) {
        this.sink = sink;
        this.buffer = new zo.g_2();
        this.hpackWriter = new w7_2(this.buffer);
        // 16384 (2^14) is the HTTP/2 default maximum frame size.
        this.maxFrameSize = 16384;
    }

    /**
     * Writes the 9-byte frame header: 24-bit length, type, flags, then the 31-bit stream id.
     * Example: length 300 gives the bytes 0x00 0x01 0x2C.
     */
    public final void writeFrameHeader(int streamId, int length, byte type, byte flags) {
        Logger logger = Http2Util.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(f_2.a(false, streamId, length, type, flags));
        }
        // Checked before any byte is written, so an oversized frame never leaves a partial header
        // on sink.
        if (length > this.maxFrameSize) {
            int i = this.maxFrameSize;
            Locale locale = Locale.US;
            String strA = hk.a_2.g("FRAME_SIZE_ERROR length > ", i, length, ": ");
            throw new IllegalArgumentException(strA);
        }
        // The top bit of the stream id is reserved, so any negative id is rejected.
        if ((Integer.MIN_VALUE & streamId) != 0) {
            Locale locale2 = Locale.US;
            String strI = Messages.prefixed(streamId, "reserved bit set: ");
            throw new IllegalArgumentException(strI);
        }
        y_2 out = this.sink;
        out.writeByte((length >>> 16) & 255);
        out.writeByte((length >>> 8) & 255);
        out.writeByte(length & 255);
        out.writeByte(type & 255);
        out.writeByte(flags & 255);
        out.writeInt(streamId & Integer.MAX_VALUE);
    }

    /**
     * Sets closed under the lock before closing sink, so later headers calls fail with "closed".
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        synchronized (this) {
            this.closed = true;
            this.sink.close();
        }
    }

    /**
     * Encodes every header, then sends one HEADERS frame (type 1) and as many CONTINUATION frames
     * (type 9) as the rest needs. END_STREAM (1) goes only on the HEADERS frame. END_HEADERS (4)
     * goes only on the last frame.
     */
    public final void headers(boolean outFinished, int streamId, List headerBlock) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        int count = headerBlock.size();
        for (int i = 0; i < count; i++) {
            b_2 header = (b_2) headerBlock.get(i);
            zo.j_2 name = header.a.r();
            zo.j_2 value = header.b;
            // Looks the header up in the static table first, then in the dynamic table.
            Integer staticNameIndex = (Integer) d.c.get(name);
            int headerIndex;
            int staticIndex;
            if (staticNameIndex != null) {
                int nameIndex = staticNameIndex;
                headerIndex = nameIndex + 1;
                // Only 1-based positions 2 to 7 also try a full name-and-value match, at this
                // entry and the one after it. Other names keep only their name index.
                if (headerIndex >= 2 && headerIndex <= 7) {
                    b_2[] staticTable = d.b;
                    if (staticTable[nameIndex].b.equals(value)) {
                        staticIndex = headerIndex;
                    } else if (staticTable[headerIndex].b.equals(value)) {
                        // Moves to the 1-based index of the following entry. Example: nameIndex 2
                        // gives headerIndex 3, and a match on the following entry gives 4.
                        nameIndex += 2;
                        staticIndex = headerIndex;
                        headerIndex = nameIndex;
                    } else {
                        staticIndex = headerIndex;
                        headerIndex = -1;
                    }
                } else {
                    staticIndex = headerIndex;
                    headerIndex = -1;
                }
            } else {
                staticIndex = -1;
                headerIndex = -1;
            }
            w7_2 hpack = this.hpackWriter;
            // Scans hpack.e only when no full match was found. Positions found there are numbered
            // after all d.b.length entries.
            if (headerIndex == -1) {
                int index = hpack.c + 1;
                while (true) {
                    b_2[] dynamicTable = (b_2[]) hpack.e;
                    if (index >= dynamicTable.length) {
                        break;
                    }
                    if (dynamicTable[index].a.equals(name)) {
                        if (((b_2[]) hpack.e)[index].b.equals(value)) {
                            headerIndex = index - hpack.c + d.b.length;
                            break;
                        }
                        // The first name-only match is kept only when no name index was found
                        // earlier.
                        if (staticIndex == -1) {
                            staticIndex = index - hpack.c + d.b.length;
                        }
                    }
                    index++;
                }
            }
            // The mask and pattern pairs 127/128, 63/64 and 15/0 match the HPACK indexed,
            // incrementally indexed and non-indexed literal forms.
            if (headerIndex != -1) {
                hpack.e(headerIndex, 127, 128);
            } else if (staticIndex == -1) {
                ((zo.g_2) hpack.a).T(64);
                hpack.d(name);
                hpack.d(value);
                hpack.b(header);
            } else if (!name.o(d.a) || b_2.h.equals(name)) {
                hpack.e(staticIndex, 63, 64);
                hpack.d(value);
                hpack.b(header);
            } else {
                hpack.e(staticIndex, 15, 0);
                hpack.d(value);
            }
        }
        long byteCount = this.buffer.C;
        // Example: 40000 bytes at a 16384 limit give HEADERS 16384, CONTINUATION 16384, then
        // CONTINUATION 7232 carrying END_HEADERS.
        int length = (int) Math.min(this.maxFrameSize, byteCount);
        long written = length;
        // END_HEADERS is set here only when the whole block fits in this first frame.
        byte b = byteCount == written ? (byte) 4 : (byte) 0;
        if (outFinished) {
            b = (byte) (b | 1);
        }
        writeFrameHeader(streamId, length, (byte) 1, b);
        this.sink.G(this.buffer, written);
        if (byteCount > written) {
            long remaining = byteCount - written;
            while (remaining > 0) {
                int chunk = (int) Math.min(this.maxFrameSize, remaining);
                long chunkLength = chunk;
                remaining -= chunkLength;
                writeFrameHeader(streamId, chunk, (byte) 9, remaining == 0 ? (byte) 4 : (byte) 0);
                this.sink.G(this.buffer, chunkLength);
            }
        }
    }
}
