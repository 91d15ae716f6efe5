/*
 * Gives clients a way to reach the patient identity service through JAX-WS. Each constructor
 * passes a WSDL location and a service name to Service. The two endpoint getters then ask it for a
 * proxy that implements PixPdqServicePortType on the SOAP 1.1 port. The static block builds the
 * default WSDL URL once, when the class loads, and the no-argument constructor uses it.
 */
package com.melvivo.ehr.services.empi._2_0;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "PixPdqService",
                  wsdlLocation = "file:pixpdqservice.wsdl",
                  targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
public class PixPdqService extends Service {

    /**
     * Null when the URL could not be built; the no-argument constructor passes it on as it is.
     */
    public final static URL WSDL_LOCATION;

    /**
     * Must name a service in the WSDL, or the Service constructor cannot bind to it.
     */
    public final static QName SERVICE = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "PixPdqService");
    /**
     * Port name that both endpoint getters look up within that service.
     */
    public final static QName PixPdqServiceHttpSoap11Endpoint = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "PixPdqServiceHttpSoap11Endpoint");
    static {
        URL url = null;
        try {
            url = new URL("file:pixpdqservice.wsdl");
        } catch (MalformedURLException e) {
            // The failure is only printed, so the class still loads, with WSDL_LOCATION left null.
            System.err.println("Can not initialize the default wsdl from file:pixpdqservice.wsdl");
        }
        WSDL_LOCATION = url;
    }

    /**
     * Points at another WSDL but keeps the default service name.
     */
    public PixPdqService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public PixPdqService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PixPdqService() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     *
     * @return
     *     returns PixPdqServicePortType
     */
    @WebEndpoint(name = "PixPdqServiceHttpSoap11Endpoint")
    public PixPdqServicePortType getPixPdqServiceHttpSoap11Endpoint() {
        return super.getPort(PixPdqServiceHttpSoap11Endpoint, PixPdqServicePortType.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns PixPdqServicePortType
     */
    @WebEndpoint(name = "PixPdqServiceHttpSoap11Endpoint")
    public PixPdqServicePortType getPixPdqServiceHttpSoap11Endpoint(WebServiceFeature... features) {
        // The features configure only the proxy returned by this call.
        return super.getPort(PixPdqServiceHttpSoap11Endpoint, PixPdqServicePortType.class, features);
    }

}
