/*
 * Shows the replies to one course as a paged list under a reply box, and posts new replies and
 * like toggles through the shared HTTP client. The course id arrives through newInstance's
 * arguments and goes into every request. getList appends each fetched page to listData, which the
 * adapter renders directly. Scrolling to the end raises page and fetches again, and a failed load
 * rolls page back. Sending a reply clears the list and reloads from page one, while a like updates
 * the matching entry in place and redraws just that row.
 */
package com.qualatix.yqd_shoppingmall.College.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.College.bean.replyBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Reply_List extends BasePagerFragment {
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.et_reply)
    EditText etReply;
    @Bind(R.id.tv_send)
    TextView tvSend;
    /**
     * Course id read from the arguments in onCreate and sent with every list, reply and like
     * request.
     */
    private String school_course_id;
    /**
     * One-based page number for the next list request; it goes up before a load-more fetch and
     * back down when that fetch fails.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter and changed in place, so the adapter must be notified
     * after each change.
     */
    private ArrayList<replyBean> listData = new ArrayList<>();

    /**
     * Stores the course id in the arguments bundle so it survives the system recreating the
     * fragment.
     */
    public static Fragment_Reply_List newInstance(String index) {
        Fragment_Reply_List fragment = new Fragment_Reply_List();
        Bundle args = new Bundle();
        args.putString("school_course_id", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            school_course_id = args.getString("school_course_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_reply_list, container, false);
        // Fills the @Bind fields, which are null before this runs and again after onDestroyView
        // unbinds them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls only configure the recycler and request no data; the first page is loaded in
        // fetchData.
        loadMoreData();
        initView();
    }

    private void initView() {
        // The same view serves as the load-more indicator and as the footer, so it appears below
        // the last reply.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(new CommonAdapter<replyBean>(getActivity(), R.layout.item_reply, listData) {
            @Override
            protected void convert(ViewHolder holder, final replyBean replyBean, final int position) {
                Glide.with(mContext)
                        .load(replyBean.getAvatar())
                        .apply(new RequestOptions()
                                .error(R.mipmap.img_default))
                        .into((ImageView) holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_name, replyBean.getRealname());
                holder.setText(R.id.tv_like_number, "" + replyBean.getLike());
                holder.setText(R.id.tv_remaks, replyBean.getContent());
                holder.setText(R.id.tv_time, Utils.getAllDatas(replyBean.getCreate_time() + ""));
                if (replyBean.getIs_like() == 0) {
                    Glide.with(mContext)
                            .load(R.mipmap.video_like_1)
                            .into((ImageView) holder.getView(R.id.iv_like));
                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.video_like_2)
                            .into((ImageView) holder.getView(R.id.iv_like));
                }
                holder.getView(R.id.iv_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Captures the bean at bind time. like() later finds the reply in
                        // listData by its id.
                        like(position, replyBean.getSchool_reply_id() + "");
                    }
                });
            }
        });
        etReply.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Sends only when the trimmed text is non-empty and the key is the send action;
                // returning false leaves the event to default handling.
                if (!"".equals(v.getText().toString().trim()) && actionId == EditorInfo.IME_ACTION_SEND) {
                    create();
                }
                return false;
            }
        });
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        // Only an empty field is rejected here, so text made only of spaces still reaches
        // create(), unlike on the editor-action path.
        if (etReply.length() == 0) {
            return;
        }
        create();
    }

    /**
     * Posts the box's current text as a new reply to this course. On code 1 it empties the list,
     * resets page to one, rebuilds the list from the first page and clears the box. The server's
     * msg is toasted on any response that parses.
     */
    private void create() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("school_course_id", school_course_id);
        params.put("content", etReply.getText().toString());
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.mall.example/store/school.Reply/create", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int reqCode, int statusCode, String rawResponse) {
                Log.d("EdbHttpClient", rawResponse);
                try {
                    JSONObject obj = new JSONObject(rawResponse);
                    String code = obj.optString("code");
                    if ("1".equals(code)) {
                        if (!listData.isEmpty()) {
                            listData.clear();
                            mRecycler.getAdapter().notifyDataSetChanged();
                        }
                        page = 1;
                        getList();
                        etReply.setText("");
                    }
                    ToastUtils.showShortToast(obj.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int reqCode, int statusCode, String rawResponse) {
                ToastUtils.showShortToast(rawResponse);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void loadMoreData() {
        // Fires when the user scrolls to the end. After a one-second delay, page goes up by one
        // and that page is requested, for example from 1 to 2.
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public void fetchData() {
        // Loads the current page and opens the keyboard on the reply box.
        getList();
        showSoftInputFromWindow(getActivity(), etReply);
    }

    /**
     * Undoes the page++ of a failed load-more, for example turning 3 back into 2, so the next
     * scroll retries the same page; page is never taken below one. It also marks the load as
     * finished with more to come, so another scroll can trigger it.
     */
    private void restorePageAfterFailedLoad() {
        if (page > 1) {
            page--;
            if (mRecycler != null) {
                mRecycler.loadMoreFinish(false, true);
            }
        }
    }

    /**
     * Requests page number page, ten replies at a time, for the course and appends the results to
     * listData.
     */
    private void getList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("school_course_id", school_course_id);
        params.put("page", "" + page);
        params.put("limit", "10");
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.mall.example/store/school.Reply/list", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int reqCode, int statusCode, String rawResponse) {
                Log.d("EdbHttpClient", rawResponse);
                // The response can arrive after onDestroyView has unbound the views, which leaves
                // mRecycler null.
                if (mRecycler == null) {
                    return;
                }
                try {
                    JSONObject jsonObj = new JSONObject(rawResponse);
                    String code = jsonObj.optString("code");
                    if ("1".equals(code)) {
                        // getJSONObject and getJSONArray throw when data or list is missing, and
                        // the catch below then rolls the page back.
                        JSONArray jsonArray = jsonObj.getJSONObject("data").getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonItem = jsonArray.getJSONObject(i);
                                // Each item is turned back into a string and mapped onto replyBean
                                // by Gson, which matches fields by name.
                                Gson gson = new Gson();
                                replyBean bean = gson.fromJson(jsonItem.toString(), replyBean.class);
                                listData.add(bean);
                            }
                            // A non-empty page reports that loading finished and more may follow;
                            // an empty page reports that there is no more data.
                            mRecycler.loadMoreFinish(false, true);
                            mRecycler.getAdapter().notifyDataSetChanged();
                        } else {
                            mRecycler.loadMoreFinish(true, false);
                        }
                    } else if ("3".equals(code)) {
                    } else {
                        ToastUtils.showShortToast(jsonObj.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    restorePageAfterFailedLoad();
                }
            }

            @Override
            public void onFailure(int reqCode, int statusCode, String rawResponse) {
                loadDismiss();
                restorePageAfterFailedLoad();
                ToastUtils.showShortToast(rawResponse);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Linear search by reply id, compared as text. It returns -1 when the reply is no longer in
     * the list, for example after create() cleared it.
     */
    private int indexOfReply(String reply_id) {
        for (int i = 0; i < listData.size(); i++) {
            if (reply_id.equals(listData.get(i).getSchool_reply_id() + "")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Posts a like request for one reply with like_type 20. On code 1 the local entry flips
     * is_like and moves the count by one, so is_like 0 with 5 likes becomes 1 with 6, and the
     * reverse.
     */
    private void like(final int pos, final String reply_id) {
        Map<String, String> params = new HashMap<>();
        params.put("school_reply_id", reply_id);
        params.put("school_course_id", school_course_id);
        params.put("like_type", "20");
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.mall.example/store/school.Course/like", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int reqCode, int statusCode, String rawResponse) {
                try {
                    JSONObject obj = new JSONObject(rawResponse);
                    String code = obj.optString("code");
                    if ("1".equals(code)) {
                        // Positions can shift if the list was cleared or reloaded while the
                        // request was in flight, so the row is looked up again by id.
                        int pos = indexOfReply(reply_id);
                        if (pos < 0) {
                            return;
                        }
                        if (listData.get(pos).getIs_like() == 0) {
                            listData.get(pos).setIs_like(1);
                            listData.get(pos).setLike(listData.get(pos).getLike() + 1);
                        } else {
                            listData.get(pos).setIs_like(0);
                            listData.get(pos).setLike(listData.get(pos).getLike() - 1);
                        }
                        mRecycler.getAdapter().notifyItemChanged(pos);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int reqCode, int statusCode, String rawResponse) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Gives the field focus and sets the window's soft-input mode to always visible, so the
     * keyboard shows when the window is focused.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, which is why getList's callback checks mRecycler
        // before using it.
        ButterKnife.unbind(this);
    }
}
