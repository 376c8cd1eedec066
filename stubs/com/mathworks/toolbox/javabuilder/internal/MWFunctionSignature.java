// Stand-in for MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder.internal;

/** An M-function's name and arity; Octave itself checks the arity. */
public class MWFunctionSignature
{
    final String fName;

    /** Describes the M-function name. */
    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                               boolean hasVarargin)
    {
        fName = name;
    }
}
