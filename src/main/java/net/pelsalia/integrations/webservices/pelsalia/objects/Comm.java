/*
 * Holds one Fields object and reads named values from it; besides the String and Integer getters
 * it has a Boolean one, and all three return null unless the stored value already has that exact
 * type.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class Comm
{
	private Fields fields = null;

	public Comm()
	{
	}

	public String toString()
	{
		return "Comm: " + (getFields()!=null?(" " + getFields().toString()):"");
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

		return null;
	}

	/**
	 * A String "true" is not parsed; it yields null, as does a missing Fields.
	 */
	public Boolean getFieldValueBoolean(String fieldName)
	{
		Object val = getFieldValue(fieldName);

		if (val != null && val instanceof java.lang.Boolean)
		{
			return (Boolean)val;
		}

		return null;
	}
}
