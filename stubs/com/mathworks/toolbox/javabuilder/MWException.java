// Stand-in for MATLAB Runtime's Java API.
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
