/*
 * Parses a 64-bit ELF file header at the ELF64 field offsets, in the byte order chosen by the
 * caller. The table offsets are read as full 64-bit values. The header then acts as the factory
 * for 64-bit program headers, segments and section headers, sharing its reader with each of them.
 */
package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.elf.ElfFile.ElfHeader;
import app.elf.ElfFile.ElfProgramHeader;
import app.elf.ElfFile.ElfSectionHeader;
import app.elf.ElfFile.ElfSegment;

public class ElfHeader64 extends ElfHeader {
    final private ElfReader reader;

    public ElfHeader64(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // Eight bytes hold the widest field, the 64-bit phoff and shoff values. The byte order
        // must be set before the first read.
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        type = reader.readUnsignedShort(buffer, 16);
        phoff = reader.readLong(buffer, 32);
        shoff = reader.readLong(buffer, 40);
        ehsize = reader.readUnsignedShort(buffer, 52);
        // Builds the 32-bit flags from two 16-bit halves, with the half order depending on
        // endianness. For example, big-endian bytes 00 01 00 02 give 0x0001 << 16 | 0x0002 =
        // 0x00010002. Little-endian bytes 02 00 01 00 give 0x0002 | 0x0001 << 16, which is the
        // same value.
        flags = bigEndian
                ? (reader.readUnsignedShort(buffer, 48) << 16) | reader.readUnsignedShort(buffer, 50)
                : reader.readUnsignedShort(buffer, 48) | (reader.readUnsignedShort(buffer, 50) << 16);
        phentsize = reader.readUnsignedShort(buffer, 54);
        phnum = reader.readUnsignedShort(buffer, 56);
        shentsize = reader.readUnsignedShort(buffer, 58);
        shnum = reader.readUnsignedShort(buffer, 60);
    }

    @Override
    public ElfProgramHeader getProgramHeader(long phoff) throws IOException {
        return new ElfProgramHeader64(reader, this, phoff);
    }

    @Override
    public ElfSegment getSegment(int index) throws IOException {
        return new ElfSegment64(reader, this, index);
    }

    @Override
    public ElfSectionHeader getSectionHeader(long shoff, int shentsize) throws IOException {
        return new ElfSectionHeader64(reader, this, shoff, shentsize);
    }
}
