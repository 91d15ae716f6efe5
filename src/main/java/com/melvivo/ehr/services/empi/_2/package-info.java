/**
 * Puts the JAXB classes of this package in the service namespace, with namespace-qualified child
 * elements.
 */
@XmlSchema(namespace = "http://www.melvivo.com/ehr/services/empi/2.0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melvivo.ehr.services.empi._2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
