/*
 * Remote interface for posting a new communication, either from patient identifying details or
 * from an existing member id. Both methods return a boolean and declare RemoteException and
 * UnHandledServerException.
 */
package net.pelsalia.integrations.webservices.commservice;

public interface Commservice extends java.rmi.Remote {

    //Generic communcation posting service.
    public boolean postNewCommunication(String PatientFirstName, String PatientLastName,
     String PatientDOB, String PatientSSN, String PatientNumber, String PelsaliaID, String Subject,
     int Content) throws java.rmi.RemoteException, net.pelsalia.encounter.session.ejb.UnHandledServerException;
    
    //More convenient method if the pelsaliaId already exists
    public boolean postNewCommunicationByPelsaliaId(int memberId, String subject, String msgType, String content, int senderId) throws java.rmi.RemoteException, net.pelsalia.encounter.session.ejb.UnHandledServerException;

}
