package RenneTo;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each instance stays registered in sInstances from construction until dispose(), so
 * disposeAllInstances() can release any instance that is still open.
 */
public class MC extends MWComponentInstance<MC> implements Serializable
{
    /**
     * Tracks all instances of this class to allow them to be disposed together.
     */
    private static final Set<Disposable> sInstances = new HashSet<>();

    /**
     * One signature shared by main and all GetMC overloads: at most one output and one input, with
     * no varargin or varargout.
     */
    private static final MWFunctionSignature sGetMCSignature =
        new MWFunctionSignature(/* max outputs = */          1,
                                /* has varargout = */        false,
                                /* function name = */        "GetMC",
                                /* max inputs = */           1,
                                /* has varargin = */         false);
    
    /**
     * Private constructor, which initializes proxy (MCR interface) and synchronizes
     * access to shared data.
     */
    private MC(final MWMCR mcr) throws MWException
    {
        super(mcr);
        // add this to sInstances
        synchronized(MC.class) {
            // sInstances is a plain HashSet shared by every thread, so all access holds the
            // MC.class lock.
            sInstances.add(this);
        }
    }
    

    /**
     * Constructs a new instance of the RenneTo.MC class.
     */
    public MC() throws MWException
    {
        // Default options read the archive through this package's class loader and extract it to
        // the cache.
        this(RenneToMCRFactory.newInstance());
    }

    /**
     * Returns a component options structure to be used to instantiate the
     * component using a path to the CTF.
     *
     * @param pathToCTF The path to the CTF to be used when instantiating the
     *                  component.
     * @return The component options structure to be used to instantiate the
     *         component.
     */
    private static MWComponentOptions getPathToComponentOptions(String pathToCTF)
    {
        // The same path is both the CTF source and the extraction location.
        return new MWComponentOptions(
            new MWCtfExtractLocation(pathToCTF),
            new MWCtfDirectorySource(pathToCTF)
        );
    }
    
    /**
     * Constructs a new instance of the RenneTo.MC class using the
     * specified path to the CTF archive.
     * @param pathToCTF The path to the CTF archive to use when creating the
     *                  component instance.
     */
    public MC(final String pathToCTF) throws MWException
    {
        this(RenneToMCRFactory.newInstance(getPathToComponentOptions(pathToCTF)));
    }
    
    /**
     * Constructs a new instance of the RenneTo.MC class using the
     * specified component options.
     * @param options The non-default component options to use when creating the
     *                component instance.
     */
    public MC(final MWComponentOptions options) throws MWException
    {
        this(RenneToMCRFactory.newInstance(options));
    }
      
    /**
     * Main method to execute the MCR in standalone mode.
     */
    public static void main (String[] args)
    {
        try {
            MWMCR mcr =
                RenneToMCRFactory.newInstance();
            mcr.runMain(sGetMCSignature,args);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    /**
     * Disposes this instance and removes it from the tracked instances.
     */
    @Override
    public void dispose()
    {
        try {
            super.dispose();
        } finally {
            // This runs in finally, so the instance leaves sInstances even when super.dispose()
            // throws.
            synchronized(MC.class) {
                sInstances.remove(this);
            }
        }
    }
    
    /**
     * Dispose of all instances of this class.
     */
    public static void disposeAllInstances()
    {
        synchronized (MC.class) {
            // iterate over a copy, since dispose() removes from sInstances
            for (Disposable disposable : new ArrayList<>(sInstances)) {
                // Each dispose() takes the MC.class lock again to remove itself. Java locks are
                // reentrant, so this does not deadlock.
                disposable.dispose();
            }
            sInstances.clear();
        }
    }
    
    
    /* GetMC function definitions */
    

          
    /**
     * Invokes the function named GetMC using feval, enabling nargout
     * @param lhs Output arguments
    
     * @param rhs Input arguments
    
     */
     public void GetMC(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sGetMCSignature);
    }
    
      
    /**
     * Invokes the function named GetMC.
    
     * @param lhs Array of MWArray output arguments.
    
     * @param rhs Array of MWArray input arguments.
    
     */
     public void GetMC(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList is backed by lhs, so outputs written into the list appear in the caller's
        // array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sGetMCSignature);
    }
    
          
    /**
     * <p>Invokes the function named GetMC, enabling nargout</p>
     * @param nargout Number of outputs to return.
    
     * @param rhs The inputs to the M function.
    
     * @return Array of length nargout containing the function outputs. Outputs
     * are returned as Object types.
     */
     public Object[] GetMC(int nargout, Object... rhs) throws MWException
    {
        // The array has exactly nargout slots. A negative nargout throws
        // NegativeArraySizeException before any call, and nargout 0 returns an empty array.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                                      MWMCR.getRhsCompat(rhs, sGetMCSignature),
                                      sGetMCSignature);
        return lhs;
    }
    }
