/*
 * Holds a practice's id, name and short name with plain accessors and no validation. toString
 * shows the id and the quoted name, leaving out the short name. A null name prints as 'null', so
 * id 4 with no name gives "PracticeId: 4 Name: 'null'".
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class Practice {

	private Integer practiceId = null;
	private String name = null;
	private String shortName = null;
	
	public Practice(){}
	
	public Practice(Integer practiceId){
		this.practiceId = practiceId;
	}
	
	@Override
	public String toString(){
		return "PracticeId: " + getPracticeId() + " Name: '" + getName() + "'";
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getPracticeId() {
		return practiceId;
	}
	public void setPracticeId(Integer practiceId) {
		this.practiceId = practiceId;
	}
	public String getShortName() {
		return shortName;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	
}
