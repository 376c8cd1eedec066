package RenneTo;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Pooled remote counterpart of MC. Every method can fail with RemoteException. GetMC mirrors the
 * nargout overload of MC.
 */
public interface MCRemote extends Poolable
{
    
    /**
     * Disposes the MCR class
     * @throws RemoteException RMI failure
     */
    public void dispose() throws RemoteException;
    /* GetMC function definitions */
       
          
    /**
     * Invokes the function named GetMC.
    
     * @param nargout Number of outputs to return.
    
     * @param rhs The inputs to the M function.
    
     * @return Array of length nargout containing the function outputs. Outputs
     * are returned as Object types.
     */
    public Object[] GetMC(int nargout, Object... rhs) throws RemoteException;
    }
