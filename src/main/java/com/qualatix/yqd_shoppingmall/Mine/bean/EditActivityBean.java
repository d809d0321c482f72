/*
 * Carries a response of code, message and one DataBean describing an activity in full: goods and
 * price texts, commission and refund flags, start, end and tail-payment times, images, background
 * music, usage counters and the shops involved. The nested ActivityImagesDisplayBean and
 * ShopInfoBean classes are the element types of DataBean's two lists. All classes just store
 * values behind getters and setters. Nothing is parsed, validated or derived, so callers must
 * convert the string amounts and times themselves.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class EditActivityBean {

	/**
	 * As in the other response holders in this package, an unset code reads as 0.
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
	 * Mixes int and String fields. activity_id, the is_ flags, status, return_commission_type,
	 * payment_nums, usenum, share_count, read_count and create_time are ints and read 0 when never
	 * set. The other scalars, including count_payment and count_ret_num, are Strings and read
	 * null.
	 */
	@ModuleAnnotation("APP")
	public static class DataBean {

		/**
		 * activity_id is an int here but a String in YcListBean.DataBean. Moving an id from a list
		 * entry into this bean therefore needs an explicit conversion, for example "12" to 12.
		 */
		private int activity_id;
		private String activity_name;
		private String goods_name;
		private String goods_price;
		private String prepaid_amoun;
		private String deduction_amount;
		/**
		 * is_return_commission and is_refund are ints rather than booleans, so callers compare
		 * them with numbers. An unset value reads 0.
		 */
		private int is_return_commission;
		private String return_commission_amount;
		private int return_commission_type;
		private int is_refund;
		/**
		 * shop_ids holds shop IDs as one String, while shop_info holds a list of ShopInfoBean
		 * objects. Nothing here keeps the two consistent, so updating one does not change the
		 * other.
		 */
		private String shop_ids;
		private String activity_start_time;
		private String activity_end_time;
		private String tail_payment_start_time;
		private String tail_payment_end_time;
		private String activity_remark;
		private String activity_explain;
		/**
		 * activity_main_image and activity_images are plain Strings, separate from
		 * activity_main_image_display (a String) and activity_images_display (a list of
		 * ActivityImagesDisplayBean). Setting one does not touch the others.
		 */
		private String activity_main_image;
		private String activity_images;
		private int status;
		private int payment_nums;
		private int usenum;
		private String company_id;
		private int share_count;
		private int read_count;
		/**
		 * create_time is an int, so it can hold values only up to 2,147,483,647.
		 */
		private int create_time;
		private String creator_id;
		private String count_payment;
		private int is_close;
		private String count_ret_num;
		private String ret_price;
		/**
		 * is_edit is an int flag. YcListBean.DataBean carries is_edit_activity, which is a String.
		 */
		private int is_edit;
		private String activity_main_image_display;
		private List<ActivityImagesDisplayBean> activity_images_display;
		private List<ShopInfoBean> shop_info;
		private String bg_music;
		private String bg_music_name;
		/**
		 * is_pay_ret is an int flag like the others and reads 0 until set.
		 */
		private int is_pay_ret;

		public int getIs_pay_ret() {
			return is_pay_ret;
		}

		public void setIs_pay_ret(int is_pay_ret) {
			this.is_pay_ret = is_pay_ret;
		}

		/**
		 * bg_music and bg_music_name are separate Strings, so setting one does not update the
		 * other.
		 */
		public String getBg_music() {
			return bg_music;
		}

		public void setBg_music(String bg_music) {
			this.bg_music = bg_music;
		}

		public String getBg_music_name() {
			return bg_music_name;
		}

		public void setBg_music_name(String bg_music_name) {
			this.bg_music_name = bg_music_name;
		}

		public int getActivity_id() {
			return activity_id;
		}

		public void setActivity_id(int activity_id) {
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

		public int getIs_return_commission() {
			return is_return_commission;
		}

		public void setIs_return_commission(int is_return_commission) {
			this.is_return_commission = is_return_commission;
		}

		public String getReturn_commission_amount() {
			return return_commission_amount;
		}

		public void setReturn_commission_amount(String return_commission_amount) {
			this.return_commission_amount = return_commission_amount;
		}

		public int getReturn_commission_type() {
			return return_commission_type;
		}

		public void setReturn_commission_type(int return_commission_type) {
			this.return_commission_type = return_commission_type;
		}

		public int getIs_refund() {
			return is_refund;
		}

		public void setIs_refund(int is_refund) {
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

		public String getActivity_images() {
			return activity_images;
		}

		public void setActivity_images(String activity_images) {
			this.activity_images = activity_images;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public int getPayment_nums() {
			return payment_nums;
		}

		public void setPayment_nums(int payment_nums) {
			this.payment_nums = payment_nums;
		}

		public int getUsenum() {
			return usenum;
		}

		public void setUsenum(int usenum) {
			this.usenum = usenum;
		}

		public String getCompany_id() {
			return company_id;
		}

		public void setCompany_id(String company_id) {
			this.company_id = company_id;
		}

		public int getShare_count() {
			return share_count;
		}

		public void setShare_count(int share_count) {
			this.share_count = share_count;
		}

		public int getRead_count() {
			return read_count;
		}

		public void setRead_count(int read_count) {
			this.read_count = read_count;
		}

		public int getCreate_time() {
			return create_time;
		}

		public void setCreate_time(int create_time) {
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

		public int getIs_close() {
			return is_close;
		}

		public void setIs_close(int is_close) {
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

		public int getIs_edit() {
			return is_edit;
		}

		public void setIs_edit(int is_edit) {
			this.is_edit = is_edit;
		}

		public String getActivity_main_image_display() {
			return activity_main_image_display;
		}

		public void setActivity_main_image_display(String activity_main_image_display) {
			this.activity_main_image_display = activity_main_image_display;
		}

		/**
		 * Returns the stored list itself, not a copy, so a caller's additions or removals change
		 * this bean. It is null until set.
		 */
		public List<ActivityImagesDisplayBean> getActivity_images_display() {
			return activity_images_display;
		}

		/**
		 * Stores the given list reference as is, so later changes the caller makes to that list
		 * show up through the getter.
		 */
		public void setActivity_images_display(List<ActivityImagesDisplayBean> activity_images_display) {
			this.activity_images_display = activity_images_display;
		}

		/**
		 * The same sharing rule applies as for the image list: the returned list is the stored
		 * one, and it is null until setShop_info is called.
		 */
		public List<ShopInfoBean> getShop_info() {
			return shop_info;
		}

		public void setShop_info(List<ShopInfoBean> shop_info) {
			this.shop_info = shop_info;
		}

		/**
		 * One element of activity_images_display, holding two image strings, images and
		 * images_all. Both start null.
		 */
		@ModuleAnnotation("APP")
		public static class ActivityImagesDisplayBean {

			private String images;
			private String images_all;

			public String getImages_all() {
				return images_all;
			}

			public void setImages_all(String images_all) {
				this.images_all = images_all;
			}

			public String getImages() {
				return images;
			}

			public void setImages(String images) {
				this.images = images;
			}
		}
		/**
		 * One element of shop_info, holding a merchant's id, name, phone and address, all as
		 * Strings.
		 */
		@ModuleAnnotation("APP")
		public static class ShopInfoBean {

			private String merchant_id;
			private String merchant_name;
			private String merchant_phone;
			private String merchant_address;

			public String getMerchant_id() {
				return merchant_id;
			}

			public void setMerchant_id(String merchant_id) {
				this.merchant_id = merchant_id;
			}

			public String getMerchant_name() {
				return merchant_name;
			}

			public void setMerchant_name(String merchant_name) {
				this.merchant_name = merchant_name;
			}

			public String getMerchant_phone() {
				return merchant_phone;
			}

			public void setMerchant_phone(String merchant_phone) {
				this.merchant_phone = merchant_phone;
			}

			public String getMerchant_address() {
				return merchant_address;
			}

			public void setMerchant_address(String merchant_address) {
				this.merchant_address = merchant_address;
			}
		}
	}
}
