/*
 * Holds one Fields object and reads named values from it; the typed getters return null when the
 * value is absent or of another type, or when no Fields is set.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class EMRecipient
{
	private Fields fields = null;

	public EMRecipient()
	{
	}

	public String toString()
	{
		// No class-name prefix: with fields null this returns an empty string, else a space plus
		// the Fields text.
		return (getFields()!=null?(" " + getFields().toString()):"");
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
}
