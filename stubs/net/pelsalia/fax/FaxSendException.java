/* Stand-in for the maker's fax library (net.pelsalia.fax): a fax could not be sent. */
package net.pelsalia.fax;

@SuppressWarnings("serial")
public class FaxSendException extends Exception {

    public FaxSendException(String msg) {
        super(msg);
    }
}
