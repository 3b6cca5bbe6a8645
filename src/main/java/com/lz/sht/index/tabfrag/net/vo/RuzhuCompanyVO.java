/*
 * Company record bound by ViewHolder: scsCorpname and custCorpName fill its two text views, while
 * custId is carried but not read by that holder.
 */
package com.lz.sht.index.tabfrag.net.vo;

public class RuzhuCompanyVO {

    private String scsCorpname;
    private int custId;
    private String custCorpName;

    public String getScsCorpname() {
        return scsCorpname;
    }

    public void setScsCorpname(String scsCorpname) {
        this.scsCorpname = scsCorpname;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getCustCorpName() {
        return custCorpName;
    }

    public void setCustCorpName(String custCorpName) {
        this.custCorpName = custCorpName;
    }
}
