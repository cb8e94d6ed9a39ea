/*
 * Checked exception for server-side failures left unhandled, so callers must catch or declare it.
 */
package net.pelsalia.encounter.session.ejb;

/**
 * Exception indicating system issue or unhandled one.
 * 
 * 
 */
@SuppressWarnings("serial")
public class UnHandledServerException extends Exception {
    
    public UnHandledServerException() {
        super();
    }

    public UnHandledServerException(String msg) {
        super(msg);
    }

    /**
     * Keeps the wrapped cause so its stack trace is printed chained beneath this exception's own
     * trace.
     */
    public UnHandledServerException(String msg, Throwable t) {
        super(msg, t);
    }
}
