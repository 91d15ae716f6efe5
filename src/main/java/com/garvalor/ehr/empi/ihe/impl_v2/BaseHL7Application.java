package com.garvalor.ehr.empi.ihe.impl_v2;

import ca.uhn.hl7v2.HL7Exception;
import ca.uhn.hl7v2.app.Application;
import ca.uhn.hl7v2.app.ApplicationException;
import ca.uhn.hl7v2.app.DefaultApplication;
import ca.uhn.hl7v2.model.Message;
import ca.uhn.hl7v2.model.Segment;
import ca.uhn.hl7v2.parser.Parser;
import ca.uhn.hl7v2.util.DeepCopy;
import ca.uhn.hl7v2.util.Terser;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.ihe.IPixPdqAdapter;
import com.garvalor.ehr.empi.ihe.log.IMessageStoreLogger;
import com.garvalor.ehr.empi.ihe.log.MessageStore;
import com.garvalor.ehr.empi.log.Log4jMessageStoreLogger;
import com.garvalor.ehr.empi.model.MessageHeader;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.parser.UnicodePipeParser;
import com.garvalor.ehr.empi.util.AssigningAuthorityUtil;
import com.garvalor.ehr.empi.util.CommonUtil;
import com.garvalor.ehr.empi.util.DateUtil;
import com.garvalor.ehr.empi.util.ExceptionUtil;
import com.garvalor.ehr.empi.util.SingletonFactory;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;

/**
 * HL7应用基类: the header, acknowledgement, identifier and message log work that the PIX and PDQ
 * applications share.
 */
public abstract class BaseHL7Application implements Application {
	private static final Logger LOGGER = Logger.getLogger(BaseHL7Application.class);

	protected final IConnectionDescription connection;

	private final IPixPdqAdapter adapter;

	private final Parser parser = new UnicodePipeParser();

	private final IMessageStoreLogger messageStoreLogger = new Log4jMessageStoreLogger();

	protected BaseHL7Application(IConnectionDescription connection, IPixPdqAdapter adapter) {
		this.connection = connection;
		this.adapter = adapter;
	}

	public boolean canProcess(Message message) {
		return true;
	}

