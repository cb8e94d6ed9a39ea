package net.pelsalia.integrations.webservices.pelsalia.objects;

/**
 * One named value of a MemberMap: a Field under the name the MemberMap type gives it.
 */
public class MemberMapValue extends Field {

	public MemberMapValue(){}

	public MemberMapValue(String fieldName, Object fieldValue){
		super(fieldName, fieldValue);
	}
}
