/*
 * Stand-in for the portal's EJB application server: its database, as tables of rows held in
 * memory. The rows are loaded once, at first use, from the seed data file seed.txt beside this
 * class. Every broker of the stand-in reads and changes these rows.
 */
package net.pelsalia.encounter.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A table is a list of rows; a row maps column names to values (Long, Integer, Date, BigDecimal,
 * Boolean or String; null where empty). Rows are handed out as they are stored, so a broker
 * updates a row by putting new values into it.
 */
public final class Store {

	private static final Store STORE = new Store("seed.txt");

	private final Map<String, List<Map<String, Object>>> tables = new HashMap<String, List<Map<String, Object>>>();
	/** The declared type of each column, by table, from the seed file's headers. */
	private final Map<String, Map<String, String>> types = new HashMap<String, Map<String, String>>();

	public static Store get() {
		return STORE;
	}

	private Store(String seed) {
		try {
			load(seed);
		} catch (Exception e) {
			throw new IllegalStateException("The seed data " + seed + " could not be read: " + e.getMessage(), e);
		}
	}

	/**
	 * The seed file holds blocks of "table name", a header line of "column:type" cells and rows of
	 * cells, all separated by "|". Types: long, int, date (yyyy-MM-dd or yyyy-MM-dd HH:mm), decimal,
	 * bool and text (the default). An empty cell is null; "\n" in a text cell is a line break.
	 */
	private void load(String seed) throws IOException, ParseException {
		BufferedReader in = new BufferedReader(new InputStreamReader(Store.class.getResourceAsStream(seed), StandardCharsets.UTF_8));
		String table = null;
		String[] columns = null;
		String line;
		while ((line = in.readLine()) != null) {
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			if (line.startsWith("table ")) {
				table = line.substring(6).trim();
				columns = null;
				tables.put(table, new ArrayList<Map<String, Object>>());
				types.put(table, new LinkedHashMap<String, String>());
				continue;
			}
			String[] cells = line.split("\\|", -1);
			if (columns == null) {
				columns = new String[cells.length];
				for (int i = 0; i < cells.length; i++) {
					String[] nameAndType = cells[i].trim().split(":");
					columns[i] = nameAndType[0];
					types.get(table).put(columns[i], nameAndType.length > 1 ? nameAndType[1] : "text");
				}
				continue;
			}
			if (cells.length != columns.length) {
				throw new ParseException("Table " + table + ": " + cells.length + " cells where the header has " + columns.length + ": " + line, 0);
			}
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			for (int i = 0; i < cells.length; i++) {
				row.put(columns[i], parse(types.get(table).get(columns[i]), cells[i].trim()));
			}
			tables.get(table).add(row);
		}
		in.close();
	}

