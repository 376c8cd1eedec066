// Stand-in for MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

/** Where a component's archive comes from and where it is extracted. */
public class MWComponentOptions
{
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    /** @param extractLocation Where to extract. @param ctfSource Where to read; may be null. */
    public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource)
    {
        fExtractLocation = extractLocation;
        fCtfSource = ctfSource;
    }

    /** @param options The options to copy. */
    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fExtractLocation, options.fCtfSource);
    }

    /** @return Where the archive is read from, or null. */
    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    /** @param ctfSource Where the archive is read from. */
    public void setCtfSource(MWCtfSource ctfSource)
    {
        fCtfSource = ctfSource;
    }

    /** @return Where the archive is extracted. */
    public MWCtfExtractLocation getExtractLocation()
    {
        return fExtractLocation;
    }
}
