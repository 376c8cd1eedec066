// Stand-in for MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

/** Reads the archive as the resource NAME.ctf beside a class. */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fAnchor;

    /** @param anchor The class whose package holds the archive. */
    public MWCtfClassLoaderSource(Class<?> anchor)
    {
        fAnchor = anchor;
    }

    @Override
    public InputStream open(String componentName)
    {
        return fAnchor.getResourceAsStream(componentName + ".ctf");
    }
}
