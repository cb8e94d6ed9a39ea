/*
 * Declares yes/no membership checks and int pelsaliaId lookups that take first name, last name,
 * dob and phone as Strings plus one scope id.
 */
package net.pelsalia.integrations.webservices.api;

import net.pelsalia.encounter.session.ejb.UnHandledServerException;

public interface Queryservice {
	public boolean isMemberinPractice(String firstName, String lastName, String dob, String phone, int practiceId) throws UnHandledServerException;
	/**
	 * The only method here whose scope id, facilityId, is a String.
	 */
	public boolean isMemberinFacility(String firstName, String lastName, String dob, String phone, String facilityId) throws UnHandledServerException;
	/**
	 * Takes lastName before firstName, the reverse of the other four methods, and because both are
	 * Strings a swap still compiles.
	 */
	public boolean isMemberinLocation(String lastName, String firstName, String dob, String phone, int locationId) throws UnHandledServerException;
	public int getPelsaliaIdForPractice(String firstName, String lastName, String dob, String phone, int practiceId) throws UnHandledServerException;
	public int getPelsaliaIdForLocation(String firstName, String lastName, String dob, String phone, int locationId) throws UnHandledServerException;
}