	/**
	 * The message is processed on the pool of SingletonFactory, whose sizes bound the messages
	 * processed at once.
	 */
	public Message processMessage(final Message in) throws ApplicationException, HL7Exception {
		Future<Message> answer = SingletonFactory.getThreadPoolTaskExecutor().submit(() -> answer(in));
		try {
			return answer.get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof HL7Exception) {
				throw (HL7Exception) e.getCause();
			}
			throw new ApplicationException(e.getCause());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new ApplicationException(e);
		}
	}

	private Message answer(Message in) throws HL7Exception {
		Terser terser = new Terser(in);
		Message out = process(in, terser, getMessageHeader(terser));
		MessageStore store = new MessageStore();
		store.setInMessage(parser.encode(in));
		store.setOutMessage(parser.encode(out));
		store.setSender(CommonUtil.combine(terser.get("/MSH-3"), "^", terser.get("/MSH-4")));
		store.setTime(DateUtil.getNow());
		messageStoreLogger.saveLog(store);
		return out;
	}

	/**
	 * 处理一条消息, returning the answer
	 */
	protected abstract Message process(Message in, Terser terser, MessageHeader header) throws HL7Exception;

	private MessageHeader getMessageHeader(Terser terser) throws HL7Exception {
		MessageHeader header = new MessageHeader();
		header.setSendingApplication(getHD(terser, "/MSH-3"));
		header.setSendingFacility(getHD(terser, "/MSH-4"));
		header.setReceivingApplication(getHD(terser, "/MSH-5"));
		header.setReceivingFacility(getHD(terser, "/MSH-6"));
		header.setDateTimeOfMessage(DateUtil.parseCalendar(terser.get("/MSH-7")));
		header.setMessageCode(terser.get("/MSH-9-1"));
		header.setTriggerEvent(terser.get("/MSH-9-2"));
		header.setMessageControlId(terser.get("/MSH-10"));
		return header;
	}

	private Identifier getHD(Terser terser, String path) throws HL7Exception {
		return new Identifier(terser.get(path + "-1"), terser.get(path + "-2"), terser.get(path + "-3"));
	}

	/**
	 * An ACK with AA, or with AE and the reason when error is given.
	 */
	protected Message makeAck(Message in, String error) throws HL7Exception {
		Message ack;
		try {
			ack = DefaultApplication.makeACK((Segment) in.get("MSH"));
		} catch (IOException e) {
			throw new HL7Exception(e);
		}
		if (error != null) {
			LOGGER.warn("Message " + new Terser(in).get("/MSH-10") + " rejected: " + error);
			Terser terser = new Terser(ack);
			terser.set("/MSA-1", "AE");
			terser.set("/MSA-3", error);
		}
		return ack;
	}

	/**
	 * Fills a query response: its header, MSA AA, QAK OK and the query's QPD.
	 */
	protected Terser makeQueryResponse(Message in, Terser terser, Message out, String event, String structure)
			throws HL7Exception {
		try {
			DefaultApplication.fillResponseHeader((Segment) in.get("MSH"), (Segment) out.get("MSH"));
		} catch (IOException e) {
			throw new HL7Exception(e);
		}
		Terser response = new Terser(out);
		response.set("/MSH-9-1", "RSP");
		response.set("/MSH-9-2", event);
		response.set("/MSH-9-3", structure);
		response.set("/MSH-12", out.getVersion());
		response.set("/MSA-1", "AA");
		response.set("/MSA-2", terser.get("/MSH-10"));
		response.set("/QAK-1", terser.get("/QPD-2"));
		response.set("/QAK-2", "OK");
		DeepCopy.copy(terser.getSegment("/QPD"), (Segment) out.get("QPD"));
		return response;
	}

	/**
	 * Turns a query response into an application error (AE) with the reason.
	 */
	protected void setQueryError(Terser response, String error) throws HL7Exception {
		LOGGER.warn("Query " + response.get("/MSA-2") + " rejected: " + error);
		response.set("/MSA-1", "AE");
		response.set("/MSA-3", error);
		response.set("/QAK-2", "AE");
	}

	/**
	 * The patient identifier in the CX of a segment's field, its assigning authority reconciled
	 * with the connection's domains; null when the authority is not one the connection accepts.
	 */
	protected PatientIdentifier getPatientIdentifier(Segment segment, int field, int rep) throws HL7Exception {
		Identifier authority = getAuthority(segment, field, rep);
		if (authority == null) {
			return null;
		}
		PatientIdentifier identifier = new PatientIdentifier(Terser.get(segment, field, rep, 1, 1), authority);
		String facility = Terser.get(segment, field, rep, 6, 1);
		String facilityId = Terser.get(segment, field, rep, 6, 2);
		if (facility != null || facilityId != null) {
			identifier.setAssigningFacility(new Identifier(facility, facilityId, Terser.get(segment, field, rep, 6, 3)));
		}
		return identifier;
	}

	/**
	 * The assigning authority (CX-4) of a segment's field, reconciled with the connection's
	 * domains; null when it is not one the connection accepts.
	 */
	protected Identifier getAuthority(Segment segment, int field, int rep) throws HL7Exception {
		Identifier authority = new Identifier(Terser.get(segment, field, rep, 4, 1),
				Terser.get(segment, field, rep, 4, 2), Terser.get(segment, field, rep, 4, 3));
		if (!AssigningAuthorityUtil.validateDomain(authority, connection, adapter)) {
			return null;
		}
		return AssigningAuthorityUtil.reconcileIdentifier(authority, connection, adapter);
	}

	/**
	 * An error text: the exception's message without the exception class names.
	 */
	protected static String getError(Exception e) {
		return e.getMessage() == null ? e.toString() : ExceptionUtil.strip(e.getMessage()).trim();
	}
}
