// Stand-in for MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** The folder that a component's archive is extracted into. */
public class MWCtfExtractLocation
{
    /** A folder named by the component id under java.io.tmpdir. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fFolder;

    /** @param folder The folder to extract into. */
    public MWCtfExtractLocation(String folder)
    {
        fFolder = folder;
    }

    /** @return The folder to extract the given component into. */
    public File getFolder(String componentId)
    {
        return fFolder != null ? new File(fFolder) : new File(System.getProperty("java.io.tmpdir"), componentId);
    }
}
