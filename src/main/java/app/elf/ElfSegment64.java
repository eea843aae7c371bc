package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.elf.ElfFile.ElfHeader;
import app.elf.ElfFile.ElfSegment;

public class ElfSegment64 extends ElfSegment {
    public ElfSegment64(ElfReader file, ElfHeader header, int index) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Reads at shoff + index * shentsize + 44. For example, shoff 0x2000, shentsize 64 and
        // index 1 give 0x206C.
        offset = file.readUnsignedInt(buffer, header.shoff + (index * header.shentsize) + 44);
    }
}
