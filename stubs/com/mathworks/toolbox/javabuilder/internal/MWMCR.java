// Stand-in for MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** A component's runtime: its extracted M-files, run by octave-cli. */
public class MWMCR implements Disposable
{
    private final File fFolder;
    private volatile boolean fDisposed;

    private MWMCR(File folder)
    {
        fFolder = folder;
    }

    /** Extracts NAME.ctf, a zip of the component's M-files, from the options' source. */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass, String name,
                                    String id, int[] version) throws MWException
    {
        File folder = options.getExtractLocation().getFolder(id);
        try (InputStream ctf = options.getCtfSource().open(name)) {
            if (ctf == null) {
                throw new MWException("No archive " + name + ".ctf in the CTF source");
            }
            ZipInputStream zip = new ZipInputStream(ctf);
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                Path file = folder.toPath().resolve(entry.getName());
                if (!entry.isDirectory()) {
                    Files.createDirectories(file.getParent());
                    Files.copy(zip, file, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new MWException(e.toString());
        }
        return new MWMCR(folder);
    }

    /** Calls the function with nargout lhs.size() and writes its outputs into lhs. */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        // Each output comes back on a line of its own: S and its text, or D and its number.
        String out = run("o = {}; " + (lhs.isEmpty() ? "" : "[o{1:" + lhs.size() + "}] = ")
            + signature.fName + arguments(rhs) + "; for k = 1:numel(o), v = o{k}; "
            + "if ischar(v), printf('S%s\\n', v); else printf('D%.17g\\n', v); end, end");
        int k = 0;
        for (String line : out.split("\n")) {
            if (line.startsWith("S")) {
                lhs.set(k++, line.substring(1));
            } else if (line.startsWith("D")) {
                lhs.set(k++, Double.valueOf(line.substring(1)));
            }
        }
    }

    /** Calls the function as a typed command with text arguments and prints what Octave shows. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.print(run(signature.fName + arguments(Arrays.asList(args))));
    }

    /** @return The inputs as a List. */
    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /** Releases this instance; later calls throw MWException. */
    @Override
    public void dispose()
    {
        fDisposed = true;
    }

    /** A Number goes in as a double, anything else as a char array. */
    private static String arguments(List rhs)
    {
        StringBuilder list = new StringBuilder("(");
        for (Object arg : rhs) {
            list.append(list.length() > 1 ? ", " : "").append(arg instanceof Number
                ? String.valueOf(((Number) arg).doubleValue()) : quote(arg.toString()));
        }
        return list.append(")").toString();
    }

    private static String quote(String text)
    {
        return "'" + text.replace("'", "''") + "'";
    }

    /** Runs code in Octave with the M-files on its path; an Octave error becomes an MWException. */
    private String run(String code) throws MWException
    {
        if (fDisposed) {
            throw new MWException("The MWMCR instance has been disposed");
        }
        try {
            Process octave = new ProcessBuilder("octave-cli", "--norc", "--quiet", "--no-history",
                "--eval", "addpath(" + quote(fFolder.getAbsolutePath()) + "); " + code)
                .redirectErrorStream(true).start();
            String out = new String(octave.getInputStream().readAllBytes());
            if (octave.waitFor() != 0) {
                throw new MWException(out.trim());
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }
}
