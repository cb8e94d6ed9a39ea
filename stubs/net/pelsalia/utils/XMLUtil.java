/* Stand-in for the maker's shared utilities library (net.pelsalia.utils): DOM reading helpers. */
package net.pelsalia.utils;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public final class XMLUtil {

    private XMLUtil() {}

    /** Parses the text; null when it is null or not well-formed XML. */
    public static Document readDocument(String xml) {
        if (xml == null) {
            return null;
        }
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // DefaultHandler reports nothing (the default one prints parse errors to stderr).
            builder.setErrorHandler(new DefaultHandler());
            return builder.parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            return null;
        }
    }

    /** The attribute of the first child element named childTag; null when there is no such child or attribute. */
    public static String getChildElementAttributeValue(Element parent, String childTag, String attr) {
        Element child = firstChildElement(parent, childTag);
        if (child == null || !child.hasAttribute(attr)) {
            return null;
        }
        return child.getAttribute(attr);
    }

    /** The text of the first child element named childTag ("" when it is empty); null when there is no such child. */
    public static String getChildElementNodeValue(Element parent, String childTag) {
        Element child = firstChildElement(parent, childTag);
        return child == null ? null : child.getTextContent();
    }

    private static Element firstChildElement(Element parent, String tag) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && tag.equals(n.getNodeName())) {
                return (Element) n;
            }
        }
        return null;
    }
}
