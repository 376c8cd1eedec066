// Stand-in for MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/** A remote interface of a component, served over Java RMI. */
public interface Poolable extends Remote
{
}
