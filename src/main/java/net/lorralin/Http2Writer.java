/*
 * Writes HTTP/2 frames to a BufferedSink. writeFrameHeader emits the 9-byte frame header, and
 * headers HPACK-encodes a header list into an internal buffer, then sends it as one HEADERS frame
 * followed by CONTINUATION frames split at maxFrameSize. Header encoding tries a static table
 * match, then the writer's dynamic table, and otherwise falls back to a literal form. close sets
 * closed and closes the sink under a lock, and headers refuses to run once closed.
 */
package net.lorralin;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;
import okhttp3.internal.http2.Http2;
import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

public final class Http2Writer implements Closeable {
    public final BufferedSink sink;
    /**
     * Holds the HPACK-encoded header bytes until headers drains them into sink.
     */
    public final Buffer buffer;
    /**
     * Largest payload per frame; starts at 16384, the HTTP/2 default.
     */
    public int maxFrameSize;
    /**
     * Set by close; headers checks it before encoding anything.
     */
    public boolean closed;
    public final Hpack.Writer hpackWriter;

    public Http2Writer(BufferedSink sink) {
        this.sink = sink;
        this.buffer = new Buffer();
        this.hpackWriter = new Hpack.Writer(this.buffer);
        this.maxFrameSize = 16384;
    }

