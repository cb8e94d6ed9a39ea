/*
 * Carries one Fields object and looks its values up by name; getFieldValue returns the raw object,
 * and the String and Integer versions pass it on only when it already has the requested type, else
 * null.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class EMField
{
	private Fields fields = null;

	public EMField()
	{
	}

	public String toString()
	{
		return "EMField: " + (getFields()!=null?(" " + getFields().toString()):"");
	}

	public Fields getFields()
	{
		return fields;
	}

	public void setFields(Fields fields)
	{
		// Null is accepted and turns every lookup into null.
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
}
