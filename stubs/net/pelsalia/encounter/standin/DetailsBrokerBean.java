/*
 * Stand-in for the portal's EJB application server: its DetailsBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import net.pelsalia.encounter.cmp.ejb.interfaces.AddressData;
import net.pelsalia.encounter.session.ejb.interfaces.DetailsBroker;

public class DetailsBrokerBean extends StandInBean implements DetailsBroker {
	public AddressData getAddress(Integer addressId) throws RemoteException {
		Map<String, Object> row = store.first("address", "addressid", addressId);
		return row == null ? null : Store.bean(row, AddressData.class);
	}

	public Integer addAddressData(AddressData address) throws RemoteException {
		Map<String, Object> row = new HashMap<String, Object>();
		store.copy(address, "address", row);
		row.remove("addressid");
		return (Integer) store.insert("address", "addressid", row);
	}

	public void updateAddress(AddressData address) throws RemoteException {
		throw new UnsupportedOperationException("J18 unlock / invite patients: not in the application-server stand-in yet");
	}

	public Integer getLanguageid(String language) throws RemoteException {
		throw new UnsupportedOperationException("J17 locked (pre-registered) member records: not in the application-server stand-in yet");
	}

	public Integer getEthnicityid(String ethnicity) throws RemoteException {
		throw new UnsupportedOperationException("J17 locked (pre-registered) member records: not in the application-server stand-in yet");
	}

	public Integer getContacttypeid(String contactType) throws RemoteException {
		throw new UnsupportedOperationException("J17 locked (pre-registered) member records: not in the application-server stand-in yet");
	}
}
