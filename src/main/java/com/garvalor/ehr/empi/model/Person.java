/*
 * Gathers everything held about one person: a single GHP010 base record plus twelve lists of
 * per-topic records, such as addresses, household registration, work units, identity papers, names
 * and contacts, each typed by its database record class. JAXB binds it by field under the XML type
 * name Person, so the private fields, not the accessors, define the XML content. Callers fill it
 * either by adding to the live lists the getters return or by swapping in whole lists through the
 * setters.
 */
package com.garvalor.ehr.empi.model;

import com.garvalor.ehr.empi.model.database.AAA001;
import com.garvalor.ehr.empi.model.database.ABB001;
import com.garvalor.ehr.empi.model.database.ABE001;
import com.garvalor.ehr.empi.model.database.ABI001;
import com.garvalor.ehr.empi.model.database.ABN001;
import com.garvalor.ehr.empi.model.database.ABP001;
import com.garvalor.ehr.empi.model.database.ABR002;
import com.garvalor.ehr.empi.model.database.ACA800;
import com.garvalor.ehr.empi.model.database.ADA800;
import com.garvalor.ehr.empi.model.database.BBC001;
import com.garvalor.ehr.empi.model.database.BBD001;
import com.garvalor.ehr.empi.model.database.BBF001;
import com.garvalor.ehr.empi.model.database.GHP010;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Title: Person</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Person")
public class Person {

	/** 基础信息 */
	private GHP010 ghp010 = null;
	
	/** 现住址信息 */
	private List<AAA001> aaa001 = null;
	
	/** 户籍信息 */
	private List<ABB001> abb001 = null;
	
	/** 工作单位信息 */
	private List<ABE001> abe001 = null;
	
	/** 身份证信息 */
	private List<ABI001> abi001 = null;
	
	/** 姓名信息 */
	private List<ABN001> abn001 = null;
	
	/** 电子信息 */
	private List<ABP001> abp001 = null;
	
	/** 婚姻信息 */
	private List<ABR002> abr002 = null;
	
	/** 医保卡信息 */
	private List<ACA800> aca800 = null;
	
	/** 就诊卡信息 */
	private List<ADA800> ada800 = null;
	
	/** 证件信息 */
	private List<BBC001> bbc001 = null;
	
	/** 联系人信息 */
	private List<BBD001> bbd001 = null;
	
	/** 帐户扩展信息 */
	private List<BBF001> bbf001 = null;
	
	/**
	 * Starts every list empty rather than null, so a new Person can be added to straight away;
	 * only ghp010 stays null until setGhp010 is called.
	 */
	public Person() {
		super();
		aaa001 = new ArrayList<AAA001>();
		abb001 = new ArrayList<ABB001>();
		abe001 = new ArrayList<ABE001>();
		abi001 = new ArrayList<ABI001>();
		abn001 = new ArrayList<ABN001>();
		abp001 = new ArrayList<ABP001>();
		abr002 = new ArrayList<ABR002>();
		aca800 = new ArrayList<ACA800>();
		ada800 = new ArrayList<ADA800>();
		bbc001 = new ArrayList<BBC001>();
		bbd001 = new ArrayList<BBD001>();
		bbf001 = new ArrayList<BBF001>();
	}

	/**
	 * Returns the base record, which is null for a freshly constructed Person until setGhp010
	 * supplies one.
	 */
	public GHP010 getGhp010() {
		return ghp010;
	}

	public void setGhp010(GHP010 ghp010) {
		this.ghp010 = ghp010;
	}

	/**
	 * Each list getter returns the stored list itself, not a copy, so adding to or clearing the
	 * result changes this Person.
	 */
	public List<AAA001> getAaa001() {
		return aaa001;
	}

	/**
	 * Each list setter replaces the stored reference outright; passing null makes the matching
	 * getter return null afterwards, which undoes the constructor's empty-list start.
	 */
	public void setAaa001(List<AAA001> aaa001) {
		this.aaa001 = aaa001;
	}

	public List<ABB001> getAbb001() {
		return abb001;
	}

	public void setAbb001(List<ABB001> abb001) {
		this.abb001 = abb001;
	}

	public List<ABE001> getAbe001() {
		return abe001;
	}

	public void setAbe001(List<ABE001> abe001) {
		this.abe001 = abe001;
	}

	public List<ABI001> getAbi001() {
		return abi001;
	}

	public void setAbi001(List<ABI001> abi001) {
		this.abi001 = abi001;
	}

	public List<ABN001> getAbn001() {
		return abn001;
	}

	public void setAbn001(List<ABN001> abn001) {
		this.abn001 = abn001;
	}

	public List<ABP001> getAbp001() {
		return abp001;
	}

	public void setAbp001(List<ABP001> abp001) {
		this.abp001 = abp001;
	}

	public List<ABR002> getAbr002() {
		return abr002;
	}

	public void setAbr002(List<ABR002> abr002) {
		this.abr002 = abr002;
	}

	public List<ACA800> getAca800() {
		return aca800;
	}

	public void setAca800(List<ACA800> aca800) {
		this.aca800 = aca800;
	}

	public List<ADA800> getAda800() {
		return ada800;
	}

	public void setAda800(List<ADA800> ada800) {
		this.ada800 = ada800;
	}

	public List<BBC001> getBbc001() {
		return bbc001;
	}

	public void setBbc001(List<BBC001> bbc001) {
		this.bbc001 = bbc001;
	}

	public List<BBD001> getBbd001() {
		return bbd001;
	}

	public void setBbd001(List<BBD001> bbd001) {
		this.bbd001 = bbd001;
	}

	public List<BBF001> getBbf001() {
		return bbf001;
	}

	/**
	 * Keeps the caller's list by reference, as every setter here does, so later changes through
	 * either reference are shared.
	 */
	public void setBbf001(List<BBF001> bbf001) {
		this.bbf001 = bbf001;
	}
	
}
