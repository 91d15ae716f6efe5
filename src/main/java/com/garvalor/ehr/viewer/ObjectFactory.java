package com.garvalor.ehr.viewer;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.garvalor.ehr.viewer package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.garvalor.ehr.viewer
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Item }
     * 
     */
    public Item createItem() {
        // JAXB calls these no-argument factory methods when it builds objects while reading XML,
        // so each must take no parameters and return a fresh instance.
        return new Item();
    }

    /**
     * Create an instance of {@link EHRMap }
     * 
     */
    public EHRMap createEHRMap() {
        // Same contract as createItem: one new, empty instance per call.
        return new EHRMap();
    }

}
