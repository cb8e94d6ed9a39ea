/*
 * Stand-in for the portal's EJB application server: what every broker of the stand-in shares.
 * The brokers are plain objects in this JVM working on the Store; the EJB object members that
 * the web-service layer never calls answer with a RemoteException.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

abstract class StandInBean implements EJBObject {

	protected final Store store = Store.get();

	/**
	 * The value objects of the rows, each as Store.bean() fills it.
	 */
	static <T> List<T> beans(List<Map<String, Object>> rows, Class<T> type) {
		List<T> beans = new ArrayList<T>();
		for (Map<String, Object> row : rows) {
			beans.add(Store.bean(row, type));
		}
		return beans;
	}

	public EJBHome getEJBHome() throws RemoteException {
		throw notServed();
	}

	public Object getPrimaryKey() throws RemoteException {
		throw notServed();
	}

	public void remove() throws RemoteException {
		throw notServed();
	}

	public Handle getHandle() throws RemoteException {
		throw notServed();
	}

	public boolean isIdentical(EJBObject obj) throws RemoteException {
		return obj == this;
	}

	private static RemoteException notServed() {
		return new RemoteException("Not served by the application-server stand-in");
	}
}
