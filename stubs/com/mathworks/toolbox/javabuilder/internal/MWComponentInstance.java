// Stand-in for MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/** Base of a component's class: holds the runtime that runs its functions. */
public class MWComponentInstance<T> implements Disposable
{
    /** The runtime of this instance. */
    protected final MWMCR fMCR;

    /** @param mcr The runtime of this instance. */
    protected MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    /** Disposes the runtime. */
    @Override
    public void dispose()
    {
        fMCR.dispose();
    }
}
