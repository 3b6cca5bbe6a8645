/*
 * Plain data holder for one apply record with two company-name Strings, an add time and three int
 * ids, each read and written through a getter and setter pair without checks.
 */
package com.lz.sht.func.ruzhu.vo;

public class ServicesupplierApplyVO {

    private String custCorpName;
    private String scsCorpname;
    private String ssaAddtime;
    /**
     * The ids are primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int ssaCustid;
    private int ssaId;
    private int ssaScsid;

    public String getScsCorpname() {
        return scsCorpname;
    }

    public void setScsCorpname(String scsCorpname) {
        this.scsCorpname = scsCorpname;
    }

    /**
     * The add time is kept as unparsed text.
     */
    public String getSsaAddtime() {
        return ssaAddtime;
    }

    public void setSsaAddtime(String ssaAddtime) {
        this.ssaAddtime = ssaAddtime;
    }

    public int getSsaCustid() {
        return ssaCustid;
    }

    public void setSsaCustid(int ssaCustid) {
        this.ssaCustid = ssaCustid;
    }

    public int getSsaId() {
        return ssaId;
    }

    public void setSsaId(int ssaId) {
        this.ssaId = ssaId;
    }

    public int getSsaScsid() {
        return ssaScsid;
    }

    public void setSsaScsid(int ssaScsid) {
        this.ssaScsid = ssaScsid;
    }

    public String getCustCorpName() {
        return custCorpName;
    }

    public void setCustCorpName(String custCorpName) {
        this.custCorpName = custCorpName;
    }
}
