/* Stand-in for the portal's EJB application server: a new patient matched one already in the system. */
package net.pelsalia.encounter.delegate.exception;

import net.pelsalia.encounter.pojos.MemberMatchResult;

@SuppressWarnings("serial")
public class DelegateDuplicatePatientException extends DelegateException {

    private final MemberMatchResult matchResult;

    public DelegateDuplicatePatientException(String msg, MemberMatchResult matchResult) {
        super(msg);
        this.matchResult = matchResult;
    }

    public MemberMatchResult getMatchResult() {
        return matchResult;
    }
}
