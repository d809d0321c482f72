/*
 * Shows a list of people linked to one bargain ID, chosen by the integer "type" extra. Types 1 and
 * 2 fetch lists that Gson parses into AttendBargainList; types 3 and 9 fetch lists whose JSON
 * "data" array is copied by hand into BodyBean rows. Every response arrives in onSuccess, which
 * fills the shared data list and notifies the adapter that loadTinyLeafletsData built over that
 * list. Typing in the search box rebuilds the adapter over searchData, and clearing it rebuilds it
 * over data. Type 2 rows have a confirm button that sends request 99, and its title button opens a
 * scanner.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AttendBargainList;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Field;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class InitiateNumActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.rv_subscribe)
    public RecyclerView rv_subscribe;
    /**
     * Replaced on every loadTinyLeafletsData call; onSuccess and the search listener notify
     * whichever adapter is current, so the list it wraps (data or searchData) decides what a
     * refresh shows.
     */
    private CommonAdapter adapter;

    private String bargain_id;
    /**
     * 0 when the extra is missing; values 1, 2, 3 and 9 choose the request, title and row layout,
     * while any other value sends nothing but still shows the loading dialog.
     */
    private int type;
    /**
     * Request codes that route responses in onSuccess; types 3 and 9 share REQUESTNEWYEARS because
     * their responses have the same JSON shape, and 99 marks the confirm-receive request.
     */
    private static final int requestAttendBargainList = 1;
    private static final int requestFinishBargainList = 2;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int REQUESTNEWYEARS = 0x58;
    /**
     * Last Gson-parsed response for types 1 and 2; search in those types filters its body rather
     * than data.
     */
    private AttendBargainList attendBargainList;
    /**
     * Both lists are cleared and refilled in place, never reassigned, because the adapters keep
     * references to them.
     */
    private List<AttendBargainList.BodyBean> data = new ArrayList<>();
    private List<AttendBargainList.BodyBean> searchData = new ArrayList<>();
    private Gson gson;
    @Bind(R.id.et_seach)
    public SearchView et_seach;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Row index and bean of the last confirm button tapped, so the code 99 response can mark that
     * bean and redraw only that row; a second tap before the response arrives overwrites both.
     */
    private int OldPosition;
    private AttendBargainList.BodyBean oldBean;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    /**
     * Raw last REQUESTNEWYEARS response, kept so search for types 3 and 9 can filter its array
     * again.
     */
    private JSONObject jsonObject;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;


    @Override
    protected int getContentId() {
        return R.layout.activity_leafletsubscribe;
    }

    @Override
    protected void init() {

        // Stays null if the extra is absent; type 3 passes it through Integer.parseInt, so for
        // that type it must be a decimal integer string.
        bargain_id = getIntent().getStringExtra("bargain_id");
        type = getIntent().getIntExtra("type", 0);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Builds an adapter over the still-empty data list before any request is sent, so later
        // notify calls have an adapter to act on.
        loadTinyLeafletsData(data);
        setEvent();
        // Must be set before a type 1 or 2 response is parsed in onSuccess.
        gson = new Gson();
        if (type == 1) {
            engine.requestAttendBargainList(requestAttendBargainList, InitiateNumActivity.this, bargain_id);
            tv_title_name.setText("发起人数列表");
        } else if (type == 2) {
            engine.requestFinishBargainList(requestFinishBargainList, InitiateNumActivity.this, bargain_id);
            tv_title_name.setText("完成领取列表");
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first or the icon would not show.
            Drawable drawable = this.getResources().getDrawable(R.mipmap.icon_saoyisao);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_title_right.setCompoundDrawables(null, null, drawable, null);
            tv_title_right.setOnClickListener(this);
        } else if (type == 3) {
            tv_title_name.setText("拜年礼包领取列表");
            engine.requestYuyueCongratsList(REQUESTNEWYEARS, InitiateNumActivity.this, Integer.parseInt(bargain_id));
        } else if (type == 9) {
            tv_title_name.setText("发起人数列表");
            engine.requestGetSponsorList(REQUESTNEWYEARS, InitiateNumActivity.this, bargain_id);
        }
        // Dismissed by loadDismiss at the start of onSuccess.
        showNetProgessDialog("数据加载中",true);
    }

    private void setEvent() {

        // Reads the SearchView's private mSearchPlate field by reflection; if the field is missing
        // on the running platform, the exception is printed and the box keeps its default
        // background.
        if (et_seach != null) {
            try {    //--拿到字节码
                Class<?> argClass = et_seach.getClass();
                //--指定某个私有属性,mSearchPlate是搜索框父布局的名字
                Field ownField = argClass.getDeclaredField("mSearchPlate");
                //--暴力反射,只有暴力反射才能拿到私有属性
                ownField.setAccessible(true);
                View mView = (View) ownField.get(et_seach);
                //--设置背景
                mView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Filters on every text change; submit returns false so SearchView's default submit
        // handling still runs.
        et_seach.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each query starts from an empty result list.
                searchData.clear();
                // trim only decides whether the query is blank; matching uses the untrimmed text,
                // so " 138" matches only names or phones that contain that leading space.
                if (!TextUtils.isEmpty(s.trim())) {

                    // Filters the saved JSON array rather than data, building new BodyBeans for
                    // matches with the same three fields onSuccess copies.
                    if (type == 3 || type == 9) {//拜年礼包领取列表
                        if (jsonObject != null) {
                            JSONArray array = null;
                            try {
                                if (jsonObject.getInt("code") == 200) {
                                    array = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject object = array.getJSONObject(i);
                                        // Case-sensitive substring test on name or phone; for
                                        // example, the query "138" matches the phone
                                        // "13800000000".
                                        if (object.getString("name").indexOf(s) != -1 || object.getString("phone").indexOf(s) != -1) {
                                            AttendBargainList.BodyBean bodyBean = new AttendBargainList.BodyBean();
                                            bodyBean.setName(object.getString("name"));
                                            bodyBean.setPhone(object.getString("phone"));
                                            bodyBean.setTime(object.getInt("time") + "");
                                            searchData.add(bodyBean);
                                        }
                                        // Runs once per array element, rebuilding the adapter over
                                        // searchData each time, so after the loop it shows every
                                        // match found.
                                        loadTinyLeafletsData(searchData);
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        // Without a successful parsed response nothing is rebuilt, and the adapter
                        // stays on whichever list it last wrapped.
                        if (attendBargainList != null && attendBargainList.getCode() == 200) {
                            for (int i = 0; i < attendBargainList.getBody().size(); i++) {
                                if (attendBargainList.getBody().get(i).getName().indexOf(s) != -1 || attendBargainList.getBody().get(i).getPhone().indexOf(s) != -1) {
                                    searchData.add(attendBargainList.getBody().get(i));
                                }
                            }
                            loadTinyLeafletsData(searchData);
                            adapter.notifyDataSetChanged();

                        }
                    }

                } else {
                    // A blank query puts the adapter back on the full data list.
                    loadTinyLeafletsData(data);
                    adapter.notifyDataSetChanged();

                    searchData.clear();
                }
                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // For type 2 the finish list is fetched again on every resume, including the first one
        // after init, so returning from the scanner shows current receive states; that response
        // clears data before refilling.
        if (type == 2) {
            engine.requestFinishBargainList(requestFinishBargainList, InitiateNumActivity.this, bargain_id);
        }
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Closes the loading dialog for any response before routing by request code.
        loadDismiss();
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            // Each entry's name, phone and integer time are copied into a new BodyBean appended to
            // data; a non-200 code shows the empty view. A missing key throws JSONException, which
            // is caught after the rows already added.
            case REQUESTNEWYEARS:
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            AttendBargainList.BodyBean bodyBean = new AttendBargainList.BodyBean();
                            JSONObject object = array.getJSONObject(i);
                            bodyBean.setName(object.getString("name"));
                            bodyBean.setPhone(object.getString("phone"));
                            bodyBean.setTime(object.getInt("time") + "");
                            data.add(bodyBean);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Appends the parsed body to data without clearing it first.
            case requestAttendBargainList:
                try {
                    attendBargainList = gson.fromJson(response, AttendBargainList.class);
                    if (attendBargainList.getCode() == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        data.addAll(attendBargainList.getBody());
                        adapter.notifyDataSetChanged();
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case requestFinishBargainList:
                try {
                    attendBargainList = gson.fromJson(response, AttendBargainList.class);
                    // Clearing first makes each refetch from onResume replace the rows instead of
                    // duplicating them; on a non-200 code the list stays empty without a notify.
                    data.clear();
                    if (attendBargainList.getCode() == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        data.addAll(attendBargainList.getBody());
                        adapter.notifyDataSetChanged();
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Response to a confirm tap: code 200 or 2000 counts as success, flags the remembered
            // bean as received and redraws its row in the confirmed state; any other code shows
            // the server's msg.
            case 99:
                try {
                    // This local shadows the field, so the response does not replace the JSON that
                    // type 3 and 9 searches filter.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200 || jsonObject.getInt("code") ==2000) {//请求成功
                        MyToast.makeText(InitiateNumActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                        oldBean.setIs_receive(1);
                        adapter.notifyItemChanged(OldPosition);
                    } else {
                        MyToast.makeText(InitiateNumActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Formats a Unix time in seconds as "yyyy-MM-dd HH:mm" in the default time zone; for example,
     * "0" gives 1970-01-01 00:00 under UTC. The input must parse as both long and int, or a
     * NumberFormatException is thrown.
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        @SuppressWarnings("unused")
        long lcc = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        String times = sdr.format(new Date(seconds * 1000L));
        Log.e("PRINT", "timedate: " + times);

        return times;

    }

    /**
     * Each call creates a new layout manager and adapter over the given list and passes false to
     * setScrollEnabled, so later notify calls refresh whichever list was passed last.
     */
    private void loadTinyLeafletsData(final List<AttendBargainList.BodyBean> data) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(InitiateNumActivity.this);
        layoutManager.setScrollEnabled(false);
        rv_subscribe.setLayoutManager(layoutManager);
        // Types 1, 3 and 9 use the simple name, phone and date row; any other type uses the row
        // with avatar, status and confirm button.
        if (type == 1 || type == 3 || type == 9) {// 发起人数列表
            adapter = new CommonAdapter<AttendBargainList.BodyBean>(InitiateNumActivity.this, R.layout.adapter_leafletsubscribe, data) {
                @Override
                protected void convert(final ViewHolder holder, final AttendBargainList.BodyBean flyerListData, int position) {


                    TextView tv_phone = holder.getView(R.id.tv_phone);

                    holder.setText(R.id.tv_name, flyerListData.getName());
                    holder.setText(R.id.tv_phone, flyerListData.getPhone());
                    // getTime goes through String.valueOf into times, so it must hold whole
                    // seconds as an integer string.
                    holder.setText(R.id.tv_time, times(String.valueOf(flyerListData.getTime())));


                    tv_phone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            call(flyerListData.getPhone());
                        }
                    });
                }
            };

        } else {// 完成领取列表,即有确认领取按钮
            adapter = new CommonAdapter<AttendBargainList.BodyBean>(InitiateNumActivity.this, R.layout.adapter_subscribe, data) {
                @Override
                protected void convert(final ViewHolder holder, final AttendBargainList.BodyBean flyerListData, final int position) {


                    holder.getView(R.id.tv_orderTime).setVisibility(View.GONE);

                    TextView tv_phone = holder.getView(R.id.tv_phone);
                    TextView tv_type = holder.getView(R.id.tv_type);
                    Button btn_gotoshop = holder.getView(R.id.btn_gotoshop);


                    // 0 means pending and keeps the button active; any other value shows the
                    // received state with the button disabled.
                    if (flyerListData.getIs_receive() == 0) {//待领取
                        tv_type.setText("待领取");
                        tv_type.setTextColor(Color.parseColor("#ff386a"));
                        btn_gotoshop.setBackgroundResource(R.mipmap.button_gotoshop_1);
                        btn_gotoshop.setText("确认领取");
                        btn_gotoshop.setEnabled(true);
                    } else {//已领取
                        tv_type.setText("已领取");
                        tv_type.setTextColor(Color.parseColor("#999999"));
                        btn_gotoshop.setBackgroundResource(R.mipmap.button_gotoshop_2);
                        btn_gotoshop.setEnabled(false);
                        btn_gotoshop.setText("已确认");
                    }
                    ImageView iv_home = holder.getView(R.id.iv_home);
                    // Only a null URL falls back to the default image; anything else is handed to
                    // Glide.
                    if (flyerListData.getHeadimgurl() == null) {
                        iv_home.setImageResource(R.mipmap.img_default);
                    } else {
                        Glide.with(getApplicationContext()).load(flyerListData.getHeadimgurl()).into(iv_home);
                    }
                    holder.setText(R.id.tv_shopName, flyerListData.getName());
                    holder.setText(R.id.tv_phone, flyerListData.getPhone());
                    holder.setText(R.id.tv_time, times(String.valueOf(flyerListData.getTime())));

                    btn_gotoshop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the value captured when the row was bound; it is saved
                            // with the bean so the code 99 response can update that row.
                            OldPosition = position;
                            oldBean = flyerListData;
                            engine.requestBargainReceive(99, InitiateNumActivity.this, flyerListData.getBargain_id() + "", flyerListData.getUser_id());
                        }
                    });

                    tv_phone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            call(flyerListData.getPhone());
                        }
                    });
                }
            };

        }
        rv_subscribe.setAdapter(adapter);
    }

    /**
     * Formats Unix seconds as "yyyy.MM.dd" in the default time zone; for example, "86400" gives
     * 1970.01.02 under UTC. Multiplying by 1000L happens in long arithmetic, so large second
     * counts do not overflow int.
     */
    public static String times(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy.MM.dd");
        @SuppressWarnings("unused")
        long lcc = Long.valueOf(time);
        int i = Integer.parseInt(time);
        String times = sdr.format(new java.util.Date(i * 1000L));

        return times;

    }

    private void call(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the type 2 title button registers this listener.
        if (v.getId() == R.id.tv_title_right) {//扫一扫
            // If either permission is missing, both are requested and the method returns, so the
            // scanner opens only on a later tap once both are granted.
            if (ContextCompat.checkSelfPermission(InitiateNumActivity.this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(InitiateNumActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // 缺少权限，进行权限申请
                ActivityCompat.shouldShowRequestPermissionRationale(
                        InitiateNumActivity.this,
                        Manifest.permission.CAMERA);
                ActivityCompat.requestPermissions(
                        InitiateNumActivity.this,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, CAMERA_PERMISSIONS_REQUEST_CODE);
                return;
            } else {
                // 权限已授予，打开扫一扫
                Intent intent = new Intent(this, CaptureActivity.class);
                // Opens the scanner with type 1 and a fade transition.
                intent.putExtra("type", 1);

                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
    }
}
