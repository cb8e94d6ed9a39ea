package net.pelsalia.encounter.session.ejb;

/**
 * A web-service query was asked for something it cannot answer; the message says what.
 */
@SuppressWarnings("serial")
public class WebServiceBeanException extends Exception {

    public WebServiceBeanException() {
        super();
    }

    public WebServiceBeanException(String msg) {
        super(msg);
    }
}
