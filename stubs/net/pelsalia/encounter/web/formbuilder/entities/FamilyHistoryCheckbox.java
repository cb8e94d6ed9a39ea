/*
 * Stand-in for the portal's EJB application server: the form builder's disorder/relation
 * checkbox of a family-history answer. Only its type is used here.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class FamilyHistoryCheckbox {
}
