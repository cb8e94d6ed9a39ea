package net.pelsalia.integrations.webservices.pelsalia;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * Factory for Pelsalia ports; the no-argument getter uses getmedfusionAddress.
 */
public interface PelsaliaService extends Service {

   public String getmedfusionAddress();

   public Pelsalia getmedfusion() throws ServiceException;

   public Pelsalia getmedfusion(URL portAddress) throws ServiceException;
}
