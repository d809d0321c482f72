/*
 * Feeds a list-style chat screen with three kinds of rows. Row 0 is a product card built from the
 * constructor's strings. Row 1 is a fixed automatic-reply block. Every later row renders one
 * ChatLog.Data entry as one of these: a service text bubble, a service picture, a user text
 * bubble, a user picture, or a hand-off-to-agent notice. The constructor puts a null at index 0 of
 * the list so that getCount covers the product card, while refresh swaps in a new list as given.
 * Text rows go through changeStrWithEmoji, which turns [name] tokens into drawable images. User
 * text containing http(s) links has its URL spans replaced by MyURLSpan, which opens
 * ReadingChildActivity on click.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.ReadingChildActivity;
import com.qualatix.yqd_shoppingmall.been.ChatLog;
import com.qualatix.yqd_shoppingmall.utils.ViewHolder;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@ModuleAnnotation("APP")
public class ChatLogAdapter extends BaseAdapter {
    /**
     * Rows index straight into this list, so index 0 is the product-card slot and is never read as
     * a message.
     */
    private List<ChatLog.Data> list;
    private Context context;
    private String productSpecifications;
    private String rentMoney;
    private String imgUrl;
    /**
     * Compared with "0" and "1" when the product row is bound, so it must not be null.
     */
    private String customerType;

    public ChatLogAdapter(List<ChatLog.Data> list, Context context, String productSpecifications,
                          String rentMoney, String imgUrl, String customerType) {
        this.list = new ArrayList<>();
        // Inserts a null placeholder into the caller's own list object, which is then stored as
        // the field, so the caller sees the extra element too. A list that cannot grow would throw
        // here.
        list.add(0, null);
        this.productSpecifications = productSpecifications;
        this.rentMoney = rentMoney;
        this.imgUrl = imgUrl;
        this.list = list;
        this.context = context;
        this.customerType = customerType;
        notifyDataSetChanged();
    }

    /**
     * Unlike the constructor, this adds no placeholder. Positions 0 and 1 still render the product
     * card and auto-reply, so whatever the new list holds at those indexes is not shown as chat.
     */
    public void refresh(List<ChatLog.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count includes the two fixed rows. With the constructor given an empty list, the
        // size is 1 and only the product card appears.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position: 0 is the product card, 1 is the auto-reply block, and
        // 2 and above are chat entries.
        if (position == 0) {
            return 0;
        }
        // Position 1 never reads list.get(1), so the element at that index is not displayed.
        if (position == 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values from getItemViewType, so a recycled view is
        // only handed back for rows of the same layout.
        return 3;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        switch (getItemViewType(position)) {
            case 0:
                // A non-null view is reused as is; the three-type count guarantees it was inflated
                // from this same layout.
                if (view == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.chatlog_product_item, null);
                }
                ImageView ivProductImgChat = (ImageView) ViewHolder.get(view, R.id.iv_productImgChat);
                TextView tvProductSpecifications = (TextView) ViewHolder.get(view, R.id.tv_productSpecifications);
                TextView tvRentMoney = (TextView) ViewHolder.get(view, R.id.tv_rentMoney);
                TextView tvTimeProductInfo = (TextView) ViewHolder.get(view, R.id.tv_timeProductInfo);
                RelativeLayout rlProductChat = (RelativeLayout) ViewHolder.get(view, R.id.rl_productChat);
                Glide.with(context).load(imgUrl).into(ivProductImgChat);
                tvProductSpecifications.setText(productSpecifications);
                tvRentMoney.setText("售价 ¥" + rentMoney);
                // The shown time is taken when the row is bound, not from data, so it changes
                // whenever the row is rebound, for example after scrolling.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date curDate = new Date();//获取当前时间
                String str = formatter.format(curDate);
                tvTimeProductInfo.setText(str);
                // Any value other than "0" or "1" leaves the visibility the recycled view already
                // had.
                if (customerType.equals("0")) {
                    rlProductChat.setVisibility(View.VISIBLE);
                } else if (customerType.equals("1")) {
                    rlProductChat.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (view == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.automatic_reply, null);
                }
                final TextView tvTimeChatService0 = (TextView) ViewHolder.get(view, R.id.tv_timeChatService0);
                final TextView tvTimeChatService2 = (TextView) ViewHolder.get(view, R.id.tv_timeChatService2);
                final TextView question1 = (TextView) ViewHolder.get(view, R.id.question1);
                final TextView question2 = (TextView) ViewHolder.get(view, R.id.question2);
                final TextView question3 = (TextView) ViewHolder.get(view, R.id.question3);
                final TextView question4 = (TextView) ViewHolder.get(view, R.id.question4);
                final TextView question5 = (TextView) ViewHolder.get(view, R.id.question5);
                final TextView question6 = (TextView) ViewHolder.get(view, R.id.question6);
                final RelativeLayout rlServiceChat3 = (RelativeLayout) ViewHolder.get(view, R.id.rl_serviceChat3);
                final RelativeLayout rlServiceChat4 = (RelativeLayout) ViewHolder.get(view, R.id.rl_serviceChat4);
                final RelativeLayout rlServiceChat5 = (RelativeLayout) ViewHolder.get(view, R.id.rl_serviceChat5);
                final RelativeLayout rlServiceChat6 = (RelativeLayout) ViewHolder.get(view, R.id.rl_serviceChat6);
                final RelativeLayout rlServiceChat7 = (RelativeLayout) ViewHolder.get(view, R.id.rl_serviceChat7);
                final RelativeLayout rlServiceChat8 = (RelativeLayout) ViewHolder.get(view, R.id.rl_serviceChat8);
                TextView tvTimeChatService3 = (TextView) ViewHolder.get(view, R.id.tv_timeChatService3);
                TextView tvTimeChatService4 = (TextView) ViewHolder.get(view, R.id.tv_timeChatService4);
                TextView tvTimeChatService5 = (TextView) ViewHolder.get(view, R.id.tv_timeChatService5);
                TextView tvTimeChatService6 = (TextView) ViewHolder.get(view, R.id.tv_timeChatService6);
                TextView tvTimeChatService7 = (TextView) ViewHolder.get(view, R.id.tv_timeChatService7);
                TextView tvTimeChatService8 = (TextView) ViewHolder.get(view, R.id.tv_timeChatService8);
                // All eight time labels get one timestamp, taken at bind time.
                SimpleDateFormat formatter0 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date curDate0 = new Date();//获取当前时间
                String str0 = formatter0.format(curDate0);
                tvTimeChatService0.setText(str0);
                tvTimeChatService2.setText(str0);
                tvTimeChatService3.setText(str0);
                tvTimeChatService4.setText(str0);
                tvTimeChatService5.setText(str0);
                tvTimeChatService6.setText(str0);
                tvTimeChatService7.setText(str0);
                tvTimeChatService8.setText(str0);
                break;
            case 2:
                if (view == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.chatlog_item, null);
                }
                RelativeLayout rlServiceChat = (RelativeLayout) ViewHolder.get(view, R.id.rl_serviceChat);
                TextView tvTimeChatService = (TextView) ViewHolder.get(view, R.id.tv_timeChatService);
                TextView tvServiceChatContent = (TextView) ViewHolder.get(view, R.id.tv_serviceChatContent);
                RelativeLayout rlUserChat = (RelativeLayout) ViewHolder.get(view, R.id.rl_userChat);
                TextView tvTimeChatUser = (TextView) ViewHolder.get(view, R.id.tv_timeChatUser);
                TextView tvUserChatContent = (TextView) ViewHolder.get(view, R.id.tv_userChatContent);

                RelativeLayout rlServicePic = (RelativeLayout) ViewHolder.get(view, R.id.rl_servicePic);
                RelativeLayout rlUserPic = (RelativeLayout) ViewHolder.get(view, R.id.rl_userPic);
                ImageView ivServicePic = (ImageView) ViewHolder.get(view, R.id.iv_servicePic);
                ImageView ivUserPic = (ImageView) ViewHolder.get(view, R.id.iv_userPic);
                TextView timeServicePic = (TextView) ViewHolder.get(view, R.id.tv_timeServicePic);
                TextView timeUserPic = (TextView) ViewHolder.get(view, R.id.tv_timeUserPic);
                //转人工
                RelativeLayout rlZrgAction = (RelativeLayout) ViewHolder.get(view, R.id.rl_zrgAction);
                TextView tvZrgAction = (TextView) ViewHolder.get(view, R.id.tv_zrgAction);

                // Entries at positions 2 and above must be non-null. Every branch sets all five
                // containers because the view may be recycled from another message kind. A
                // messageType or mt outside 0 and 1 leaves the recycled state untouched.
                if (list.get(position).messageType == 0) {

                    if (list.get(position).mt == 0) {
                        //判断如果内容为@转人工
                        String content = list.get(position).content;
                        // Only an exact match of this literal shows the hand-off row with the
                        // message time; any other service text becomes a normal service bubble.
                        if (content.equals("@转人工喔~")) {
                            rlServiceChat.setVisibility(View.GONE);
                            rlUserChat.setVisibility(View.GONE);
                            rlServicePic.setVisibility(View.GONE);
                            rlUserPic.setVisibility(View.GONE);
                            rlZrgAction.setVisibility(View.VISIBLE);

                            tvZrgAction.setText(list.get(position).time);
                        } else {
                            rlServiceChat.setVisibility(View.VISIBLE);
                            rlUserChat.setVisibility(View.GONE);
                            rlServicePic.setVisibility(View.GONE);
                            rlUserPic.setVisibility(View.GONE);
                            rlZrgAction.setVisibility(View.GONE);

                            tvTimeChatService.setText(list.get(position).time);
                            // Emoji tokens in the content are converted to images before display.
                            tvServiceChatContent.setText(changeStrWithEmoji(content));
                        }


                    } else if (list.get(position).mt == 1) {
                        //服务端发送的图片
                        rlServiceChat.setVisibility(View.GONE);
                        rlUserChat.setVisibility(View.GONE);
                        rlServicePic.setVisibility(View.VISIBLE);
                        rlUserPic.setVisibility(View.GONE);
                        rlZrgAction.setVisibility(View.GONE);
                        // For picture messages, content holds the image location that Glide loads.
                        Glide.with(context).load(list.get(position).content).into(ivServicePic);
                        timeServicePic.setText(list.get(position).time);
                    }
                } else if (list.get(position).messageType == 1) {

                    if (list.get(position).mt == 0) {
                        //用户发送的文字信息
                        rlUserChat.setVisibility(View.VISIBLE);
                        rlServiceChat.setVisibility(View.GONE);
                        rlServicePic.setVisibility(View.GONE);
                        rlUserPic.setVisibility(View.GONE);
                        rlZrgAction.setVisibility(View.GONE);
                        String content = list.get(position).content;
                        tvTimeChatUser.setText(list.get(position).time);
                        tvUserChatContent.setText(changeStrWithEmoji(content));
                        //将内容中的链接替换为自定义的点击处理
                        if (content.indexOf("http://") != -1 || content.indexOf("https://") != -1) {
                            if (changeStrWithEmoji(content) instanceof Spannable) {
                                int end = changeStrWithEmoji(content).length();
                                // Reads back the URLSpans held by the text the TextView now shows.
                                // If its configuration added none, urlSpans is empty and the
                                // rebuilt text carries no spans.
                                Spannable sp = (Spannable) tvUserChatContent.getText();
                                URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
                                SpannableStringBuilder ssb = new SpannableStringBuilder(changeStrWithEmoji(content));
                                // clearSpans also removes the emoji ImageSpans copied from the
                                // SpannableString, so the text set here keeps only the link spans.
                                ssb.clearSpans();
                                for (URLSpan urlSpan : urlSpans) {
                                    // Offsets taken from sp fit ssb because both hold the same
                                    // characters.
                                    ssb.setSpan(new MyURLSpan(urlSpan.getURL()), sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                }
                                tvUserChatContent.setText(ssb);
                            }
                        }
                    } else if (list.get(position).mt == 1) {
                        //用户发送的图片
                        rlServiceChat.setVisibility(View.GONE);
                        rlUserChat.setVisibility(View.GONE);
                        rlServicePic.setVisibility(View.GONE);
                        rlUserPic.setVisibility(View.VISIBLE);
                        rlZrgAction.setVisibility(View.GONE);
                        Glide.with(context).load(list.get(position).content).into(ivUserPic);
                        timeUserPic.setText(list.get(position).time);
                    }
                }
                break;
        }
        return view;
    }

    /**
     * Scans for bracketed tokens that contain no inner brackets and overlays each one whose name
     * matches a drawable with that image. For "ok [abc]", the match "[abc]" spans 3 to 8 and is
     * looked up as R.drawable.abc. A null str throws.
     */
    public SpannableString changeStrWithEmoji(String str) {
        Pattern p = Pattern.compile("\\[[^\\[\\]]*\\]");//截取[*]的字符串判断是否是表情
        Matcher m = p.matcher(str);
        SpannableString sp = new SpannableString(str);
        while (m.find()) {
            String group = m.group();
            int start = m.start();
            int end = m.end();
            Log.d("TAG", "group" + group);
            try {
                //按名称查找对应的表情资源ID
                Field field = R.drawable.class.getDeclaredField(group.substring(1, group.length() - 1));
                int rid = field.getInt(null);
                Log.d("TAG", "rid:" + rid);

                Drawable drawable = context.getResources().getDrawable(rid);
                // Fixed 65 by 65 pixel bounds, independent of the TextView's text size.
                drawable.setBounds(0, 0, 65, 65);
                ImageSpan imageSpan = new ImageSpan(drawable);
                // INCLUSIVE_EXCLUSIVE means text inserted at the token's start joins the span,
                // while text inserted at its end does not.
                sp.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sp;
    }

    /**
     * 自定义URLSpan类
     * 主要更改之处就是重写onClick方法，让自己来控制超链接的点击事件
     */
    @ModuleAnnotation("APP")
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            // The URL travels as the "url" extra, together with type "1" and the adapter's product
            // specification string.
            Intent intent = new Intent(context, ReadingChildActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", mUrl);
            bundle.putString("type", 1 + "");
            bundle.putString("productSpecifications", productSpecifications);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

}
