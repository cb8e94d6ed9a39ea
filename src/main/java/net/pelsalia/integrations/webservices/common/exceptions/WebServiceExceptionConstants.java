/*
 * Holds shared message text for errors where the patient record has been deleted or deactivated.
 */
package net.pelsalia.integrations.webservices.common.exceptions;

/**
 * Contains static common webservice exception constants.
 */
public class WebServiceExceptionConstants {
	public static final String PATIENT_DELETED_OR_DEACTIVATED = 
        "The Patient is either deleted or deactivated. Contact Exemplar Customer Care for assistance.";
}
