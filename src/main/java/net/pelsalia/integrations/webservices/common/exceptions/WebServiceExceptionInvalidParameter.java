package net.pelsalia.integrations.webservices.common.exceptions;

/**
 * A parameter or criterion the caller sent is missing or not valid.
 */
public class WebServiceExceptionInvalidParameter extends WebServiceException {

    public WebServiceExceptionInvalidParameter() {
    }

    public WebServiceExceptionInvalidParameter(String message) {
        super(message);
    }

    public String getMessage() {
        return super.getMessage();
    }
}
