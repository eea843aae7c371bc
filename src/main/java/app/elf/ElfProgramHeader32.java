package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.elf.ElfFile.ElfHeader;
import app.elf.ElfFile.ElfProgramHeader;

/** The 32-bit program header entry that starts at file offset phoff. */
public class ElfProgramHeader32 extends ElfProgramHeader {
    public ElfProgramHeader32(ElfReader reader, ElfHeader header, long phoff) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        offset = reader.readUnsignedInt(buffer, phoff + 4);
        vaddr = reader.readUnsignedInt(buffer, phoff + 8);
        filesz = reader.readUnsignedInt(buffer, phoff + 16);
        memsz = reader.readUnsignedInt(buffer, phoff + 20);
    }
}
