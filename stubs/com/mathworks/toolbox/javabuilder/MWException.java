// Stand-in for MATLAB Runtime's Java API: runs the component's M-code in GNU Octave.
package com.mathworks.toolbox.javabuilder;

/** A failure of the runtime or of the M-code it runs. */
public class MWException extends Exception
{
    /** @param message What went wrong. */
    public MWException(String message)
    {
        super(message);
    }
}
