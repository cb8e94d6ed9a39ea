/* Stand-in for a third-party FOP 0.20.x TIFF renderer no registry serves (com.multiconn.fop): renders the formatted pages to a multi-page TIFF. */
package com.multiconn.fop;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;

import org.apache.batik.ext.awt.image.codec.tiff.TIFFField;
import org.apache.fop.render.awt.AWTRenderer;

/**
 * An FOP 0.20.5 AWTRenderer: FOP hands it the laid-out pages, AWTRenderer draws each one at the
 * scale factor (100 = 72 dpi), and the TIFF is written in stopRenderer, one image a page, with the
 * TIFF writer of the JDK's Image I/O.
 */
public class TIFFRenderer extends AWTRenderer {

    /** Image I/O's name of each TIFF compression code; the CCITT ones need a bilevel image. */
    private static final int[] COMPRESSION_CODES = {2, 3, 4, 7, 32773, 32946};
    private static final String[] COMPRESSION_TYPES = {"CCITT RLE", "CCITT T.4", "CCITT T.6", "JPEG", "PackBits", "Deflate"};

    /** Image I/O's TIFF metadata element of each TIFF field type: BYTE, ASCII, SHORT, LONG, RATIONAL. */
    private static final String[] FIELD_ELEMENTS = {null, "TIFFByte", "TIFFAscii", "TIFFShort", "TIFFLong", "TIFFRational"};

    private TIFFRendererParams renderParams = new TIFFRendererParams();

    public TIFFRenderer() {
        // AWTRenderer keeps the viewer translator but never reads it.
        super(null);
    }

    public void setRenderParams(TIFFRendererParams params) {
        this.renderParams = params;
    }

    /** A white page, without the frame and shadow AWTRenderer draws for its viewer. */
    @Override
    protected void drawFrame() {
        graphics.setColor(Color.white);
        graphics.fillRect(0, 0, pageWidth, pageHeight);
    }

    @Override
    public void stopRenderer(OutputStream out) throws IOException {
        Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName("tiff");
        if (!writers.hasNext()) {
            throw new IOException("No TIFF image writer in this Java runtime");
        }
        ImageWriter writer = writers.next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        int compression = renderParams.getCompression();
        String type = null;
        for (int i = 0; i < COMPRESSION_CODES.length; i++) {
            if (COMPRESSION_CODES[i] == compression) {
                type = COMPRESSION_TYPES[i];
            }
        }
        if (type == null) {
            param.setCompressionMode(ImageWriteParam.MODE_DISABLED);
        } else {
            param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            param.setCompressionType(type);
            if (compression == 32946 && renderParams.getDeflateLevel() >= 0) {
                param.setCompressionQuality(renderParams.getDeflateLevel() / 9f);
            }
        }
        ImageOutputStream stream = new MemoryCacheImageOutputStream(out);
        writer.setOutput(stream);
        writer.prepareWriteSequence(null);
        for (int page = 0; page < pageList.size(); page++) {
            render(page);
            BufferedImage image = getLastRenderedPage();
            if (compression >= 2 && compression <= 4) {
                BufferedImage bilevel = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
                Graphics2D g = bilevel.createGraphics();
                g.drawImage(image, 0, 0, null);
                g.dispose();
                image = bilevel;
            }
            IIOMetadata metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), param);
            addFields(metadata);
            writer.writeToSequence(new IIOImage(image, null, metadata), param);
        }
        writer.endWriteSequence();
        stream.flush();
        writer.dispose();
        pageList.clear();
    }

    /** Puts the extra fields, and T.4's 2D option, into the page's TIFF metadata. */
    private void addFields(IIOMetadata metadata) throws IOException {
        String format = metadata.getNativeMetadataFormatName();
        IIOMetadataNode root = new IIOMetadataNode(format);
        IIOMetadataNode ifd = new IIOMetadataNode("TIFFIFD");
        root.appendChild(ifd);
        if (renderParams.getCompression() == 3) {
            // T4Options (292): bit 0 set for two-dimensional coding.
            ifd.appendChild(field(new TIFFField(292, TIFFField.TIFF_LONG, 1, new long[] {renderParams.getT4Encode2D() ? 1 : 0})));
        }
        TIFFField[] fields = renderParams.getExtraFields();
        for (int i = 0; fields != null && i < fields.length; i++) {
            if (fields[i].getType() < FIELD_ELEMENTS.length) {
                ifd.appendChild(field(fields[i]));
            }
        }
        metadata.mergeTree(format, root);
    }

    private static IIOMetadataNode field(TIFFField field) {
        IIOMetadataNode node = new IIOMetadataNode("TIFFField");
        node.setAttribute("number", Integer.toString(field.getTag()));
        String element = FIELD_ELEMENTS[field.getType()];
        IIOMetadataNode values = new IIOMetadataNode(element + "s");
        node.appendChild(values);
        for (int i = 0; i < field.getCount(); i++) {
            IIOMetadataNode value = new IIOMetadataNode(element);
            if (field.getType() == TIFFField.TIFF_RATIONAL) {
                value.setAttribute("value", field.getAsRational(i)[0] + "/" + field.getAsRational(i)[1]);
            } else if (field.getType() == TIFFField.TIFF_ASCII) {
                value.setAttribute("value", field.getAsString(i));
            } else {
                value.setAttribute("value", Long.toString(field.getAsLong(i)));
            }
            values.appendChild(value);
        }
        return node;
    }
}
