/*
 * Shows a bottom-sheet picker where the user chooses a colour, a size and, for rentals, a lease
 * term for one product, then either creates an order or asks for an order total and opens
 * SubmitOrderActivity with it. init reads the Intent extras, fixes the size list and the
 * lease-term mode, and sends the goods-detail and property requests through the engine with this
 * activity as the callback. onSuccess handles each reply by its request id, and the property reply
 * builds the colour chips with initFlowlayout and the size chips with initFlowlayoutSize. When
 * goods_type_id is 2, each chip click sends a switch request whose reply refills datasSize or
 * datasColour and greys out chips in the other group, and both click handlers read those same
 * lists. The selection flags and values kept in fields are shared by the chip handlers, the
 * lease-term buttons and the confirm button, which checks them in a fixed order.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.XCFlowLayout;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.GoodsExt;
import com.qualatix.yqd_shoppingmall.been.GoodsPicture;
import com.qualatix.yqd_shoppingmall.been.ProductSpecifications;
import com.qualatix.yqd_shoppingmall.been.ShowGoodsMessage;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
@ModuleAnnotation("APP")
public class SelectDateActivity extends BaseActivity implements OnClickListener{
	
	private int num ; 
	/**
	 * Sends every network request; this activity is passed as the callback, and onSuccess handles
	 * the replies by the id given with each call.
	 */
	private WeartogetherEngine engine = new WeartogetherEngineImp();
	private LinearLayout layout;
	private Button btn_selectdate;
	private XCFlowLayout mFlowLayout;
	private TextView tv_goods_origin_price;
	/**
	 * Parsed from a required extra in init. 2 picks the numeric size list and is the only value
	 * that turns on the switch-colour and switch-size requests; 1, 3 and 5 pick the adjustable
	 * size, and 4 and 6 pick the single standard size.
	 */
	private int goods_type_id;
	private String goods_unique_id;
	private String user_id;
	private String type;
	private RelativeLayout rl_all_date,rl_zuqi,rl_discount;
	/**
	 * "0" means rental and "1" purchase; it decides the price label, whether the lease-term row
	 * shows and which request the confirm button sends.
	 */
	private String buyOrRent;
	
	private String discount;
	/**
	 * Combined with buyOrRent in init to fix or free the lease term, and forwarded unchanged to
	 * the order-total request and to SubmitOrderActivity.
	 */
	private String orderState;

	/**
	 * Request ids: each engine call passes one and onSuccess switches on it to parse the matching
	 * reply, so two requests must never share a value.
	 */
	private static final int requestShowGoodsMessage=2;
	private static final int requestCreateOrder=7;
	private static final int requestShowTotalOrder=8;
	private final int requestUserCommitGoodsMessage=1;
	private Boolean isChoice=false;
	private ImageButton ib_exitSD;
	private TextView tv_productNameSD,tv_needMemSD,tv_tryRentMoney;
	private ImageView iv_productImgSD;
	private LinearLayout ll_flowlayout;
	/**
	 * Gets one entry per goods_ext item of the goods-detail reply; it is appended to, not cleared,
	 * on each reply.
	 */
	private List<GoodsExt.Data> list = new ArrayList<GoodsExt.Data>();
	private String time;
	private ArrayList<String> listImgs = new ArrayList<String>();
	/**
	 * Stock number of the chosen colour chip, copied from its spec entry on selection; the confirm
	 * button refuses to go on while it is 0.
	 */
	private int leaseAmount=0;
	
	List<GoodsPicture.Data> list2 = new ArrayList<GoodsPicture.Data>();
	private static final int requestProperty=3;
	private static final int requestSwitchColor=4;
	private static final int requestSwitchSize=5;
	/**
	 * Colour spec entries in reply order; index i here and index i of textViewsColour describe the
	 * same chip, which the switch-size reply relies on when it matches ext_ids.
	 */
	List<ProductSpecifications.Data> listSpecifications = new ArrayList<ProductSpecifications.Data>();
	private LinearLayout ll_flowlayoutSize;
	private int ext_id;
	private String productSpecifications;
	private XCFlowLayout flowlayoutSize;
	/**
	 * Size labels for the size chips, set in init to one of the three fixed arrays below according
	 * to goods_type_id.
	 */
	private String[] dataSize=null;
	private String[] dataSize2={"9","10","11","12","13","14","15","16"};	
	private String[] dataSize3={"16-18寸可调节"};	
	private String[] dataSize4={"常规"};	
	/**
	 * Selection state: isColour with selectColour (an ext_id, 0 when none) and isSize with
	 * selectSize ("" when none) are written by the chip handlers and read by the confirm button
	 * and the switch replies.
	 */
	private boolean isSize=false;
	private boolean isColour=false;
	private int selectColour = 0;
	private String selectSize = "";
	/**
	 * ext_ids allowed for the chosen size, refilled by each switch-size reply; an empty list means
	 * no filter, so colour chips fall back to their stock numbers.
	 */
	private List<ProductSpecifications.Data> datasColour = new ArrayList<ProductSpecifications.Data>();
	/**
	 * Sizes allowed for the chosen colour, refilled by each switch-colour reply, with the size
	 * string stored in goods_key; when empty, size chips are not filtered.
	 */
	private List<ProductSpecifications.Data> datasSize = new ArrayList<ProductSpecifications.Data>();
	/**
	 * Built by the two init methods once the property reply arrives; the switch replies and click
	 * handlers index them in step with their source data.
	 */
	private TextView[] textViewsSize;
	private TextView[] textViewsColour;
	
	/**
	 * The three buttons select the terms 30, 60 and 90 in that order.
	 */
	private Button tv_leaseTerm1,tv_leaseTerm2,tv_leaseTerm3;
	private LinearLayout ll_leaseTerm;
	
	/**
	 * Lease term sent with the create-order request; isSelectLeaseTerm gates rentals at the
	 * confirm button, and init presets both when the mode fixes the term.
	 */
	private String selectLeaseTerm;
	private boolean isSelectLeaseTerm = false;
	/**
	 * Reads extras, picks the sizes, starts the goods-detail and property requests, resolves the
	 * lease-term mode, binds views and listeners, and finally slides the panel in.
	 */
	@Override
	protected void init() {
		Intent intent = getIntent();
		// ext_id stays 0 when the extra is absent, until the user picks a colour chip.
		if(intent.getStringExtra("ext_id")!=null){
			ext_id = Integer.parseInt(intent.getStringExtra("ext_id"));
		}	
		goods_unique_id=intent.getStringExtra("goods_unique_id");
		user_id=intent.getStringExtra("user_id");
		type=intent.getStringExtra("type");
		// goods_type_id, buyOrRent and orderState must be present: parseInt throws
		// NumberFormatException on a missing or non-numeric value, and equals is later called on
		// the other two.
		goods_type_id=Integer.parseInt(intent.getStringExtra("goods_type_id"));
		orderState = intent.getStringExtra("orderState");
		buyOrRent = intent.getStringExtra("buyOrRent");
		// A logged-in user with a non-zero user type has their own id sent with the detail
		// request; everyone else is sent as "0".
		if(SPEngine.getSPEngine().getUserInfo().getUserType()!=0&&SPEngine.getSPEngine().getIsLogin()){
			engine.requestShowGoodsMessage(requestShowGoodsMessage, this, goods_unique_id,SPEngine.getSPEngine().getUserInfo().getUser_id());
		}else{
			engine.requestShowGoodsMessage(requestShowGoodsMessage, this, goods_unique_id,"0");
		}
		if(goods_type_id==2){
			dataSize=dataSize2;
		}else if (goods_type_id==1||goods_type_id==3||goods_type_id==5) {
			dataSize=dataSize3;	
		}else if (goods_type_id==4||goods_type_id==6) {
			dataSize=dataSize4;	
		}
		// The reply to this request builds the colour and size chips, so no chip exists before it
		// arrives.
		engine.requestProperty(requestProperty, this, goods_unique_id);
		
		Log.v("TAG", ""+user_id);
		// Looked up here, before the other views, because the purchase branch below relabels the
		// button.
		btn_selectdate = (Button) findViewById(R.id.btn_selectdate2);
		rl_zuqi  = (RelativeLayout) findViewById(R.id.rl_zuqi);
		ll_leaseTerm = (LinearLayout) findViewById(R.id.ll_leaseTerm);
		if(buyOrRent.equals("0")){
			rl_zuqi.setVisibility(View.VISIBLE);
			ll_leaseTerm.setVisibility(View.VISIBLE);
		}else if(buyOrRent.equals("1")){
			rl_zuqi.setVisibility(View.GONE);
			ll_leaseTerm.setVisibility(View.GONE);
			isChoice = true;
			num = 0;
			if(orderState.equals("1")){
				isSelectLeaseTerm = true;
				selectLeaseTerm = "10";
				btn_selectdate.setText("立即购买");
			}
		}
		
		// Runs after the buyOrRent block and can override it: for buyOrRent "0" with orderState
		// "2", the block above shows the term row, then this one hides it and fixes the term at
		// "30". Only orderState "1" with a rental leaves the user to choose a term.
		if(orderState.equals("0")){
			rl_zuqi.setVisibility(View.GONE);
			ll_leaseTerm.setVisibility(View.GONE);	
			isSelectLeaseTerm = true;
			selectLeaseTerm = "15";
		}else if(orderState.equals("1")&&buyOrRent.equals("0")){
			rl_zuqi.setVisibility(View.VISIBLE);
			ll_leaseTerm.setVisibility(View.VISIBLE);
		}else if(orderState.equals("2")){
			rl_zuqi.setVisibility(View.GONE);
			ll_leaseTerm.setVisibility(View.GONE);
			isSelectLeaseTerm = true;
			selectLeaseTerm = "30";
		}
		
		layout = (LinearLayout) findViewById(R.id.ll_selectdate);
		btn_selectdate = (Button) findViewById(R.id.btn_selectdate2);
		
		rl_all_date = (RelativeLayout) findViewById(R.id.rl_all_date);
		tv_productNameSD = (TextView) findViewById(R.id.tv_productNameSD);
		tv_needMemSD = (TextView) findViewById(R.id.tv_needMemSD);
		ll_flowlayout = (LinearLayout) findViewById(R.id.ll_flowlayoutSD);
		iv_productImgSD = (ImageView) findViewById(R.id.iv_productImgSD);
		ib_exitSD = (ImageButton) findViewById(R.id.ib_exitSD);
		ll_flowlayoutSize = (LinearLayout) findViewById(R.id.ll_flowlayoutSize);
		flowlayoutSize = (XCFlowLayout) findViewById(R.id.flowlayoutSize);
		tv_leaseTerm1 = (Button) findViewById(R.id.tv_leaseTerm1);
		tv_leaseTerm2 = (Button) findViewById(R.id.tv_leaseTerm2);
		tv_leaseTerm3 = (Button) findViewById(R.id.tv_leaseTerm3);
		rl_zuqi  = (RelativeLayout) findViewById(R.id.rl_zuqi);
		ll_leaseTerm = (LinearLayout) findViewById(R.id.ll_leaseTerm);
		tv_tryRentMoney =(TextView) findViewById(R.id.tv_tryRentMoney);
		tv_goods_origin_price = (TextView) findViewById(R.id.tv_goods_origin_price);
		rl_discount = (RelativeLayout) findViewById(R.id.rl_discount);
		ib_exitSD.setOnClickListener(this);
		rl_all_date.setOnClickListener(this);
		btn_selectdate.setOnClickListener(this);
		tv_leaseTerm1.setOnClickListener(this);
		tv_leaseTerm2.setOnClickListener(this);
		tv_leaseTerm3.setOnClickListener(this);
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");		//注意MM和mm的不同 
		
		
		// Entry animation; the close button, the outside tap and Back all play out_from_bottom on
		// the same layout before finishing.
		Animation localAnimation = AnimationUtils.loadAnimation(this,
				R.anim.in_from_bottom);
				layout.startAnimation(localAnimation);		
	}
	/**
	 * Returns the date i days after curDate, or before it for negative i; Calendar carries the day
	 * over month and year ends, so adding 1 to the last day of a month gives the first of the
	 * next.
	 */
	private static Date getNextDate(Date curDate, int i) {     
		   Calendar cal = Calendar.getInstance();   
		   cal.setTime(curDate);   
		   cal.add(Calendar.DATE, i);     
		   return cal.getTime();              
   }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The method returns false for every key, Back included.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// finish is deferred to onAnimationEnd so the slide-out can play, and setFillAfter
			// holds the panel at its final position until then.
			Animation localAnimation = AnimationUtils.loadAnimation(this,
					R.anim.out_from_bottom);
			localAnimation.setFillAfter(true);
			layout.startAnimation(localAnimation);
			localAnimation.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				}
			});
		}
		return false;
	}
	
	/**
	 * Routes clicks from the close button, the area around the panel, the confirm button and the
	 * three lease-term buttons; chip clicks have their own listeners.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_exitSD:
			Animation localAnimation = AnimationUtils.loadAnimation(this,
					R.anim.out_from_bottom);
			localAnimation.setFillAfter(true);
			layout.startAnimation(localAnimation);
			localAnimation.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				}
			});
			break;
		// Tapping the area outside the panel closes it the same way as the close button.
		case R.id.rl_all_date:
			Animation localAnimation2 = AnimationUtils.loadAnimation(this,
					R.anim.out_from_bottom);
			localAnimation2.setFillAfter(true);
			layout.startAnimation(localAnimation2);
			localAnimation2.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				}
			});
			break;
			
		// Checks colour, then size, then stock, and toasts only the first missing item; rentals
		// also need a lease term before creating the order, while purchases ask for the order
		// total. For example, a chosen colour whose number was 0 leaves leaseAmount at 0 and shows
		// the sold-out toast even with a size chosen.
		case R.id.btn_selectdate2:
			if(isColour){
				if (isSize) {
					if(leaseAmount!=0){
						if(buyOrRent.equals("0")){//租赁
							if(!isSelectLeaseTerm){
								MyToast.makeText(this, "请选择试戴周期", Toast.LENGTH_SHORT).show();
							}else{
								// Sends the chosen ext_id, size and lease term; the success reply
								// (code 2000) closes this screen.
								engine.requestCreateOrder(requestCreateOrder, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), goods_unique_id, ext_id, "0", 0, 1, selectSize, "0",selectLeaseTerm);
								
							}
						}else if(buyOrRent.equals("1")){//购买
							// Its success reply (code 200) carries the totals that open
							// SubmitOrderActivity.
							engine.requestShowTotalOrder(requestShowTotalOrder, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "1",orderState ,"999999", buyOrRent, goods_unique_id, String.valueOf(ext_id), selectSize);
						}
					}else if (leaseAmount==0) {
						MyToast.makeText(this, "该规格已租完喔~", Toast.LENGTH_SHORT).show();
					}
					
							
				} else {
					MyToast.makeText(this, "请选择尺寸", Toast.LENGTH_SHORT).show();
				}
			}else {
				MyToast.makeText(this, "请选择颜色", Toast.LENGTH_SHORT).show();
			}
			break;
		// Each term button highlights itself, resets the other two and records its term; a later
		// choice simply replaces the value.
		case R.id.tv_leaseTerm1:
			tv_leaseTerm1.setBackgroundResource(R.drawable.shape_product_detail_press);
			tv_leaseTerm2.setBackgroundResource(R.drawable.shape_product_detail);
			tv_leaseTerm3.setBackgroundResource(R.drawable.shape_product_detail);
			tv_leaseTerm1.setTextColor(Color.rgb(255, 255, 255));
			tv_leaseTerm2.setTextColor(Color.rgb(50, 50, 50));
			tv_leaseTerm3.setTextColor(Color.rgb(50, 50, 50));
			isSelectLeaseTerm = true;
			selectLeaseTerm = "30";
			break;
			
		case R.id.tv_leaseTerm2:
			tv_leaseTerm2.setBackgroundResource(R.drawable.shape_product_detail_press);
			tv_leaseTerm1.setBackgroundResource(R.drawable.shape_product_detail);
			tv_leaseTerm3.setBackgroundResource(R.drawable.shape_product_detail);
			tv_leaseTerm2.setTextColor(Color.rgb(255, 255, 255));
			tv_leaseTerm1.setTextColor(Color.rgb(50, 50, 50));
			tv_leaseTerm3.setTextColor(Color.rgb(50, 50, 50));
			isSelectLeaseTerm = true;
			selectLeaseTerm = "60";
			break;
			
		case R.id.tv_leaseTerm3:
			tv_leaseTerm3.setBackgroundResource(R.drawable.shape_product_detail_press);
			tv_leaseTerm2.setBackgroundResource(R.drawable.shape_product_detail);
			tv_leaseTerm1.setBackgroundResource(R.drawable.shape_product_detail);
			tv_leaseTerm3.setTextColor(Color.rgb(255, 255, 255));
			tv_leaseTerm2.setTextColor(Color.rgb(50, 50, 50));
			tv_leaseTerm1.setTextColor(Color.rgb(50, 50, 50));
			isSelectLeaseTerm = true;
			selectLeaseTerm = "90";
			break;
		}
	}
	 /**
     * 将指定的日期字符串转换成秒级时间戳字符串
     *
     * @param data 日期，格式为 yyyy年MM月dd日
     * @return 秒数，解析失败时为 null
     */
   public  String data(String data){
	   SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
       String seconds = null;
    try {
        // getTime gives milliseconds, and keeping the first 10 characters drops the last three
        // digits, which for a 13-digit value is the same as dividing by 1000.
        seconds = String.valueOf(format.parse(data).getTime()).substring(0,10);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return seconds;
   }
   /**
    * Formats a seconds string as yyyy-MM-dd in the default time zone. The value must fit an int,
    * since parseInt throws otherwise, and multiplying by 1000L does the product in long so it
    * cannot overflow. For "86400" that gives 86,400,000 ms, one day after the epoch.
    */
   public static String timedate(String time){     
       SimpleDateFormat sdr=new SimpleDateFormat("yyyy-MM-dd");     
       long lcc=Long.valueOf(time);  
       int seconds = Integer.parseInt(time);
       return sdr.format(new Date(seconds*1000L));     
   }
	/**
	 * Handles every engine reply by request id; each branch parses JSON and catches JSONException,
	 * so a missing key stops that branch where it is and prints the trace. Success codes differ by
	 * request: 200 for the order total, property and switch replies, 2000 for the others.
	 */
	@Override
	public void onSuccess(int method_Id, String data) {
		Intent intent = null;
		switch (method_Id) {
		// Purchase total reply: reads the totals, order id and picture URLs, then opens
		// SubmitOrderActivity; other codes do nothing.
		case requestShowTotalOrder:
			try {
				JSONObject object = new JSONObject(data);
				int code = object.getInt("code");
				if(code == 200){
					JSONObject object2 = object.getJSONObject("data");
					int order_total_money = object2.getInt("order_total_money");
					String post_money = object2.getString("post_money");
					int goods_price = object2.getInt("goods_price");
					int rentTotal = object2.getInt("rentTotal");
					String order_id = object2.getString("order_id");
					String percentage = object2.getString("percentage");
					
					GoodsPicture.Data dataDatas = new GoodsPicture.Data();
					JSONArray list2 = object2.getJSONArray("picture");
					// Cleared first so a repeated reply does not append a second copy of the
					// picture URLs.
					listImgs.clear();
					for (int i = 0; i < list2.length(); i++) {
						listImgs.add(list2.getString(i));
					}
					// Hands over the totals and pictures; orderState travels as identifys and
					// percentage as rent_times.
					Intent intent1 = new Intent(SelectDateActivity.this, SubmitOrderActivity.class);
					intent1.putExtra("buyOrRent","1");
					intent1.putExtra("order_total_money", order_total_money);
					intent1.putExtra("post_money",post_money );
					intent1.putExtra("promiseTotal", goods_price);
					intent1.putExtra("rentTotal", rentTotal);
					intent1.putStringArrayListExtra("pictures", listImgs);
					intent1.putExtra("order_id", order_id);
					intent1.putExtra("identifys", orderState);
					intent1.putExtra("rent_times", percentage);
					startActivity(intent1);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case requestCreateOrder:
			try {
				JSONObject object = new JSONObject(data);
				int code = object.getInt("code");
				// Any other code is ignored, leaving the panel open with no message.
				if(code==2000){
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					MyToast.makeText(this, "添加购物车成功", Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
			
		// Code 2000 opens SubmitOrderActivity with the current selection; 4001, 4002, 202 and 4005
		// toast and close; 201 and 4006 show a dialog whose positive button opens another screen
		// while this one stays; 4003 does nothing.
		case requestUserCommitGoodsMessage:
			try {
				JSONObject object = new JSONObject(data);
				int code = object.getInt("code");
				if(code==2000){
		    		intent = new Intent(SelectDateActivity.this,SubmitOrderActivity.class);
		    		intent.putExtra("ext_id", String.valueOf(ext_id));
		    		intent.putExtra("goods_unique_id", goods_unique_id);
		    		intent.putExtra("user_id", user_id);
		    		intent.putExtra("time", time);
		    		intent.putExtra("size", selectSize);
		    		intent.putExtra("orderState", orderState);
		    		intent.putExtra("selectLeaseTerm",selectLeaseTerm);
		    		intent.putExtra("buyOrRent", buyOrRent);
		    		startActivity(intent);
				
				}else if (code==4001) {//商品不存在
					MyToast.makeText(this, "商品不存在", Toast.LENGTH_SHORT).show();
					finish();
				}else if (code==4002) {//商品属性不正确
					MyToast.makeText(this, "商品属性不正确", Toast.LENGTH_SHORT).show();
					finish();
				}else if (code==4003) {
				}else if (code==202) {//库存不足
					MyToast.makeText(this, "库存不足", Toast.LENGTH_SHORT).show();
					finish();
				}else if (code==4005) {//会员等级不够
					MyToast.makeText(this, "会员等级不够", Toast.LENGTH_SHORT).show();
					finish();
				}else if (code==201) {//有未完成订单
					
					// The positive button opens the order list; both buttons dismiss the dialog,
					// and this panel stays open underneath.
					CustomDialog.Builder builder=new CustomDialog.Builder(this);
                    builder.setMessage("无法创建订单，您还有未完成订单！");
                    builder.setTitle("");
                    builder.setPositiveButton("确定",new android.content.DialogInterface.OnClickListener() {
                	@Override
                	public void onClick(DialogInterface dialog, int which) {
                		startActivity(new Intent(SelectDateActivity.this, MyOrderActivity.class));
                		dialog.dismiss();
	                	}
	                });
                    builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    }
                    });
                    builder.create().show();
                    
				}else if (code==4006) {
					
					// Same dialog pattern, with the positive button opening
					// BossInformationActivity.
					CustomDialog.Builder builder=new CustomDialog.Builder(this);
                    builder.setMessage("您未执行芝麻认证，前往认证？");
                    builder.setTitle("");
                    builder.setPositiveButton("前往",new android.content.DialogInterface.OnClickListener() {
                	@Override
                	public void onClick(DialogInterface dialog, int which) {
                		startActivity(new Intent(SelectDateActivity.this, BossInformationActivity.class));
                		dialog.dismiss();
                		}
	                });
                    builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    }
                    });
                    builder.create().show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Log.v("TAG", e.toString());
			}
			break;
		case requestShowGoodsMessage:
			try {
				JSONObject object = new JSONObject(data);
				int code = object.getInt("code");
				// Fills the name and the price label by buyOrRent: rentals show the rent price,
				// purchases the sell price. Code 3001 toasts and closes.
				if(code==2000){
					JSONObject object2 = object.getJSONObject("data");
					ShowGoodsMessage.Data data2 = new ShowGoodsMessage.Data();
					data2.setShop_name(object2.getString("shop_name"));
					data2.setGoods_name(object2.getString("goods_name"));
					data2.setSign(object2.getInt("sign"));
					data2.setIsNew(object2.getInt("new"));
					data2.setPromise(object2.getInt("promise"));
					data2.setGoods_collect_sign(object2.getInt("goods_collect_sign"));
					data2.setShop_id(object2.getString("shop_id"));
					data2.setGoods_collect_num(object2.getInt("goods_collect_num"));
					
					tv_productNameSD.setText(object2.getString("goods_name"));
					if (buyOrRent.equals("0")) {
						tv_tryRentMoney.setText("月租金:");
						tv_needMemSD.setText("¥"+object2.getString("goods_rent_price"));
					}else if(buyOrRent.equals("1")){
						tv_tryRentMoney.setText("零售价:");
						tv_needMemSD.setText("¥"+object2.getString("goods_sell_price"));
					}
					// Items are appended to list and list2, which this branch never clears.
					JSONArray array = object2.getJSONArray("goods_ext");
					for (int i = 0; i < array.length(); i++) {
						JSONObject object3 = array.getJSONObject(i);
						GoodsExt.Data data3 = new GoodsExt.Data();
						data3.setExt_id(object3.getInt("ext_id"));
						data3.setGood_key(object3.getString("goods_key"));
						data3.setGoods_orgin_price(object3.getString("goods_origin_price"));
						data3.setGoods_price(object3.getString("goods_price"));
						data3.setGoods_rent_number(object3.getInt("goods_rent_number"));
						data3.setGoods_rent_total_number(object3.getInt("goods_rent_total_number"));
						list.add(data3);
					}
					JSONArray array1 = object2.getJSONArray("goods_picture");
					for (int i = 0; i < array1.length(); i++) {
						JSONObject object3 = array1.getJSONObject(i);
						GoodsPicture.Data data3 = new GoodsPicture.Data();
						data3.setGoods_unique_id(object3.getString("goods_unique_id"));
						data3.setPic_origin(object3.getString("pic_origin"));
						data3.setPic_thumb(object3.getString("pic_thumb"));
						list2.add(data3);
					}
					// Only the first picture's thumbnail is loaded into the product image.
					Glide.with(this).load(list2.get(0).pic_thumb).into(iv_productImgSD);
				}else if (code==3001) {
					MyToast.makeText(this, "不存在该商品", Toast.LENGTH_SHORT).show();
					finish();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Log.v("TAG", e.toString());
			}
			break;	
		// Builds listSpecifications, then both chip groups; datasColour and datasSize are passed
		// as the same list objects the switch replies later refill, so the chip handlers always
		// read the latest filter.
		case requestProperty:
			try {
				JSONObject object = new JSONObject(data);
				int code = object.getInt("code");
				if(code==200){
					JSONObject object2 = object.getJSONObject("data");
					JSONArray array = object2.getJSONArray("key");
					for (int i = 0; i < array.length(); i++) {
						JSONObject object3 = array.getJSONObject(i);
						ProductSpecifications.Data data2 = new ProductSpecifications.Data();
						data2.setExt_id(object3.getInt("ext_id"));
						data2.setGoods_key(object3.getString("goods_key"));
						data2.setNumber(object3.getInt("number"));
						listSpecifications.add(data2);
					}
					initFlowlayout(listSpecifications,datasColour);
					initFlowlayoutSize(dataSize, datasSize);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;	
		case requestSwitchSize:
			try {
				JSONObject object = new JSONObject(data);
				int code = object.getInt("code");
				if(code==200){
					JSONArray array2 = object.getJSONArray("data");
					datasColour.clear();
					for (int i = 0; i < array2.length(); i++) {
						JSONObject object2 = array2.getJSONObject(i);
						ProductSpecifications.Data data2 = new ProductSpecifications.Data();
						data2.setExt_id(object2.getInt("ext_id"));
						// Each reply replaces the previous entries. This is the same list object that
						// initFlowlayout received as data2, so later colour clicks read these
						// results.
						datasColour.add(data2);
					}
					// For each colour chip, the loop over allowed ids greys it on every non-match
					// and re-enables it on a match, then breaks, so the last write decides. With
					// allowed ids [7, 9], chip 9 is greyed at j=0 and enabled at j=1, while chip 5
					// ends greyed. An empty list runs no inner pass and leaves every chip as it
					// was.
					for (int i = 0; i < textViewsColour.length; i++) {
						for (int j = 0; j < datasColour.size(); j++) {
							if(listSpecifications.get(i).ext_id==datasColour.get(j).ext_id){
									textViewsColour[i].setBackgroundResource(R.drawable.shape_product_detail);
									textViewsColour[i].setTextColor(Color.rgb(50, 50, 50));
									textViewsColour[i].setClickable(true);
								
								// A matched chip that is the chosen colour gets its highlight
								// back, since the lines above just reset it.
								if(isColour){
									if (selectColour==datasColour.get(j).ext_id) {
										textViewsColour[i].setTextColor(Color.rgb(255, 255, 255));
										textViewsColour[i].setBackgroundResource(R.drawable.shape_product_detail_press);
										textViewsColour[i].setClickable(true);
									}
								}else {
									textViewsColour[i].setBackgroundResource(R.drawable.shape_product_detail);
									textViewsColour[i].setTextColor(Color.rgb(50, 50, 50));
									textViewsColour[i].setClickable(true);
								}
								
								break;
							}else {
								textViewsColour[i].setBackgroundResource(R.drawable.shape_product_detail);
								textViewsColour[i].setTextColor(Color.rgb(204, 204, 204));
								textViewsColour[i].setClickable(false);
							}
						}
					}
				}else if (code==201) {
					for (int i = 0; i < textViewsColour.length; i++) {
						textViewsColour[i].setBackgroundResource(R.drawable.shape_product_detail);
						textViewsColour[i].setTextColor(Color.rgb(204, 204, 204));
						textViewsColour[i].setClickable(false);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;	
		case requestSwitchColor:
			try {
				JSONObject object = new JSONObject(data);
				if(object.getInt("code")==200){
					JSONArray array2 = object.getJSONArray("data");
					// The size string goes into goods_key so the click handler in
					// initFlowlayoutSize can compare it with its labels.
					datasSize.clear();
					for (int i = 0; i < array2.length(); i++) {
						JSONObject object2 = array2.getJSONObject(i);
						ProductSpecifications.Data data2 = new ProductSpecifications.Data();
						data2.setGoods_key(object2.getString("goods_size"));
						datasSize.add(data2);
					}
					for (int i = 0; i < textViewsSize.length; i++) {
						for (int j = 0; j < datasSize.size(); j++) {
							// Same last-write rule as the colour pass: a size chip is greyed for
							// each allowed size before its match and re-enabled on the match, and
							// the chosen size keeps its highlight.
							if(datasSize.get(j).goods_key.equals(textViewsSize[i].getText())){
							textViewsSize[i].setBackgroundResource(R.drawable.shape_product_detail); 
							textViewsSize[i].setTextColor(Color.rgb(50, 50, 50));
							textViewsSize[i].setClickable(true);
								if(isSize){
									if (selectSize.equals(textViewsSize[i].getText().toString())) {
										textViewsSize[i].setTextColor(Color.rgb(255, 255, 255));
										textViewsSize[i].setBackgroundResource(R.drawable.shape_product_detail_press);
										textViewsSize[i].setClickable(true);
									}
								}else {
									textViewsSize[i].setBackgroundResource(R.drawable.shape_product_detail);
									textViewsSize[i].setTextColor(Color.rgb(50, 50, 50));
									textViewsSize[i].setClickable(true);
								}
								
								break;
							}else {
								textViewsSize[i].setBackgroundResource(R.drawable.shape_product_detail);
								textViewsSize[i].setTextColor(Color.rgb(204, 204, 204));
								textViewsSize[i].setClickable(false);
							}
						}
					}
					
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;	
			

		default:
			break;
		}
		
	}
	 
	@Override
	protected int getContentId() {
		return R.layout.selectdate_activity;
	}
	
	/**
	 * Builds one chip per colour spec into flowlayoutSD; data2 is datasColour itself, so a later
	 * switch-size reply changes what the handlers below read. The container height steps with the
	 * count: up to 4 chips gives 200, 5 to 8 gives 300, 9 to 16 gives 400, and more keeps the
	 * layout's height; for 6 entries it is 300.
	 */
	private void initFlowlayout(List<ProductSpecifications.Data> data,List<ProductSpecifications.Data> data2) {
		mFlowLayout = (XCFlowLayout) findViewById(R.id.flowlayoutSD);
		MarginLayoutParams lp = new MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 40;
		lp.rightMargin = 40;
		lp.topMargin = 20;
		lp.bottomMargin = 20;
		
		textViewsColour = new TextView[data.size()];
		
		for (int i = 0; i < data.size(); i++) {
			textViewsColour[i] = new TextView(this);
			textViewsColour[i].setText(data.get(i).goods_key);
			if(data.size()<=4){
				LayoutParams lp2 = ll_flowlayout.getLayoutParams();
				lp2.width = LayoutParams.MATCH_PARENT;
				lp2.height = 200;
				ll_flowlayout.setLayoutParams(lp2);
			}else if (data.size()<=8&&data.size()>4) {
				LayoutParams lp2 = ll_flowlayout.getLayoutParams();
				lp2.width = LayoutParams.MATCH_PARENT;
				lp2.height = 300;
				ll_flowlayout.setLayoutParams(lp2);
			}else if (data.size()<=16&&data.size()>8) {
				LayoutParams lp2 = ll_flowlayout.getLayoutParams();
				lp2.width = LayoutParams.MATCH_PARENT;
				lp2.height = 400;
				ll_flowlayout.setLayoutParams(lp2);
			}
			// A spec with number 0 is out of stock and starts greyed and unclickable.
			if (data.get(i).number==0) {
				//不可选
				textViewsColour[i].setTextColor(Color.rgb(204, 204, 204));
				textViewsColour[i].setBackgroundResource(R.drawable.shape_product_detail);
				textViewsColour[i].setClickable(false);
			}else {
				textViewsColour[i].setTextColor(Color.rgb(50, 50, 50));
				textViewsColour[i].setBackgroundResource(R.drawable.shape_product_detail);
			}
			
			textViewsColour[i].setGravity(Gravity.CENTER);// 设置居中
			textViewsColour[i].setTextSize(10);

			// Copied into a final local so the listener created in this pass keeps this chip's
			// index.
			final int finalI = i;
			textViewsColour[i].setOnClickListener(new OnClickListener() {
				// Toggles this chip and refreshes all the others in one pass. Clicking the chosen
				// chip clears the choice; clicking another moves it whatever the loop order: if
				// the old chip comes first it is cleared, and the !isColour branch then selects
				// the clicked one; if the clicked one comes first it is selected, selectColour
				// changes, and the old chip later falls into the refresh branch. Both paths end
				// with one selected chip.
				@Override
				public void onClick(View v) {
					Log.v("TAG","点击了"+finalI);
					if(goods_type_id==2){
						engine.requestSwitchColor(requestSwitchColor, SelectDateActivity.this, data.get(finalI).ext_id,goods_unique_id);
					}
					// Chips other than the clicked and chosen ones are refreshed against data2
					// when it is non-empty, otherwise against their stock numbers.
					for (int j = 0; j < data.size(); j++) {
						if(!isColour){
							if (j == finalI) {
								isColour = true;
								// Selecting copies the stock number, ext_id and label of the
								// clicked entry; clearing later resets only isColour and
								// selectColour of this state.
								selectColour = data.get(j).ext_id;
								textViewsColour[j].setTextColor(Color.rgb(255, 255, 255));
								textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail_press);
								leaseAmount=data.get(finalI).number;
								ext_id=data.get(finalI).ext_id;
								productSpecifications=data.get(finalI).goods_key;
							}else if (data2.size()==0) {
								if (data.get(j).number==0) {
									textViewsColour[j].setTextColor(Color.rgb(204, 204, 204));
									textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
									textViewsColour[j].setClickable(false);
								}else {
									textViewsColour[j].setTextColor(Color.rgb(50, 50, 50));
									textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
									textViewsColour[j].setClickable(true);
								}
							}else {
							// Greys on each non-matching allowed id and stops at a match, so the
							// chip ends enabled exactly when its ext_id is in data2.
							for (int i2 = 0; i2 < data2.size(); i2++) {
								
										if(data.get(j).ext_id==data2.get(i2).ext_id){
												textViewsColour[j].setTextColor(Color.rgb(50, 50, 50));
												textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
												textViewsColour[j].setClickable(true);
											
												break;
										}else {
											textViewsColour[j].setTextColor(Color.rgb(204, 204, 204));
											textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
											textViewsColour[j].setClickable(false);
										}
									}
								}
						}else if(isColour){
							if (data.get(j).ext_id==selectColour) {
								//取消
								isColour = false;
								selectColour = 0;
								if(data2.size()==0){
									if (data.get(j).number==0) {
										//不可选
										textViewsColour[j].setTextColor(Color.rgb(204, 204, 204));
										textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
										textViewsColour[j].setClickable(false);
									}else {
										textViewsColour[j].setTextColor(Color.rgb(50, 50, 50));
										textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
										textViewsColour[j].setClickable(true);
									}
								}else{
								// When clearing, data2 is used only if a size is also chosen; with
								// no size the chip falls back to its stock number.
								if(isSize){
									for (int i2 = 0; i2 < data2.size(); i2++) {
										if(data.get(j).ext_id==data2.get(i2).ext_id){
											//可选
											textViewsColour[j].setTextColor(Color.rgb(50, 50, 50));
											textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
											textViewsColour[j].setClickable(true);
											break;
										}else {
											//不可选
											textViewsColour[j].setTextColor(Color.rgb(204, 204, 204));
											textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
											textViewsColour[j].setClickable(false);
										}
									}
									}else{
										if (data.get(j).number==0) {
											//不可选
											textViewsColour[j].setTextColor(Color.rgb(204, 204, 204));
											textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
											textViewsColour[j].setClickable(false);
										}else {
											textViewsColour[j].setTextColor(Color.rgb(50, 50, 50));
											textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
											textViewsColour[j].setClickable(true);
										}
									}
								}
							}else{
								
								if (j == finalI) {
									isColour = true;
									selectColour = data.get(j).ext_id;
									textViewsColour[j].setTextColor(Color.rgb(255, 255, 255));
									textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail_press);
									leaseAmount=data.get(finalI).number;
									ext_id=data.get(finalI).ext_id;
									productSpecifications=data.get(finalI).goods_key;
								}else if (data2.size()==0) {
									if (data.get(j).number==0) {
										textViewsColour[j].setTextColor(Color.rgb(204, 204, 204));
										textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
										textViewsColour[j].setClickable(false);
									}else {
										textViewsColour[j].setTextColor(Color.rgb(50, 50, 50));
										textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
										textViewsColour[j].setClickable(true);
									}
								}else {
								for (int i2 = 0; i2 < data2.size(); i2++) {
										if(data.get(j).ext_id==data2.get(i2).ext_id){
												textViewsColour[j].setTextColor(Color.rgb(50, 50, 50));
												textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
												textViewsColour[j].setClickable(true);
												break;
										}else {
											textViewsColour[j].setTextColor(Color.rgb(204, 204, 204));
											textViewsColour[j].setBackgroundResource(R.drawable.shape_product_detail);
											textViewsColour[j].setClickable(false);
										}
									}
								}
							}
						}

					}
				}
			});
			
			// setOnClickListener makes a view clickable again, so out-of-stock chips are disabled
			// a second time after the listener is set.
			if (data.get(i).number==0) {
				textViewsColour[i].setClickable(false);
			}
			mFlowLayout.addView(textViewsColour[i], lp);
		}
		
	}
	/**
	 * Builds one fixed-width chip per size label into flowlayoutSize, with data2 being datasSize
	 * so switch-colour replies narrow the choices. Unlike the colour chips, every size starts
	 * enabled, and the container height is always 370.
	 */
	private void initFlowlayoutSize(String[] data,List<ProductSpecifications.Data> data2) {
		flowlayoutSize = (XCFlowLayout) findViewById(R.id.flowlayoutSize);
		MarginLayoutParams lp = new MarginLayoutParams(
				160, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 40;
		lp.rightMargin = 40;
		lp.topMargin = 20;
		lp.bottomMargin = 20;
		
		textViewsSize = new TextView[data.length];
		for (int i = 0; i < data.length; i++) {
			textViewsSize[i] = new TextView(this);
			textViewsSize[i].setText(data[i]);
			LayoutParams lp2 = ll_flowlayoutSize.getLayoutParams();
			lp2.width = LayoutParams.MATCH_PARENT;
			lp2.height = 370;
			ll_flowlayoutSize.setLayoutParams(lp2);
			textViewsSize[i].setTextColor(Color.rgb(50, 50, 50));
			textViewsSize[i].setBackgroundResource(R.drawable.shape_product_detail);
			textViewsSize[i].setGravity(Gravity.CENTER);// 设置居中
			textViewsSize[i].setTextSize(10);

			final int finalI = i;
			// Runs the same toggle pass as the colour chips, matching the chosen size by label
			// text instead of ext_id, so labels must be unique for the chosen chip to be found.
			textViewsSize[i].setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Log.v("TAG","点击了"+finalI);
					
					// Only type 2 goods ask the server which colours fit this size.
					if(goods_type_id==2){
						engine.requestSwitchSize(requestSwitchSize, SelectDateActivity.this, data[finalI],goods_unique_id);
					}
					for (int j = 0; j < data.length; j++) {
				if(!isSize){
					if (j == finalI) {
						isSize = true;
						selectSize = data[j];
						textViewsSize[j].setTextColor(Color.rgb(255, 255, 255));
						textViewsSize[j].setBackgroundResource(R.drawable.shape_product_detail_press);
					}else if (data2.size()==0) {
						textViewsSize[j].setBackgroundResource(R.drawable.shape_product_detail);
						textViewsSize[j].setTextColor(Color.rgb(50, 50, 50));
						textViewsSize[j].setClickable(true);
					}else {
					for (int i2 = 0; i2 < data2.size(); i2++) {

								if(data[j].equals(data2.get(i2).goods_key)){
									textViewsSize[j].setBackgroundResource(R.drawable.shape_product_detail);
									textViewsSize[j].setTextColor(Color.rgb(50, 50, 50));
									textViewsSize[j].setClickable(true);
									break;
								
							}else {
								textViewsSize[j].setBackgroundResource(R.drawable.shape_product_detail);
								textViewsSize[j].setTextColor(Color.rgb(204, 204, 204));
								textViewsSize[j].setClickable(false);
							}
						}
					}
			}else{
				if(isSize){
					// Clearing a size uses data2 only while a colour is chosen; otherwise the chip
					// is simply re-enabled.
					if (selectSize.equals(textViewsSize[j].getText().toString())) {
						//取消
						isSize = false;
						selectSize = "";
						if (data2.size()==0) {
							textViewsSize[j].setBackgroundResource(R.drawable.shape_product_detail);
							textViewsSize[j].setTextColor(Color.rgb(50, 50, 50));
							textViewsSize[j].setClickable(true);
						}else {
					if(isColour){
						for (int i2 = 0; i2 < data2.size(); i2++) {
									if(data[j].equals(data2.get(i2).goods_key)){
										textViewsSize[j].setBackgroundResource(R.drawable.shape_product_detail);
										textViewsSize[j].setTextColor(Color.rgb(50, 50, 50));
										textViewsSize[j].setClickable(true);
										break;
									}else {
										textViewsSize[j].setBackgroundResource(R.drawable.shape_product_detail);
										textViewsSize[j].setTextColor(Color.rgb(204, 204, 204));
										textViewsSize[j].setClickable(false);
									}
								}
							}else{
								textViewsSize[j].setBackgroundResource(R.drawable.shape_product_detail);
								textViewsSize[j].setTextColor(Color.rgb(50, 50, 50));
								textViewsSize[j].setClickable(true);
							}
						}
				}else{
					// Clicking a different size while one is chosen selects it here; the old size,
					// met elsewhere in the pass, is cleared or refreshed as in the colour handler.
					if (j == finalI) {
						isSize = true;
						selectSize = data[j];
						textViewsSize[j].setTextColor(Color.rgb(255, 255, 255));
						textViewsSize[j].setBackgroundResource(R.drawable.shape_product_detail_press);
					}else if (data2.size()==0) {
						textViewsSize[j].setBackgroundResource(R.drawable.shape_product_detail);
						textViewsSize[j].setTextColor(Color.rgb(50, 50, 50));
						textViewsSize[j].setClickable(true);
						
					}else {
					for (int i2 = 0; i2 < data2.size(); i2++) {
								if(data[j].equals(data2.get(i2).goods_key)){
										textViewsSize[j].setBackgroundResource(R.drawable.shape_product_detail);
										textViewsSize[j].setTextColor(Color.rgb(50, 50, 50));
										textViewsSize[j].setClickable(true);
										break;
								}else {
									textViewsSize[j].setBackgroundResource(R.drawable.shape_product_detail);
									textViewsSize[j].setTextColor(Color.rgb(204, 204, 204));
									textViewsSize[j].setClickable(false);
								}
							}
						}
					}
				}
				}
			}
			}
		});
			flowlayoutSize.addView(textViewsSize[i], lp);
		}
		
		
	}
	
	
}