	private static Object parse(String type, String cell) throws ParseException {
		if (cell.isEmpty()) {
			return null;
		}
		if (type.equals("long")) {
			return Long.valueOf(cell);
		} else if (type.equals("int")) {
			return Integer.valueOf(cell);
		} else if (type.equals("decimal")) {
			return new BigDecimal(cell);
		} else if (type.equals("bool")) {
			return Boolean.valueOf(cell);
		} else if (type.equals("date")) {
			return new SimpleDateFormat(cell.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").parse(cell);
		}
		return cell.replace("\\n", "\n");
	}

	/**
	 * All rows of a table, in the order they were added. The list is a copy; the rows are not.
	 */
	public synchronized List<Map<String, Object>> all(String table) {
		return new ArrayList<Map<String, Object>>(table(table));
	}

	/**
	 * The rows whose columns hold the given values, given as column, value, column, value...
	 * Numbers compare by value, so an Integer 3 finds a Long 3.
	 */
	public synchronized List<Map<String, Object>> where(String table, Object... columnsAndValues) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : table(table)) {
			boolean matches = true;
			for (int i = 0; i < columnsAndValues.length && matches; i += 2) {
				matches = same(row.get(columnsAndValues[i]), columnsAndValues[i + 1]);
			}
			if (matches) {
				found.add(row);
			}
		}
		return found;
	}

	/**
	 * The first row that where() finds, or null.
	 */
	public synchronized Map<String, Object> first(String table, Object... columnsAndValues) {
		List<Map<String, Object>> found = where(table, columnsAndValues);
		return found.isEmpty() ? null : found.get(0);
	}

	/**
	 * Adds a row. Where the id column is empty it gets the next id, one above the highest, of the
	 * type the seed declares for that column. Returns the id.
	 */
	public synchronized Object insert(String table, String idColumn, Map<String, Object> row) {
		if (row.get(idColumn) == null) {
			long next = 1;
			for (Map<String, Object> existing : table(table)) {
				Object id = existing.get(idColumn);
				if (id != null) {
					next = Math.max(next, ((Number) id).longValue() + 1);
				}
			}
			String type = types.containsKey(table) ? types.get(table).get(idColumn) : null;
			row.put(idColumn, "long".equals(type) ? (Object) Long.valueOf(next) : (Object) Integer.valueOf((int) next));
		}
		table(table).add(row);
		return row.get(idColumn);
	}

	/**
	 * Adds a row filled from a value object, as copy() fills it, under a new id. Returns the id.
	 */
	public synchronized Object insert(Object bean, String table, String idColumn) {
		Map<String, Object> row = new HashMap<String, Object>();
		copy(bean, table, row);
		row.remove(idColumn);
		return insert(table, idColumn, row);
	}

	public synchronized void delete(String table, Map<String, Object> row) {
		table(table).remove(row);
	}

	/**
	 * A new row from column, value, column, value...
	 */
	public static Map<String, Object> row(Object... columnsAndValues) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
		}
		return row;
	}

	/**
	 * Equal values, where numbers of any type compare by value.
	 */
	public static boolean same(Object a, Object b) {
		if (a instanceof Number && b instanceof Number) {
			return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
		}
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * A value object filled from a row. Each setter takes the column of its property's name,
	 * ignoring case, or the column an alias gives: aliases are pairs of property and column names.
	 */
	public static <T> T bean(Map<String, Object> row, Class<T> type, String... aliases) {
		try {
			T bean = type.newInstance();
			for (Method setter : type.getMethods()) {
				if (setter.getName().startsWith("set") && setter.getParameterTypes().length == 1) {
					String column = column(row.keySet(), setter.getName().substring(3), aliases);
					Object value = column == null ? null : convert(row.get(column), setter.getParameterTypes()[0]);
					if (value != null) {
						setter.invoke(bean, value);
					}
				}
			}
			return bean;
		} catch (Exception e) {
			throw new IllegalStateException("Cannot make a " + type.getName() + " of " + row, e);
		}
	}

	/**
	 * Copies a value object's properties into the row, each into the column of the table that
	 * bean() would read it from. Null properties leave their column as it is.
	 */
	public synchronized void copy(Object bean, String table, Map<String, Object> row, String... aliases) {
		Map<String, String> declared = types.get(table);
		for (Method getter : bean.getClass().getMethods()) {
			String name = getter.getName();
			if (getter.getParameterTypes().length == 0 && getter.getDeclaringClass() != Object.class && (name.startsWith("get") || name.startsWith("is"))) {
				String column = column(declared == null ? row.keySet() : declared.keySet(), name.substring(name.startsWith("is") ? 2 : 3), aliases);
				if (column != null) {
					try {
						Object value = getter.invoke(bean);
						if (value != null) {
							row.put(column, convert(value, declared == null ? value.getClass() : javaType(declared.get(column))));
						}
					} catch (Exception e) {
						throw new IllegalStateException("Cannot read " + name + " of " + bean, e);
					}
				}
			}
		}
	}

	private static String column(Iterable<String> columns, String property, String... aliases) {
		for (int i = 0; i < aliases.length; i += 2) {
			if (aliases[i].equalsIgnoreCase(property)) {
				return aliases[i + 1];
			}
		}
		for (String column : columns) {
			if (column.equalsIgnoreCase(property)) {
				return column;
			}
		}
		return null;
	}

	private static Class<?> javaType(String type) {
		if ("long".equals(type)) {
			return Long.class;
		} else if ("int".equals(type)) {
			return Integer.class;
		} else if ("decimal".equals(type)) {
			return BigDecimal.class;
		} else if ("bool".equals(type)) {
			return Boolean.class;
		} else if ("date".equals(type)) {
			return Date.class;
		}
		return String.class;
	}

	/**
	 * The value as the given type: numbers of any kind convert into each other, and Date and
	 * Calendar into each other. Null where it does not convert.
	 */
	public static Object convert(Object value, Class<?> type) {
		if (value == null || type.isInstance(value)) {
			return value;
		}
		if (value instanceof Number) {
			Number n = (Number) value;
			if (type == Long.class || type == long.class) {
				return n.longValue();
			} else if (type == Integer.class || type == int.class) {
				return n.intValue();
			} else if (type == Short.class || type == short.class) {
				return n.shortValue();
			} else if (type == BigDecimal.class) {
				return new BigDecimal(n.toString());
			} else if (type == Double.class || type == double.class) {
				return n.doubleValue();
			}
		}
		if (value instanceof Boolean && type == boolean.class) {
			return value;
		}
		if (value instanceof Date && type == Calendar.class) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime((Date) value);
			return calendar;
		}
		if (value instanceof Calendar && type == Date.class) {
			return ((Calendar) value).getTime();
		}
		return null;
	}

	private List<Map<String, Object>> table(String table) {
		List<Map<String, Object>> rows = tables.get(table);
		if (rows == null) {
			rows = new ArrayList<Map<String, Object>>();
			tables.put(table, rows);
		}
		return rows;
	}
}
