package verify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The anti-addiction check: an ID number with a wrong check character or date is refused. */
public class ChickenReporterTest {

    @Test
    public void idCheck() {
        assertTrue(ChickenReporter.isValidIdCard("11010519491231002X"));
        assertFalse(ChickenReporter.isValidIdCard("110105194912310021"));
        assertFalse(ChickenReporter.isValidIdCard("110105194902300028"));
        assertTrue(ChickenReporter.isValidName("张三"));
        assertFalse(ChickenReporter.isValidName("Zhang3"));
    }
}
