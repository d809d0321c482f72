/*
 * Holds a response made of an int code, a message and one DataBean, whose fields carry
 * bank-account details and settlement figures for one record. The outer and inner classes only
 * store and return values through getters and setters; they do no parsing, checking or conversion.
 * Almost every amount and count is a String, so any arithmetic on them needs the caller to parse
 * the text first and to handle null or non-numeric values.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DuiZhangBean {

	/**
	 * An unset code reads as 0, the int default, so a caller cannot tell a missing code from a
	 * literal 0.
	 */
	private int code;
	private String message;
	private DataBean data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Flat record of account and settlement values. Every field except settlement_status is a
	 * String and starts out null.
	 */
	@ModuleAnnotation("APP")
	public static class DataBean {

		private String binding_id;
		private String bank_info;
		private String branch_name;
		private String real_name;
		private String bank_card_number;
		/**
		 * The only numeric field here. When unset it reads 0, which cannot be told apart from a
		 * status of 0 that was set explicitly.
		 */
		private int settlement_status;
		private String payment_nums;
		private String count_payment;
		private String count_ret_num;
		private String ret_price;
		private String service_charge;
		/**
		 * settlement_amount_money and the other money fields are stored as text exactly as set.
		 * Nothing here checks them against ret_price, service_charge or service_charge_proportion.
		 */
		private String settlement_amount_money;
		private String service_charge_proportion;
		private String entity_ret_price;
		private String wechat_ret_price;

		/**
		 * Getters and setters read and write the fields directly with no copying, so the exact
		 * reference that was set is the one later returned.
		 */
		public String getWechat_ret_price() {
			return wechat_ret_price;
		}

		public void setWechat_ret_price(String wechat_ret_price) {
			this.wechat_ret_price = wechat_ret_price;
		}

		public String getEntity_ret_price() {
			return entity_ret_price;
		}

		public void setEntity_ret_price(String entity_ret_price) {
			this.entity_ret_price = entity_ret_price;
		}

		public String getService_charge_proportion() {
			return service_charge_proportion;
		}

		public void setService_charge_proportion(String service_charge_proportion) {
			this.service_charge_proportion = service_charge_proportion;
		}

		public String getBinding_id() {
			return binding_id;
		}

		public void setBinding_id(String binding_id) {
			this.binding_id = binding_id;
		}

		public String getBank_info() {
			return bank_info;
		}

		public void setBank_info(String bank_info) {
			this.bank_info = bank_info;
		}

		public String getBranch_name() {
			return branch_name;
		}

		public void setBranch_name(String branch_name) {
			this.branch_name = branch_name;
		}

		public String getReal_name() {
			return real_name;
		}

		public void setReal_name(String real_name) {
			this.real_name = real_name;
		}

		public String getBank_card_number() {
			return bank_card_number;
		}

		public void setBank_card_number(String bank_card_number) {
			this.bank_card_number = bank_card_number;
		}

		public int getSettlement_status() {
			return settlement_status;
		}

		public void setSettlement_status(int settlement_status) {
			this.settlement_status = settlement_status;
		}

		public String getPayment_nums() {
			return payment_nums;
		}

		public void setPayment_nums(String payment_nums) {
			this.payment_nums = payment_nums;
		}

		public String getCount_payment() {
			return count_payment;
		}

		public void setCount_payment(String count_payment) {
			this.count_payment = count_payment;
		}

		public String getCount_ret_num() {
			return count_ret_num;
		}

		public void setCount_ret_num(String count_ret_num) {
			this.count_ret_num = count_ret_num;
		}

		public String getRet_price() {
			return ret_price;
		}

		public void setRet_price(String ret_price) {
			this.ret_price = ret_price;
		}

		public String getService_charge() {
			return service_charge;
		}

		public void setService_charge(String service_charge) {
			this.service_charge = service_charge;
		}

		public String getSettlement_amount_money() {
			return settlement_amount_money;
		}

		public void setSettlement_amount_money(String settlement_amount_money) {
			this.settlement_amount_money = settlement_amount_money;
		}
	}
}
