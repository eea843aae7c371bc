/*
 * Parses a 32-bit ELF file header. Each field is read at its fixed ELF32 offset through a shared
 * reader, using the byte order chosen by the caller. The header then serves as the factory for
 * 32-bit program headers, segments and section headers, passing itself and the same reader to
 * each.
 */
package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.elf.ElfFile.ElfHeader;
import app.elf.ElfFile.ElfProgramHeader;
import app.elf.ElfFile.ElfSectionHeader;
import app.elf.ElfFile.ElfSegment;

public class ElfHeader32 extends ElfHeader {
    private final ElfReader reader;

    public ElfHeader32(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // Four bytes cover the widest field read here, a 32-bit offset. The byte order is set
        // before any read so that multi-byte values decode in the file's endianness.
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        type = reader.readUnsignedShort(buffer, 16);
        phoff = reader.readUnsignedInt(buffer, 28);
        shoff = reader.readUnsignedInt(buffer, 32);
        ehsize = reader.readUnsignedShort(buffer, 40);
        // The unsigned 32-bit flags value is cast to int. Values at or above 0x80000000 become
        // negative but keep their bit pattern.
        flags = (int) reader.readUnsignedInt(buffer, 36);
        phentsize = reader.readUnsignedShort(buffer, 42);
        phnum = reader.readUnsignedShort(buffer, 44);
        shentsize = reader.readUnsignedShort(buffer, 46);
        shnum = reader.readUnsignedShort(buffer, 48);
    }

    @Override
    public ElfProgramHeader getProgramHeader(long phoff) throws IOException {
        return new ElfProgramHeader32(reader, this, phoff);
    }

    @Override
    public ElfSegment getSegment(int index) throws IOException {
        // ElfSegment32 takes its offset from the section header table, which it finds through this
        // header's shoff, shentsize and bigEndian.
        return new ElfSegment32(reader, this, index);
    }

    @Override
    public ElfSectionHeader getSectionHeader(long shoff, int shentsize) throws IOException {
        return new ElfSectionHeader32(reader, this, shoff, shentsize);
    }
}
