/* Stand-in for the portal's EJB application server: the outcome of matching a new patient against existing members. */
package net.pelsalia.encounter.pojos;

import java.io.Serializable;

@SuppressWarnings("serial")
public class MemberMatchResult implements Serializable {

    /** AMBIGUOUS: several possible members (left for review). */
    public enum MatchStatus {
        AMBIGUOUS
    }

    private MatchStatus matchStatus;

    public MatchStatus getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(MatchStatus matchStatus) {
        this.matchStatus = matchStatus;
    }
}
