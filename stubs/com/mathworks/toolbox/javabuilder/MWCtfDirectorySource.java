// Stand-in for MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the archive FOLDER/NAME.ctf. */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fFolder;

    /** @param folder The folder that holds the archive. */
    public MWCtfDirectorySource(String folder)
    {
        fFolder = folder;
    }

    @Override
    public InputStream open(String componentName) throws IOException
    {
        File ctf = new File(fFolder, componentName + ".ctf");
        return ctf.isFile() ? new FileInputStream(ctf) : null;
    }
}
