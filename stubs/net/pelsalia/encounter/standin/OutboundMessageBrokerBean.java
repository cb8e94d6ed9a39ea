/*
 * Stand-in for the portal's EJB application server: its OutboundMessageBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplateData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MsgtypeData;
import net.pelsalia.encounter.session.ejb.interfaces.OutboundMessageBroker;

public class OutboundMessageBrokerBean extends StandInBean implements OutboundMessageBroker {
	public Object getMsg(Integer msgId) throws RemoteException, FinderException {
		Map<String, Object> row = store.first("msg", "msgid", msgId);
		if (row == null) {
			throw new ObjectNotFoundException("No message " + msgId);
		}
		return Store.bean(row, MsgData.class);
	}

	/** The practice of the template link the message was made through. */
	public Long getPracticeId(Integer msgId) throws RemoteException {
		Map<String, Object> msg = store.first("msg", "msgid", msgId);
		Map<String, Object> reln = msg == null ? null : store.first("msgtemplatepracticereln", "msgtemplatepracticerelnid", msg.get("msgtemplatepracticerelnid"));
		return reln == null ? null : (Long) reln.get("practiceid");
	}

	public Integer findMsgTemplatePracticeRelnId(Long practiceId, Integer templateId) throws RemoteException {
		Map<String, Object> reln = store.first("msgtemplatepracticereln", "msgtemplateid", templateId, "practiceid", practiceId);
		if (reln == null) {
			throw new RemoteException("Template " + templateId + " is not linked to practice " + practiceId);
		}
		return (Integer) reln.get("msgtemplatepracticerelnid");
	}

	public MsgtemplateData getMsgTemplate(Integer templateId) throws RemoteException {
		Map<String, Object> row = store.first("msgtemplate", "msgtemplateid", templateId);
		return row == null ? null : Store.bean(row, MsgtemplateData.class);
	}

	public Collection getMsgTemplateFields(Integer templateId) throws RemoteException, FinderException {
		if (store.first("msgtemplate", "msgtemplateid", templateId) == null) {
			throw new ObjectNotFoundException("No template " + templateId);
		}
		return beans(store.where("msgtemplatefield", "msgtemplateid", templateId), MsgtemplatefieldData.class);
	}

	/** The template's field for that message field; null when the template has none. */
	public Collection getMsgTemplateField(Integer templateId, Integer msgFieldId) throws RemoteException {
		List<Map<String, Object>> rows = store.where("msgtemplatefield", "msgtemplateid", templateId, "msgfieldid", msgFieldId);
		return rows.isEmpty() ? null : beans(rows, MsgtemplatefieldData.class);
	}

	public Collection getMsgTypes() throws RemoteException {
		return beans(store.all("msgtype"), MsgtypeData.class);
	}
}
