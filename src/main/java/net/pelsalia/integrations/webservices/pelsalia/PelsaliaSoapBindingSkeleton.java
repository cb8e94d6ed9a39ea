/*
 * Describes every SOAP operation of the Pelsalia service to Axis and forwards each call to a
 * Pelsalia implementation. A static block builds one OperationDesc per operation, with its
 * ParameterDesc array, return type, element QName and FaultDesc list. It files each descriptor in
 * an ordered list and in a name-keyed map of lists, and two static getters expose both. Each
 * instance holds one implementation, chosen by its constructor, and every interface method calls
 * the same-named method on it with the same arguments. The registered parameter order, XML types
 * and faults must stay in step with the Java signatures further down, because nothing here checks
 * that they agree.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePair;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.wsdl.Skeleton;
import java.math.BigDecimal;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Comm;
import java.rmi.RemoteException;
import java.util.Calendar;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFC;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFF;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSS;
import net.pelsalia.integrations.webservices.pelsalia.objects.CPTCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommAttachment;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommDetail;
import net.pelsalia.integrations.webservices.pelsalia.objects.CustomForm;
import net.pelsalia.integrations.webservices.pelsalia.objects.DiagCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.EM;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMField;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMFieldValue;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMRecipient;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMStatus;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMTemplate;
import net.pelsalia.integrations.webservices.pelsalia.objects.ES;
import net.pelsalia.integrations.webservices.pelsalia.objects.Location;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePairComposite;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.RouteCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.SigCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.Staff;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;



/**
 * Wires up the operation descriptions for the Pelsalia web service. The
 * static block registers each operation, its parameters, its return type and
 * its faults.
 */
public class PelsaliaSoapBindingSkeleton implements Pelsalia, Skeleton
{
	/**
	 * The single implementation that every forwarding method calls. Only the two constructors set
	 * it, and nothing checks it. A skeleton built with a null argument therefore fails with a
	 * NullPointerException on its first forwarded call, not at construction.
	 */
	private Pelsalia impl;
    
	/**
	 * Maps an operation name to a List of OperationDesc objects rather than to one descriptor, so
	 * one name can hold several registrations. It is a raw Hashtable filled during class
	 * initialization. Being a Hashtable, it rejects null keys, so a lookup with a null name throws
	 * NullPointerException instead of returning null.
	 */
	private static Map _myOperations = new Hashtable();
    /**
     * Holds every OperationDesc in registration order, one entry per registration. Unlike the map,
     * it keeps both getCustomFormsByCriteria registrations as separate entries. After the static
     * block it holds 98 descriptors while the map holds 97 keys.
     */
    private static Collection _myOperationsList = new ArrayList();
    
