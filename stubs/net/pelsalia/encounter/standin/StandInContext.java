/*
 * Stand-in for the portal's EJB application server: the naming context in which each broker's
 * home is bound under the broker's name ("PracticeBroker" and so on). Only lookups are served.
 */
package net.pelsalia.encounter.standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

class StandInContext implements Context {

	private static final String HOMES = "net.pelsalia.encounter.session.ejb.interfaces.";

	/** One broker of each kind for the whole server, made at its first lookup. */
	private static final Map<String, Object> BROKERS = new HashMap<String, Object>();

	private final Hashtable<Object, Object> environment;

	StandInContext(Hashtable<?, ?> environment) {
		this.environment = environment == null ? new Hashtable<Object, Object>() : new Hashtable<Object, Object>(environment);
	}

	/**
	 * The home bound under a broker's name: its create() hands out that broker. The broker is the
	 * class <name>Bean of this package.
	 */
	public Object lookup(String name) throws NamingException {
		final Object broker = broker(name);
		try {
			Class<?> home = Class.forName(HOMES + name + "Home");
			return Proxy.newProxyInstance(home.getClassLoader(), new Class<?>[] { home }, new InvocationHandler() {
				public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
					if (method.getName().equals("create")) {
						return broker;
					}
					if (method.getDeclaringClass() == Object.class) {
						return method.invoke(this, args);
					}
					// The other EJBHome methods, getEJBMetaData, getHomeHandle and both remove
					// methods, throw RemoteException in this stub, where an EJB container's home
					// serves them.
					throw new java.rmi.RemoteException("The stand-in home only creates its broker: " + method.getName());
				}
			});
		} catch (ClassNotFoundException e) {
			throw new NameNotFoundException(name);
		}
	}

	private static synchronized Object broker(String name) throws NamingException {
		Object broker = BROKERS.get(name);
		if (broker == null) {
			try {
				broker = Class.forName(StandInContext.class.getPackage().getName() + "." + name + "Bean").newInstance();
			} catch (Exception e) {
				NameNotFoundException notFound = new NameNotFoundException(name);
				notFound.setRootCause(e);
				throw notFound;
			}
			BROKERS.put(name, broker);
		}
		return broker;
	}

	public Object lookup(Name name) throws NamingException {
		return lookup(name.toString());
	}

	public Hashtable<?, ?> getEnvironment() {
		return environment;
	}

	public void close() {
	}

	public String getNameInNamespace() {
		return "";
	}

	/**
	 * Binding, rebinding, unbinding, renaming, listing, subcontexts and name parsing all throw
	 * OperationNotSupportedException in this stub, where an application server's naming context
	 * carries them out.
	 */
	public void bind(Name name, Object obj) throws NamingException {
		throw unsupported();
	}

	public void bind(String name, Object obj) throws NamingException {
		throw unsupported();
	}

	public void rebind(Name name, Object obj) throws NamingException {
		throw unsupported();
	}

	public void rebind(String name, Object obj) throws NamingException {
		throw unsupported();
	}

	public void unbind(Name name) throws NamingException {
		throw unsupported();
	}

	public void unbind(String name) throws NamingException {
		throw unsupported();
	}

	public void rename(Name oldName, Name newName) throws NamingException {
		throw unsupported();
	}

	public void rename(String oldName, String newName) throws NamingException {
		throw unsupported();
	}

	public NamingEnumeration<NameClassPair> list(Name name) throws NamingException {
		throw unsupported();
	}

	public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
		throw unsupported();
	}

	public NamingEnumeration<Binding> listBindings(Name name) throws NamingException {
		throw unsupported();
	}

	public NamingEnumeration<Binding> listBindings(String name) throws NamingException {
		throw unsupported();
	}

	public void destroySubcontext(Name name) throws NamingException {
		throw unsupported();
	}

	public void destroySubcontext(String name) throws NamingException {
		throw unsupported();
	}

	public Context createSubcontext(Name name) throws NamingException {
		throw unsupported();
	}

	public Context createSubcontext(String name) throws NamingException {
		throw unsupported();
	}

	public Object lookupLink(Name name) throws NamingException {
		return lookup(name);
	}

	public Object lookupLink(String name) throws NamingException {
		return lookup(name);
	}

	public NameParser getNameParser(Name name) throws NamingException {
		throw unsupported();
	}

	public NameParser getNameParser(String name) throws NamingException {
		throw unsupported();
	}

	/**
	 * composeName throws here, where a JNDI context returns the name joined onto the prefix.
	 */
	public Name composeName(Name name, Name prefix) throws NamingException {
		throw unsupported();
	}

	public String composeName(String name, String prefix) throws NamingException {
		throw unsupported();
	}

	public Object addToEnvironment(String propName, Object propVal) {
		return environment.put(propName, propVal);
	}

	public Object removeFromEnvironment(String propName) {
		return environment.remove(propName);
	}

	private static NamingException unsupported() {
		return new OperationNotSupportedException("The stand-in naming context only looks up brokers");
	}
}
