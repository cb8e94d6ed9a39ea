/*
 * Builds one WebServiceException whose message joins the messages of an array of exceptions; the
 * text is fixed once, in the constructor, through setMessage.
 */
package net.pelsalia.integrations.webservices.common.exceptions;

/**
 * Combines the messages of several web service exceptions into one.
 */
public class WebServiceExceptionComposite extends WebServiceException {

    public WebServiceExceptionComposite() {
    }

    public WebServiceExceptionComposite(WebServiceException[] errors) {
        super();

        // Each non-null element adds a newline and then its message, so messages "a" and "b" give
        // "\na\nb". A null or empty array gives an empty message.
        StringBuffer errorsStr = new StringBuffer();
        if (errors != null) {
            for (int i = 0; i < errors.length; i++) {
                WebServiceException e = errors[i];
                if (e != null) {
                    errorsStr.append("\n" + e.getMessage());
                }
            }
        }

        setMessage(errorsStr.toString());
    }

    public String getMessage() {
        return super.getMessage();
    }
}
