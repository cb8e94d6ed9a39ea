/*
 * Stand-in for the portal's EJB application server: its DetailsBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Map;

import net.pelsalia.encounter.cmp.ejb.interfaces.AddressData;
import net.pelsalia.encounter.session.ejb.interfaces.DetailsBroker;

public class DetailsBrokerBean extends StandInBean implements DetailsBroker {
	public AddressData getAddress(Integer addressId) throws RemoteException {
		Map<String, Object> row = store.first("address", "addressid", addressId);
		return row == null ? null : Store.bean(row, AddressData.class);
	}

	public Integer addAddressData(AddressData address) throws RemoteException {
		return (Integer) store.insert(address, "address", "addressid");
	}

	public void updateAddress(AddressData address) throws RemoteException {
		// Only a member's home address can be updated here, copied into the member row; any other
		// address, or one with no member id, throws a RemoteException instead.
		Map<String, Object> row = address.getMemberid() == null ? null : store.first("member", "memberId", address.getMemberid());
		if (row == null) {
			throw new RemoteException("Only a member's home address is kept by the stand-in");
		}
		store.copy(address, "member", row, MemberBrokerBean.HOME_ADDRESS);
	}

	public Integer getLanguageid(String language) throws RemoteException {
		return id("language", "languageid", language);
	}

	/** The id of the code of that name, ignoring case; null where there is none. */
	private Integer id(String table, String idColumn, String name) {
		for (Map<String, Object> row : store.all(table)) {
			if (name != null && name.equalsIgnoreCase((String) row.get("name"))) {
				return (Integer) row.get(idColumn);
			}
		}
		return null;
	}

	public Integer getEthnicityid(String ethnicity) throws RemoteException {
		return id("ethnicity", "ethnicityid", ethnicity);
	}

	public Integer getContacttypeid(String contactType) throws RemoteException {
		return id("contacttype", "contacttypeid", contactType);
	}
}
