package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.elf.ElfFile.ElfHeader;
import app.elf.ElfFile.ElfSectionHeader;

/** Entry number shentsize of the 64-bit table at shoff (16-byte entries: tag, value). */
public class ElfSectionHeader64 extends ElfSectionHeader {
    public ElfSectionHeader64(ElfReader reader, ElfHeader header, long shoff, int shentsize) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        offset = reader.readLong(buffer, shoff + shentsize * 16L);
        size = reader.readLong(buffer, shoff + shentsize * 16L + 8);
    }
}
