/*
 * Exercises LoginInformation's static create, update, lookup and remove calls on web-service
 * accounts, and the login lockout as seen through the queryservice port. The tests expect
 * whitespace to be removed from stored usernames, passwords and practice-id lists. They also
 * expect an account to lock after five wrong passwords, after which even the right password is
 * refused.
 */
package net.pelsalia.integrations.webservices.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collection;

import net.pelsalia.encounter.cmp.ejb.interfaces.WspasswordData;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.integrations.webservices.queryservice.QueryserviceTest;

import org.junit.Test;

/**
 * The web-service credentials kept through LoginInformation, and the lockout of the login
 * path.
 */
public class LoginInformationTest {

    /**
     * Builds a universal account for practices 1 and 2. The practice list is written with spaces
     * so the test can check that they are removed. The two limits are set but are not checked by
     * these tests.
     */
    private static WspasswordData account(String username, String password) {
        WspasswordData account = new WspasswordData();
        account.setWsusername(username);
        account.setWspassword(password);
        account.setPwtype(LoginInformation.LOGINTYPE_UNIVERSAL);
        account.setPracticeids(" 1, 2");
        account.setMaxwithinfrequency(10);
        account.setMaxqueued(5);
        return account;
    }

    /**
     * Walks every account and compares usernames exactly. It returns null when none matches, which
     * is how the test confirms a removal.
     */
    private static WspasswordData find(String username) throws Exception {
        for (Object account : LoginInformation.getAllPasswords()) {
            if (((WspasswordData) account).getWsusername().equals(username)) {
                return (WspasswordData) account;
            }
        }
        return null;
    }

    @Test
    public void createsChangesListsAndRemovesAnAccount() throws Exception {
        LoginInformation.createWspassword(account("partner one", "first"));
        // The account is looked up without the space, since the stored username is expected with
        // whitespace removed.
        WspasswordData created = find("partnerone");
        assertEquals("1,2", created.getPracticeids());

        created.setWspassword("second secret");
        LoginInformation.updateWspassword(created);
        // Reading the account back by id shows that update also drops the space from the password.
        assertEquals("secondsecret", LoginInformation.getWspwById(created.getWspasswordid()).getWspassword());

        LoginInformation.removeWspassword(created.getWspasswordid());
        assertNull(LoginInformation.getWspwById(created.getWspasswordid()));
        assertNull(find("partnerone"));
    }

    @Test
    public void listsFeaturesAndExternalSystems() throws Exception {
        Collection features = LoginInformation.getAllFeatures();
        assertTrue(features.size() > 1);
        // The data the tests run against is expected to hold exactly three external systems.
        assertEquals(3, LoginInformation.getAllExternalsystems().size());
    }

    @Test
    public void locksAnAccountAfterTooManyWrongPasswords() throws Exception {
        LoginInformation.createWspassword(account("lockme", "right"));
        assertTrue(QueryserviceTest.port("lockme", "right").isMemberinPractice("John", "Smith", "03/15/1980", "6789", 1));
        // Five wrong passwords in a row. After them, the right password is refused too, with the
        // lockout message instead of Invalid login.
        for (int i = 0; i < 5; i++) {
            assertRefused("lockme", "wrong", "Invalid login.");
        }
        assertRefused("lockme", "right", "The login attempts have been exceeded therefore this account has been locked.");
    }

    /**
     * Fails unless the call throws UnHandledServerException with exactly this message.
     */
    private static void assertRefused(String user, String password, String message) throws Exception {
        try {
            QueryserviceTest.port(user, password).isMemberinPractice("John", "Smith", "03/15/1980", "6789", 1);
            fail();
        } catch (UnHandledServerException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
