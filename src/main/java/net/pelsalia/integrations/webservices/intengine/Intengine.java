/*
 * Remote interface for exchanging change records with an integration engine. It covers fetching
 * outbound changes in pages, marking them processed or failed, submitting inbound changes for a
 * location and recording inbound errors, plus a connectivity test. Failures are declared as
 * RemoteException and as WebServiceException subtypes for invalid parameters, unhandled errors and
 * combined errors.
 */
package net.pelsalia.integrations.webservices.intengine;

public interface Intengine extends java.rmi.Remote {
    /**
     * Takes no input and returns nothing, so success is signalled only by the call completing
     * without an exception.
     */
    public void testConnection() throws java.rmi.RemoteException, net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled, net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;

    public void DONOTUSE(net.pelsalia.integrations.webservices.intengine.objects.Change[] changes, net.pelsalia.integrations.webservices.intengine.objects.ChangeGroup[] changeGroups, net.pelsalia.integrations.webservices.intengine.objects.ChangeQuestion[] changeQuestions, net.pelsalia.integrations.webservices.intengine.objects.ChangeGroup changeGroup, net.pelsalia.integrations.webservices.intengine.objects.ChangeQuestion changeQuestion) throws java.rmi.RemoteException;

    /**
     * Takes a starting row and a count, so callers page through outbound changes over repeated
     * calls.
     */
    public net.pelsalia.integrations.webservices.intengine.objects.Change[] getOutboundChanges(int startRow, int count) throws java.rmi.RemoteException, net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter, net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled, net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;

    /**
     * Accepts many ids in one call and declares WebServiceExceptionComposite, whose message joins
     * several exceptions' messages with newlines.
     */
    public void setChangesAsProcessed(int[] changeIds) throws java.rmi.RemoteException, net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite, net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter, net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled, net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;

    /**
     * Marks a single change, by id, as failed and attaches the given text.
     */
    public void setChangeAsError(int changeId, java.lang.String errorText) throws java.rmi.RemoteException, net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter, net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled, net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;

    /**
     * Takes a batch of changes plus one location id for the whole batch, and returns an array of
     * WebServiceReturnComposite results.
     */
    public net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite[] createOrUpdateInboundChanges(net.pelsalia.integrations.webservices.intengine.objects.Change[] changes, int locationId) throws java.rmi.RemoteException, net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter, net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled, net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;

    /**
     * Takes an error description and three integer ids, returns an int and declares the same
     * exceptions as the other change operations.
     */
    public int createInboundError(java.lang.String errorDescription, int errorObjectId, int errorIdField, int pelsaliaId) throws java.rmi.RemoteException, net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter, net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled, net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
}
