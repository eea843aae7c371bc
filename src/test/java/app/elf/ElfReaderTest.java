package app.elf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ElfReaderTest {
    @Test
    public void parsesHeaderAndProgramHeaderOfA64BitElf() throws Exception {
        ByteBuffer b = ByteBuffer.allocate(64 + 56).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[]{0x7F, 'E', 'L', 'F', 2, 1, 1});
        b.putShort(16, (short) 2).putLong(32, 64).putShort(54, (short) 56).putShort(56, (short) 1);
        b.putInt(64, 1).putLong(64 + 8, 0x1000).putLong(64 + 16, 0x400000).putLong(64 + 32, 0x234).putLong(64 + 40, 0x300);
        File f = File.createTempFile("elf", ".so");
        Files.write(f.toPath(), b.array());

        try (ElfReader reader = new ElfReader(f)) {
            ElfFile.ElfHeader header = reader.parseHeader();
            assertTrue(header instanceof ElfHeader64);
            assertEquals(ElfFile.ElfHeader.TYPE_EXEC, header.type);
            assertEquals(64, header.phoff);
            ElfFile.ElfProgramHeader ph = header.getProgramHeader(header.phoff);
            assertEquals(0x1000, ph.offset);
            assertEquals(0x400000, ph.vaddr);
            assertEquals(0x234, ph.filesz);
            assertEquals(0x300, ph.memsz);
        }
    }
}
