/* Stand-in for the portal's EJB application server: the answer lists of its personal health record forms. */
package net.pelsalia.encounter.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PHRConstants {

	private static final List<String> FOOD_ALLERGIES = Collections.unmodifiableList(Arrays.asList(
			"Eggs", "Fish", "Milk", "Peanuts", "Shellfish", "Soy", "Tree Nuts", "Wheat"));

	private static final List<String> CONTACT_ALLERGIES = Collections.unmodifiableList(Arrays.asList(
			"Animal Dander", "Dust Mites", "Latex", "Mold", "Nickel", "Pollen"));

	private static final List<String> DRUG_ALLERGIES = Collections.unmodifiableList(Arrays.asList(
			"Aspirin", "Codeine", "Ibuprofen", "Penicillin", "Sulfa Drugs", "Tetracycline"));

	private static final List<String> SURGERIES = Collections.unmodifiableList(Arrays.asList(
			"Appendectomy", "Cesarean Section", "Gallbladder Removal", "Hernia Repair", "Hip Replacement",
			"Knee Replacement", "Tonsillectomy"));

	private static final List<String> DIAGNOSTIC_PROCEDURES = Collections.unmodifiableList(Arrays.asList(
			"Bone Density Scan", "Colonoscopy", "CT Scan", "Echocardiogram", "Mammogram", "MRI", "Stress Test"));

	private static final List<String> THERAPEUTIC_PROCEDURES = Collections.unmodifiableList(Arrays.asList(
			"Angioplasty", "Chemotherapy", "Dialysis", "Physical Therapy", "Radiation Therapy"));

	private static final List<String> TOP_200_MEDS = Collections.unmodifiableList(Arrays.asList(
			"Albuterol", "Amlodipine", "Atorvastatin", "Levothyroxine", "Lisinopril", "Losartan", "Metformin",
			"Metoprolol", "Omeprazole", "Simvastatin"));

	public static List<String> getFoodAllergyList() {
		return FOOD_ALLERGIES;
	}

	public static List<String> getContactAllergyList() {
		return CONTACT_ALLERGIES;
	}

	public static List<String> getDrugAllergyList() {
		return DRUG_ALLERGIES;
	}

	public static List<String> getSurgeryList() {
		return SURGERIES;
	}

	public static List<String> getDiagnosticProcedureList() {
		return DIAGNOSTIC_PROCEDURES;
	}

	public static List<String> getTherapeuticProcedureList() {
		return THERAPEUTIC_PROCEDURES;
	}

	public static List<String> getTop200MedList() {
		return TOP_200_MEDS;
	}
}
