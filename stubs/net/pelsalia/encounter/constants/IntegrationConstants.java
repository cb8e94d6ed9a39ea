/* Stand-in for the portal's EJB application server: the constants of its integration engine (change types and states, channels, field types). */
package net.pelsalia.encounter.constants;

public class IntegrationConstants {

	/* Change types ("Inbound Add" ... "Outbound Delete"). */
	public static final Short CHANGETYPE_INBOUND_ADD = Short.valueOf((short) 1);
	public static final Short CHANGETYPE_INBOUND_UPDATE = Short.valueOf((short) 2);
	public static final Short CHANGETYPE_INBOUND_DELETE = Short.valueOf((short) 3);
	public static final Short CHANGETYPE_OUTBOUND_ADD = Short.valueOf((short) 4);
	public static final Short CHANGETYPE_OUTBOUND_UPDATE = Short.valueOf((short) 5);
	public static final Short CHANGETYPE_OUTBOUND_DELETE = Short.valueOf((short) 6);

	/* Change integration states, in the order a change passes through them. */
	public static final Integer CHANGESTATUS_PENDING = Integer.valueOf(1);
	public static final Integer CHANGESTATUS_VIEWED = Integer.valueOf(2);
	public static final Integer CHANGESTATUS_PENDINGDAEMONREVIEW = Integer.valueOf(3);
	public static final Integer CHANGESTATUS_BEINGREVIEWEDBYDAEMON = Integer.valueOf(4);
	public static final Integer CHANGESTATUS_READYTOPROCESS = Integer.valueOf(5);
	public static final Integer CHANGESTATUS_PROCESSED = Integer.valueOf(6);
	public static final Integer CHANGESTATUS_SKIPPED = Integer.valueOf(7);
	public static final Integer CHANGESTATUS_ERROR = Integer.valueOf(8);

	/* Channels an integration talks through. */
	public static final Integer CHANNEL_WEBSERVICES = Integer.valueOf(1);
	public static final Integer CHANNEL_SERVICEMEDIATOR = Integer.valueOf(2);

	/* Value types of a change question. */
	public static final Integer FIELDTYPE_STRING = Integer.valueOf(1);
	public static final Integer FIELDTYPE_NUMBER = Integer.valueOf(2);
	public static final Integer FIELDTYPE_MULTILINESTRING = Integer.valueOf(3);
	public static final Integer FIELDTYPE_QUALITATIVE = Integer.valueOf(4);
	public static final Integer FIELDTYPE_FILE = Integer.valueOf(5);
	public static final Integer FIELDTYPE_DATE = Integer.valueOf(6);
	public static final Integer FIELDTYPE_DATETIME = Integer.valueOf(7);
	public static final Integer FIELDTYPE_REFERENCE = Integer.valueOf(8);
	public static final Integer FIELDTYPE_DECIMAL = Integer.valueOf(9);
	public static final Integer FIELDTYPE_BOOLEAN = Integer.valueOf(10);
	public static final Integer FIELDTYPE_INT_ARRAY = Integer.valueOf(11);

	/* Question group of the medications an integration tracks (8, as the medications standard set in CustomFormManager). */
	public static final Integer QUESTIONGROUPID_MEDICATION = Integer.valueOf(8);
}
