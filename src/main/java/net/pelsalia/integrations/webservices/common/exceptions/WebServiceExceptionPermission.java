package net.pelsalia.integrations.webservices.common.exceptions;

/**
 * The caller's credentials or staff member lack the permission the call needs.
 */
public class WebServiceExceptionPermission extends WebServiceException {

    public WebServiceExceptionPermission() {
    }

    public WebServiceExceptionPermission(String message) {
        super(message);
    }

    public String getMessage() {
        return super.getMessage();
    }
}
