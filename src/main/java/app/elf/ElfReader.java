package app.elf;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

/**
 * Reads an ELF file: the identification bytes pick the 32- or 64-bit header and the byte order,
 * the header classes then read their fields at fixed offsets through this reader.
 */
public class ElfReader implements Closeable {
    private static final int MAGIC = 0x464C457F; // "\177ELF" read little-endian
    private final FileInputStream input;
    private final FileChannel channel;

    public ElfReader(File file) throws IOException {
        input = new FileInputStream(file);
        channel = input.getChannel();
    }

    public ElfFile.ElfHeader parseHeader() throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        if (readUnsignedInt(buffer, 0) != MAGIC) {
            throw new IOException("not an ELF file");
        }
        int elfClass = readByte(buffer, 4);
        boolean bigEndian = readByte(buffer, 5) == ElfFile.ElfHeader.ENDIAN_MSB;
        if (elfClass == ElfFile.ElfHeader.TYPE_REL) {
            return new ElfHeader32(bigEndian, this);
        } else if (elfClass == ElfFile.ElfHeader.TYPE_EXEC) {
            return new ElfHeader64(bigEndian, this);
        }
        throw new IOException("unknown ELF class " + elfClass);
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    public long readUnsignedInt(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public int readUnsignedShort(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 2);
        return buffer.getShort() & 0xFFFF;
    }

    private int readByte(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 1);
        return buffer.get() & 0xFF;
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.clear();
        buffer.limit(length);
        long position = offset;
        while (buffer.hasRemaining()) {
            int n = channel.read(buffer, position);
            if (n < 0) {
                throw new EOFException();
            }
            position += n;
        }
        buffer.flip();
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
