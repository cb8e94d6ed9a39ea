package net.pelsalia.encounter.session.ejb;

/**
 * Data a broker call needs is missing.
 */
@SuppressWarnings("serial")
public class MissingDataException extends Exception {

    public MissingDataException(String msg) {
        super(msg);
    }
}
