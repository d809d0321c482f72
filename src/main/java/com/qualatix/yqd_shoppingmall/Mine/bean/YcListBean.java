/*
 * Holds a list response: an int code, a message and a List of DataBean, one per activity entry.
 * Each DataBean stores every scalar as a String, including IDs, counts, flags and times, plus a
 * List<String> of image values. A caller that sorts, sums or tests flags therefore has to parse
 * the text first. The classes only store and return values; nothing is converted or validated.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * 预存列表
 */
@ModuleAnnotation("APP")
public class YcListBean {

	private int code;
	private String message;
	/**
	 * data is a list, not a single object as in the other response holders. It is null until set,
	 * so iterating getData() without a null check throws NullPointerException.
	 */
	private List<DataBean> data;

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

	/**
	 * Returns the stored list itself, so a change a caller makes to it, such as removing an item,
	 * is seen by every later call.
	 */
	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	@ModuleAnnotation("APP")
	public static class DataBean {

		/**
		 * activity_id is a String here but an int in EditActivityBean.DataBean. Passing an entry's
		 * id there needs Integer.parseInt or similar, which throws NumberFormatException if the
		 * text is null or not a whole number.
		 */
		private String activity_id;
		private String activity_name;
		private String goods_name;
		private String goods_price;
		private String prepaid_amoun;
		private String deduction_amount;
		/**
		 * Flags such as is_return_commission, is_refund, is_close and is_edit_activity are
		 * Strings. Compare them with equals() rather than ==, because == compares references. An
		 * unset flag is null, not 0.
		 */
		private String is_return_commission;
		private String return_commission_amount;
		private String return_commission_type;
		private String is_refund;
		private String shop_ids;
		private String activity_start_time;
		private String activity_end_time;
		private String tail_payment_start_time;
		private String tail_payment_end_time;
		private String activity_remark;
		private String activity_explain;
		private String activity_main_image;
		/**
		 * status and the counters payment_nums, usenum, share_count and read_count are text.
		 * Comparing them as strings orders "10" before "9", so parse them before any numeric sort
		 * or comparison.
		 */
		private String status;
		private String payment_nums;
		private String usenum;
		private String company_id;
		private String share_count;
		private String read_count;
		/**
		 * create_time is text here but an int in EditActivityBean.DataBean. Converting between
		 * them needs a parse, and the int side holds values only up to 2,147,483,647.
		 */
		private String create_time;
		private String creator_id;
		private String count_payment;
		private String is_close;
		private String count_ret_num;
		private String ret_price;
		/**
		 * share_url and activity_url appear only in this bean among the beans in this package.
		 * They are stored as given, with no format check.
		 */
		private String share_url;
		private String activity_url;
		private String is_edit_activity;
		/**
		 * activity_images is a List<String> here, whereas EditActivityBean.DataBean keeps
		 * activity_images as a single String. Moving values between the two needs a conversion
		 * chosen by the caller.
		 */
		private List<String> activity_images;

		public String getActivity_id() {
			return activity_id;
		}

		public void setActivity_id(String activity_id) {
			this.activity_id = activity_id;
		}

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

		public String getIs_return_commission() {
			return is_return_commission;
		}

		public void setIs_return_commission(String is_return_commission) {
			this.is_return_commission = is_return_commission;
		}

		public String getReturn_commission_amount() {
			return return_commission_amount;
		}

		public void setReturn_commission_amount(String return_commission_amount) {
			this.return_commission_amount = return_commission_amount;
		}

		public String getReturn_commission_type() {
			return return_commission_type;
		}

		public void setReturn_commission_type(String return_commission_type) {
			this.return_commission_type = return_commission_type;
		}

		public String getIs_refund() {
			return is_refund;
		}

		public void setIs_refund(String is_refund) {
			this.is_refund = is_refund;
		}

		public String getShop_ids() {
			return shop_ids;
		}

		public void setShop_ids(String shop_ids) {
			this.shop_ids = shop_ids;
		}

		public String getActivity_start_time() {
			return activity_start_time;
		}

		public void setActivity_start_time(String activity_start_time) {
			this.activity_start_time = activity_start_time;
		}

		public String getActivity_end_time() {
			return activity_end_time;
		}

		public void setActivity_end_time(String activity_end_time) {
			this.activity_end_time = activity_end_time;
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

		public String getActivity_remark() {
			return activity_remark;
		}

		public void setActivity_remark(String activity_remark) {
			this.activity_remark = activity_remark;
		}

		public String getActivity_explain() {
			return activity_explain;
		}

		public void setActivity_explain(String activity_explain) {
			this.activity_explain = activity_explain;
		}

		public String getActivity_main_image() {
			return activity_main_image;
		}

		public void setActivity_main_image(String activity_main_image) {
			this.activity_main_image = activity_main_image;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getPayment_nums() {
			return payment_nums;
		}

		public void setPayment_nums(String payment_nums) {
			this.payment_nums = payment_nums;
		}

		public String getUsenum() {
			return usenum;
		}

		public void setUsenum(String usenum) {
			this.usenum = usenum;
		}

		public String getCompany_id() {
			return company_id;
		}

		public void setCompany_id(String company_id) {
			this.company_id = company_id;
		}

		public String getShare_count() {
			return share_count;
		}

		public void setShare_count(String share_count) {
			this.share_count = share_count;
		}

		public String getRead_count() {
			return read_count;
		}

		public void setRead_count(String read_count) {
			this.read_count = read_count;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public String getCreator_id() {
			return creator_id;
		}

		public void setCreator_id(String creator_id) {
			this.creator_id = creator_id;
		}

		public String getCount_payment() {
			return count_payment;
		}

		public void setCount_payment(String count_payment) {
			this.count_payment = count_payment;
		}

		public String getIs_close() {
			return is_close;
		}

		public void setIs_close(String is_close) {
			this.is_close = is_close;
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

		public String getShare_url() {
			return share_url;
		}

		public void setShare_url(String share_url) {
			this.share_url = share_url;
		}

		public String getActivity_url() {
			return activity_url;
		}

		public void setActivity_url(String activity_url) {
			this.activity_url = activity_url;
		}

		public String getIs_edit_activity() {
			return is_edit_activity;
		}

		public void setIs_edit_activity(String is_edit_activity) {
			this.is_edit_activity = is_edit_activity;
		}

		/**
		 * Returns the stored list itself, which is null until set, so edits made through it change
		 * this bean.
		 */
		public List<String> getActivity_images() {
			return activity_images;
		}

		public void setActivity_images(List<String> activity_images) {
			this.activity_images = activity_images;
		}
	}
}
