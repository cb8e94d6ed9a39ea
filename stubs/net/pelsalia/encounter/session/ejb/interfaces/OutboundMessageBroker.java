/*
 * Stand-in for the portal's EJB application server: the remote view of its
 * OutboundMessageBroker (enhanced messages, their templates and message types).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

import net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplateData;

public interface OutboundMessageBroker extends EJBObject {

	// Messages

	Object getMsg(Integer msgId) throws RemoteException, FinderException;

	Long getPracticeId(Integer msgId) throws RemoteException;

	// Templates; the field collections hold MsgtemplatefieldData

	Integer findMsgTemplatePracticeRelnId(Long practiceId, Integer templateId) throws RemoteException;

	MsgtemplateData getMsgTemplate(Integer templateId) throws RemoteException;

	Collection getMsgTemplateFields(Integer templateId) throws RemoteException, FinderException;

	Collection getMsgTemplateField(Integer templateId, Integer msgFieldId) throws RemoteException;

	// Message types: MsgtypeData

	Collection getMsgTypes() throws RemoteException;
}
