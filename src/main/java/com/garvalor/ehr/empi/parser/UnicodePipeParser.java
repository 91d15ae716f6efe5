/*
 * Parses HL7 pipe-delimited messages after rewriting each \Xhhhh\ escape into the character it
 * encodes, so the parsed message carries decoded text, using the DefaultValidation context set in
 * the constructor.
 */
package com.garvalor.ehr.empi.parser;

import ca.uhn.hl7v2.HL7Exception;
import ca.uhn.hl7v2.model.Message;
import ca.uhn.hl7v2.parser.EncodingNotSupportedException;
import ca.uhn.hl7v2.parser.PipeParser;

import com.garvalor.ehr.empi.util.CommonUtil;
import com.garvalor.ehr.empi.validation.impl.DefaultValidation;

import org.apache.log4j.Logger;

/**
 * 继承hapi PipeParser,将原来对unicode的转换(\X)转换成中文
 * 
 * 
 */
public class UnicodePipeParser extends PipeParser
{
	private static final Logger LOGGER = Logger.getLogger(UnicodePipeParser.class);

	public UnicodePipeParser()
	{
		super();
		// Every parse by this instance validates against this context.
		this.setValidationContext(new DefaultValidation());
	}

	@Override
	protected Message doParse(String theMessage, String theEncoding) throws HL7Exception, EncodingNotSupportedException
	{
		if (LOGGER.isDebugEnabled())
		{
			// Logs the raw text, before any escape is decoded.
			LOGGER.debug(new StringBuilder("Parse message: ").append(theMessage).toString());
		}
		// Decoding comes before the HAPI parse, so the superclass never sees these escapes.
		String unicodeMsg = CommonUtil.UnicodeToString(theMessage);
		return super.doParse(unicodeMsg, theEncoding);
	}	
}
