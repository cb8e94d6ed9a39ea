package net.pelsalia.integrations.webservices.common.exceptions;

/**
 * Base of the faults every web service call may throw. The message is kept in a property of its
 * own, so a subclass can build its text after super() and store it with setMessage.
 */
public class WebServiceException extends Exception {

    private String message;

    public WebServiceException() {
    }

    public WebServiceException(String message) {
        super(message);
        this.message = message;
    }

    /**
     * Keeps the given failure as the cause.
     */
    public WebServiceException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
