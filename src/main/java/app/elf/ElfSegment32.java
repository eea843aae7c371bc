package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.elf.ElfFile.ElfHeader;
import app.elf.ElfFile.ElfSegment;

public class ElfSegment32 extends ElfSegment {
    public ElfSegment32(ElfReader file, ElfHeader header, int index) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Reads 4 unsigned bytes at shoff + index * shentsize + 28. For example, shoff 0x1000,
        // shentsize 40 and index 2 give 0x106C.
        offset = file.readUnsignedInt(buffer, header.shoff + (index * header.shentsize) + 28);
    }
}
