// Stand-in for MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/** Where a component's archive NAME.ctf is read from. */
public interface MWCtfSource
{
    /** @return The archive of the named component, or null when there is none. */
    InputStream open(String componentName) throws IOException;
}
