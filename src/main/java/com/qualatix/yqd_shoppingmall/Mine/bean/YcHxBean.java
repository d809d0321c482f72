/*
 * Holds a response of code, message and one DataBean. The DataBean's fields describe one record:
 * activity and goods names, price texts, company and shop IDs, the tail-payment window, a pay
 * time, and the share and customer names. Every DataBean field is a String, so amounts and times
 * arrive as text and must be parsed by the caller; unset fields read null.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class YcHxBean {

	/**
	 * code reads 0 when unset, and message and data read null. Calling
	 * getData().getActivity_name() while data is unset throws NullPointerException.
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
	 * activity_name through tail_payment_end_time share their names and String type with fields in
	 * YcListBean.DataBean and EditActivityBean.DataBean, so copying them across needs no
	 * conversion.
	 */
	@ModuleAnnotation("APP")
	public static class DataBean {

		private String activity_name;
		private String goods_name;
		private String goods_price;
		private String prepaid_amoun;
		private String deduction_amount;
		private String company_id;
		private String shop_ids;
		private String tail_payment_start_time;
		private String tail_payment_end_time;
		/**
		 * pay_time, share_name and customer_name appear only in this bean among the beans in this
		 * package.
		 */
		private String pay_time;
		private String share_name;
		private String customer_name;

		public String getActivity_name() {
			return activity_name;
		}

		public void setActivity_name(String activity_name) {
			this.activity_name = activity_name;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}

		public String getGoods_price() {
			return goods_price;
		}

		public void setGoods_price(String goods_price) {
			this.goods_price = goods_price;
		}

		public String getPrepaid_amoun() {
			return prepaid_amoun;
		}

		public void setPrepaid_amoun(String prepaid_amoun) {
			this.prepaid_amoun = prepaid_amoun;
		}

		public String getDeduction_amount() {
			return deduction_amount;
		}

		public void setDeduction_amount(String deduction_amount) {
			this.deduction_amount = deduction_amount;
		}

		public String getCompany_id() {
			return company_id;
		}

		public void setCompany_id(String company_id) {
			this.company_id = company_id;
		}

		public String getShop_ids() {
			return shop_ids;
		}

		public void setShop_ids(String shop_ids) {
			this.shop_ids = shop_ids;
		}

		public String getTail_payment_start_time() {
			return tail_payment_start_time;
		}

		public void setTail_payment_start_time(String tail_payment_start_time) {
			this.tail_payment_start_time = tail_payment_start_time;
		}

		public String getTail_payment_end_time() {
			return tail_payment_end_time;
		}

		public void setTail_payment_end_time(String tail_payment_end_time) {
			this.tail_payment_end_time = tail_payment_end_time;
		}

		public String getPay_time() {
			return pay_time;
		}

		public void setPay_time(String pay_time) {
			this.pay_time = pay_time;
		}

		public String getCustomer_name() {
			return customer_name;
		}

		public void setCustomer_name(String customer_name) {
			this.customer_name = customer_name;
		}

		public String getShare_name() {
			return share_name;
		}

		public void setShare_name(String share_name) {
			this.share_name = share_name;
		}
	}
}
