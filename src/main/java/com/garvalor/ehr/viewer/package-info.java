/**
 * Binds this package's JAXB-mapped classes to the ehr.garvalor.com XML namespace.
 */
@XmlSchema(namespace = "http://ehr.garvalor.com/")
package com.garvalor.ehr.viewer;

import javax.xml.bind.annotation.XmlSchema;
