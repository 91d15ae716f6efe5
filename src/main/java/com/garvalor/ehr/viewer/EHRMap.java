package com.garvalor.ehr.viewer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A map carried over SOAP as a list of key and value items.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EHRMap", propOrder = {
    "item"
})
public class EHRMap {

    protected List<Item> item;

    /**
     * Gets the value of the item property, a live list created on first use.
     */
    public List<Item> getItem() {
        if (item == null) {
            item = new ArrayList<Item>();
        }
        return this.item;
    }

}