    static {
        // Scratch variables reused by every registration below. Each registration assigns new
        // objects to them before use, so nothing set for one operation carries into the next.
        // Faults attach to whatever _oper refers to at that moment, so each fault block must come
        // after its own OperationDesc and before the next one is created.
        OperationDesc _oper;
        FaultDesc _fault;
        ParameterDesc [] _params;
        // getLocation takes one int, sent as element in0 with XML Schema type int. Each
        // ParameterDesc gives the element name, marks it as input, and gives its XML type and Java
        // class. The two trailing false flags say the value travels in neither the request header
        // nor the response header. The Java class must agree with the XML type, here the primitive
        // int with xsd:int.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        // The third argument is the QName of the response element, here getLocationReturn in the
        // empty namespace. Operations that return nothing pass null in this place and never call
        // setReturnType, as setPatientId does further down.
        _oper = new OperationDesc("getLocation", _params, new QName("", "getLocationReturn"));
        // Single objects have their return type in the objects namespace, while array return types
        // are in urn:Pelsalia under an ArrayOf_ name. Location here is a single object.
        _oper.setReturnType(new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "Location"));
        // The element QName sits in the urn:Pelsalia namespace, with a local part equal to the
        // operation name. The parameter and return element names use an empty namespace instead,
        // so the two naming schemes must not be mixed up when editing.
        _oper.setElementQName(new QName("urn:Pelsalia", "getLocation"));
        // Every operation registers an empty SOAPAction, so the action value never tells one
        // operation from another. Only the operation name and element QName differ between
        // registrations.
        _oper.setSoapAction("");
        // The descriptor goes into the list before its faults are built. This works because the
        // list holds the same object, so the addFault calls that follow are seen through the list
        // as well.
        _myOperationsList.add(_oper);
        // Get-or-create: the List for a name is made only the first time that name appears, and
        // later registrations append to it. A second registration under the same name therefore
        // adds an entry instead of replacing the first, which the two getCustomFormsByCriteria
        // registrations rely on.
        if (_myOperations.get("getLocation") == null) {
            _myOperations.put("getLocation", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getLocation")).add(_oper);
        // A new FaultDesc is built for each fault of each operation, never shared. Changing one
        // operation's fault settings cannot affect another operation.
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        // Every fault of every operation uses this same QName, so the fault element name alone
        // never tells the faults apart. What differs between them is the class name and XML type
        // set on the next two lines.
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        // The XML type lives in the exceptions namespace, not in urn:Pelsalia or the objects
        // namespace. Its local part equals the simple class name above.
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        // getLocation declares only the general WebServiceException. This matches the throws
        // clause of the getLocation method, which lists RemoteException and WebServiceException
        // and nothing else.
        _oper.addFault(_fault);
        // isPelsaliaIdInPractice takes two ints. Because both are int, the types cannot catch a
        // swap: in0 must stay the pelsaliaId and in1 the practiceId, the order in which the
        // forwarding method passes them to impl.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("isPelsaliaIdInPractice", _params, new QName("", "isPelsaliaIdInPracticeReturn"));
        // The only operation here that returns an xsd:boolean, which pairs with the primitive
        // boolean result of the Java method.
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "boolean"));
        _oper.setElementQName(new QName("urn:Pelsalia", "isPelsaliaIdInPractice"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("isPelsaliaIdInPractice") == null) {
            _myOperations.put("isPelsaliaIdInPractice", new java.util.ArrayList());
        }
        ((List)_myOperations.get("isPelsaliaIdInPractice")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getPracticesForPelsaliaId takes one int, the pelsaliaId. Its array result is described
        // by the ArrayOf_ type on the line after the existing comment.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getPracticesForPelsaliaId", _params, new QName("", "getPracticesForPelsaliaIdReturn"));
        // ArrayOf_tns2_Practice is a name in urn:Pelsalia. The tns2 part is part of the literal
        // local name, so it must match character for character wherever this array type is
        // declared.
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Practice"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getPracticesForPelsaliaId"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getPracticesForPelsaliaId") == null) {
            _myOperations.put("getPracticesForPelsaliaId", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getPracticesForPelsaliaId")).add(_oper);
        // Declares only the general fault, like getLocation and isPelsaliaIdInPractice.
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getMemberForUsersByCriteria takes an int, an array of query Criteria and a String array
        // of fields. The Criteria array type has tns4 in its local name, while object arrays
        // elsewhere have tns2. Both are literal names, so any new parameter of these types must
        // copy them exactly.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
        };
        _oper = new OperationDesc("getMemberForUsersByCriteria", _params, new QName("", "getMemberForUsersByCriteriaReturn"));
        // Three operations return this same type: the by-criteria, by-data and by-pelsaliaIds
        // Member lookups. Each yields an array of Member declared in urn:Pelsalia.
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Member"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getMemberForUsersByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getMemberForUsersByCriteria") == null) {
            _myOperations.put("getMemberForUsersByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getMemberForUsersByCriteria")).add(_oper);
        // From here on, most operations add WebServiceExceptionInvalidParameter before the general
        // WebServiceException. The order of the addFault calls follows the order of the exception
        // types in the matching Java throws clause, so the two lists can be compared side by side.
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getMemberForUsersByData takes eleven parameters, in0 to in10, mapped one to one onto the
        // Java method. in0 is practiceId and in1 to in3 are the first, last and middle name. in4
        // and in5 are the birth date range, as xsd:dateTime mapped to Calendar. in6 to in9 are
        // street, city, state and zip, and in10 is the fields array. Inserting a parameter means
        // renumbering every later element.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in6"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in7"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in8"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in9"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in10"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
        };
        // Shares the Member array return type with the other two Member lookups, and its response
        // element follows the usual pattern of the operation name plus Return.
        _oper = new OperationDesc("getMemberForUsersByData", _params, new QName("", "getMemberForUsersByDataReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Member"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getMemberForUsersByData"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getMemberForUsersByData") == null) {
            _myOperations.put("getMemberForUsersByData", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getMemberForUsersByData")).add(_oper);
        // Same two faults as the by-criteria lookup, in the same order, matching the throws clause
        // of getMemberForUsersByData.
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // Both arrays use ArrayOf_xsd_ names: ArrayOf_xsd_int for int[] and ArrayOf_xsd_string for
        // String[]. Every int array and every String array in this registry uses exactly these two
        // names.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
        };
        _oper = new OperationDesc("getMemberForUsersByPelsaliaIds", _params, new QName("", "getMemberForUsersByPelsaliaIdsReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Member"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getMemberForUsersByPelsaliaIds"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getMemberForUsersByPelsaliaIds") == null) {
            _myOperations.put("getMemberForUsersByPelsaliaIds", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getMemberForUsersByPelsaliaIds")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getMemberForUser takes one int and returns a single Member. Its return type therefore
        // sits in the objects namespace rather than among the ArrayOf_ names in urn:Pelsalia.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getMemberForUser", _params, new QName("", "getMemberForUserReturn"));
        _oper.setReturnType(new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "Member"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getMemberForUser"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getMemberForUser") == null) {
            _myOperations.put("getMemberForUser", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getMemberForUser")).add(_oper);
        // Only the general fault is declared for getMemberForUser, unlike the three Member array
        // lookups just above, which also declare InvalidParameter.
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getMemberMapForUsersByCriteria takes four parameters. Compared with
        // getMemberForUsersByCriteria, a String array of practice ids is inserted as in1. That
        // pushes the Criteria array to in2 and the fields array to in3, so the two criteria
        // operations do not share a parameter layout.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
        };
        _oper = new OperationDesc("getMemberMapForUsersByCriteria", _params, new QName("", "getMemberMapForUsersByCriteriaReturn"));
        // MemberMap arrays use ArrayOf_tns2_MemberMap. The by-data, by-pelsaliaIds and
        // by-external-ids MemberMap lookups return the same type.
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_MemberMap"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getMemberMapForUsersByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getMemberMapForUsersByCriteria") == null) {
            _myOperations.put("getMemberMapForUsersByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getMemberMapForUsersByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getMemberMapForUsersByData has twelve parameters. It is getMemberForUsersByData with the
        // practice id String array inserted at in1, so every later position moves up by one. The
        // birth date range is in5 and in6 here, against in4 and in5 in the Member variant, and the
        // fields array is in11 rather than in10.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in6"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in7"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in8"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in9"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in10"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in11"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
        };
        _oper = new OperationDesc("getMemberMapForUsersByData", _params, new QName("", "getMemberMapForUsersByDataReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_MemberMap"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getMemberMapForUsersByData"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getMemberMapForUsersByData") == null) {
            _myOperations.put("getMemberMapForUsersByData", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getMemberMapForUsersByData")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // in0 is practiceIds, in1 is pelsaliaIds and in2 is fields. in0 and in2 have the same XML
        // type, so only position keeps the practice ids apart from the field names.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
        };
        // The MemberMap counterpart of getMemberForUsersByPelsaliaIds, which takes no leading
        // String array.
        _oper = new OperationDesc("getMemberMapForUsersByPelsaliaIds", _params, new QName("", "getMemberMapForUsersByPelsaliaIdsReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_MemberMap"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getMemberMapForUsersByPelsaliaIds"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getMemberMapForUsersByPelsaliaIds") == null) {
            _myOperations.put("getMemberMapForUsersByPelsaliaIds", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getMemberMapForUsersByPelsaliaIds")).add(_oper);
        // Same InvalidParameter-then-general pair as the other MemberMap array lookups.
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getMemberMapForUser takes the String array of practice ids first and the int pelsaliaId
        // second. It returns one MemberMap, declared in the objects namespace.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getMemberMapForUser", _params, new QName("", "getMemberMapForUserReturn"));
        _oper.setReturnType(new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "MemberMap"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getMemberMapForUser"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getMemberMapForUser") == null) {
            _myOperations.put("getMemberMapForUser", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getMemberMapForUser")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getMemberMapForUserByPracticeIdAndPatientId takes the same first two parameters as
        // getMemberMapForUser plus a String patient id as in2. It also returns a single MemberMap.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("getMemberMapForUserByPracticeIdAndPatientId", _params, new QName("", "getMemberMapForUserByPracticeIdAndPatientIdReturn"));
        _oper.setReturnType(new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "MemberMap"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getMemberMapForUserByPracticeIdAndPatientId"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getMemberMapForUserByPracticeIdAndPatientId") == null) {
            _myOperations.put("getMemberMapForUserByPracticeIdAndPatientId", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getMemberMapForUserByPracticeIdAndPatientId")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getInsurancesForUsersByPelsaliaIds takes only an int array and declares just the general
        // fault, like the single-id insurance lookup that follows.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
        };
        _oper = new OperationDesc("getInsurancesForUsersByPelsaliaIds", _params, new QName("", "getInsurancesForUsersByPelsaliaIdsReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Insurance"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getInsurancesForUsersByPelsaliaIds"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getInsurancesForUsersByPelsaliaIds") == null) {
            _myOperations.put("getInsurancesForUsersByPelsaliaIds", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getInsurancesForUsersByPelsaliaIds")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getInsurancesForUserByPelsaliaId takes a single int but still returns an Insurance
        // array, the same ArrayOf_tns2_Insurance type as the multi-id lookup.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getInsurancesForUserByPelsaliaId", _params, new QName("", "getInsurancesForUserByPelsaliaIdReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Insurance"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getInsurancesForUserByPelsaliaId"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getInsurancesForUserByPelsaliaId") == null) {
            _myOperations.put("getInsurancesForUserByPelsaliaId", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getInsurancesForUserByPelsaliaId")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // A single int array, the same parameter shape as getInsurancesForUsersByPelsaliaIds.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
        };
        _oper = new OperationDesc("getInsurance2SForUsersByPelsaliaIds", _params, new QName("", "getInsurance2sForUsersByMedfusionIdsReturn"));
        // Insurance2 has its own array name, ArrayOf_tns2_Insurance2, separate from the Insurance
        // array used by the two lookups above.
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Insurance2"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getInsurance2sForUsersByMedfusionIds"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        // The map key is the Java method name with its capital S,
        // getInsurance2SForUsersByPelsaliaIds, so getOperationDescByName must be called with that
        // exact spelling.
        if (_myOperations.get("getInsurance2SForUsersByPelsaliaIds") == null) {
            _myOperations.put("getInsurance2SForUsersByPelsaliaIds", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getInsurance2SForUsersByPelsaliaIds")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // setPatientId takes practiceId, pelsaliaId and a String patientId, in the order the
        // forwarding method passes them.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        // A null return QName and no setReturnType call mark a void operation. Every operation
        // whose Java method returns void is registered this way.
        _oper = new OperationDesc("setPatientId", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "setPatientId"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("setPatientId") == null) {
            _myOperations.put("setPatientId", new java.util.ArrayList());
        }
        ((List)_myOperations.get("setPatientId")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getSymptomAnalysesForUsersByData takes seven parameters. in0 is practiceId and in1 the
        // int array of pelsaliaIds. in2 to in5 are four xsd:dateTime values mapped to Calendar:
        // dateFrom, dateTo, createdFrom and createdTo, in that order. in6 is the fields array. The
        // four dates share one type, so only position keeps them apart.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in6"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
        };
        _oper = new OperationDesc("getSymptomAnalysesForUsersByData", _params, new QName("", "getSymptomAnalysesForUsersByDataReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_SA"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getSymptomAnalysesForUsersByData"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getSymptomAnalysesForUsersByData") == null) {
            _myOperations.put("getSymptomAnalysesForUsersByData", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getSymptomAnalysesForUsersByData")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getSymptomAnalysesForUserByPelsaliaId uses the same seven positions, except that in1 is
        // a single int pelsaliaId instead of an int array. Both operations return ArrayOf_tns2_SA
        // and declare the same two faults.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in6"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
        };
        _oper = new OperationDesc("getSymptomAnalysesForUserByPelsaliaId", _params, new QName("", "getSymptomAnalysesForUserByPelsaliaIdReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_SA"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getSymptomAnalysesForUserByPelsaliaId"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getSymptomAnalysesForUserByPelsaliaId") == null) {
            _myOperations.put("getSymptomAnalysesForUserByPelsaliaId", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getSymptomAnalysesForUserByPelsaliaId")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);

        // getSA2SByCriteria takes the practice id and a Criteria array and returns
        // ArrayOf_tns2_SA2. It is the first operation in this block to declare three faults.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
        };
        _oper = new OperationDesc("getSA2SByCriteria", _params, new QName("", "getSA2SByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_SA2"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getSA2SByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getSA2SByCriteria") == null) {
            _myOperations.put("getSA2SByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getSA2SByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        // WebServiceExceptionUnhandled goes between the invalid-parameter fault and the general
        // fault. It keeps that middle position in every later registration that declares all
        // three.
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getAllPractices takes no parameters. An empty array is passed rather than null, as for
        // every parameterless operation here.
        _params = new ParameterDesc [] {
        };
        // Returns the same ArrayOf_tns2_Practice type as getPracticesForPelsaliaId, so both
        // operations hand back Practice arrays of one XML shape.
        _oper = new OperationDesc("getAllPractices", _params, new QName("", "getAllPracticesReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Practice"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getAllPractices"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getAllPractices") == null) {
            _myOperations.put("getAllPractices", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getAllPractices")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getPractice takes one int practiceId and returns a single Practice from the objects
        // namespace.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getPractice", _params, new QName("", "getPracticeReturn"));
        _oper.setReturnType(new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "Practice"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getPractice"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getPractice") == null) {
            _myOperations.put("getPractice", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getPractice")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getAllLocations takes no parameters and returns a Location array, the same type that
        // getLocationsForPractice returns.
        _params = new ParameterDesc [] {
        };
        _oper = new OperationDesc("getAllLocations", _params, new QName("", "getAllLocationsReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Location"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getAllLocations"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getAllLocations") == null) {
            _myOperations.put("getAllLocations", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getAllLocations")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getLocationsForPractice takes one int practiceId. Like getAllPractices, getPractice and
        // getAllLocations, it declares only the general fault.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getLocationsForPractice", _params, new QName("", "getLocationsForPracticeReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Location"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getLocationsForPractice"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getLocationsForPractice") == null) {
            _myOperations.put("getLocationsForPractice", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getLocationsForPractice")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getApptReqsByCriteria uses the common criteria shape: in0 is the int practiceId and in1
        // an ArrayOf_tns4_Criteria array. The same shape and the same three faults recur in
        // getStaffByCriteria, getOBPByCriteria, getRxRefillReqByCriteria, getCommsByCriteria,
        // getVOVsByCriteria, getEMsByCriteria, getEMTemplatesByCriteria,
        // getMemberLockedsByCriteria and getPharmacyByCriteria.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
        };
        _oper = new OperationDesc("getApptReqsByCriteria", _params, new QName("", "getApptReqsByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_ApptReq"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getApptReqsByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getApptReqsByCriteria") == null) {
            _myOperations.put("getApptReqsByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getApptReqsByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // setApptReqStatus takes practiceId, the appointment request id and a String status, and
        // returns nothing. It declares four faults, adding WebServiceExceptionPermission after the
        // general fault.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("setApptReqStatus", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "setApptReqStatus"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("setApptReqStatus") == null) {
            _myOperations.put("setApptReqStatus", new java.util.ArrayList());
        }
        ((List)_myOperations.get("setApptReqStatus")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // When present, the permission fault is always added last, after the general
        // WebServiceException. That is also its position in every matching Java throws clause.
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // externallyProcessApptReqs takes the int array of appointment request ids first and the
        // int practiceId second. This reverses the practice-first order of the other appointment
        // request operations.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("externallyProcessApptReqs", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "externallyProcessApptReqs"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("externallyProcessApptReqs") == null) {
            _myOperations.put("externallyProcessApptReqs", new java.util.ArrayList());
        }
        ((List)_myOperations.get("externallyProcessApptReqs")).add(_oper);
        // WebServiceExceptionComposite appears only here and on postOnlineBillPayments,
        // reconcileOnlineBillPayments and externallyProcessRxRefillReqs. All four declare
        // Composite, InvalidParameter and the general fault in that order, with no Unhandled or
        // Permission fault.
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionComposite");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionComposite"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // setApptReqScheduledDate sends the date as xsd:dateTime in in2, mapped to Calendar. It
        // declares the same four faults as setApptReqStatus.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
        };
        _oper = new OperationDesc("setApptReqScheduledDate", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "setApptReqScheduledDate"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("setApptReqScheduledDate") == null) {
            _myOperations.put("setApptReqScheduledDate", new java.util.ArrayList());
        }
        ((List)_myOperations.get("setApptReqScheduledDate")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // getStaffByCriteria returns ArrayOf_tns2_Staff, the type also returned by
        // getStaffForPractice, getStaffByIds and getStaffByExternalIds.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
        };
        _oper = new OperationDesc("getStaffByCriteria", _params, new QName("", "getStaffByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Staff"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getStaffByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getStaffByCriteria") == null) {
            _myOperations.put("getStaffByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getStaffByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getStaffForPractice takes only the practiceId, yet declares the same three faults as the
        // criteria lookup.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getStaffForPractice", _params, new QName("", "getStaffForPracticeReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Staff"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getStaffForPractice"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getStaffForPractice") == null) {
            _myOperations.put("getStaffForPractice", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getStaffForPractice")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getStaffById takes one staff id and returns a single Staff. Its return type is therefore
        // Staff in the objects namespace, not the array name.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getStaffById", _params, new QName("", "getStaffByIdReturn"));
        _oper.setReturnType(new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "Staff"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getStaffById"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getStaffById") == null) {
            _myOperations.put("getStaffById", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getStaffById")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getStaffByIds takes one int array of staff ids and returns a Staff array with the usual
        // three faults.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
        };
        _oper = new OperationDesc("getStaffByIds", _params, new QName("", "getStaffByIdsReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Staff"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getStaffByIds"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getStaffByIds") == null) {
            _myOperations.put("getStaffByIds", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getStaffByIds")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getOBPByCriteria follows the criteria shape and returns ArrayOf_tns2_OBP.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
        };
        _oper = new OperationDesc("getOBPByCriteria", _params, new QName("", "getOBPByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_OBP"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getOBPByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getOBPByCriteria") == null) {
            _myOperations.put("getOBPByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getOBPByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // postOnlineBillPayment takes a single int id, returns nothing and declares four faults,
        // including Permission. Its array form, registered next, declares a different set.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("postOnlineBillPayment", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "postOnlineBillPayment"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("postOnlineBillPayment") == null) {
            _myOperations.put("postOnlineBillPayment", new java.util.ArrayList());
        }
        ((List)_myOperations.get("postOnlineBillPayment")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // postOnlineBillPayments takes an int array. It drops Unhandled and Permission and adds
        // WebServiceExceptionComposite as its first fault.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
        };
        _oper = new OperationDesc("postOnlineBillPayments", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "postOnlineBillPayments"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("postOnlineBillPayments") == null) {
            _myOperations.put("postOnlineBillPayments", new java.util.ArrayList());
        }
        ((List)_myOperations.get("postOnlineBillPayments")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionComposite");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionComposite"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // reconcileOnlineBillPayment mirrors postOnlineBillPayment: one int, no result, and the
        // four faults with Permission last.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("reconcileOnlineBillPayment", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "reconcileOnlineBillPayment"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("reconcileOnlineBillPayment") == null) {
            _myOperations.put("reconcileOnlineBillPayment", new java.util.ArrayList());
        }
        ((List)_myOperations.get("reconcileOnlineBillPayment")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // reconcileOnlineBillPayments mirrors postOnlineBillPayments: one int array, no result,
        // and the Composite, InvalidParameter and general faults.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
        };
        _oper = new OperationDesc("reconcileOnlineBillPayments", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "reconcileOnlineBillPayments"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("reconcileOnlineBillPayments") == null) {
            _myOperations.put("reconcileOnlineBillPayments", new java.util.ArrayList());
        }
        ((List)_myOperations.get("reconcileOnlineBillPayments")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionComposite");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionComposite"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getRxRefillReqByCriteria follows the criteria shape and returns
        // ArrayOf_tns2_RxRefillReq.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
        };
        _oper = new OperationDesc("getRxRefillReqByCriteria", _params, new QName("", "getRxRefillReqByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_RxRefillReq"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getRxRefillReqByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getRxRefillReqByCriteria") == null) {
            _myOperations.put("getRxRefillReqByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getRxRefillReqByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // prescribeRxRefillReqEntryFromDoctor takes a whole RxRefillReqEntry object as in0, typed
        // in the objects namespace, and then the int practiceId. The object comes first here,
        // unlike the practice-first order of most other operations.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "RxRefillReqEntry"), net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("prescribeRxRefillReqEntryFromDoctor", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "prescribeRxRefillReqEntryFromDoctor"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("prescribeRxRefillReqEntryFromDoctor") == null) {
            _myOperations.put("prescribeRxRefillReqEntryFromDoctor", new java.util.ArrayList());
        }
        ((List)_myOperations.get("prescribeRxRefillReqEntryFromDoctor")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // prescribeRxRefillReqEntryFromPatient takes five ints: practiceId, staffId,
        // rxRefillReqId, entryId and pelsaliaId, in that order. All five share xsd:int, so
        // reordering them here or in the Java method would still register and compile while
        // sending each value to the wrong argument.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("prescribeRxRefillReqEntryFromPatient", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "prescribeRxRefillReqEntryFromPatient"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("prescribeRxRefillReqEntryFromPatient") == null) {
            _myOperations.put("prescribeRxRefillReqEntryFromPatient", new java.util.ArrayList());
        }
        ((List)_myOperations.get("prescribeRxRefillReqEntryFromPatient")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // communicateAndProcessRxRefillReq takes practiceId, rxRefillReqId, an xsd:boolean
        // approved flag mapped to the primitive boolean, a String note and a Comm object, and
        // returns an xsd:int.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "boolean"), boolean.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "Comm"), net.pelsalia.integrations.webservices.pelsalia.objects.Comm.class, false, false), 
        };
        _oper = new OperationDesc("communicateAndProcessRxRefillReq", _params, new QName("", "communicateAndProcessRxRefillReqReturn"));
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "int"));
        _oper.setElementQName(new QName("urn:Pelsalia", "communicateAndProcessRxRefillReq"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("communicateAndProcessRxRefillReq") == null) {
            _myOperations.put("communicateAndProcessRxRefillReq", new java.util.ArrayList());
        }
        ((List)_myOperations.get("communicateAndProcessRxRefillReq")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // processRxRefillReqFromCallinQueue takes the first four parameters of
        // communicateAndProcessRxRefillReq, drops the trailing Comm and returns nothing. Both
        // operations declare the same four faults.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "boolean"), boolean.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("processRxRefillReqFromCallinQueue", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "processRxRefillReqFromCallinQueue"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("processRxRefillReqFromCallinQueue") == null) {
            _myOperations.put("processRxRefillReqFromCallinQueue", new java.util.ArrayList());
        }
        ((List)_myOperations.get("processRxRefillReqFromCallinQueue")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // externallyProcessRxRefillReqs takes only the int array, with no practiceId, unlike
        // externallyProcessApptReqs.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
        };
        _oper = new OperationDesc("externallyProcessRxRefillReqs", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "externallyProcessRxRefillReqs"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("externallyProcessRxRefillReqs") == null) {
            _myOperations.put("externallyProcessRxRefillReqs", new java.util.ArrayList());
        }
        ((List)_myOperations.get("externallyProcessRxRefillReqs")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionComposite");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionComposite"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getCommsByCriteria returns ArrayOf_tns2_Comm, the same array name that
        // sendCommunications accepts as its input.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
        };
        _oper = new OperationDesc("getCommsByCriteria", _params, new QName("", "getCommsByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Comm"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getCommsByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getCommsByCriteria") == null) {
            _myOperations.put("getCommsByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getCommsByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // sendCommunication takes a single Comm object, typed in the objects namespace, and
        // returns an xsd:int.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "Comm"), net.pelsalia.integrations.webservices.pelsalia.objects.Comm.class, false, false), 
        };
        _oper = new OperationDesc("sendCommunication", _params, new QName("", "sendCommunicationReturn"));
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "int"));
        _oper.setElementQName(new QName("urn:Pelsalia", "sendCommunication"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("sendCommunication") == null) {
            _myOperations.put("sendCommunication", new java.util.ArrayList());
        }
        ((List)_myOperations.get("sendCommunication")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // sendCommunications takes ArrayOf_tns2_Comm and returns an array of
        // WebServiceReturnComposite rather than an int. Its faults match sendCommunication, and it
        // has no Composite fault, unlike the void array operations.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_Comm"), net.pelsalia.integrations.webservices.pelsalia.objects.Comm[].class, false, false), 
        };
        _oper = new OperationDesc("sendCommunications", _params, new QName("", "sendCommunicationsReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_WebServiceReturnComposite"));
        _oper.setElementQName(new QName("urn:Pelsalia", "sendCommunications"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("sendCommunications") == null) {
            _myOperations.put("sendCommunications", new java.util.ArrayList());
        }
        ((List)_myOperations.get("sendCommunications")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // markCommunicationAsRead takes practiceId and commId, returns nothing and declares three
        // faults, without Permission.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("markCommunicationAsRead", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "markCommunicationAsRead"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("markCommunicationAsRead") == null) {
            _myOperations.put("markCommunicationAsRead", new java.util.ArrayList());
        }
        ((List)_myOperations.get("markCommunicationAsRead")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getVOVsByCriteria follows the criteria shape and returns ArrayOf_tns2_VOV.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
        };
        _oper = new OperationDesc("getVOVsByCriteria", _params, new QName("", "getVOVsByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_VOV"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getVOVsByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getVOVsByCriteria") == null) {
            _myOperations.put("getVOVsByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getVOVsByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // communicateAndProcessVOV takes four ints (practiceId, pelsaliaId, staffId, vovId), an
        // xsd:decimal amount in in4 and a Comm in in5, and returns an xsd:int. The decimal maps to
        // BigDecimal rather than double, so the amount keeps its exact decimal digits.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "decimal"), java.math.BigDecimal.class, false, false), 
            new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "Comm"), net.pelsalia.integrations.webservices.pelsalia.objects.Comm.class, false, false), 
        };
        _oper = new OperationDesc("communicateAndProcessVOV", _params, new QName("", "communicateAndProcessVOVReturn"));
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "int"));
        _oper.setElementQName(new QName("urn:Pelsalia", "communicateAndProcessVOV"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("communicateAndProcessVOV") == null) {
            _myOperations.put("communicateAndProcessVOV", new java.util.ArrayList());
        }
        ((List)_myOperations.get("communicateAndProcessVOV")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // communicateAndProcessVOVWithPrescription keeps the first five positions of
        // communicateAndProcessVOV. It then inserts an RxRefillReqEntry array at in5 and a String
        // note at in6, which moves the Comm from in5 to in7.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "decimal"), java.math.BigDecimal.class, false, false), 
            new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_RxRefillReqEntry"), net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry[].class, false, false), 
            new ParameterDesc(new QName("", "in6"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in7"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "Comm"), net.pelsalia.integrations.webservices.pelsalia.objects.Comm.class, false, false), 
        };
        _oper = new OperationDesc("communicateAndProcessVOVWithPrescription", _params, new QName("", "communicateAndProcessVOVWithPrescriptionReturn"));
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "int"));
        _oper.setElementQName(new QName("urn:Pelsalia", "communicateAndProcessVOVWithPrescription"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("communicateAndProcessVOVWithPrescription") == null) {
            _myOperations.put("communicateAndProcessVOVWithPrescription", new java.util.ArrayList());
        }
        ((List)_myOperations.get("communicateAndProcessVOVWithPrescription")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // getEMsByCriteria follows the criteria shape and returns ArrayOf_tns2_EM.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
        };
        _oper = new OperationDesc("getEMsByCriteria", _params, new QName("", "getEMsByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_EM"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getEMsByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getEMsByCriteria") == null) {
            _myOperations.put("getEMsByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getEMsByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getEMTemplatesByCriteria follows the criteria shape and returns ArrayOf_tns2_EMTemplate.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
        };
        _oper = new OperationDesc("getEMTemplatesByCriteria", _params, new QName("", "getEMTemplatesByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_EMTemplate"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getEMTemplatesByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getEMTemplatesByCriteria") == null) {
            _myOperations.put("getEMTemplatesByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getEMTemplatesByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getEMStatusesByEMIds takes one int array of EM ids and returns ArrayOf_tns2_EMStatus.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
        };
        _oper = new OperationDesc("getEMStatusesByEMIds", _params, new QName("", "getEMStatusesByEMIdsReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_EMStatus"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getEMStatusesByEMIds"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getEMStatusesByEMIds") == null) {
            _myOperations.put("getEMStatusesByEMIds", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getEMStatusesByEMIds")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // deleteEM takes one int id, returns nothing and declares the InvalidParameter, Unhandled
        // and general faults.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("deleteEM", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "deleteEM"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("deleteEM") == null) {
            _myOperations.put("deleteEM", new java.util.ArrayList());
        }
        ((List)_myOperations.get("deleteEM")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getAllEMFields takes no parameters and declares only Unhandled and the general fault,
        // without InvalidParameter.
        _params = new ParameterDesc [] {
        };
        _oper = new OperationDesc("getAllEMFields", _params, new QName("", "getAllEMFieldsReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_EMField"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getAllEMFields"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getAllEMFields") == null) {
            _myOperations.put("getAllEMFields", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getAllEMFields")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // createEM takes an EM and an EMTemplate object and returns an xsd:int. Its faults are
        // Unhandled, general and Permission, with no InvalidParameter.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "EM"), net.pelsalia.integrations.webservices.pelsalia.objects.EM.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "EMTemplate"), net.pelsalia.integrations.webservices.pelsalia.objects.EMTemplate.class, false, false), 
        };
        _oper = new OperationDesc("createEM", _params, new QName("", "createEMReturn"));
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "int"));
        _oper.setElementQName(new QName("urn:Pelsalia", "createEM"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("createEM") == null) {
            _myOperations.put("createEM", new java.util.ArrayList());
        }
        ((List)_myOperations.get("createEM")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // createEMFromTemplate replaces the template object with an int template id. Its return
        // type and faults are the same as createEM's.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "EM"), net.pelsalia.integrations.webservices.pelsalia.objects.EM.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("createEMFromTemplate", _params, new QName("", "createEMFromTemplateReturn"));
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "int"));
        _oper.setElementQName(new QName("urn:Pelsalia", "createEMFromTemplate"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("createEMFromTemplate") == null) {
            _myOperations.put("createEMFromTemplate", new java.util.ArrayList());
        }
        ((List)_myOperations.get("createEMFromTemplate")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // createEMTemplate takes one EMTemplate and returns an xsd:int. It declares only Unhandled
        // and the general fault, without the Permission fault that createEM has.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "EMTemplate"), net.pelsalia.integrations.webservices.pelsalia.objects.EMTemplate.class, false, false), 
        };
        _oper = new OperationDesc("createEMTemplate", _params, new QName("", "createEMTemplateReturn"));
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "int"));
        _oper.setElementQName(new QName("urn:Pelsalia", "createEMTemplate"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("createEMTemplate") == null) {
            _myOperations.put("createEMTemplate", new java.util.ArrayList());
        }
        ((List)_myOperations.get("createEMTemplate")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // First of two registrations under getCustomFormsByCriteria, with the plain criteria
        // shape: practiceId and a Criteria array.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
        };
        _oper = new OperationDesc("getCustomFormsByCriteria", _params, new QName("", "getCustomFormsByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_CustomForm"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getCustomFormsByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getCustomFormsByCriteria") == null) {
            _myOperations.put("getCustomFormsByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getCustomFormsByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // Second registration under the same name, with an xsd:boolean as in2. Both share the
        // name, element QName, return element and return type, so only the parameter count tells
        // them apart. The first registration found no list and created one holding the
        // two-parameter descriptor. This one finds that list and appends to it, so
        // getOperationDescByName returns two entries, the two-parameter form first.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "boolean"), boolean.class, false, false), 
        };
        _oper = new OperationDesc("getCustomFormsByCriteria", _params, new QName("", "getCustomFormsByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_CustomForm"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getCustomFormsByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        // On this second registration the check is false, so the existing list is kept and the new
        // descriptor joins it instead of replacing it.
        if (_myOperations.get("getCustomFormsByCriteria") == null) {
            _myOperations.put("getCustomFormsByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getCustomFormsByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // setCustomFormStatus takes customFormId, statusId and a String comment, returns nothing,
        // and declares four faults including Permission.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("setCustomFormStatus", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "setCustomFormStatus"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("setCustomFormStatus") == null) {
            _myOperations.put("setCustomFormStatus", new java.util.ArrayList());
        }
        ((List)_myOperations.get("setCustomFormStatus")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // getCustomFormOutput takes memberId, customFormId and a String format. It returns
        // xsd:base64Binary, which pairs with the byte[] result of the Java method.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("getCustomFormOutput", _params, new QName("", "getCustomFormOutputReturn"));
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "base64Binary"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getCustomFormOutput"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getCustomFormOutput") == null) {
            _myOperations.put("getCustomFormOutput", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getCustomFormOutput")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // getAllCFFs takes the int practiceId and returns ArrayOf_tns2_CFF, with four faults
        // including Permission.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getAllCFFs", _params, new QName("", "getAllCFFsReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_CFF"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getAllCFFs"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getAllCFFs") == null) {
            _myOperations.put("getAllCFFs", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getAllCFFs")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // getCFFForCustomForm takes one int customFormId and returns a single CFF from the objects
        // namespace, with the same four faults.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getCFFForCustomForm", _params, new QName("", "getCFFForCustomFormReturn"));
        _oper.setReturnType(new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "CFF"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getCFFForCustomForm"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getCFFForCustomForm") == null) {
            _myOperations.put("getCFFForCustomForm", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getCFFForCustomForm")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // getCustomFormForMemberIdAndFormId takes three ints, memberId, formId and practiceId,
        // then an xsd:boolean includeDetails, and returns a single CustomForm.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "boolean"), boolean.class, false, false), 
        };
        _oper = new OperationDesc("getCustomFormForMemberIdAndFormId", _params, new QName("", "getCustomFormForMemberIdAndFormIdReturn"));
        _oper.setReturnType(new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "CustomForm"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getCustomFormForMemberIdAndFormId"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getCustomFormForMemberIdAndFormId") == null) {
            _myOperations.put("getCustomFormForMemberIdAndFormId", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getCustomFormForMemberIdAndFormId")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // getAllCPTCodes takes no parameters and declares only Unhandled and the general fault, as
        // do getAllDiagCodes and getAllRouteCodes after it.
        _params = new ParameterDesc [] {
        };
        _oper = new OperationDesc("getAllCPTCodes", _params, new QName("", "getAllCPTCodesReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_CPTCode"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getAllCPTCodes"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getAllCPTCodes") == null) {
            _myOperations.put("getAllCPTCodes", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getAllCPTCodes")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _params = new ParameterDesc [] {
        };
        // Same empty parameter list and two faults as getAllCPTCodes, returning
        // ArrayOf_tns2_DiagCode.
        _oper = new OperationDesc("getAllDiagCodes", _params, new QName("", "getAllDiagCodesReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_DiagCode"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getAllDiagCodes"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getAllDiagCodes") == null) {
            _myOperations.put("getAllDiagCodes", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getAllDiagCodes")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _params = new ParameterDesc [] {
        };
        // Same empty parameter list and two faults again, returning ArrayOf_tns2_RouteCode.
        _oper = new OperationDesc("getAllRouteCodes", _params, new QName("", "getAllRouteCodesReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_RouteCode"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getAllRouteCodes"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getAllRouteCodes") == null) {
            _myOperations.put("getAllRouteCodes", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getAllRouteCodes")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getSigCodesByPracticeId takes one int practiceId and returns ArrayOf_tns2_SigCode, with
        // three faults.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getSigCodesByPracticeId", _params, new QName("", "getSigCodesByPracticeIdReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_SigCode"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getSigCodesByPracticeId"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getSigCodesByPracticeId") == null) {
            _myOperations.put("getSigCodesByPracticeId", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getSigCodesByPracticeId")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // addSigCode takes two Strings, code and description, then the int practiceId, and returns
        // an xsd:int. Here practiceId comes last, not first.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("addSigCode", _params, new QName("", "addSigCodeReturn"));
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "int"));
        _oper.setElementQName(new QName("urn:Pelsalia", "addSigCode"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("addSigCode") == null) {
            _myOperations.put("addSigCode", new java.util.ArrayList());
        }
        ((List)_myOperations.get("addSigCode")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // deleteSigCode takes sigCodeId then practiceId, returns nothing, and declares four faults
        // including Permission.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("deleteSigCode", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "deleteSigCode"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("deleteSigCode") == null) {
            _myOperations.put("deleteSigCode", new java.util.ArrayList());
        }
        ((List)_myOperations.get("deleteSigCode")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionPermission");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionPermission"));
        _oper.addFault(_fault);
        // getMemberLockedsByCriteria follows the criteria shape and returns
        // ArrayOf_tns2_MemberLocked.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
        };
        _oper = new OperationDesc("getMemberLockedsByCriteria", _params, new QName("", "getMemberLockedsByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_MemberLocked"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getMemberLockedsByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getMemberLockedsByCriteria") == null) {
            _myOperations.put("getMemberLockedsByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getMemberLockedsByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // createMemberLocked takes one MemberLocked object and returns an xsd:int, with three
        // faults and no Permission.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "MemberLocked"), net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked.class, false, false), 
        };
        _oper = new OperationDesc("createMemberLocked", _params, new QName("", "createMemberLockedReturn"));
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "int"));
        _oper.setElementQName(new QName("urn:Pelsalia", "createMemberLocked"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("createMemberLocked") == null) {
            _myOperations.put("createMemberLocked", new java.util.ArrayList());
        }
        ((List)_myOperations.get("createMemberLocked")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // createOrUpdateMultipleMemberLocked takes eight parameters. They are a MemberLocked
        // array, practiceId, a staff login String, a String array of email addresses, an
        // xsd:boolean sendEmail flag, subject and body Strings, and a NameValuePairComposite array
        // of options. It returns a WebServiceReturnComposite array.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_MemberLocked"), net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked[].class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "boolean"), boolean.class, false, false), 
            new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in6"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in7"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_NameValuePairComposite"), net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePairComposite[].class, false, false), 
        };
        _oper = new OperationDesc("createOrUpdateMultipleMemberLocked", _params, new QName("", "createOrUpdateMultipleMemberLockedReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_WebServiceReturnComposite"));
        _oper.setElementQName(new QName("urn:Pelsalia", "createOrUpdateMultipleMemberLocked"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("createOrUpdateMultipleMemberLocked") == null) {
            _myOperations.put("createOrUpdateMultipleMemberLocked", new java.util.ArrayList());
        }
        ((List)_myOperations.get("createOrUpdateMultipleMemberLocked")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // createOrUpdateMultipleMUMemberLocked registers the same eight parameters, return type
        // and faults as createOrUpdateMultipleMemberLocked. Only the name and element QName
        // differ.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_MemberLocked"), net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked[].class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "boolean"), boolean.class, false, false), 
            new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in6"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in7"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_NameValuePairComposite"), net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePairComposite[].class, false, false), 
        };
        _oper = new OperationDesc("createOrUpdateMultipleMUMemberLocked", _params, new QName("", "createOrUpdateMultipleMUMemberLockedReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_WebServiceReturnComposite"));
        _oper.setElementQName(new QName("urn:Pelsalia", "createOrUpdateMultipleMUMemberLocked"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("createOrUpdateMultipleMUMemberLocked") == null) {
            _myOperations.put("createOrUpdateMultipleMUMemberLocked", new java.util.ArrayList());
        }
        ((List)_myOperations.get("createOrUpdateMultipleMUMemberLocked")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // sendMultipleMemberUnlockEmail takes seven parameters. It starts with an int array of
        // member ids where the create-or-update operations take MemberLocked objects, then
        // practiceId, staff login, email array, subject, body and options. It has no sendEmail
        // boolean, so subject sits at in4 instead of in5.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in6"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_NameValuePairComposite"), net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePairComposite[].class, false, false), 
        };
        _oper = new OperationDesc("sendMultipleMemberUnlockEmail", _params, new QName("", "sendMultipleMemberUnlockEmailReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_WebServiceReturnComposite"));
        _oper.setElementQName(new QName("urn:Pelsalia", "sendMultipleMemberUnlockEmail"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("sendMultipleMemberUnlockEmail") == null) {
            _myOperations.put("sendMultipleMemberUnlockEmail", new java.util.ArrayList());
        }
        ((List)_myOperations.get("sendMultipleMemberUnlockEmail")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // updateMemberLocked takes a MemberLocked object like createMemberLocked but returns
        // nothing.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "MemberLocked"), net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked.class, false, false), 
        };
        _oper = new OperationDesc("updateMemberLocked", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "updateMemberLocked"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("updateMemberLocked") == null) {
            _myOperations.put("updateMemberLocked", new java.util.ArrayList());
        }
        ((List)_myOperations.get("updateMemberLocked")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // unlockMember takes ten parameters and returns nothing. They are three ints (memberId,
        // practiceId, staffId), two Strings (comment, staffName), the unlock date as xsd:dateTime
        // in in5, and four Strings (reason, notes, contact, method).
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in6"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in7"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in8"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in9"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("unlockMember", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "unlockMember"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("unlockMember") == null) {
            _myOperations.put("unlockMember", new java.util.ArrayList());
        }
        ((List)_myOperations.get("unlockMember")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // unlockMemberLocked takes nine parameters and returns an xsd:int. After memberLockedId
        // and practiceId comes a single staff login String where unlockMember has a staffId int
        // and a comment, so the date moves up to in4.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in6"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in7"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in8"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("unlockMemberLocked", _params, new QName("", "unlockMemberLockedReturn"));
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "int"));
        _oper.setElementQName(new QName("urn:Pelsalia", "unlockMemberLocked"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("unlockMemberLocked") == null) {
            _myOperations.put("unlockMemberLocked", new java.util.ArrayList());
        }
        ((List)_myOperations.get("unlockMemberLocked")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // sendMemberUnlockEmail registers the same nine parameter types in the same positions as
        // unlockMemberLocked, but returns nothing.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "dateTime"), java.util.Calendar.class, false, false), 
            new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in6"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in7"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in8"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("sendMemberUnlockEmail", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "sendMemberUnlockEmail"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("sendMemberUnlockEmail") == null) {
            _myOperations.put("sendMemberUnlockEmail", new java.util.ArrayList());
        }
        ((List)_myOperations.get("sendMemberUnlockEmail")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // deleteMember takes memberId then practiceId and returns nothing. deactivateMember and
        // activateMember, registered next, share this shape and these three faults.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("deleteMember", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "deleteMember"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("deleteMember") == null) {
            _myOperations.put("deleteMember", new java.util.ArrayList());
        }
        ((List)_myOperations.get("deleteMember")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        // Same two-int, void, three-fault registration as deleteMember.
        _oper = new OperationDesc("deactivateMember", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "deactivateMember"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("deactivateMember") == null) {
            _myOperations.put("deactivateMember", new java.util.ArrayList());
        }
        ((List)_myOperations.get("deactivateMember")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        // Same two-int, void, three-fault registration as deleteMember and deactivateMember.
        _oper = new OperationDesc("activateMember", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "activateMember"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("activateMember") == null) {
            _myOperations.put("activateMember", new java.util.ArrayList());
        }
        ((List)_myOperations.get("activateMember")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // setStatementDeliveryPreference takes an int, an int array and a String. The forwarding
        // method passes them on as memberId, memberIds and preference.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("setStatementDeliveryPreference", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "setStatementDeliveryPreference"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("setStatementDeliveryPreference") == null) {
            _myOperations.put("setStatementDeliveryPreference", new java.util.ArrayList());
        }
        ((List)_myOperations.get("setStatementDeliveryPreference")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getExternalSystemsForPractice takes one int practiceId and returns ArrayOf_tns2_ES.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getExternalSystemsForPractice", _params, new QName("", "getExternalSystemsForPracticeReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_ES"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getExternalSystemsForPractice"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getExternalSystemsForPractice") == null) {
            _myOperations.put("getExternalSystemsForPractice", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getExternalSystemsForPractice")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getStaffByExternalIds takes practiceId, externalSystemId and a String array of external
        // ids, and returns a Staff array.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
        };
        _oper = new OperationDesc("getStaffByExternalIds", _params, new QName("", "getStaffByExternalIdsReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Staff"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getStaffByExternalIds"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getStaffByExternalIds") == null) {
            _myOperations.put("getStaffByExternalIds", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getStaffByExternalIds")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // setExternalIdForStaff takes three ints, staffId, practiceId and externalSystemId, then
        // the String externalId, and returns nothing.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("setExternalIdForStaff", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "setExternalIdForStaff"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("setExternalIdForStaff") == null) {
            _myOperations.put("setExternalIdForStaff", new java.util.ArrayList());
        }
        ((List)_myOperations.get("setExternalIdForStaff")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getMemberMapsByExternalIds takes practiceId, a String array of member ids,
        // externalSystemId and a String array of external ids. The two String arrays sit at in1
        // and in3 and share one XML type.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_string"), java.lang.String[].class, false, false), 
        };
        _oper = new OperationDesc("getMemberMapsByExternalIds", _params, new QName("", "getMemberMapsByExternalIdsReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_MemberMap"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getMemberMapsByExternalIds"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getMemberMapsByExternalIds") == null) {
            _myOperations.put("getMemberMapsByExternalIds", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getMemberMapsByExternalIds")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // setExternalIdForMember has the same four positions as setExternalIdForStaff, with
        // memberId in place of staffId.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("setExternalIdForMember", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "setExternalIdForMember"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("setExternalIdForMember") == null) {
            _myOperations.put("setExternalIdForMember", new java.util.ArrayList());
        }
        ((List)_myOperations.get("setExternalIdForMember")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getExternalIdForPractice takes practiceId and externalSystemId and returns an
        // xsd:string. It is the only operation here whose result is a plain String.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getExternalIdForPractice", _params, new QName("", "getExternalIdForPracticeReturn"));
        _oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getExternalIdForPractice"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getExternalIdForPractice") == null) {
            _myOperations.put("getExternalIdForPractice", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getExternalIdForPractice")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // setExternalIdForPractice takes practiceId, externalSystemId and the String externalId,
        // and returns nothing.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("setExternalIdForPractice", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "setExternalIdForPractice"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("setExternalIdForPractice") == null) {
            _myOperations.put("setExternalIdForPractice", new java.util.ArrayList());
        }
        ((List)_myOperations.get("setExternalIdForPractice")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getLocationByExternalId puts the String between the two ints, matching the Java order
        // practiceId, externalId, externalSystemId. This differs from setExternalIdForLocation,
        // where the String comes last.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
        };
        _oper = new OperationDesc("getLocationByExternalId", _params, new QName("", "getLocationByExternalIdReturn"));
        _oper.setReturnType(new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "Location"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getLocationByExternalId"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getLocationByExternalId") == null) {
            _myOperations.put("getLocationByExternalId", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getLocationByExternalId")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // setExternalIdForLocation takes locationId, externalSystemId and the String externalId,
        // with no practiceId.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
        };
        _oper = new OperationDesc("setExternalIdForLocation", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "setExternalIdForLocation"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("setExternalIdForLocation") == null) {
            _myOperations.put("setExternalIdForLocation", new java.util.ArrayList());
        }
        ((List)_myOperations.get("setExternalIdForLocation")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // addESToPractice takes practiceId, externalSystemId and an xsd:boolean enabled flag, and
        // returns nothing.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "boolean"), boolean.class, false, false), 
        };
        _oper = new OperationDesc("addESToPractice", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "addESToPractice"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("addESToPractice") == null) {
            _myOperations.put("addESToPractice", new java.util.ArrayList());
        }
        ((List)_myOperations.get("addESToPractice")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // getPharmacyByCriteria returns ArrayOf_tns2_Pharmacy, the same array name that
        // createOrUpdatePharmacies accepts as input.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"), net.pelsalia.integrations.webservices.common.query.Criteria[].class, false, false), 
        };
        _oper = new OperationDesc("getPharmacyByCriteria", _params, new QName("", "getPharmacyByCriteriaReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_Pharmacy"));
        _oper.setElementQName(new QName("urn:Pelsalia", "getPharmacyByCriteria"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getPharmacyByCriteria") == null) {
            _myOperations.put("getPharmacyByCriteria", new java.util.ArrayList());
        }
        ((List)_myOperations.get("getPharmacyByCriteria")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // createOrUpdatePharmacies takes a Pharmacy array and returns a WebServiceReturnComposite
        // array.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_Pharmacy"), net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy[].class, false, false), 
        };
        _oper = new OperationDesc("createOrUpdatePharmacies", _params, new QName("", "createOrUpdatePharmaciesReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_WebServiceReturnComposite"));
        _oper.setElementQName(new QName("urn:Pelsalia", "createOrUpdatePharmacies"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("createOrUpdatePharmacies") == null) {
            _myOperations.put("createOrUpdatePharmacies", new java.util.ArrayList());
        }
        ((List)_myOperations.get("createOrUpdatePharmacies")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // deletePharmacies takes practiceId and two int arrays, passed on as pharmacyIds and
        // nothing. Both arrays use ArrayOf_xsd_int, so only position tells them apart.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://www.w3.org/2001/XMLSchema", "int"), int.class, false, false), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
            new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_xsd_int"), int[].class, false, false), 
        };
        _oper = new OperationDesc("deletePharmacies", _params, new QName("", "deletePharmaciesReturn"));
        _oper.setReturnType(new QName("urn:Pelsalia", "ArrayOf_tns2_WebServiceReturnComposite"));
        _oper.setElementQName(new QName("urn:Pelsalia", "deletePharmacies"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("deletePharmacies") == null) {
            _myOperations.put("deletePharmacies", new java.util.ArrayList());
        }
        ((List)_myOperations.get("deletePharmacies")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionInvalidParameter");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionInvalidParameter"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // testConnection takes no parameters, returns nothing, and declares only Unhandled and the
        // general fault.
        _params = new ParameterDesc [] {
        };
        _oper = new OperationDesc("testConnection", _params, null);
        _oper.setElementQName(new QName("urn:Pelsalia", "testConnection"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("testConnection") == null) {
            _myOperations.put("testConnection", new java.util.ArrayList());
        }
        ((List)_myOperations.get("testConnection")).add(_oper);
        _fault = new FaultDesc();
        _fault.setName("WebServiceExceptionUnhandled");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceExceptionUnhandled"));
        _oper.addFault(_fault);
        _fault = new FaultDesc();
        _fault.setName("WebServiceException");
        _fault.setQName(new QName("urn:Pelsalia", "fault"));
        _fault.setClassName("net.pelsalia.integrations.webservices.common.exceptions.WebServiceException");
        _fault.setXmlType(new QName("http://exceptions.common.webservices.integrations.pelsalia.net", "WebServiceException"));
        _oper.addFault(_fault);
        // Operation whose parameters carry the remaining object types
        _params = new ParameterDesc [] {
        		new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "CommDetail"), net.pelsalia.integrations.webservices.pelsalia.objects.CommDetail.class, false, false),
        		new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_CommDetail"), net.pelsalia.integrations.webservices.pelsalia.objects.CommDetail[].class, false, false),
        		new ParameterDesc(new QName("", "in2"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "CommAttachment"), net.pelsalia.integrations.webservices.pelsalia.objects.CommAttachment.class, false, false),
                new ParameterDesc(new QName("", "in3"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_CommAttachment"), net.pelsalia.integrations.webservices.pelsalia.objects.CommAttachment[].class, false, false),
                new ParameterDesc(new QName("", "in4"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "Pharmacy"), net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy.class, false, false),
        		new ParameterDesc(new QName("", "in5"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_Pharmacy"), net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy[].class, false, false),
                new ParameterDesc(new QName("", "in6"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "EMFieldValue"), net.pelsalia.integrations.webservices.pelsalia.objects.EMFieldValue.class, false, false),
                new ParameterDesc(new QName("", "in7"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_EMFieldValue"), net.pelsalia.integrations.webservices.pelsalia.objects.EMFieldValue[].class, false, false),
        		new ParameterDesc(new QName("", "in8"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "EMRecipient"), net.pelsalia.integrations.webservices.pelsalia.objects.EMRecipient.class, false, false),
        		new ParameterDesc(new QName("", "in9"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_EMRecipient"), net.pelsalia.integrations.webservices.pelsalia.objects.EMRecipient[].class, false, false),
        		new ParameterDesc(new QName("", "in10"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "CFC"), net.pelsalia.integrations.webservices.pelsalia.objects.CFC.class, false, false),
                new ParameterDesc(new QName("", "in11"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_CFC"), net.pelsalia.integrations.webservices.pelsalia.objects.CFC[].class, false, false),
                new ParameterDesc(new QName("", "in12"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "CFCQ"), net.pelsalia.integrations.webservices.pelsalia.objects.CFCQ.class, false, false),
                new ParameterDesc(new QName("", "in13"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_CFCQ"), net.pelsalia.integrations.webservices.pelsalia.objects.CFCQ[].class, false, false),
                new ParameterDesc(new QName("", "in14"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "CFSS"), net.pelsalia.integrations.webservices.pelsalia.objects.CFSS.class, false, false),
                new ParameterDesc(new QName("", "in15"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_CFSS"), net.pelsalia.integrations.webservices.pelsalia.objects.CFSS[].class, false, false),
        		new ParameterDesc(new QName("", "in16"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "CFSQ"), net.pelsalia.integrations.webservices.pelsalia.objects.CFSQ.class, false, false),
                new ParameterDesc(new QName("", "in17"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_CFSQ"), net.pelsalia.integrations.webservices.pelsalia.objects.CFSQ[].class, false, false),
        		new ParameterDesc(new QName("", "in18"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "CFCQA"), net.pelsalia.integrations.webservices.pelsalia.objects.CFCQA.class, false, false),
                new ParameterDesc(new QName("", "in19"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_CFCQA"), net.pelsalia.integrations.webservices.pelsalia.objects.CFCQA[].class, false, false),
                new ParameterDesc(new QName("", "in20"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "CFSQA"), net.pelsalia.integrations.webservices.pelsalia.objects.CFSQA.class, false, false),
                new ParameterDesc(new QName("", "in21"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_CFSQA"), net.pelsalia.integrations.webservices.pelsalia.objects.CFSQA[].class, false, false),
                new ParameterDesc(new QName("", "in22"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "CFA"), net.pelsalia.integrations.webservices.pelsalia.objects.CFA.class, false, false),
                new ParameterDesc(new QName("", "in23"), ParameterDesc.IN, new QName("urn:Pelsalia", "ArrayOf_tns2_CFA"), net.pelsalia.integrations.webservices.pelsalia.objects.CFA[].class, false, false),
                new ParameterDesc(new QName("", "in24"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "CPTCode"), net.pelsalia.integrations.webservices.pelsalia.objects.CPTCode.class, false, false),
                new ParameterDesc(new QName("", "in25"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "DiagCode"), net.pelsalia.integrations.webservices.pelsalia.objects.DiagCode.class, false, false),
                new ParameterDesc(new QName("", "in26"), ParameterDesc.IN, new QName("http://objects.pelsalia.webservices.integrations.pelsalia.net", "NameValuePair"), NameValuePair.class, false, false),
        };
        // DONOTUSE registers 27 parameters, in0 to in26, and returns nothing. It is the only
        // registration that adds no FaultDesc, matching a Java method whose throws clause lists
        // only RemoteException.
        _oper = new OperationDesc("DONOTUSE", _params, null);
        // The element QName follows the same pattern as every other operation, so DONOTUSE is
        // addressable like any other name in urn:Pelsalia.
        _oper.setElementQName(new QName("urn:Pelsalia", "DONOTUSE"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("DONOTUSE") == null) {
            _myOperations.put("DONOTUSE", new java.util.ArrayList());
        }
        ((List)_myOperations.get("DONOTUSE")).add(_oper);
    }


	/*
	 * Axis skeleton for the Pelsalia SOAP binding. Every operation below passes its arguments to impl
	 * unchanged and returns impl's result unchanged. Null references, empty arrays and out-of-range
	 * ids therefore reach impl exactly as the caller sent them. Nothing is caught or wrapped here, so
	 * whatever impl throws goes straight back to the caller.
	 */

    /**
     * Returns the List registered under this method name
     */
    public static java.util.List getOperationDescByName(java.lang.String methodName) {
        // Looks the name up in the map filled by the static block. An unknown name returns null,
        // not an empty list, and a null name throws NullPointerException because the map is a
        // Hashtable. For example, getCustomFormsByCriteria yields a list of two descriptors with
        // the two-parameter one first, and getLocation yields a list of one.
        return (java.util.List) _myOperations.get(methodName);
    }

    /**
     * Returns the collection of registered operations
     */
    public static java.util.Collection getOperationDescs() {
        // Returns the list field itself, not a copy, so a caller that adds or removes entries
        // changes what every later caller sees. After the static block it holds 98 descriptors in
        // registration order, getLocation first and DONOTUSE last.
        return _myOperationsList;
    }

    /**
     * Builds a fresh PelsaliaSoapBindingImpl for each skeleton, so two skeletons created this way
     * never share an implementation instance.
     */
    public PelsaliaSoapBindingSkeleton() {
        this.impl = new PelsaliaSoapBindingImpl();
    }

    /**
     * Lets the caller supply any Pelsalia implementation. The argument is stored without a null
     * check.
     */
    public PelsaliaSoapBindingSkeleton(Pelsalia impl) {
        this.impl = impl;
    }


    /**
     * Each override must keep the exact signature of the Pelsalia interface, including its throws
     * list. Adding a checked exception here that the interface does not declare will not compile.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Location getLocation(int locationId) throws java.rmi.RemoteException, WebServiceException
    {
        // Whatever Location impl returns, null included, is returned unchanged, and the registry
        // describes it as a single Location in the objects namespace.
        net.pelsalia.integrations.webservices.pelsalia.objects.Location ret = impl.getLocation(locationId);
        return ret;
    }

    /**
     * pelsaliaId and practiceId are in0 and in1 of the registration. The one registered fault
     * matches WebServiceException, the only checked type here besides RemoteException.
     */
    @Override
    public boolean isPelsaliaIdInPractice(int pelsaliaId, int practiceId) throws java.rmi.RemoteException, WebServiceException
    {
        boolean ret = impl.isPelsaliaIdInPractice(pelsaliaId, practiceId);
        return ret;
    }

    /**
     * The Practice array from impl is returned as is; the registry describes it as
     * ArrayOf_tns2_Practice, the same name getAllPractices uses.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Practice[] getPracticesForPelsaliaId(int pelsaliaId) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Practice[] ret = impl.getPracticesForPelsaliaId(pelsaliaId);
        return ret;
    }

    /**
     * The throws clause lists InvalidParameter before WebServiceException, the order in which the
     * registry adds the two faults for getMemberForUsersByCriteria.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Member[] getMemberForUsersByCriteria(int practiceId, Criteria[] criteria, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Member[] ret = impl.getMemberForUsersByCriteria(practiceId, criteria, fields);
        return ret;
    }

    /**
     * The eleven arguments go to impl in the same order as in0 to in10, so birthDateFrom and
     * birthDateTo arrive as in4 and in5.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Member[] getMemberForUsersByData(int practiceId, String firstName, String lastName, String middleName, java.util.Calendar birthDateFrom, java.util.Calendar birthDateTo, String street, String city, String state, String zip, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Member[] ret = impl.getMemberForUsersByData(practiceId, firstName, lastName, middleName, birthDateFrom, birthDateTo, street, city, state, zip, fields);
        return ret;
    }

    /**
     * pelsaliaIds and fields are in0 and in1 of the registered operation, typed ArrayOf_xsd_int
     * and ArrayOf_xsd_string.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Member[] getMemberForUsersByPelsaliaIds(int[] pelsaliaIds, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Member[] ret = impl.getMemberForUsersByPelsaliaIds(pelsaliaIds, fields);
        return ret;
    }

    /**
     * Only the general fault is registered for this lookup, so the throws clause names just
     * WebServiceException besides RemoteException.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Member getMemberForUser(int pelsaliaId) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Member ret = impl.getMemberForUser(pelsaliaId);
        return ret;
    }

    /**
     * practiceIds is the second argument, between practiceId and criteria, exactly where in1 sits
     * among the registered parameters.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap[] getMemberMapForUsersByCriteria(int practiceId, String[] practiceIds, Criteria[] criteria, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap[] ret = impl.getMemberMapForUsersByCriteria(practiceId, practiceIds, criteria, fields);
        return ret;
    }

    /**
     * Twelve arguments in registered order. Because practiceIds occupies in1, birthDateFrom and
     * birthDateTo sit at in5 and in6.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap[] getMemberMapForUsersByData(int practiceId, String[] practiceIds, String firstName, String lastName, String middleName, java.util.Calendar birthDateFrom, java.util.Calendar birthDateTo, String street, String city, String state, String zip, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap[] ret = impl.getMemberMapForUsersByData(practiceId, practiceIds, firstName, lastName, middleName, birthDateFrom, birthDateTo, street, city, state, zip, fields);
        return ret;
    }

    /**
     * The registration declares InvalidParameter and then the general fault, the two checked types
     * that follow RemoteException in this throws clause.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap[] getMemberMapForUsersByPelsaliaIds(String[] practiceIds, int[] pelsaliaIds, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        // Here practiceIds comes before pelsaliaIds. The by-criteria and by-data variants instead
        // start with the int practiceId.
        net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap[] ret = impl.getMemberMapForUsersByPelsaliaIds(practiceIds, pelsaliaIds, fields);
        return ret;
    }

    /**
     * practiceIds comes first and pelsaliaId second, as in0 and in1, and a single MemberMap comes
     * back.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap getMemberMapForUser(String[] practiceIds, int pelsaliaId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap ret = impl.getMemberMapForUser(practiceIds, pelsaliaId);
        return ret;
    }

    /**
     * patientId is the third argument, in2 in the registry, after the same two arguments that
     * getMemberMapForUser takes.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap getMemberMapForUserByPracticeIdAndPatientId(String[] practiceIds, int pelsaliaId, String patientId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap ret = impl.getMemberMapForUserByPracticeIdAndPatientId(practiceIds, pelsaliaId, patientId);
        return ret;
    }

    /**
     * The insurance lookups register only the general fault, so neither this throws clause nor the
     * next lists InvalidParameter.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Insurance[] getInsurancesForUsersByPelsaliaIds(int[] pelsaliaIds) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Insurance[] ret = impl.getInsurancesForUsersByPelsaliaIds(pelsaliaIds);
        return ret;
    }

    /**
     * A single pelsaliaId still yields an Insurance array, matching ArrayOf_tns2_Insurance in the
     * registry.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Insurance[] getInsurancesForUserByPelsaliaId(int pelsaliaId) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Insurance[] ret = impl.getInsurancesForUserByPelsaliaId(pelsaliaId);
        return ret;
    }

    /**
     * The map key for this operation is this method name, spelled with the capital S.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Insurance2[] getInsurance2SForUsersByPelsaliaIds(int[] pelsaliaIds) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Insurance2[] ret = impl.getInsurance2SForUsersByPelsaliaIds(pelsaliaIds);
        return ret;
    }

    /**
     * No value is returned, which matches the null return QName of the setPatientId registration.
     */
    @Override
    public void setPatientId(int practiceId, int pelsaliaId, String patientId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        impl.setPatientId(practiceId, pelsaliaId, patientId);
    }

    /**
     * dateFrom, dateTo, createdFrom and createdTo are all Calendar, so the compiler cannot catch a
     * swap among them. They must stay in2 to in5 in this order.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.SA[] getSymptomAnalysesForUsersByData(int practiceId, int[] pelsaliaIds, java.util.Calendar dateFrom, java.util.Calendar dateTo, java.util.Calendar createdFrom, java.util.Calendar createdTo, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.SA[] ret = impl.getSymptomAnalysesForUsersByData(practiceId, pelsaliaIds, dateFrom, dateTo, createdFrom, createdTo, fields);
        return ret;
    }

    /**
     * Same as the by-data variant except for the single int pelsaliaId in second position.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.SA[] getSymptomAnalysesForUserByPelsaliaId(int practiceId, int pelsaliaId, java.util.Calendar dateFrom, java.util.Calendar dateTo, java.util.Calendar createdFrom, java.util.Calendar createdTo, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.SA[] ret = impl.getSymptomAnalysesForUserByPelsaliaId(practiceId, pelsaliaId, dateFrom, dateTo, createdFrom, createdTo, fields);
        return ret;
    }

    /**
     * The three checked fault types come in the order InvalidParameter, Unhandled, general, the
     * order in which the registry adds them for getSA2SByCriteria.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.SA2[] getSA2SByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.SA2[] ret = impl.getSA2SByCriteria(practiceId, criteria);
        return ret;
    }

    /**
     * Takes no arguments and returns impl's Practice array as is, matching the empty parameter
     * array registered for getAllPractices.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Practice[] getAllPractices() throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Practice[] ret = impl.getAllPractices();
        return ret;
    }

    /**
     * One practiceId in and one Practice out; only the general fault is registered.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Practice getPractice(int practiceId) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Practice ret = impl.getPractice(practiceId);
        return ret;
    }

    /**
     * Takes no arguments; the Location array comes straight from impl.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Location[] getAllLocations() throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Location[] ret = impl.getAllLocations();
        return ret;
    }

    /**
     * The practiceId goes straight to impl. The result has the same Location array type as
     * getAllLocations.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Location[] getLocationsForPractice(int practiceId) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Location[] ret = impl.getLocationsForPractice(practiceId);
        return ret;
    }

    /**
     * Throws InvalidParameter, Unhandled and general in the order of the three FaultDescs
     * registered for getApptReqsByCriteria.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.ApptReq[] getApptReqsByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.ApptReq[] ret = impl.getApptReqsByCriteria(practiceId, criteria);
        return ret;
    }

    /**
     * Four checked fault types, with WebServiceExceptionPermission last, mirroring the four
     * FaultDescs of setApptReqStatus.
     */
    @Override
    public void setApptReqStatus(int practiceId, int apptReqId, String status) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        impl.setApptReqStatus(practiceId, apptReqId, status);
    }

    /**
     * apptReqIds comes before practiceId, matching the in0 and in1 order of the registration. The
     * Composite fault is first in both lists.
     */
    @Override
    public void externallyProcessApptReqs(int[] apptReqIds, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException
    {
        impl.externallyProcessApptReqs(apptReqIds, practiceId);
    }

    /**
     * scheduledDate is the Calendar registered as xsd:dateTime at in2.
     */
    @Override
    public void setApptReqScheduledDate(int practiceId, int apptReqId, java.util.Calendar scheduledDate) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        impl.setApptReqScheduledDate(practiceId, apptReqId, scheduledDate);
    }

    /**
     * The criteria array is in1; the Staff array result shares its XML type with three other staff
     * lookups.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Staff[] getStaffByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Staff[] ret = impl.getStaffByCriteria(practiceId, criteria);
        return ret;
    }

    /**
     * Only practiceId is passed, yet the same three checked fault types are declared as for the
     * criteria lookup.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Staff[] getStaffForPractice(int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Staff[] ret = impl.getStaffForPractice(practiceId);
        return ret;
    }

    /**
     * One staffId in and a single Staff out, described in the registry in the objects namespace.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Staff getStaffById(int staffId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Staff ret = impl.getStaffById(staffId);
        return ret;
    }

    /**
     * staffIds is the lone ArrayOf_xsd_int parameter of getStaffByIds.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Staff[] getStaffByIds(int[] staffIds) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Staff[] ret = impl.getStaffByIds(staffIds);
        return ret;
    }

    /**
     * Criteria shape: practiceId in in0, criteria in in1.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.OBP[] getOBPByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.OBP[] ret = impl.getOBPByCriteria(practiceId, criteria);
        return ret;
    }

    /**
     * This single-id form declares Unhandled and Permission. The array form postOnlineBillPayments
     * declares neither and declares Composite instead.
     */
    @Override
    public void postOnlineBillPayment(int obpId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        impl.postOnlineBillPayment(obpId);
    }

    /**
     * The Composite, InvalidParameter and general order of this throws clause matches the three
     * FaultDescs of postOnlineBillPayments.
     */
    @Override
    public void postOnlineBillPayments(int[] obpIds) throws java.rmi.RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException
    {
        impl.postOnlineBillPayments(obpIds);
    }

    /**
     * Same four checked fault types as postOnlineBillPayment, with Permission last.
     */
    @Override
    public void reconcileOnlineBillPayment(int obpId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        impl.reconcileOnlineBillPayment(obpId);
    }

    /**
     * Same three checked fault types as postOnlineBillPayments, with Composite first.
     */
    @Override
    public void reconcileOnlineBillPayments(int[] obpIds) throws java.rmi.RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException
    {
        impl.reconcileOnlineBillPayments(obpIds);
    }

    /**
     * Criteria shape, returning impl's RxRefillReq array unchanged.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReq[] getRxRefillReqByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReq[] ret = impl.getRxRefillReqByCriteria(practiceId, criteria);
        return ret;
    }

    /**
     * entry comes first and practiceId second, as in the registry.
     */
    @Override
    public void prescribeRxRefillReqEntryFromDoctor(net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry entry, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        impl.prescribeRxRefillReqEntryFromDoctor(entry, practiceId);
    }

    /**
     * Five ints whose names here fix the meaning of in0 to in4: practiceId, staffId,
     * rxRefillReqId, entryId and pelsaliaId.
     */
    @Override
    public void prescribeRxRefillReqEntryFromPatient(int practiceId, int staffId, int rxRefillReqId, int entryId, int pelsaliaId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        impl.prescribeRxRefillReqEntryFromPatient(practiceId, staffId, rxRefillReqId, entryId, pelsaliaId);
    }

    /**
     * approved is the primitive boolean registered at in2, and the int result is the xsd:int
     * return type.
     */
    @Override
    public int communicateAndProcessRxRefillReq(int practiceId, int rxRefillReqId, boolean approved, String note, net.pelsalia.integrations.webservices.pelsalia.objects.Comm comm) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        int ret = impl.communicateAndProcessRxRefillReq(practiceId, rxRefillReqId, approved, note, comm);
        return ret;
    }

    /**
     * Same first four arguments as communicateAndProcessRxRefillReq, without the Comm and without
     * a result.
     */
    @Override
    public void processRxRefillReqFromCallinQueue(int practiceId, int rxRefillReqId, boolean approved, String note) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        impl.processRxRefillReqFromCallinQueue(practiceId, rxRefillReqId, approved, note);
    }

    /**
     * rxRefillReqIds is the only argument; the Composite fault heads both the throws clause and
     * the registration.
     */
    @Override
    public void externallyProcessRxRefillReqs(int[] rxRefillReqIds) throws java.rmi.RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException
    {
        impl.externallyProcessRxRefillReqs(rxRefillReqIds);
    }

    /**
     * Criteria shape, returning impl's Comm array unchanged.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Comm[] getCommsByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Comm[] ret = impl.getCommsByCriteria(practiceId, criteria);
        return ret;
    }

    /**
     * The single Comm object is in0; the int result is registered as xsd:int.
     */
    @Override
    public int sendCommunication(net.pelsalia.integrations.webservices.pelsalia.objects.Comm comm) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        int ret = impl.sendCommunication(comm);
        return ret;
    }

    /**
     * comms is the ArrayOf_tns2_Comm input, and the WebServiceReturnComposite array from impl is
     * returned unchanged.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite[] sendCommunications(Comm[] comms) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite[] ret = impl.sendCommunications(comms);
        return ret;
    }

    /**
     * practiceId and commId are the two ints of the registration, and no result is produced.
     */
    @Override
    public void markCommunicationAsRead(int practiceId, int commId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        impl.markCommunicationAsRead(practiceId, commId);
    }

    /**
     * Criteria shape, returning impl's VOV array unchanged.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.VOV[] getVOVsByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.VOV[] ret = impl.getVOVsByCriteria(practiceId, criteria);
        return ret;
    }

    /**
     * amount arrives as the BigDecimal registered as xsd:decimal at in4, and comm as the Comm at
     * in5.
     */
    @Override
    public int communicateAndProcessVOV(int practiceId, int pelsaliaId, int staffId, int vovId, BigDecimal amount, net.pelsalia.integrations.webservices.pelsalia.objects.Comm comm) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        int ret = impl.communicateAndProcessVOV(practiceId, pelsaliaId, staffId, vovId, amount, comm);
        return ret;
    }

    /**
     * entries and note sit between amount and comm, which is why comm is in7 in the registry
     * instead of in5.
     */
    @Override
    public int communicateAndProcessVOVWithPrescription(int practiceId, int pelsaliaId, int staffId, int vovId, BigDecimal amount, net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry[] entries, String note, net.pelsalia.integrations.webservices.pelsalia.objects.Comm comm) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        int ret = impl.communicateAndProcessVOVWithPrescription(practiceId, pelsaliaId, staffId, vovId, amount, entries, note, comm);
        return ret;
    }

    /**
     * Criteria shape, returning impl's EM array unchanged.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.EM[] getEMsByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.EM[] ret = impl.getEMsByCriteria(practiceId, criteria);
        return ret;
    }

    /**
     * Criteria shape, returning impl's EMTemplate array unchanged.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.EMTemplate[] getEMTemplatesByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.EMTemplate[] ret = impl.getEMTemplatesByCriteria(practiceId, criteria);
        return ret;
    }


	/*
	 * Axis server skeleton for the Pelsalia interface. Every operation hands its arguments to impl
	 * unchanged and in the same order, and returns impl's result as is. All validation, permission
	 * checks and exceptions therefore come from impl, and this class adds no behaviour of its own. Any
	 * change to the Pelsalia interface must be mirrored here one method at a time.
	 */

    public EMStatus[] getEMStatusesByEMIds(int[] emIds) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // emIds goes to impl unchanged, and the result is registered as ArrayOf_tns2_EMStatus.
        EMStatus[] ret = impl.getEMStatusesByEMIds(emIds);
        return ret;
    }

    /**
     * The single emId is in0, and no value is returned, matching the null return QName of
     * deleteEM.
     */
    public void deleteEM(int emId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.deleteEM(emId);
    }

    /**
     * Takes no arguments; the throws clause lists only Unhandled and general, the two faults
     * registered for getAllEMFields.
     */
    public EMField[] getAllEMFields() throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        EMField[] ret = impl.getAllEMFields();
        return ret;
    }

    /**
     * This throws clause has no InvalidParameter, matching the createEM registration, which
     * declares none.
     */
    public int createEM(EM em, EMTemplate template) throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        int ret = impl.createEM(em, template);
        return ret;
    }

    /**
     * templateId replaces the template object of createEM; the checked fault types are the same
     * three.
     */
    public int createEMFromTemplate(EM em, int templateId) throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        int ret = impl.createEMFromTemplate(em, templateId);
        return ret;
    }

    /**
     * Only Unhandled and general are declared, with no Permission, as in the createEMTemplate
     * registration.
     */
    public int createEMTemplate(EMTemplate template) throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        int ret = impl.createEMTemplate(template);
        return ret;
    }

    /**
     * Matches the first getCustomFormsByCriteria registration, the two-parameter descriptor at the
     * head of that name's list.
     */
    public CustomForm[] getCustomFormsByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        CustomForm[] ret = impl.getCustomFormsByCriteria(practiceId, criteria);
        return ret;
    }

    /**
     * This overload matches the second getCustomFormsByCriteria registration, with includeDetails
     * as the xsd:boolean at in2.
     */
    public CustomForm[] getCustomFormsByCriteria(int practiceId, Criteria[] criteria, boolean includeDetails) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        CustomForm[] ret = impl.getCustomFormsByCriteria(practiceId, criteria, includeDetails);
        return ret;
    }

    /**
     * customFormId, statusId and comment are in0 to in2, and Permission is the last checked fault
     * type, as registered.
     */
    public void setCustomFormStatus(int customFormId, int statusId, String comment) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        impl.setCustomFormStatus(customFormId, statusId, comment);
    }

    /**
     * The byte[] result is registered as xsd:base64Binary.
     */
    public byte[] getCustomFormOutput(int memberId, int customFormId, String format) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        byte[] ret = impl.getCustomFormOutput(memberId, customFormId, format);
        return ret;
    }

    /**
     * practiceId is the only argument; the four checked fault types include Permission.
     */
    public CFF[] getAllCFFs(int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        CFF[] ret = impl.getAllCFFs(practiceId);
        return ret;
    }

    /**
     * A single CFF comes back, described in the registry in the objects namespace.
     */
    public CFF getCFFForCustomForm(int customFormId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        CFF ret = impl.getCFFForCustomForm(customFormId);
        return ret;
    }

    /**
     * memberId, formId and practiceId are the three ints in0 to in2, and includeDetails is the
     * boolean at in3.
     */
    public CustomForm getCustomFormForMemberIdAndFormId(int memberId, int formId, int practiceId, boolean includeDetails) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        CustomForm ret = impl.getCustomFormForMemberIdAndFormId(memberId, formId, practiceId, includeDetails);
        return ret;
    }

    /**
     * Takes no arguments and declares only Unhandled and general, like the two code lookups after
     * it.
     */
    public CPTCode[] getAllCPTCodes() throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        CPTCode[] ret = impl.getAllCPTCodes();
        return ret;
    }

    /**
     * Same empty argument list and two checked fault types as getAllCPTCodes.
     */
    public DiagCode[] getAllDiagCodes() throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        DiagCode[] ret = impl.getAllDiagCodes();
        return ret;
    }

    /**
     * Same empty argument list and two checked fault types as getAllCPTCodes.
     */
    public RouteCode[] getAllRouteCodes() throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        RouteCode[] ret = impl.getAllRouteCodes();
        return ret;
    }

    /**
     * practiceId is in0; the SigCode array is returned unchanged.
     */
    public SigCode[] getSigCodesByPracticeId(int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        SigCode[] ret = impl.getSigCodesByPracticeId(practiceId);
        return ret;
    }

    /**
     * code and description come before practiceId, matching the in0 to in2 order of the
     * registration.
     */
    public int addSigCode(String code, String description, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        int ret = impl.addSigCode(code, description, practiceId);
        return ret;
    }

    /**
     * sigCodeId comes before practiceId, and Permission is the last of the four checked fault
     * types.
     */
    public void deleteSigCode(int sigCodeId, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        impl.deleteSigCode(sigCodeId, practiceId);
    }

    /**
     * Criteria shape, returning impl's MemberLocked array unchanged.
     */
    public MemberLocked[] getMemberLockedsByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        MemberLocked[] ret = impl.getMemberLockedsByCriteria(practiceId, criteria);
        return ret;
    }

    /**
     * The MemberLocked object is in0, and the int result is registered as xsd:int.
     */
    public int createMemberLocked(MemberLocked memberLocked) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        int ret = impl.createMemberLocked(memberLocked);
        return ret;
    }

    /**
     * Eight arguments in registered order, with sendEmail as the boolean at in4.
     */
    public WebServiceReturnComposite[] createOrUpdateMultipleMemberLocked(MemberLocked[] memberLockeds, int practiceId, String staffLogin, String[] emailAddresses, boolean sendEmail, String subject, String body, NameValuePairComposite[] options) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        WebServiceReturnComposite[] ret = impl.createOrUpdateMultipleMemberLocked(memberLockeds, practiceId, staffLogin, emailAddresses, sendEmail, subject, body, options);
        return ret;
    }

    /**
     * Same eight arguments and types as createOrUpdateMultipleMemberLocked, forwarded to impl's MU
     * variant.
     */
    public WebServiceReturnComposite[] createOrUpdateMultipleMUMemberLocked(MemberLocked[] memberLockeds, int practiceId, String staffLogin, String[] emailAddresses, boolean sendEmail, String subject, String body, NameValuePairComposite[] options) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        WebServiceReturnComposite[] ret = impl.createOrUpdateMultipleMUMemberLocked(memberLockeds, practiceId, staffLogin, emailAddresses, sendEmail, subject, body, options);
        return ret;
    }

    /**
     * Seven arguments in registered order; without a sendEmail flag, subject is in4.
     */
    public WebServiceReturnComposite[] sendMultipleMemberUnlockEmail(int[] memberIds, int practiceId, String staffLogin, String[] emailAddresses, String subject, String body, NameValuePairComposite[] options) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        WebServiceReturnComposite[] ret = impl.sendMultipleMemberUnlockEmail(memberIds, practiceId, staffLogin, emailAddresses, subject, body, options);
        return ret;
    }

    /**
     * Same MemberLocked argument as createMemberLocked, but no result.
     */
    public void updateMemberLocked(MemberLocked memberLocked) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.updateMemberLocked(memberLocked);
    }

    /**
     * Ten arguments in registered order, with unlockDate as the Calendar at in5.
     */
    public void unlockMember(int memberId, int practiceId, int staffId, String comment, String staffName, java.util.Calendar unlockDate, String reason, String notes, String contact, String method) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.unlockMember(memberId, practiceId, staffId, comment, staffName, unlockDate, reason, notes, contact, method);
    }

    /**
     * Nine arguments in registered order, with unlockDate as the Calendar at in4; the int result
     * is the xsd:int return type.
     */
    public int unlockMemberLocked(int memberLockedId, int practiceId, String staffLogin, String staffName, java.util.Calendar unlockDate, String reason, String notes, String contact, String method) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        int ret = impl.unlockMemberLocked(memberLockedId, practiceId, staffLogin, staffName, unlockDate, reason, notes, contact, method);
        return ret;
    }

    /**
     * Same nine arguments as unlockMemberLocked, but no result.
     */
    public void sendMemberUnlockEmail(int memberId, int practiceId, String staffLogin, String staffName, java.util.Calendar unlockDate, String reason, String notes, String contact, String method) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.sendMemberUnlockEmail(memberId, practiceId, staffLogin, staffName, unlockDate, reason, notes, contact, method);
    }

    /**
     * memberId then practiceId, matching in0 and in1, with no result.
     */
    public void deleteMember(int memberId, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.deleteMember(memberId, practiceId);
    }

    /**
     * Same argument order and checked fault types as deleteMember.
     */
    public void deactivateMember(int memberId, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.deactivateMember(memberId, practiceId);
    }

    /**
     * Same argument order and checked fault types as deleteMember.
     */
    public void activateMember(int memberId, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.activateMember(memberId, practiceId);
    }

    /**
     * memberId, memberIds and preference are in0 to in2, typed int, ArrayOf_xsd_int and string.
     */
    public void setStatementDeliveryPreference(int memberId, int[] memberIds, String preference) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.setStatementDeliveryPreference(memberId, memberIds, preference);
    }

    /**
     * practiceId is in0, and the ES array comes back unchanged.
     */
    public ES[] getExternalSystemsForPractice(int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        ES[] ret = impl.getExternalSystemsForPractice(practiceId);
        return ret;
    }

    /**
     * externalIds is the String array at in2, after the two ints.
     */
    public Staff[] getStaffByExternalIds(int practiceId, int externalSystemId, String[] externalIds) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        Staff[] ret = impl.getStaffByExternalIds(practiceId, externalSystemId, externalIds);
        return ret;
    }

    /**
     * staffId, practiceId and externalSystemId are the three ints, and externalId is the String at
     * in3.
     */
    public void setExternalIdForStaff(int staffId, int practiceId, int externalSystemId, String externalId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.setExternalIdForStaff(staffId, practiceId, externalSystemId, externalId);
    }

    /**
     * memberIds and externalIds are the two String arrays at in1 and in3.
     */
    public MemberMap[] getMemberMapsByExternalIds(int practiceId, String[] memberIds, int externalSystemId, String[] externalIds) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        MemberMap[] ret = impl.getMemberMapsByExternalIds(practiceId, memberIds, externalSystemId, externalIds);
        return ret;
    }

    /**
     * Same four positions as setExternalIdForStaff, with memberId first.
     */
    public void setExternalIdForMember(int memberId, int practiceId, int externalSystemId, String externalId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.setExternalIdForMember(memberId, practiceId, externalSystemId, externalId);
    }

    /**
     * The String result is registered as xsd:string and returned unchanged.
     */
    public String getExternalIdForPractice(int practiceId, int externalSystemId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        String ret = impl.getExternalIdForPractice(practiceId, externalSystemId);
        return ret;
    }

    /**
     * practiceId, externalSystemId and externalId are in0 to in2, with no result.
     */
    public void setExternalIdForPractice(int practiceId, int externalSystemId, String externalId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.setExternalIdForPractice(practiceId, externalSystemId, externalId);
    }

    /**
     * externalId is the middle argument here, matching the int, string, int order registered for
     * getLocationByExternalId.
     */
    public Location getLocationByExternalId(int practiceId, String externalId, int externalSystemId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        Location ret = impl.getLocationByExternalId(practiceId, externalId, externalSystemId);
        return ret;
    }

    /**
     * locationId, externalSystemId and externalId, with no practiceId.
     */
    public void setExternalIdForLocation(int locationId, int externalSystemId, String externalId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.setExternalIdForLocation(locationId, externalSystemId, externalId);
    }

    /**
     * enabled is the boolean registered at in2.
     */
    public void addESToPractice(int practiceId, int externalSystemId, boolean enabled) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.addESToPractice(practiceId, externalSystemId, enabled);
    }

    /**
     * Criteria shape, returning impl's Pharmacy array unchanged.
     */
    public Pharmacy[] getPharmacyByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        Pharmacy[] ret = impl.getPharmacyByCriteria(practiceId, criteria);
        return ret;
    }

    /**
     * pharmacies is the ArrayOf_tns2_Pharmacy input, and the WebServiceReturnComposite array from
     * impl is returned unchanged.
     */
    public WebServiceReturnComposite[] createOrUpdatePharmacies(Pharmacy[] pharmacies) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        WebServiceReturnComposite[] ret = impl.createOrUpdatePharmacies(pharmacies);
        return ret;
    }

    /**
     * The two int arrays, pharmacyIds and nothing, are in1 and in2 in the registry.
     */
    public WebServiceReturnComposite[] deletePharmacies(int practiceId, int[] pharmacyIds, int[] nothing) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        WebServiceReturnComposite[] ret = impl.deletePharmacies(practiceId, pharmacyIds, nothing);
        return ret;
    }

    /**
     * No arguments and no result; only impl's exceptions come back out.
     */
    public void testConnection() throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        impl.testConnection();
    }

    /**
     * All 27 arguments are forwarded in registered order. The throws clause lists only
     * RemoteException, matching a registration that adds no FaultDesc.
     */
    public void DONOTUSE(CommDetail commDetail, CommDetail[] commDetails, CommAttachment commAttachment, CommAttachment[] commAttachments, Pharmacy pharmacy, Pharmacy[] pharmacys, EMFieldValue emFieldValue, EMFieldValue[] emFieldValues, EMRecipient emRecipient, EMRecipient[] emRecipients, CFC cfc, CFC[] cfcs, CFCQ cfcq, CFCQ[] cfcqs, CFSS cfss, CFSS[] cfsss, CFSQ cfsq, CFSQ[] cfsqs, CFCQA cfcqa, CFCQA[] cfcqas, CFSQA cfsqa, CFSQA[] cfsqas, CFA cfa, CFA[] cfas, CPTCode cptCode, DiagCode diagCode, NameValuePair nameValuePair) throws java.rmi.RemoteException {
        impl.DONOTUSE(commDetail, commDetails, commAttachment, commAttachments, pharmacy, pharmacys, emFieldValue, emFieldValues, emRecipient, emRecipients, cfc, cfcs, cfcq, cfcqs, cfss, cfsss, cfsq, cfsqs, cfcqa, cfcqas, cfsqa, cfsqas, cfa, cfas, cptCode, diagCode, nameValuePair);
    }

}
