package net.pelsalia.encounter.session.ejb;

/**
 * A web-service query was asked for something it cannot answer.
 */
@SuppressWarnings("serial")
public class WebServiceBeanException extends Exception {
}
