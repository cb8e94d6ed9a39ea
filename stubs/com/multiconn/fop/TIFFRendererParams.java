/* Stand-in for a third-party FOP 0.20.x TIFF renderer no registry serves (com.multiconn.fop): the TIFF encoding settings. */
package com.multiconn.fop;

import org.apache.batik.ext.awt.image.codec.tiff.TIFFField;

/** Compression codes are TIFF tag values: 1 none, 2 CCITT RLE, 3 CCITT T.4, 4 CCITT T.6, 7 JPEG, 32773 PackBits, 32946 Deflate. */
public class TIFFRendererParams {

    private int compression = 1;
    private int deflateLevel = -1;
    private boolean jpegCompressRGBToYCbCr;
    private boolean t4Encode2D;
    private TIFFField[] extraFields;

    public int getCompression() {
        return compression;
    }

    public void setCompression(int compression) {
        this.compression = compression;
    }

    /** 0-9, or -1 for the default. */
    public int getDeflateLevel() {
        return deflateLevel;
    }

    public void setDeflateLevel(int deflateLevel) {
        this.deflateLevel = deflateLevel;
    }

    public boolean getJPEGCompressRGBToYCbCr() {
        return jpegCompressRGBToYCbCr;
    }

    public void setJPEGCompressRGBToYCbCr(boolean jpegCompressRGBToYCbCr) {
        this.jpegCompressRGBToYCbCr = jpegCompressRGBToYCbCr;
    }

    public boolean getT4Encode2D() {
        return t4Encode2D;
    }

    public void setT4Encode2D(boolean t4Encode2D) {
        this.t4Encode2D = t4Encode2D;
    }

    /** Extra TIFF tags written on every page (e.g. resolution). */
    public TIFFField[] getExtraFields() {
        return extraFields;
    }

    public void setExtraFields(TIFFField[] extraFields) {
        this.extraFields = extraFields;
    }
}
