/*
 * Models ELF file structures abstractly. A header keeps the file type, the program and section
 * table offsets, entry sizes, counts and byte order, and builds program headers, segments and
 * section headers through its factory methods. Those objects only hold the offsets and sizes they
 * read. Subclasses supply the 32-bit or 64-bit field layout.
 */
package app.elf;

import java.io.IOException;

abstract public interface ElfFile {
    abstract class ElfHeader {
        /**
         * These match the ELF header type field, where 1 is relocatable and 2 is executable.
         * ENDIAN_MSB is the identification byte value for big-endian data.
         */
        public static final int TYPE_REL = 1;
        public static final int TYPE_EXEC = 2;
        public static final int ENDIAN_MSB = 2;

        public int type;
        public long phoff;
        public long shoff;
        public int ehsize;
        public int flags;
        public int phentsize;
        public int phnum;
        public int shentsize;
        public int shnum;
        public boolean bigEndian;

        public abstract ElfProgramHeader getProgramHeader(long phoff) throws IOException;
        public abstract ElfSegment getSegment(int index) throws IOException;
        public abstract ElfSectionHeader getSectionHeader(long shoff, int shentsize) throws IOException;
    }

    abstract class ElfProgramHeader {
        /**
         * These match the program header type values for loadable and dynamic segments.
         */
        public static final int TYPE_LOAD = 1;
        public static final int TYPE_DYNAMIC = 2;

        public long offset;
        public long vaddr;
        public long filesz;
        public long memsz;
    }

    abstract class ElfSegment {
        public long offset;
    }

    abstract class ElfSectionHeader {
        public static final int TYPE_NULL = 0;
        public static final int TYPE_PROGBITS = 1;
        public static final int TYPE_DYNSYM = 5;

        public long offset;
        public long size;
    }
}
