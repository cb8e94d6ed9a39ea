/*
 * Wraps one Fields object and reads named values from it; unlike the plain String getter, the
 * Integer and Long getters accept either boxed type and convert between them, returning null for
 * anything else or when no Fields is set.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class CommDetail
{
	private Fields fields = null;

	public CommDetail()
	{
	}

	public String toString()
	{
		return "CommDetail: " + (getFields()!=null?(" " + getFields().toString()):"");
	}

	public Fields getFields()
	{
		return fields;
	}

	public void setFields(Fields fields)
	{
		this.fields = fields;
	}

	public Object getFieldValue(String fieldName)
	{
		if (getFields() != null)
		{
			return getFields().getValue(fieldName);
		}

		return null;
	}

	public String getFieldValueString(String fieldName)
	{
		Object val = getFieldValue(fieldName);

		if (val != null && val instanceof java.lang.String)
		{
			return (String)val;
		}

		return null;
	}

	public Integer getFieldValueInt(String fieldName)
	{
		Object val = getFieldValue(fieldName);

		if (val != null && val instanceof java.lang.Integer)
		{
			return (Integer)val;
		}

		if (val != null && val instanceof java.lang.Long)
		{
			// Keeps only the low 32 bits, so 4294967297L becomes 1.
			return ((Long)val).intValue();
		}

		return null;
	}

	public Long getFieldValueLong(String fieldName)
	{
		Object val = getFieldValue(fieldName);

		if (val != null && val instanceof java.lang.Integer)
		{
			// Widening from Integer loses nothing; Integer 5 becomes 5L.
			return ((Integer)val).longValue();
		}

		if (val != null && val instanceof java.lang.Long)
		{
			return (Long)val;
		}

		return null;
	}
}
