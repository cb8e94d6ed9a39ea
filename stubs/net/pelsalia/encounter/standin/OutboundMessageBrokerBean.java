/*
 * Stand-in for the portal's EJB application server: its OutboundMessageBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import javax.ejb.FinderException;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplateData;
import net.pelsalia.encounter.session.ejb.interfaces.OutboundMessageBroker;

public class OutboundMessageBrokerBean extends StandInBean implements OutboundMessageBroker {
	public Object getMsg(Integer msgId) throws RemoteException, FinderException {
		throw new UnsupportedOperationException("J13 enhanced (outbound) messaging: not in the application-server stand-in yet");
	}

	public Long getPracticeId(Integer msgId) throws RemoteException {
		throw new UnsupportedOperationException("J13 enhanced (outbound) messaging: not in the application-server stand-in yet");
	}

	public Integer findMsgTemplatePracticeRelnId(Long practiceId, Integer templateId) throws RemoteException {
		throw new UnsupportedOperationException("J13 enhanced (outbound) messaging: not in the application-server stand-in yet");
	}

	public MsgtemplateData getMsgTemplate(Integer templateId) throws RemoteException {
		throw new UnsupportedOperationException("J13 enhanced (outbound) messaging: not in the application-server stand-in yet");
	}

	public Collection getMsgTemplateFields(Integer templateId) throws RemoteException, FinderException {
		throw new UnsupportedOperationException("J13 enhanced (outbound) messaging: not in the application-server stand-in yet");
	}

	public Collection getMsgTemplateField(Integer templateId, Integer msgFieldId) throws RemoteException {
		throw new UnsupportedOperationException("J13 enhanced (outbound) messaging: not in the application-server stand-in yet");
	}

	public Collection getMsgTypes() throws RemoteException {
		throw new UnsupportedOperationException("J13 enhanced (outbound) messaging: not in the application-server stand-in yet");
	}
}
