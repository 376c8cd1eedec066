// Stand-in for MATLAB Runtime's Java API: runs the component's M-code in GNU Octave.
package com.mathworks.toolbox.javabuilder;

/** Something that holds resources until it is disposed. */
public interface Disposable
{
    /** Releases the resources held. */
    void dispose();
}
