// Stand-in for MATLAB Runtime's Java API: runs the component's M-code in GNU Octave.
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/** A remote interface of a component, served over Java RMI. */
public interface Poolable extends Remote
{
}
