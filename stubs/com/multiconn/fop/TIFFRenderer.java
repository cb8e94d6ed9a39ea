/* Stand-in for a third-party FOP 0.20.x TIFF renderer no registry serves (com.multiconn.fop): renders the formatted pages to a multi-page TIFF. */
package com.multiconn.fop;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.fop.render.awt.AWTRenderer;

/**
 * An FOP 0.20.5 AWTRenderer: FOP hands it the laid-out pages, AWTRenderer draws each one at the
 * scale factor (100 = 72 dpi), and the TIFF is written in stopRenderer.
 */
public class TIFFRenderer extends AWTRenderer {

    private TIFFRendererParams renderParams = new TIFFRendererParams();

    public TIFFRenderer() {
        // AWTRenderer keeps the viewer translator but never reads it.
        super(null);
    }

    public void setRenderParams(TIFFRendererParams params) {
        this.renderParams = params;
    }

    @Override
    public void stopRenderer(OutputStream out) throws IOException {
        throw new UnsupportedOperationException("J15 custom form export: TIFF not in the stand-in yet");
    }
}
