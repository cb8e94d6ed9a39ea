/*
 * Holds one SA record as a plain mutable bean: integer practice, member and SA ids, two report
 * texts, a report type, a complaint and start and end times. Every field starts as null and
 * nothing checks values or their order, so an end time earlier than the start time is stored as
 * given. The one-argument constructor only presets the SA id.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

import java.util.Date;

public class SA {
    
    private Integer saId = null;
    private Integer practiceId = null;
    private Integer memberId = null;
    private String saReport = null;
    private String saSecondaryReport = null;
    private String saReportType = null;
    private String saComplaint = null;
    private Date saStartTime = null;
    private Date saEndTime = null;
    
    
    public SA() {
    }
    
    public SA(Integer saId) {
        this.saId = saId;
    }
    
    /**
     * Builds a one-line summary from the id, complaint, report type, member id and practice id
     * only, leaving out both report texts and both times; unset values print as null, e.g. "SA Id:
     * 4 Complaint: null Report Type: null ...".
     */
    public String toString() {
        return "SA Id: " + getSaId() + " Complaint: " + getSaComplaint() + " Report Type: " + getSaReportType() + " MemberId: " + getMemberId() + " PracticeId: " + getPracticeId();
    }
    
    
    /**
     * Retrieves the Practice Id.
     *
     * @return the Practice Id  (an <code>Integer</code>);
     *         <code>null</code> if not filled in.
     */
    public Integer getPracticeId() {
        return this.practiceId;
    }
    
    /**
     * Assigns the SA Practice Id.
     *
     * @param practiceId The Practice Id (an <code>Integer</code>).
     */
    public void setPracticeId(Integer practiceId) {
        this.practiceId = practiceId;
    }   
    
    public String getSaReportType() {
        return this.saReportType;
    }
    
    public void setSaReportType(String saReportType) {
        this.saReportType = saReportType;
    }
    
    public String getSaComplaint() {
        return this.saComplaint;
    }
    
    public void setSaComplaint(String saComplaint) {
        this.saComplaint = saComplaint;
    }
    
    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it also changes
     * this record; the same holds for the start time and for any Date passed to either setter.
     */
    public Date getSaEndTime() {
        return this.saEndTime;
    }
    
    public void setSaEndTime(Date saEndTime) {
        this.saEndTime = saEndTime;
    }
    
    public Date getSaStartTime() {
        return this.saStartTime;
    }
    
    public void setSaStartTime(Date saStartTime) {
        this.saStartTime = saStartTime;
    }
    
    public Integer getSaId() {
        return this.saId;
    }
    
    public void setSaId(Integer saId) {
        this.saId = saId;
    }
    
    public String getSaReport() {
        return this.saReport;
    }
    
    public void setSaReport(String saReport) {
        this.saReport = saReport;
    }
    
    public String getSaSecondaryReport() {
        return this.saSecondaryReport;
    }
    
    public void setSaSecondaryReport(String saSecondaryReport) {
        this.saSecondaryReport = saSecondaryReport;
    }
    
    public Integer getMemberId() {
        return this.memberId;
    }
    
    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }
}
