package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.elf.ElfFile.ElfHeader;
import app.elf.ElfFile.ElfSectionHeader;

/** Entry number shentsize of the 32-bit table at shoff (8-byte entries: tag, value). */
public class ElfSectionHeader32 extends ElfSectionHeader {
    public ElfSectionHeader32(ElfReader reader, ElfHeader header, long shoff, int shentsize) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        offset = reader.readUnsignedInt(buffer, shoff + shentsize * 8L);
        size = reader.readUnsignedInt(buffer, shoff + shentsize * 8L + 4);
    }
}
