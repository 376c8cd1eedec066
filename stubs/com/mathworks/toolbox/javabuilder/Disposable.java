// Stand-in for MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

/** Something that holds resources until it is disposed. */
public interface Disposable
{
    /** Releases the resources held. */
    void dispose();
}
