package net.pelsalia.encounter.session.ejb;

/**
 * The user name asked for is already taken.
 */
@SuppressWarnings("serial")
public class DuplicateUsernameException extends Exception {
}
