package net.pelsalia.encounter.ws;

import java.io.Serializable;

/**
 * One query term on a WebServiceField: an operation code and the value to compare with. The
 * codes are those of Criteria: 1 =, 2 >, 3 >=, 4 <, 5 <=, 6 starts with, 7 ends with, 8 contains,
 * 9 !=. Text compares ignoring case unless the term is made case sensitive.
 */
@SuppressWarnings("serial")
public class WebServiceFieldQuery implements Serializable {

	private final WebServiceField field;
	private final int operation;
	private final Object value;
	private boolean caseSensitive = false;

	public WebServiceFieldQuery(WebServiceField field, int operation, Object value) {
		this.field = field;
		this.operation = operation;
		this.value = value;
	}

	public WebServiceField getField() {
		return field;
	}

	public int getOperation() {
		return operation;
	}

	public Object getValue() {
		return value;
	}

	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}
}
