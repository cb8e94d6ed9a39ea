/*
 * WebServiceException subtype for unexpected failures. Each constructor that takes a message puts
 * a fixed support notice in front of the caller's text, and the two-argument form also passes the
 * cause up.
 */
package net.pelsalia.integrations.webservices.common.exceptions;

public class WebServiceExceptionUnhandled extends WebServiceException {

    public WebServiceExceptionUnhandled() {
    }

    public WebServiceExceptionUnhandled(String message) {
        super("Unhandled exception, Exemplar support staff have been e-mailed this error.  For questions, please contact Web Services Support: " + message);
    }

    public WebServiceExceptionUnhandled(String message, Exception e) {
        super("Unhandled exception, Exemplar support staff have been e-mailed this error.  For questions, please contact Web Services Support: " + message, e);
    }

    public String getMessage() {
        return super.getMessage();
    }
}
