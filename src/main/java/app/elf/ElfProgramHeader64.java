package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.elf.ElfFile.ElfHeader;
import app.elf.ElfFile.ElfProgramHeader;

/** The 64-bit program header entry that starts at file offset phoff. */
public class ElfProgramHeader64 extends ElfProgramHeader {
    public ElfProgramHeader64(ElfReader reader, ElfHeader header, long phoff) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        offset = reader.readLong(buffer, phoff + 8);
        vaddr = reader.readLong(buffer, phoff + 16);
        filesz = reader.readLong(buffer, phoff + 32);
        memsz = reader.readLong(buffer, phoff + 40);
    }
}
