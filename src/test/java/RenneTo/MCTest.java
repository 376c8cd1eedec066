/*
 * Exercises MC directly: its command-line main, the three forms of GetMC, construction from an
 * archive folder or from options, disposal of one or all instances, and its error paths. Each
 * estimate must land within 0.1 of pi.
 */
package RenneTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MCTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static void assertNearPi(Object estimate)
    {
        assertEquals(Math.PI, (Double) estimate, 0.1);
    }

    @Test
    public void mainPrintsAnEstimate()
    {
        // The real System.out is restored in finally, so later tests print normally even if main
        // throws.
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown));
        try {
            MC.main(new String[] {"20000"});
        } finally {
            System.setOut(out);
        }
        assertTrue(shown.toString(), shown.toString().startsWith("ans = "));
        // substring(6) drops the six characters of "ans = " before parsing the number.
        assertNearPi(Double.valueOf(shown.toString().substring(6).trim()));
    }

    @Test
    public void getMCInItsThreeForms() throws MWException
    {
        MC mc = new MC();
        try {
            // A one-slot list with a null placeholder: the output is written into that slot in
            // place.
            List lhs = new ArrayList(Arrays.asList((Object) null));
            mc.GetMC(lhs, Arrays.asList(20000));
            assertNearPi(lhs.get(0));
            Object[] out = new Object[1];
            mc.GetMC(out, new Object[] {20000});
            assertNearPi(out[0]);
            assertNearPi(mc.GetMC(1, 20000)[0]);
        } finally {
            mc.dispose();
        }
    }

    @Test
    public void startsFromAnArchiveFolder() throws Exception
    {
        // This folder holds the built archive; the empty temporary folder below holds none, so
        // that constructor throws.
        MC mc = new MC("target/classes/RenneTo");
        assertNearPi(mc.GetMC(1, "20000")[0]);
        mc.dispose();
        assertThrows(MWException.class, () -> new MC(tmp.getRoot().getPath()));
    }

    @Test
    public void optionsWithoutSourceUseTheDefaultArchive() throws MWException
    {
        // Options with a null CTF source; the estimate still comes back, so a default archive is
        // used.
        MC mc = new MC(new MWComponentOptions(new MWCtfExtractLocation(tmp.getRoot().getPath()), null));
        assertNearPi(mc.GetMC(1, 20000)[0]);
        mc.dispose();
    }

    @Test
    public void disposedInstancesRefuseCalls() throws MWException
    {
        MC one = new MC();
        MC two = new MC();
        one.dispose();
        assertThrows(MWException.class, () -> one.GetMC(1, 10));
        assertEquals(1, two.GetMC(1, 10).length);
        // Reaches two even though it was never disposed on its own.
        MC.disposeAllInstances();
        assertThrows(MWException.class, () -> two.GetMC(1, 10));
    }

    @Test
    public void errorPaths() throws MWException
    {
        MC mc = new MC();
        try {
            assertThrows(MWException.class, () -> mc.GetMC(2, 10));
            // A negative output count fails as a negative array size, while zero outputs gives an
            // empty array.
            assertThrows(NegativeArraySizeException.class, () -> mc.GetMC(-1, 10));
            assertEquals(0, mc.GetMC(0, 10).length);
            // Text that the M-function cannot use as a number makes Octave fail, and its printed
            // error, containing "error: ", becomes the message.
            MWException e = assertThrows(MWException.class, () -> mc.GetMC(1, "abc"));
            assertTrue(e.getMessage(), e.getMessage().contains("error: "));
        } finally {
            mc.dispose();
        }
    }
}
