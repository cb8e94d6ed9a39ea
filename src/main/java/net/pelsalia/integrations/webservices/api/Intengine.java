/*
 * Declares the change-exchange calls: reading outbound Change records for a practice and major
 * version, marking changes processed or failed by int id, writing inbound Change batches and
 * recording an inbound error. Each method except DONOTUSE declares WebServiceException plus its
 * own set of narrower exception types, so catch clauses must follow the exact method called.
 */
package net.pelsalia.integrations.webservices.api;

import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.intengine.objects.Change;
import net.pelsalia.integrations.webservices.intengine.objects.ChangeGroup;
import net.pelsalia.integrations.webservices.intengine.objects.ChangeQuestion;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;

public interface Intengine {

    /**
     * Only this call and createOrUpdateInboundChanges take versionMajor.
     */
    Change[] getOutboundChanges(int practiceId, int versionMajor) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * This is the batch call taking an int array, and it is the only method here that declares
     * WebServiceExceptionComposite.
     */
    void setChangesAsProcessed(int [] changeIds) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionComposite, WebServiceExceptionUnhandled;

    /**
     * Handles one id at a time together with a message, unlike setChangesAsProcessed, and declares
     * no composite exception.
     */
    void setChangeAsError(int changeId, String errorMessage) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * A batch of changes yields a WebServiceReturnComposite array instead of a composite
     * exception.
     */
    WebServiceReturnComposite[] createOrUpdateInboundChanges(Change[] changes, int versionMajor) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * pelsaliaId, practiceId and type are all int, so swapping two of them still compiles.
     */
    int createInboundError(String errorMessage, int pelsaliaId, int practiceId, int type) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    // utility
    void testConnection() throws WebServiceException, WebServiceExceptionUnhandled;

    /**
     * Declares no checked exceptions, unlike every other method in this interface.
     */
    void DONOTUSE(Change[] changes, ChangeGroup[] changeGroups, ChangeQuestion[] changeQuestions, ChangeGroup changeGroup, ChangeQuestion changeQuestion);
}
