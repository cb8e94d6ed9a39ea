/*
 * Stand-in for the portal's EJB application server: how its web-service bean filters, orders and
 * projects rows, as its SQL would.
 */
package net.pelsalia.encounter.standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.ws.WebServiceField;
import net.pelsalia.encounter.ws.WebServiceFieldQuery;

final class Query {

	private Query() {
	}

	/**
	 * Whether a row of this practice may be seen: null or empty practice ids mean no restriction.
	 */
	static boolean visible(Collection<?> practiceIds, Object practiceId) {
		return practiceIds == null || practiceIds.isEmpty() || among(practiceIds, practiceId);
	}

	/**
	 * Whether the id is one of the ids: null ids mean no restriction, an empty list holds none.
	 */
	static boolean among(Collection<?> ids, Object id) {
		if (ids == null) {
			return true;
		}
		for (Object one : ids) {
			if (Store.same(one, id)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether a row of this practice may be seen and is of the practice asked for, if any.
	 */
	static boolean inView(Collection<?> practiceIds, Long practiceId, Object rowPracticeId) {
		return rowPracticeId != null && visible(practiceIds, rowPracticeId) && (practiceId == null || Store.same(practiceId, rowPracticeId));
	}

	/**
	 * Whether the row satisfies every query term. A null value in the row satisfies none.
	 */
	static boolean matches(Map<String, Object> row, Collection<?> queries) {
		if (queries != null) {
			for (Object term : queries) {
				WebServiceFieldQuery query = (WebServiceFieldQuery) term;
				if (!matches(row.get(query.getField().getFieldName()), query)) {
					return false;
				}
			}
		}
		return true;
	}

	private static boolean matches(Object value, WebServiceFieldQuery query) {
		Object wanted = plain(query.getValue());
		value = plain(value);
		if (value == null || wanted == null) {
			return false;
		}
		if (value instanceof Number && wanted instanceof String) {
			wanted = new BigDecimal((String) wanted);
		}
		if (value instanceof String || wanted instanceof String) {
			String text = value.toString();
			String other = wanted.toString();
			if (!query.isCaseSensitive()) {
				text = text.toLowerCase();
				other = other.toLowerCase();
			}
			switch (query.getOperation()) {
			case 6:
				return text.startsWith(other);
			case 7:
				return text.endsWith(other);
			case 8:
				return text.contains(other);
			default:
				return compared(text.compareTo(other), query.getOperation());
			}
		}
		return compared(compare(value, wanted), query.getOperation());
	}

	private static boolean compared(int comparison, int operation) {
		switch (operation) {
		case 1:
			return comparison == 0;
		case 2:
			return comparison > 0;
		case 3:
			return comparison >= 0;
		case 4:
			return comparison < 0;
		case 5:
			return comparison <= 0;
		case 9:
			return comparison != 0;
		default:
			return false;
		}
	}

	/** Calendars as Dates and numbers as BigDecimals, so that values of one kind compare. */
	private static Object plain(Object value) {
		if (value instanceof Calendar) {
			return ((Calendar) value).getTime();
		}
		if (value instanceof Number) {
			return new BigDecimal(value.toString());
		}
		return value;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int compare(Object a, Object b) {
		if (a instanceof Date && b instanceof Date) {
			return ((Date) a).compareTo((Date) b);
		}
		return ((Comparable) a).compareTo(b);
	}

	/**
	 * Sorts the rows by the given fields, first field first; rows without a value come last.
	 */
	static void order(List<? extends Map<String, Object>> rows, Collection<?> orderBy) {
		if (orderBy == null || orderBy.isEmpty()) {
			return;
		}
		final List<String> names = new ArrayList<String>();
		for (Object field : orderBy) {
			names.add(((WebServiceField) field).getFieldName());
		}
		Collections.sort(rows, new Comparator<Map<String, Object>>() {
			public int compare(Map<String, Object> a, Map<String, Object> b) {
				for (String name : names) {
					Object x = plain(a.get(name));
					Object y = plain(b.get(name));
					int c = x == null ? (y == null ? 0 : 1) : y == null ? -1 : Query.compare(x, y);
					if (c != 0) {
						return c;
					}
				}
				return 0;
			}
		});
	}

	/**
	 * Puts columns of the row into the view, given as pairs of view name and column; where there is
	 * no row, the view names get nulls.
	 */
	static void putColumns(Map<String, Object> view, Map<String, Object> row, String... namesAndColumns) {
		for (int i = 0; i < namesAndColumns.length; i += 2) {
			view.put(namesAndColumns[i], row == null ? null : row.get(namesAndColumns[i + 1]));
		}
	}

	/**
	 * A copy of the row holding only the given columns; all of it when none are given.
	 */
	static HashMap<String, Object> project(Map<String, Object> row, Collection<String> columns) {
		HashMap<String, Object> copy = new HashMap<String, Object>();
		for (Map.Entry<String, Object> column : row.entrySet()) {
			if (columns == null || columns.contains(column.getKey())) {
				copy.put(column.getKey(), column.getValue());
			}
		}
		return copy;
	}
}
