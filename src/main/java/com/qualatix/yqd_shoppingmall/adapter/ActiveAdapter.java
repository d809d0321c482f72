/*
 * Feeds a BaseAdapter list with Information.Data rows, each showing a Glide-loaded avatar, a
 * nickname, a phone number and a time field, and opening CustomerServiceHTTPActivity when the row
 * is tapped. The list and a mode value come in through the constructor or refresh, and getView
 * reads both at bind time and at click time. Each row's id picks one of two styles. The first
 * inflated row supplies the layout's default time and number styling, so recycled rows can be put
 * back to it.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.activity.subject.CustomerServiceHTTPActivity;
import com.qualatix.yqd_shoppingmall.been.Information;
import com.qualatix.yqd_shoppingmall.utils.ViewHolder;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 活动界面
 */
@ModuleAnnotation("APP")
public class ActiveAdapter extends BaseAdapter {

	private List<Information.Data> list = new ArrayList<Information.Data>();//活动 
	private Context context;
	/**
	 * Mode read when a row is clicked: 0 opens the chat with the row's user, 1 opens it without
	 * user extras, and any other value makes the tap do nothing. It stays 0 until refresh sets it,
	 * since the constructor never assigns it.
	 */
	private int type;
	/**
	 * These three defaults are captured once from the first inflated row. The id 0 branch restores
	 * them because the id 1 branch overwrites colour and size on views that may be recycled.
	 */
	private ColorStateList defaultTimeColors;
	private float defaultTimeSize;
	private ColorStateList defaultNumColors;
	public ActiveAdapter(List<Information.Data> list, Context context) {
		super();
		this.list = list;
		this.context = context;
	}

	/**
	 * Swaps in the new list reference and mode, then notifyDataSetChanged makes the list call
	 * getCount and getView again.
	 */
	public void refresh(List<Information.Data> list, int type){
		this.list = list;
		this.type = type;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.active_itme, null);
			// Runs only once, while the freshly inflated views still hold their XML styling and no
			// binding has changed them yet.
			if (defaultTimeColors == null) {
				TextView timeView = (TextView) convertView.findViewById(R.id.tv_activeTime);
				defaultTimeColors = timeView.getTextColors();
				defaultTimeSize = timeView.getTextSize();
				defaultNumColors = ((TextView) convertView.findViewById(R.id.tv_activeNum)).getTextColors();
			}
		}
		CircleImageView imageViews = ViewHolder.get(convertView, R.id.civ_activeadapter1);
		TextView tv_activeName = ViewHolder.get(convertView, R.id.tv_activeName);
		TextView tv_activeTime = ViewHolder.get(convertView, R.id.tv_activeTime);
		TextView tv_activeNum = ViewHolder.get(convertView, R.id.tv_activeNum);
		RelativeLayout rl_genRL = ViewHolder.get(convertView, R.id.rl_genRL);
		View view = ViewHolder.get(convertView,R.id.view_line);
		// A new listener is set on every bind so the captured position matches the row this view
		// now shows; a recycled view would otherwise open the previous row's user.
		rl_genRL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (type == 0){
					Intent intent = new Intent(context, CustomerServiceHTTPActivity.class);
					intent.putExtra("Type", "0");
					intent.putExtra("target", "0");
					intent.putExtra("customerType", "1");
					intent.putExtra("msgRecord", "1");
					intent.putExtra("Bid", list.get(position).getUser_id());
					intent.putExtra("username", list.get(position).getUser_nickname());
					context.startActivity(intent);
				} else if (type == 1){
					Intent intent = new Intent(context, CustomerServiceHTTPActivity.class);
					intent.putExtra("Type", "0");
					intent.putExtra("target", "1");
					intent.putExtra("customerType", "1");
					intent.putExtra("msgRecord", "0");
					context.startActivity(intent);
				}
			}
		});
		Glide.with(context).load(list.get(position).user_avatar).apply(new RequestOptions().error(R.mipmap.img_default)).into(imageViews);
		tv_activeName.setText(list.get(position).user_nickname);
		tv_activeNum.setText(list.get(position).user_phone);

		// id picks the style: 0 gets a highlight background, the time converted from epoch
		// seconds, the captured defaults and a hidden divider; 1 gets a white background, the raw
		// time text in grey at 11 sp and a visible divider.
		if (list.get(position).id == 0){
			rl_genRL.setBackgroundColor(Color.parseColor("#fffa7b"));
			tv_activeTime.setText(timedate(list.get(position).active_active_time));
			tv_activeTime.setTextColor(defaultTimeColors);
			// getTextSize returned pixels, so the unit must be PX here, while the one-argument
			// setTextSize below takes sp.
			tv_activeTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTimeSize);
			tv_activeNum.setTextColor(defaultNumColors);
			view.setVisibility(View.GONE);
		} else if (list.get(position).id == 1){
			rl_genRL.setBackgroundColor(Color.parseColor("#ffffff"));
			tv_activeTime.setText(list.get(position).active_active_time);
			tv_activeTime.setTextColor(Color.parseColor("#7b7b7b"));
			tv_activeTime.setTextSize(11);
			tv_activeNum.setTextColor(Color.parseColor("#7b7b7b"));
			view.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Turns a decimal string of Unix epoch seconds into yyyy-MM-dd in the device's default time
	 * zone. Text that is not digits, or a value beyond 2147483647, throws NumberFormatException.
	 * The 1000L multiplier widens to long before the multiplication, so 86400 becomes 86,400,000
	 * ms, one day after the epoch, with no int overflow.
	 */
	public static String timedate(String time){
		SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
		long lcc_time = Long.valueOf(time).longValue();
		int i_time = Integer.parseInt(time);
		return sdr.format(new Date(i_time * 1000L));
	}


}
