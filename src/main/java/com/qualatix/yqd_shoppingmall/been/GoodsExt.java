/*
 * Holds a list of option rows on top of whatever BaseEntity supplies. Each row has an id, a key
 * text, two price texts, and remaining and total rent counts. Row fields are public and also have
 * accessors, so a direct write and a setter change the same value.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class GoodsExt extends BaseEntity{
	/**
	 * Public and null until assigned; there is no getter, so callers read the field directly and
	 * must check for null.
	 */
	public List<Data> data;

	@ModuleAnnotation("APP")
	public static class Data implements Serializable {
		public int ext_id;//商品配置id
		public String good_key;//商品配置名称
		public String goods_orgin_price;//商品配置原价
		public String goods_price;//商品配置销售价格
		/**
		 * Nothing here keeps this count at zero or above, or at or below goods_rent_total_number.
		 */
		public int goods_rent_number;//剩余可租赁数量
		public int goods_rent_total_number;//商品配置总租赁数量

		public int getExt_id() {
			return ext_id;
		}

		public void setExt_id(int ext_id) {
			this.ext_id = ext_id;
		}

		public String getGood_key() {
			return good_key;
		}

		public void setGood_key(String good_key) {
			this.good_key = good_key;
		}

		public String getGoods_orgin_price() {
			return goods_orgin_price;
		}

		public void setGoods_orgin_price(String goods_orgin_price) {
			this.goods_orgin_price = goods_orgin_price;
		}

		public String getGoods_price() {
			return goods_price;
		}

		public void setGoods_price(String goods_price) {
			this.goods_price = goods_price;
		}

		public int getGoods_rent_number() {
			return goods_rent_number;
		}

		public void setGoods_rent_number(int goods_rent_number) {
			this.goods_rent_number = goods_rent_number;
		}

		public int getGoods_rent_total_number() {
			return goods_rent_total_number;
		}

		public void setGoods_rent_total_number(int goods_rent_total_number) {
			this.goods_rent_total_number = goods_rent_total_number;
		}
	}
}
