/*
 * Stand-in for the portal's EJB application server: the remote view of its DetailsBroker
 * (addresses and the ids of lookup values such as languages).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import net.pelsalia.encounter.cmp.ejb.interfaces.AddressData;

public interface DetailsBroker extends EJBObject {

	// Addresses; addAddressData returns the new address id

	AddressData getAddress(Integer addressId) throws RemoteException;

	Integer addAddressData(AddressData address) throws RemoteException;

	void updateAddress(AddressData address) throws RemoteException;

	// Ids of lookup values, by name

	Integer getLanguageid(String language) throws RemoteException;

	Integer getEthnicityid(String ethnicity) throws RemoteException;

	Integer getContacttypeid(String contactType) throws RemoteException;
}
