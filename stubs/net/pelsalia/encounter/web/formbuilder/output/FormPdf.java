/*
 * Stand-in for the portal's EJB application server: how its form builder lays out a filled-in form
 * as a PDF (with FOP 0.20.5), for the patient (discrete) form and custom PDF template exports.
 */
package net.pelsalia.encounter.web.formbuilder.output;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;
import net.pelsalia.utils.XMLUtil;

import org.apache.avalon.framework.logger.ConsoleLogger;
import org.apache.fop.apps.Driver;
import org.apache.fop.tools.DocumentInputSource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class FormPdf {

	private static final String FO = "http://www.w3.org/1999/XSL/Format";

	private FormPdf() {
	}

	/**
	 * The rows of a filled-in questionnaire, read from its XML (HealthFormOutput), page by page: a
	 * heading (value null) per category and per standard set, then {question, answer} or
	 * {column, value} rows.
	 */
	public static List<String[]> rows(Questionnaire qnaire) throws IOException {
		List<String[]> rows = new ArrayList<String[]>();
		NodeList categories = new HealthFormOutput().generateXMLOutput(qnaire).getElementsByTagName("category");
		for (int c = 0; c < categories.getLength(); c++) {
			Element category = (Element) categories.item(c);
			rows.add(new String[] { category.getAttribute("name"), null });
			for (Node child = category.getFirstChild(); child != null; child = child.getNextSibling()) {
				Element question = (Element) child;
				if (question.getTagName().equals("QA")) {
					rows.add(new String[] { XMLUtil.getChildElementNodeValue(question, "question"), XMLUtil.getChildElementNodeValue(question, "answer") });
				} else if (question.getTagName().equals("standardSet")) {
					rows.add(new String[] { question.getAttribute("name"), null });
					NodeList items = question.getElementsByTagName("item");
					for (int i = 0; i < items.getLength(); i++) {
						rows.add(new String[] { ((Element) items.item(i)).getAttribute("label"), items.item(i).getTextContent() });
					}
				}
			}
		}
		return rows;
	}

	/**
	 * Writes the title and the rows as a PDF on letter pages: a row without a value is a heading,
	 * the others read "label: value".
	 */
	public static void write(String title, List<String[]> rows, OutputStream out) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document fo = factory.newDocumentBuilder().newDocument();
		Element root = element(fo, "root");
		fo.appendChild(root);
		Element master = element(fo, "simple-page-master");
		root.appendChild(element(fo, "layout-master-set")).appendChild(master);
		master.setAttribute("master-name", "page");
		master.setAttribute("page-width", "8.5in");
		master.setAttribute("page-height", "11in");
		for (String side : new String[] { "top", "bottom", "left", "right" }) {
			master.setAttribute("margin-" + side, "0.75in");
		}
		master.appendChild(element(fo, "region-body"));
		Element sequence = element(fo, "page-sequence");
		sequence.setAttribute("master-reference", "page");
		root.appendChild(sequence);
		Element flow = element(fo, "flow");
		flow.setAttribute("flow-name", "xsl-region-body");
		sequence.appendChild(flow);
		flow.setAttribute("font-family", "Helvetica");
		block(flow, title, "16pt");
		for (String[] row : rows) {
			block(flow, row[1] == null ? row[0] : row[0] + ": " + row[1], row[1] == null ? "12pt" : "10pt");
		}
		Driver driver = new Driver(new DocumentInputSource(fo), out);
		driver.setLogger(new ConsoleLogger(ConsoleLogger.LEVEL_WARN));
		driver.setRenderer(Driver.RENDER_PDF);
		driver.run();
	}

	private static void block(Element flow, String text, String size) {
		Element block = element(flow.getOwnerDocument(), "block");
		block.setAttribute("font-size", size);
		block.setAttribute("space-before", size.equals("10pt") ? "2pt" : "8pt");
		if (!size.equals("10pt")) {
			block.setAttribute("font-weight", "bold");
		}
		block.appendChild(flow.getOwnerDocument().createTextNode(text == null ? "" : text));
		flow.appendChild(block);
	}

	private static Element element(Document fo, String name) {
		return fo.createElementNS(FO, "fo:" + name);
	}
}