    /**
     * Layout: 24-bit length, type byte, flags byte, then a 31-bit stream id.
     */
    public final void writeFrameHeader(int streamId, int length, byte type, byte flags) throws IOException {
        Logger logger = Http2Util.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(Http2.INSTANCE.frameLog(false, streamId, length, type, flags));
        }
        // Rejects payloads larger than maxFrameSize, for example length 20000 with the default
        // 16384.
        if (length > this.maxFrameSize) {
            String message = "FRAME_SIZE_ERROR length > " + this.maxFrameSize + ": " + length;
            throw new IllegalArgumentException(message);
        }
        // Integer.MIN_VALUE masks the top bit, the reserved bit of the stream id, so any id with
        // it set is refused.
        if ((Integer.MIN_VALUE & streamId) != 0) {
            String message = "reserved bit set: " + streamId;
            throw new IllegalArgumentException(message);
        }
        BufferedSink out = this.sink;
        out.writeByte((length >>> 16) & 255);
        out.writeByte((length >>> 8) & 255);
        out.writeByte(length & 255);
        out.writeByte(type & 255);
        out.writeByte(flags & 255);
        // Masking with Integer.MAX_VALUE keeps the reserved bit zero on the wire.
        out.writeInt(streamId & Integer.MAX_VALUE);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        synchronized (this) {
            // closed is set before sink.close, so a later headers call fails with IOException even
            // if sink.close throws.
            this.closed = true;
            this.sink.close();
        }
    }

    /**
     * Encodes every header into buffer, then sends a HEADERS frame and as many CONTINUATION frames
     * as needed.
     */
    public final void headers(boolean outFinished, int streamId, List headerBlock) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        int count = headerBlock.size();
        for (int i = 0; i < count; i++) {
            Header header = (Header) headerBlock.get(i);
            // Names are lowercased before lookup, because HTTP/2 requires lowercase header names.
            ByteString name = header.name.toAsciiLowercase();
            ByteString value = header.value;
            // Looks the header up in the static table first, then in the dynamic table.
            Integer staticNameIndex = (Integer) Hpack.INSTANCE.getNAME_TO_FIRST_INDEX().get(name);
            int headerIndex;
            int staticIndex;
            if (staticNameIndex != null) {
                int nameIndex = staticNameIndex;
                // The table position is 0-based, while the HPACK index sent on the wire is
                // 1-based.
                headerIndex = nameIndex + 1;
                // Only indices 2 to 7, where the static table lists the same name with two values,
                // are checked for a full match against the found entry or the next one.
                if (headerIndex >= 2 && headerIndex <= 7) {
                    Header[] staticTable = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
                    // A match on the found entry sends its index; for example, :method GET gives
                    // 2.
                    if (staticTable[nameIndex].value.equals(value)) {
                        staticIndex = headerIndex;
                    } else if (staticTable[headerIndex].value.equals(value)) {
                        nameIndex += 2;
                        staticIndex = headerIndex;
                        headerIndex = nameIndex;
                    } else {
                        // Name-only match: staticIndex is kept so the header can go out as a
                        // literal with an indexed name.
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
            Hpack.Writer hpack = this.hpackWriter;
            // Scans hpack.dynamicTable only when no full match was found. Positions found there are
            // numbered after all static table entries.
            if (headerIndex == -1) {
                int index = HpackWriters.nextHeaderIndex(hpack) + 1;
                while (true) {
                    Header[] dynamicTable = hpack.dynamicTable;
                    if (index >= dynamicTable.length) {
                        break;
                    }
                    if (dynamicTable[index].name.equals(name)) {
                        if (hpack.dynamicTable[index].value.equals(value)) {
                            // Converts the array position to an HPACK index after the 61 static
                            // entries; for example, an array of length 8 with nextHeaderIndex 6
                            // and a match at 7 gives 7 - 6 + 61 = 62, the first dynamic index.
                            headerIndex = index - HpackWriters.nextHeaderIndex(hpack) + Hpack.INSTANCE.getSTATIC_HEADER_TABLE().length;
                            break;
                        }
                        // A dynamic name-only match is used only when there is no static name
                        // match, and only the first one found.
                        if (staticIndex == -1) {
                            staticIndex = index - HpackWriters.nextHeaderIndex(hpack) + Hpack.INSTANCE.getSTATIC_HEADER_TABLE().length;
                        }
                    }
                    index++;
                }
            }
            if (headerIndex != -1) {
                // Indexed header field: a 7-bit prefix with the top bit set.
                hpack.writeInt(headerIndex, 127, 128);
            } else if (staticIndex == -1) {
                // Literal with incremental indexing and a new name: a 0x40 byte, then the name and
                // value strings, after which the header enters the dynamic table.
                this.buffer.writeByte(64);
                hpack.writeByteString(name);
                hpack.writeByteString(value);
                HpackWriters.insertIntoDynamicTable(hpack, header);
            } else if (!name.startsWith(Header.PSEUDO_PREFIX) || Header.TARGET_AUTHORITY.equals(name)) {
                hpack.writeInt(staticIndex, 63, 64);
                hpack.writeByteString(value);
                HpackWriters.insertIntoDynamicTable(hpack, header);
            } else {
                // Literal without indexing, with a 4-bit prefix and a zero pattern.
                hpack.writeInt(staticIndex, 15, 0);
                hpack.writeByteString(value);
            }
        }
        long byteCount = this.buffer.size();
        // Only the first maxFrameSize bytes go into the HEADERS frame (type 1).
        int length = (int) Math.min(this.maxFrameSize, byteCount);
        long written = length;
        // Flag 4 is END_HEADERS, set only when the whole block fits in one frame; flag 1 is
        // END_STREAM.
        byte flags = byteCount == written ? (byte) 4 : (byte) 0;
        if (outFinished) {
            flags = (byte) (flags | 1);
        }
        writeFrameHeader(streamId, length, (byte) 1, flags);
        this.sink.write(this.buffer, written);
        // The rest goes out in CONTINUATION frames (type 9), and only the last one carries
        // END_HEADERS; for example, 40000 bytes with 16384-byte frames gives HEADERS 16384, then
        // CONTINUATION 16384 and 7232.
        if (byteCount > written) {
            long remaining = byteCount - written;
            while (remaining > 0) {
                int chunk = (int) Math.min(this.maxFrameSize, remaining);
                long chunkLength = chunk;
                remaining -= chunkLength;
                writeFrameHeader(streamId, chunk, (byte) 9, remaining == 0 ? (byte) 4 : (byte) 0);
                this.sink.write(this.buffer, chunkLength);
            }
        }
    }
}
