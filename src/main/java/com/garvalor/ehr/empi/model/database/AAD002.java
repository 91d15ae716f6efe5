/*
 * Plain mutable bean of seven columns: BSA0001, named like the resident id in the other record
 * classes; BSA0101 and BSA0102, which share their names with columns in AAD001; three Integer
 * columns; and a Date. It has only the default constructor and no toString override, so every
 * field starts null.
 */
package com.garvalor.ehr.empi.model.database;

import java.util.Date;

public class AAD002 {
    private Integer BSA0001;

    private String BSA0101;

    private String BSA0102;

    private Integer BSA0105;

    private Integer BSA0106;

    private Integer BSA0107;

    private Date BSA0108;

    public Integer getBSA0001() {
        return BSA0001;
    }

    public void setBSA0001(Integer BSA0001) {
        this.BSA0001 = BSA0001;
    }

    public String getBSA0101() {
        return BSA0101;
    }

    public void setBSA0101(String BSA0101) {
        this.BSA0101 = BSA0101;
    }

    public String getBSA0102() {
        return BSA0102;
    }

    public void setBSA0102(String BSA0102) {
        this.BSA0102 = BSA0102;
    }

    public Integer getBSA0105() {
        return BSA0105;
    }

    public void setBSA0105(Integer BSA0105) {
        this.BSA0105 = BSA0105;
    }

    public Integer getBSA0106() {
        return BSA0106;
    }

    public void setBSA0106(Integer BSA0106) {
        this.BSA0106 = BSA0106;
    }

    public Integer getBSA0107() {
        return BSA0107;
    }

    public void setBSA0107(Integer BSA0107) {
        this.BSA0107 = BSA0107;
    }

    /**
     * Returns the stored Date object itself, so calling setTime on the result also changes this
     * record.
     */
    public Date getBSA0108() {
        return BSA0108;
    }

    public void setBSA0108(Date BSA0108) {
        this.BSA0108 = BSA0108;
    }
}
