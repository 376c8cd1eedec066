package RenneTo;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;

/**
 * Creates MCR instances for this component using its default options.
 */
public class RenneToMCRFactory implements Serializable
{
    /**
     * Private constructor to prevent instantiation.
     */
    private RenneToMCRFactory() {
    }
    
    /** Holds component specific information */
    private static final String sComponentId =
        "RenneTo_493a02ed-7305-42b7-b8bc-6c2e76873145";

    /** Component name */
    private static final String sComponentName =
        "RenneTo";
    
    
    /** Pointer to default component options */
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(RenneToMCRFactory.class)
        );

    /**
     * Creates an MCR instance using the component options.
     *
     * @param componentOptions Component Options that specify the options to
     * be used to create the MCR. If the options specify no CTF source, the
     * default CTF source is used.
     *
     * @return MWMCR MCR component configured using the component options
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions)
        throws MWException
    {
        // A null componentOptions throws NullPointerException here. Options without a CTF source
        // are copied before the default source is set, so neither the caller's object nor the
        // shared defaults are modified. The default options already have a source, so
        // newInstance() never takes this branch.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // The component name, id and version triple are passed unchanged to identify this
        // component's archive.
        return MWMCR.newInstance(
            componentOptions, RenneToMCRFactory.class, sComponentName, 
            sComponentId, new int[]{9,10,0}
        );
    }

    /**
     * Creates an MCR instance using the default component options.
     *
     * @return An MWMCR instance. 
     */
    public static MWMCR newInstance() throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
}
