/*
 * Plain mutable bean of four string columns, BSA0101 to BSA0104. It has only the default
 * constructor and no toString override, every field starts null, and its accessors read and assign
 * values unchanged.
 */
package com.garvalor.ehr.empi.model.database;

public class AAD001 {
    private String BSA0101;

    private String BSA0102;

    private String BSA0103;

    private String BSA0104;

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

    public String getBSA0103() {
        return BSA0103;
    }

    public void setBSA0103(String BSA0103) {
        this.BSA0103 = BSA0103;
    }

    public String getBSA0104() {
        return BSA0104;
    }

    public void setBSA0104(String BSA0104) {
        this.BSA0104 = BSA0104;
    }
}
