/* Stand-in for a third-party FOP 0.20.x TIFF renderer no registry serves (com.multiconn.fop): makes TIFF renderers. */
package com.multiconn.fop;

public final class TIFFRendererFactory {

    private TIFFRendererFactory() {}

    public static TIFFRenderer newTIFFRenderer() {
        return new TIFFRenderer();
    }
}
