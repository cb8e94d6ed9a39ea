/* Stand-in for the maker's crypt library (net.pelsalia.crypt): failure to set up, encrypt or decrypt. */
package net.pelsalia.crypt;

@SuppressWarnings("serial")
public class CryptException extends Exception {

    public CryptException(String msg) {
        super(msg);
    }

    public CryptException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
