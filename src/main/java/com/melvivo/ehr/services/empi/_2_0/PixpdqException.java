/*
 * Checked exception that JAX-WS maps to and from the pixpdqException SOAP fault; getFaultInfo
 * returns the fault detail bean.
 */
package com.melvivo.ehr.services.empi._2_0;

import com.melvivo.ehr.services.empi._2.PixpdqExceptionType;

import javax.xml.ws.WebFault;

@WebFault(name = "pixpdqException", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
public class PixpdqException extends Exception {
    /**
     * Keep this value fixed so serialized instances stay compatible.
     */
    public static final long serialVersionUID = 20110318172013L;
    
    /**
     * Fault detail; null unless one of the two constructors that take it was used.
     */
    private PixpdqExceptionType pixpdqException;

    public PixpdqException() {
        super();
    }
    
    public PixpdqException(String message) {
        super(message);
    }
    
    public PixpdqException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message-plus-detail form that JAX-WS uses to rebuild the exception from a received
     * fault.
     */
    public PixpdqException(String message, PixpdqExceptionType pixpdqException) {
        super(message);
        this.pixpdqException = pixpdqException;
    }

    public PixpdqException(String message, PixpdqExceptionType pixpdqException, Throwable cause) {
        super(message, cause);
        this.pixpdqException = pixpdqException;
    }

    public PixpdqExceptionType getFaultInfo() {
        return this.pixpdqException;
    }
}
